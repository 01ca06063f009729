/*
 * Binds the auction layout to typed references for ten views. These include a ComposeView and a
 * MaterialCardView from the Material library, under a ConstraintLayout root. inflate produces the
 * tree, and bind checks each id before the private constructor stores it. The first absent id
 * aborts bind with a NullPointerException naming that view. Every field is therefore non-null on
 * any instance.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

/**
 * Immutable after construction; bind is its only creator.
 */
public final class FragmentAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auctionCloseIcon;

  @NonNull
  public final ComposeView auctionComposeView;

  @NonNull
  public final ConstraintLayout auctionHeader;

  @NonNull
  public final ImageView auctionLogo;

  @NonNull
  public final ImageView auctionProfileIcon;

  @NonNull
  public final MaterialCardView auctionProfileIconCard;

  @NonNull
  public final ProgressBar auctionProgressBar;

  @NonNull
  public final ConstraintLayout auctionProgressBarArea;

  @NonNull
  public final ConstraintLayout auctionRestriction;

  @NonNull
  public final TextView auctionRestrictionDescription;

  /**
   * Private, so the non-null promise on each field depends entirely on the checks in bind.
   */
  private FragmentAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auctionCloseIcon, @NonNull ComposeView auctionComposeView,
      @NonNull ConstraintLayout auctionHeader, @NonNull ImageView auctionLogo,
      @NonNull ImageView auctionProfileIcon, @NonNull MaterialCardView auctionProfileIconCard,
      @NonNull ProgressBar auctionProgressBar, @NonNull ConstraintLayout auctionProgressBarArea,
      @NonNull ConstraintLayout auctionRestriction,
      @NonNull TextView auctionRestrictionDescription) {
    this.rootView = rootView;
    this.auctionCloseIcon = auctionCloseIcon;
    this.auctionComposeView = auctionComposeView;
    this.auctionHeader = auctionHeader;
    this.auctionLogo = auctionLogo;
    this.auctionProfileIcon = auctionProfileIcon;
    this.auctionProfileIconCard = auctionProfileIconCard;
    this.auctionProgressBar = auctionProgressBar;
    this.auctionProgressBarArea = auctionProgressBarArea;
    this.auctionRestriction = auctionRestriction;
    this.auctionRestrictionDescription = auctionRestrictionDescription;
  }

  /**
   * Returns the ConstraintLayout captured at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent means root layout params from XML are ignored and the view stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the layout's own root for bind.
    // Passing true would return the parent.
    View root = inflater.inflate(R.layout.fragment_auction, parent, false);
    // Requires a non-null parent whenever attachToParent is true, else addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if auction_logo is absent, the first three lookups succeed, id becomes the logo id,
   * and the break skips the last six. Only the first missing view is ever reported.
   */
  @NonNull
  public static FragmentAuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break exits with id set to the failed lookup; the return inside is reached only when all
    // ten are present.
    missingId: {
      id = R.id.auction_close_icon;
      ImageView auctionCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionCloseIcon == null) {
        break missingId;
      }

      id = R.id.auction_compose_view;
      ComposeView auctionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (auctionComposeView == null) {
        break missingId;
      }

      id = R.id.auction_header;
      ConstraintLayout auctionHeader = ViewBindings.findChildViewById(rootView, id);
      if (auctionHeader == null) {
        break missingId;
      }

      id = R.id.auction_logo;
      ImageView auctionLogo = ViewBindings.findChildViewById(rootView, id);
      if (auctionLogo == null) {
        break missingId;
      }

      id = R.id.auction_profile_icon;
      ImageView auctionProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionProfileIcon == null) {
        break missingId;
      }

      id = R.id.auction_profile_icon_card;
      // The result must be a MaterialCardView; findChildViewById returns the found view under the
      // declared type without checking it.
      MaterialCardView auctionProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (auctionProfileIconCard == null) {
        break missingId;
      }

      id = R.id.auction_progress_bar;
      ProgressBar auctionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionProgressBar == null) {
        break missingId;
      }

      id = R.id.auction_progress_bar_area;
      ConstraintLayout auctionProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (auctionProgressBarArea == null) {
        break missingId;
      }

      id = R.id.auction_restriction;
      ConstraintLayout auctionRestriction = ViewBindings.findChildViewById(rootView, id);
      if (auctionRestriction == null) {
        break missingId;
      }

      id = R.id.auction_restriction_description;
      TextView auctionRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (auctionRestrictionDescription == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException after
      // every lookup has passed.
      return new FragmentAuctionBinding((ConstraintLayout) rootView, auctionCloseIcon,
          auctionComposeView, auctionHeader, auctionLogo, auctionProfileIcon, auctionProfileIconCard,
          auctionProgressBar, auctionProgressBarArea, auctionRestriction,
          auctionRestrictionDescription);
    }
    // Only reached through a break; getResourceName turns the id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
