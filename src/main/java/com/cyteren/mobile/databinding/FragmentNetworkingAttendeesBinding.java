/*
 * Gives typed, non-null access to the views of the fragment_networking_attendees layout. Both
 * inflate overloads build the view tree from that layout and pass it to bind. bind looks up
 * fourteen child views by id, throws if any is absent, and hands them with the root to the private
 * constructor. The resulting object holds only final references fixed at binding time. getRoot
 * returns the ConstraintLayout that must sit at the top of the layout for bind's cast to succeed.
 * A caller that already has a tree inflated from this layout can call bind on it directly instead
 * of inflating.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyteren.mobile.R;

/**
 * Implements ViewBinding so code written against any binding can reach the root through getRoot;
 * instances exist only through bind, because the constructor is private.
 */
public final class FragmentNetworkingAttendeesBinding implements ViewBinding {
    /**
     * The root view that bind received, held under its ConstraintLayout type; it is private and
     * reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView networkingAttendeesCloseIcon;

    /**
     * Declared as ExtendedFloatingActionButton, so the view carrying this id must be that class or
     * a subclass; a view of another class makes bind fail with a ClassCastException at the
     * assignment instead of the missing-view error.
     */
    @NonNull
    public final ExtendedFloatingActionButton networkingAttendeesFilter;

    @NonNull
    public final MaterialCardView networkingAttendeesFilterBorder;

    @NonNull
    public final ConstraintLayout networkingAttendeesHeader;

    @NonNull
    public final ImageView networkingAttendeesLogo;

    @NonNull
    public final TextView networkingAttendeesMainTitle;

    @NonNull
    public final ImageView networkingAttendeesProfileIcon;

    @NonNull
    public final MaterialCardView networkingAttendeesProfileIconCard;

    @NonNull
    public final ProgressBar networkingAttendeesProgressBar;

    @NonNull
    public final ConstraintLayout networkingAttendeesProgressBarArea;

    @NonNull
    public final RecyclerView networkingAttendeesRecyclerView;

    @NonNull
    public final ConstraintLayout networkingAttendeesRestriction;

    @NonNull
    public final TextView networkingAttendeesRestrictionDescription;

    @NonNull
    public final RelativeLayout networkingAttendeesTracksContentArea;

