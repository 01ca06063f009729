/*
 * Gives typed access to the ConstraintLayout root and twelve required child views of the
 * fragment_steps_tracker layout, among them a ComposeView and a MaterialCardView. The inflate
 * overloads inflate the layout, optionally add it to a parent, then call bind. bind looks up each
 * child by ID and passes them all to the private constructor. If a child is missing, bind throws
 * an exception naming its ID. Every field is final and non-null once built, so one binding
 * describes exactly one inflated tree.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyteren.mobile.R;

public final class FragmentStepsTrackerBinding implements ViewBinding {
  /**
   * The private root is reached through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout auctionPostsContainer;

  @NonNull
  public final ImageView stepsTrackerCloseIcon;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy; the binding only holds
   * the reference, and the caller sets any content on it.
   */
  @NonNull
  public final ComposeView stepsTrackerComposeView;

  @NonNull
  public final ExtendedFloatingActionButton stepsTrackerFilter;

  @NonNull
  public final ConstraintLayout stepsTrackerHeader;

  @NonNull
  public final ImageView stepsTrackerLogo;

  @NonNull
  public final ImageView stepsTrackerProfileIcon;

  @NonNull
  public final MaterialCardView stepsTrackerProfileIconCard;

  @NonNull
  public final ProgressBar stepsTrackerProgressBar;

  @NonNull
  public final ConstraintLayout stepsTrackerProgressBarArea;

  @NonNull
  public final ConstraintLayout stepsTrackerRestriction;

  @NonNull
  public final TextView stepsTrackerRestrictionDescription;

  /**
   * The argument order must match the call at the end of bind, because several parameters share a
   * type (ImageView, ConstraintLayout) and a swap would still compile but bind the wrong views.
   */
  private FragmentStepsTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout auctionPostsContainer, @NonNull ImageView stepsTrackerCloseIcon,
      @NonNull ComposeView stepsTrackerComposeView,
      @NonNull ExtendedFloatingActionButton stepsTrackerFilter,
      @NonNull ConstraintLayout stepsTrackerHeader, @NonNull ImageView stepsTrackerLogo,
      @NonNull ImageView stepsTrackerProfileIcon,
      @NonNull MaterialCardView stepsTrackerProfileIconCard,
      @NonNull ProgressBar stepsTrackerProgressBar,
      @NonNull ConstraintLayout stepsTrackerProgressBarArea,
      @NonNull ConstraintLayout stepsTrackerRestriction,
      @NonNull TextView stepsTrackerRestrictionDescription) {
    this.rootView = rootView;
    this.auctionPostsContainer = auctionPostsContainer;
    this.stepsTrackerCloseIcon = stepsTrackerCloseIcon;
    this.stepsTrackerComposeView = stepsTrackerComposeView;
    this.stepsTrackerFilter = stepsTrackerFilter;
    this.stepsTrackerHeader = stepsTrackerHeader;
    this.stepsTrackerLogo = stepsTrackerLogo;
    this.stepsTrackerProfileIcon = stepsTrackerProfileIcon;
    this.stepsTrackerProfileIconCard = stepsTrackerProfileIconCard;
    this.stepsTrackerProgressBar = stepsTrackerProgressBar;
    this.stepsTrackerProgressBarArea = stepsTrackerProgressBarArea;
    this.stepsTrackerRestriction = stepsTrackerRestriction;
    this.stepsTrackerRestrictionDescription = stepsTrackerRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so the result is detached and its root layout
   * parameters are not built from any container.
   */
  @NonNull
  public static FragmentStepsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root, with layout
    // parameters from parent when one is given, rather than the parent itself.
    View root = inflater.inflate(R.layout.fragment_steps_tracker, parent, false);
    // Passing true with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsTrackerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor and reaches the error code, where id still
    // holds the ID whose lookup just returned null.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both steps_tracker_logo and
      // steps_tracker_profile_icon_card were absent, only steps_tracker_logo would be named in the
      // error.
      id = R.id.auction_posts_container;
      LinearLayout auctionPostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionPostsContainer == null) {
        break missingId;
      }

      id = R.id.steps_tracker_close_icon;
      ImageView stepsTrackerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerCloseIcon == null) {
        break missingId;
      }

      id = R.id.steps_tracker_compose_view;
      ComposeView stepsTrackerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerComposeView == null) {
        break missingId;
      }

      id = R.id.steps_tracker_filter;
      ExtendedFloatingActionButton stepsTrackerFilter = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerFilter == null) {
        break missingId;
      }

      id = R.id.steps_tracker_header;
      ConstraintLayout stepsTrackerHeader = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerHeader == null) {
        break missingId;
      }

      id = R.id.steps_tracker_logo;
      ImageView stepsTrackerLogo = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerLogo == null) {
        break missingId;
      }

      id = R.id.steps_tracker_profile_icon;
      ImageView stepsTrackerProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerProfileIcon == null) {
        break missingId;
      }

      // The card and the icon at steps_tracker_profile_icon are separate IDs and both are
      // required, so finding one does not satisfy the other.
      id = R.id.steps_tracker_profile_icon_card;
      MaterialCardView stepsTrackerProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerProfileIconCard == null) {
        break missingId;
      }

      id = R.id.steps_tracker_progress_bar;
      ProgressBar stepsTrackerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerProgressBar == null) {
        break missingId;
      }

      id = R.id.steps_tracker_progress_bar_area;
      ConstraintLayout stepsTrackerProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerProgressBarArea == null) {
        break missingId;
      }

      id = R.id.steps_tracker_restriction;
      ConstraintLayout stepsTrackerRestriction = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerRestriction == null) {
        break missingId;
      }

      id = R.id.steps_tracker_restriction_description;
      TextView stepsTrackerRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepsTrackerRestrictionDescription == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded, and the root is cast here, so a
      // root of another type fails with ClassCastException after the child checks pass.
      return new FragmentStepsTrackerBinding((ConstraintLayout) rootView, auctionPostsContainer,
          stepsTrackerCloseIcon, stepsTrackerComposeView, stepsTrackerFilter, stepsTrackerHeader,
          stepsTrackerLogo, stepsTrackerProfileIcon, stepsTrackerProfileIconCard,
          stepsTrackerProgressBar, stepsTrackerProgressBarArea, stepsTrackerRestriction,
          stepsTrackerRestrictionDescription);
    }
    // The ID is turned into its "package:type/entry" resource name, so the NullPointerException
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
