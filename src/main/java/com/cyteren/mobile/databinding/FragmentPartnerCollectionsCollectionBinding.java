/*
 * Wraps the fragment_partner_collections_collection layout so callers reach its six named child
 * views as typed fields instead of repeated id lookups. Both inflate overloads create the view
 * tree and pass its root to bind, and bind is also the entry point for a tree that was inflated
 * elsewhere. bind looks up every child by id, throws as soon as one is absent, and only then
 * builds the holder, so an instance never exists with a missing view. The fields are final, so a
 * holder stays tied to the one tree it was built from.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentPartnerCollectionsCollectionBinding implements ViewBinding {
    /**
     * Root of the tree, handed out by getRoot; bind casts whatever view it receives to
     * LinearLayout, so a root of another class fails with ClassCastException rather than with the
     * missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView partnersCollectionTitle;

    @NonNull
    public final ConstraintLayout partnersCollectionTitleArea;

    @NonNull
    public final TextView partnersCollectionTitleCloseExpandedList;

    @NonNull
    public final LinearLayout partnersCollectionTitleCloseExpandedListArea;

    @NonNull
    public final RelativeLayout partnersCollectionsCollectionProjectsContentArea;

    @NonNull
    public final RecyclerView partnersCollectionsCollectionProjectsRecyclerView;

    /**
     * Private so that bind, which has already found every child, is the only way to build an
     * instance.
     */
    private FragmentPartnerCollectionsCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView partnersCollectionTitle, @NonNull ConstraintLayout partnersCollectionTitleArea,
            @NonNull TextView partnersCollectionTitleCloseExpandedList,
            @NonNull LinearLayout partnersCollectionTitleCloseExpandedListArea,
            @NonNull RelativeLayout partnersCollectionsCollectionProjectsContentArea,
            @NonNull RecyclerView partnersCollectionsCollectionProjectsRecyclerView ) {
        this.rootView = rootView;
        this.partnersCollectionTitle = partnersCollectionTitle;
        this.partnersCollectionTitleArea = partnersCollectionTitleArea;
        this.partnersCollectionTitleCloseExpandedList = partnersCollectionTitleCloseExpandedList;
        this.partnersCollectionTitleCloseExpandedListArea = partnersCollectionTitleCloseExpandedListArea;
        this.partnersCollectionsCollectionProjectsContentArea = partnersCollectionsCollectionProjectsContentArea;
        this.partnersCollectionsCollectionProjectsRecyclerView = partnersCollectionsCollectionProjectsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPartnerCollectionsCollectionBinding inflate( @NonNull LayoutInflater inflater ) {
        // Inflating with no parent means the root's layout_ attributes produce no LayoutParams
        // from a container.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static FragmentPartnerCollectionsCollectionBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent ) {
        // attachToRoot is always false here so inflate returns the new root itself; the parent,
        // when given, still supplies LayoutParams for it.
        View root = inflater.inflate( R.layout.fragment_partner_collections_collection, parent, false );
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here; the root is
            // added before bind runs, so if bind then throws, the view stays attached.
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static FragmentPartnerCollectionsCollectionBinding bind( @NonNull View rootView ) {
        // Looks up each required child view in turn; the first one missing leaves the block with its id.
        int id;
        missingId: {
            // The order of these checks decides which id the error names: with several views
            // absent, the first in this sequence is reported.
            id = R.id.partners_collection_title;
            // findChildViewById searches the views below rootView; its generic return takes the
            // declared type, so a view of another class under this id fails with
            // ClassCastException.
            TextView partnersCollectionTitle = ViewBindings.findChildViewById( rootView, id );
            if (partnersCollectionTitle == null) {
                break missingId;
            }

            id = R.id.partners_collection_title_area;
            ConstraintLayout partnersCollectionTitleArea = ViewBindings.findChildViewById( rootView, id );
            if (partnersCollectionTitleArea == null) {
                break missingId;
            }

            id = R.id.partners_collection_title_close_expanded_list;
            TextView partnersCollectionTitleCloseExpandedList = ViewBindings.findChildViewById( rootView, id );
            if (partnersCollectionTitleCloseExpandedList == null) {
                break missingId;
            }

            id = R.id.partners_collection_title_close_expanded_list_area;
            LinearLayout partnersCollectionTitleCloseExpandedListArea = ViewBindings.findChildViewById( rootView, id );
            if (partnersCollectionTitleCloseExpandedListArea == null) {
                break missingId;
            }

            id = R.id.partners_collections_collection_projects_content_area;
            RelativeLayout partnersCollectionsCollectionProjectsContentArea = ViewBindings.findChildViewById( rootView, id );
            if (partnersCollectionsCollectionProjectsContentArea == null) {
                break missingId;
            }

            id = R.id.partners_collections_collection_projects_recycler_view;
            RecyclerView partnersCollectionsCollectionProjectsRecyclerView = ViewBindings.findChildViewById( rootView, id );
            if (partnersCollectionsCollectionProjectsRecyclerView == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views.
            return new FragmentPartnerCollectionsCollectionBinding( (LinearLayout) rootView, partnersCollectionTitle,
                    partnersCollectionTitleArea, partnersCollectionTitleCloseExpandedList,
                    partnersCollectionTitleCloseExpandedListArea, partnersCollectionsCollectionProjectsContentArea,
                    partnersCollectionsCollectionProjectsRecyclerView );
        }
        // id still holds the value set just before the failed lookup; getResourceName turns it
        // into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