    /**
     * Stores references and checks nothing, relying on bind to have confirmed that every argument
     * is non-null and of the declared type.
     */
    private FragmentNetworkingAttendeesBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView networkingAttendeesCloseIcon,
        @NonNull ExtendedFloatingActionButton networkingAttendeesFilter,
        @NonNull MaterialCardView networkingAttendeesFilterBorder,
        @NonNull ConstraintLayout networkingAttendeesHeader,
        @NonNull ImageView networkingAttendeesLogo, @NonNull TextView networkingAttendeesMainTitle,
        @NonNull ImageView networkingAttendeesProfileIcon,
        @NonNull MaterialCardView networkingAttendeesProfileIconCard,
        @NonNull ProgressBar networkingAttendeesProgressBar,
        @NonNull ConstraintLayout networkingAttendeesProgressBarArea,
        @NonNull RecyclerView networkingAttendeesRecyclerView,
        @NonNull ConstraintLayout networkingAttendeesRestriction,
        @NonNull TextView networkingAttendeesRestrictionDescription,
        @NonNull RelativeLayout networkingAttendeesTracksContentArea) {
      this.rootView = rootView;
      this.networkingAttendeesCloseIcon = networkingAttendeesCloseIcon;
      this.networkingAttendeesFilter = networkingAttendeesFilter;
      this.networkingAttendeesFilterBorder = networkingAttendeesFilterBorder;
      this.networkingAttendeesHeader = networkingAttendeesHeader;
      this.networkingAttendeesLogo = networkingAttendeesLogo;
      this.networkingAttendeesMainTitle = networkingAttendeesMainTitle;
      this.networkingAttendeesProfileIcon = networkingAttendeesProfileIcon;
      this.networkingAttendeesProfileIconCard = networkingAttendeesProfileIconCard;
      this.networkingAttendeesProgressBar = networkingAttendeesProgressBar;
      this.networkingAttendeesProgressBarArea = networkingAttendeesProgressBarArea;
      this.networkingAttendeesRecyclerView = networkingAttendeesRecyclerView;
      this.networkingAttendeesRestriction = networkingAttendeesRestriction;
      this.networkingAttendeesRestrictionDescription = networkingAttendeesRestrictionDescription;
      this.networkingAttendeesTracksContentArea = networkingAttendeesTracksContentArea;
    }

    /**
     * Returns the exact object bind was given, which is also the view the three-argument inflate
     * adds to the parent when asked.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds getRoot to a hierarchy.
     */
    @NonNull
    public static FragmentNetworkingAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater lets it create layout params for the root from that
     * container, while the hard-coded false keeps the inflater from attaching it. Attachment
     * happens only through the addView call below when attachToParent is true. Because that call
     * uses parent directly, callers that pass true must also pass a non-null parent.
     */
    @NonNull
    public static FragmentNetworkingAttendeesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_networking_attendees, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Looks up the views in a fixed order and stops at the first id that resolves to null. When
     * several views are absent, only the earliest in this order is named; for example, missing
     * both the logo and the recycler view reports the logo. A root that is not a ConstraintLayout
     * throws ClassCastException at the final cast, after all lookups have passed.
     */
    @NonNull
    public static FragmentNetworkingAttendeesBinding bind(@NonNull View rootView) {
      // On a missing view, breaks out with id set to that view's id.
      int id;
      missingId: {
        id = R.id.networking_attendees_close_icon;
        // findChildViewById searches the children of rootView, not rootView itself, and returns
        // null when no descendant carries the id.
        ImageView networkingAttendeesCloseIcon = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesCloseIcon == null) {
          break missingId;
        }

        id = R.id.networking_attendees_filter;
        ExtendedFloatingActionButton networkingAttendeesFilter = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesFilter == null) {
          break missingId;
        }

        id = R.id.networking_attendees_filter_border;
        MaterialCardView networkingAttendeesFilterBorder = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesFilterBorder == null) {
          break missingId;
        }

        id = R.id.networking_attendees_header;
        ConstraintLayout networkingAttendeesHeader = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesHeader == null) {
          break missingId;
        }

        id = R.id.networking_attendees_logo;
        ImageView networkingAttendeesLogo = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesLogo == null) {
          break missingId;
        }

        id = R.id.networking_attendees_main_title;
        TextView networkingAttendeesMainTitle = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesMainTitle == null) {
          break missingId;
        }

        id = R.id.networking_attendees_profile_icon;
        ImageView networkingAttendeesProfileIcon = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesProfileIcon == null) {
          break missingId;
        }

        id = R.id.networking_attendees_profile_icon_card;
        MaterialCardView networkingAttendeesProfileIconCard = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesProfileIconCard == null) {
          break missingId;
        }

        id = R.id.networking_attendees_progress_bar;
        ProgressBar networkingAttendeesProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesProgressBar == null) {
          break missingId;
        }

        id = R.id.networking_attendees_progress_bar_area;
        ConstraintLayout networkingAttendeesProgressBarArea = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesProgressBarArea == null) {
          break missingId;
        }

        id = R.id.networking_attendees_recycler_view;
        RecyclerView networkingAttendeesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesRecyclerView == null) {
          break missingId;
        }

        id = R.id.networking_attendees_restriction;
        ConstraintLayout networkingAttendeesRestriction = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesRestriction == null) {
          break missingId;
        }

        id = R.id.networking_attendees_restriction_description;
        TextView networkingAttendeesRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesRestrictionDescription == null) {
          break missingId;
        }

        id = R.id.networking_attendees_tracks_content_area;
        RelativeLayout networkingAttendeesTracksContentArea = ViewBindings.findChildViewById(rootView, id);
        if (networkingAttendeesTracksContentArea == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded, so each argument is non-null, which matches
        // the constructor's annotations.
        return new FragmentNetworkingAttendeesBinding((ConstraintLayout) rootView,
            networkingAttendeesCloseIcon, networkingAttendeesFilter,
            networkingAttendeesFilterBorder, networkingAttendeesHeader, networkingAttendeesLogo,
            networkingAttendeesMainTitle, networkingAttendeesProfileIcon,
            networkingAttendeesProfileIconCard, networkingAttendeesProgressBar,
            networkingAttendeesProgressBarArea, networkingAttendeesRecyclerView,
            networkingAttendeesRestriction, networkingAttendeesRestrictionDescription,
            networkingAttendeesTracksContentArea);
      }
      // Turns the numeric id into its full name, such as
      // com.cyteren.mobile:id/networking_attendees_logo, so the message names the view rather than a
      // number.
      String missingId = rootView.getResources().getResourceName(id);
      // Failing here, at bind time, means a layout that lacks any bound view never produces an
      // object with a null in a field declared @NonNull.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
