/*
 * Holds typed references to the twelve named child views of the fragment_partners layout, whose
 * root is a ConstraintLayout, among them a header, a RecyclerView with its content area, an
 * extended floating action button, a progress bar with its area and a restriction panel with its
 * description. A caller gets an instance from one of the inflate overloads, which create the tree
 * and then call bind, or by calling bind directly on an existing tree. bind checks each id in a
 * fixed order and throws on the first absent one, so every field of a returned holder refers to a
 * real view.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyteren.mobile.R;

public final class FragmentPartnersBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast there to ConstraintLayout; getRoot returns it
     * with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout partnersCategoriesContentArea;

    @NonNull
    public final RecyclerView partnersCategoriesRecyclerView;

    @NonNull
    public final ImageView partnersCloseIcon;

    /**
     * Typed as the Material ExtendedFloatingActionButton, so its extend and shrink methods are
     * reachable without a cast.
     */
    @NonNull
    public final ExtendedFloatingActionButton partnersFilter;

    @NonNull
    public final ConstraintLayout partnersHeader;

    @NonNull
    public final ImageView partnersLogo;

    @NonNull
    public final TextView partnersMainTitle;

    @NonNull
    public final ImageView partnersProfileIcon;

    @NonNull
    public final ProgressBar partnersProgressBar;

    @NonNull
    public final ConstraintLayout partnersProgressBarArea;

    @NonNull
    public final ConstraintLayout partnersRestriction;

    @NonNull
    public final TextView partnersRestrictionDescription;

    /**
     * Takes the views already resolved by bind; parameter order matches the field order, and
     * swapping two of equal type, such as the three ImageViews, would compile but wire the wrong
     * view.
     */
    private FragmentPartnersBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout partnersCategoriesContentArea,
            @NonNull RecyclerView partnersCategoriesRecyclerView, @NonNull ImageView partnersCloseIcon,
            @NonNull ExtendedFloatingActionButton partnersFilter, @NonNull ConstraintLayout partnersHeader,
            @NonNull ImageView partnersLogo, @NonNull TextView partnersMainTitle,
            @NonNull ImageView partnersProfileIcon, @NonNull ProgressBar partnersProgressBar,
            @NonNull ConstraintLayout partnersProgressBarArea, @NonNull ConstraintLayout partnersRestriction,
            @NonNull TextView partnersRestrictionDescription ) {
        this.rootView = rootView;
        this.partnersCategoriesContentArea = partnersCategoriesContentArea;
        this.partnersCategoriesRecyclerView = partnersCategoriesRecyclerView;
        this.partnersCloseIcon = partnersCloseIcon;
        this.partnersFilter = partnersFilter;
        this.partnersHeader = partnersHeader;
        this.partnersLogo = partnersLogo;
        this.partnersMainTitle = partnersMainTitle;
        this.partnersProfileIcon = partnersProfileIcon;
        this.partnersProgressBar = partnersProgressBar;
        this.partnersProgressBarArea = partnersProgressBarArea;
        this.partnersRestriction = partnersRestriction;
        this.partnersRestrictionDescription = partnersRestrictionDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPartnersBinding inflate( @NonNull LayoutInflater inflater ) {
        // Shortcut for inflating with no parent and no attach; the root then gets no LayoutParams
        // from a container.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static FragmentPartnersBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent ) {
        // The attach flag is forced to false so the inflater returns this layout's root rather
        // than the parent; attaching is done separately below.
        View root = inflater.inflate( R.layout.fragment_partners, parent, false );
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it; this happens before bind, so a later failure in bind leaves the view in the
            // parent.
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static FragmentPartnersBinding bind( @NonNull View rootView ) {
        // Looks up each required child view in turn; the first one missing leaves the block with its id.
        int id;
        missingId: {
            // The checks follow the field order; a layout lacking both this view and partners_logo
            // reports only partners_categories_content_area.
            id = R.id.partners_categories_content_area;
            RelativeLayout partnersCategoriesContentArea = ViewBindings.findChildViewById( rootView, id );
            if (partnersCategoriesContentArea == null) {
                break missingId;
            }

            id = R.id.partners_categories_recycler_view;
            RecyclerView partnersCategoriesRecyclerView = ViewBindings.findChildViewById( rootView, id );
            if (partnersCategoriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.partners_close_icon;
            ImageView partnersCloseIcon = ViewBindings.findChildViewById( rootView, id );
            if (partnersCloseIcon == null) {
                break missingId;
            }

            id = R.id.partners_filter;
            // A view with this id that is not an ExtendedFloatingActionButton fails this
            // assignment with ClassCastException, not with the missing-view error below.
            ExtendedFloatingActionButton partnersFilter = ViewBindings.findChildViewById( rootView, id );
            if (partnersFilter == null) {
                break missingId;
            }

            id = R.id.partners_header;
            ConstraintLayout partnersHeader = ViewBindings.findChildViewById( rootView, id );
            if (partnersHeader == null) {
                break missingId;
            }

            id = R.id.partners_logo;
            ImageView partnersLogo = ViewBindings.findChildViewById( rootView, id );
            if (partnersLogo == null) {
                break missingId;
            }

            id = R.id.partners_main_title;
            TextView partnersMainTitle = ViewBindings.findChildViewById( rootView, id );
            if (partnersMainTitle == null) {
                break missingId;
            }

            id = R.id.partners_profile_icon;
            ImageView partnersProfileIcon = ViewBindings.findChildViewById( rootView, id );
            if (partnersProfileIcon == null) {
                break missingId;
            }

            id = R.id.partners_progress_bar;
            ProgressBar partnersProgressBar = ViewBindings.findChildViewById( rootView, id );
            if (partnersProgressBar == null) {
                break missingId;
            }

            id = R.id.partners_progress_bar_area;
            ConstraintLayout partnersProgressBarArea = ViewBindings.findChildViewById( rootView, id );
            if (partnersProgressBarArea == null) {
                break missingId;
            }

            id = R.id.partners_restriction;
            ConstraintLayout partnersRestriction = ViewBindings.findChildViewById( rootView, id );
            if (partnersRestriction == null) {
                break missingId;
            }

            id = R.id.partners_restriction_description;
            TextView partnersRestrictionDescription = ViewBindings.findChildViewById( rootView, id );
            if (partnersRestrictionDescription == null) {
                break missingId;
            }

            // Runs only when none of the twelve lookups broke out of the block; the cast to
            // ConstraintLayout assumes the layout's root type.
            return new FragmentPartnersBinding( (ConstraintLayout) rootView, partnersCategoriesContentArea,
                    partnersCategoriesRecyclerView, partnersCloseIcon, partnersFilter, partnersHeader, partnersLogo,
                    partnersMainTitle, partnersProfileIcon, partnersProgressBar, partnersProgressBarArea,
                    partnersRestriction, partnersRestrictionDescription );
        }
        // Built only on the failure path, from the id of the lookup that returned null, for
        // example the full resource name of partners_filter if that button is absent.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
