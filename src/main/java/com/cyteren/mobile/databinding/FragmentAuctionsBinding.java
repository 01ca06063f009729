/*
 * Gives typed, final references to the views of the fragment_auctions layout, so callers avoid
 * repeated ID lookups. Both inflate overloads inflate that layout and pass its root to bind. Bind
 * looks up ten required children by ID, one after another, and builds an instance only when every
 * one is present. Once built, an instance never changes, and getRoot hands back the top
 * ConstraintLayout. If a child is absent, bind throws a NullPointerException naming the first ID
 * it did not find, so a layout edit that drops or renames one of these IDs fails at bind time.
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

public final class FragmentAuctionsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, held as a ConstraintLayout so getRoot can return that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auctionsCloseIcon;

  @NonNull
  public final ComposeView auctionsComposeView;

  @NonNull
  public final ConstraintLayout auctionsHeader;

  @NonNull
  public final ImageView auctionsLogo;

  @NonNull
  public final ImageView auctionsProfileIcon;

  @NonNull
  public final MaterialCardView auctionsProfileIconCard;

  @NonNull
  public final ProgressBar auctionsProgressBar;

  @NonNull
  public final ConstraintLayout auctionsProgressBarArea;

  @NonNull
  public final ConstraintLayout auctionsRestriction;

  @NonNull
  public final TextView auctionsRestrictionDescription;

  /**
   * Private, so bind is the only way to get an instance. Bind passes only lookups that returned
   * non-null, which is what makes every NonNull field hold.
   */
  private FragmentAuctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auctionsCloseIcon, @NonNull ComposeView auctionsComposeView,
      @NonNull ConstraintLayout auctionsHeader, @NonNull ImageView auctionsLogo,
      @NonNull ImageView auctionsProfileIcon, @NonNull MaterialCardView auctionsProfileIconCard,
      @NonNull ProgressBar auctionsProgressBar, @NonNull ConstraintLayout auctionsProgressBarArea,
      @NonNull ConstraintLayout auctionsRestriction,
      @NonNull TextView auctionsRestrictionDescription) {
    this.rootView = rootView;
    this.auctionsCloseIcon = auctionsCloseIcon;
    this.auctionsComposeView = auctionsComposeView;
    this.auctionsHeader = auctionsHeader;
    this.auctionsLogo = auctionsLogo;
    this.auctionsProfileIcon = auctionsProfileIcon;
    this.auctionsProfileIconCard = auctionsProfileIconCard;
    this.auctionsProgressBar = auctionsProgressBar;
    this.auctionsProgressBarArea = auctionsProgressBarArea;
    this.auctionsRestriction = auctionsRestriction;
    this.auctionsRestrictionDescription = auctionsRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_*
    // attributes on the XML root are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately still lets the parent shape
    // the root's layout params, while the value kept is the inflated root rather than the parent.
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auctions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before testing the result, so a break leaves id holding the
    // first missing ID. Success returns from inside the block, so only a failed lookup falls
    // through to the throw below.
    missingId: {
      id = R.id.auctions_close_icon;
      // Returns null rather than throwing when no view with this ID lies under rootView.
      ImageView auctionsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionsCloseIcon == null) {
        break missingId;
      }

      id = R.id.auctions_compose_view;
      ComposeView auctionsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (auctionsComposeView == null) {
        break missingId;
      }

      id = R.id.auctions_header;
      ConstraintLayout auctionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (auctionsHeader == null) {
        break missingId;
      }

      id = R.id.auctions_logo;
      ImageView auctionsLogo = ViewBindings.findChildViewById(rootView, id);
      if (auctionsLogo == null) {
        break missingId;
      }

      id = R.id.auctions_profile_icon;
      ImageView auctionsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionsProfileIcon == null) {
        break missingId;
      }

      id = R.id.auctions_profile_icon_card;
      MaterialCardView auctionsProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (auctionsProfileIconCard == null) {
        break missingId;
      }

      id = R.id.auctions_progress_bar;
      ProgressBar auctionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionsProgressBar == null) {
        break missingId;
      }

      id = R.id.auctions_progress_bar_area;
      ConstraintLayout auctionsProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (auctionsProgressBarArea == null) {
        break missingId;
      }

      id = R.id.auctions_restriction;
      ConstraintLayout auctionsRestriction = ViewBindings.findChildViewById(rootView, id);
      if (auctionsRestriction == null) {
        break missingId;
      }

      id = R.id.auctions_restriction_description;
      TextView auctionsRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (auctionsRestrictionDescription == null) {
        break missingId;
      }

      // The root is cast, not checked: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all ten lookups have passed.
      return new FragmentAuctionsBinding((ConstraintLayout) rootView, auctionsCloseIcon,
          auctionsComposeView, auctionsHeader, auctionsLogo, auctionsProfileIcon,
          auctionsProfileIconCard, auctionsProgressBar, auctionsProgressBarArea,
          auctionsRestriction, auctionsRestrictionDescription);
    }
    // getResourceName turns the int ID into its package-qualified name. For example, a missing
    // logo gives a name ending in id/auctions_logo, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
