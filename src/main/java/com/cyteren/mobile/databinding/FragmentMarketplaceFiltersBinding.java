/*
 * Wraps the view tree inflated from R.layout.fragment_marketplace_filters and exposes typed,
 * non-null references to its ConstraintLayout root and nine child views, among them a ComposeView,
 * an ExtendedFloatingActionButton and a MaterialCardView. The two inflate overloads inflate the
 * layout, attach it to a parent on request, and pass the root to bind. bind looks up each child by
 * id in a fixed order and constructs the instance only once all nine are found. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentMarketplaceFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView marketplaceFiltersCloseIcon;

  @NonNull
  public final ComposeView marketplaceFiltersComposeView;

  @NonNull
  public final ExtendedFloatingActionButton marketplaceFiltersFilter;

  /**
   * Looked up by id as a child, so it is a different view from the root;
   * marketplaceFiltersRestriction below is likewise a separate nested layout.
   */
  @NonNull
  public final ConstraintLayout marketplaceFiltersHeader;

  @NonNull
  public final ImageView marketplaceFiltersLogo;

  @NonNull
  public final ImageView marketplaceFiltersProfileIcon;

  @NonNull
  public final MaterialCardView marketplaceFiltersProfileIconCard;

  @NonNull
  public final ConstraintLayout marketplaceFiltersRestriction;

  @NonNull
  public final TextView marketplaceFiltersRestrictionDescription;

  /**
   * Private, so every instance comes from bind with nine views that each passed a null check.
   */
  private FragmentMarketplaceFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView marketplaceFiltersCloseIcon,
      @NonNull ComposeView marketplaceFiltersComposeView,
      @NonNull ExtendedFloatingActionButton marketplaceFiltersFilter,
      @NonNull ConstraintLayout marketplaceFiltersHeader,
      @NonNull ImageView marketplaceFiltersLogo,
      @NonNull ImageView marketplaceFiltersProfileIcon,
      @NonNull MaterialCardView marketplaceFiltersProfileIconCard,
      @NonNull ConstraintLayout marketplaceFiltersRestriction,
      @NonNull TextView marketplaceFiltersRestrictionDescription) {
    this.rootView = rootView;
    this.marketplaceFiltersCloseIcon = marketplaceFiltersCloseIcon;
    this.marketplaceFiltersComposeView = marketplaceFiltersComposeView;
    this.marketplaceFiltersFilter = marketplaceFiltersFilter;
    this.marketplaceFiltersHeader = marketplaceFiltersHeader;
    this.marketplaceFiltersLogo = marketplaceFiltersLogo;
    this.marketplaceFiltersProfileIcon = marketplaceFiltersProfileIcon;
    this.marketplaceFiltersProfileIconCard = marketplaceFiltersProfileIconCard;
    this.marketplaceFiltersRestriction = marketplaceFiltersRestriction;
    this.marketplaceFiltersRestrictionDescription = marketplaceFiltersRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, so repeated calls yield the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent rather
    // than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_marketplace_filters, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceFiltersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.marketplace_filters_close_icon;
      // The result type is taken from the variable, so a view of a different class under this id
      // throws ClassCastException on assignment instead of counting as missing.
      ImageView marketplaceFiltersCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFiltersCloseIcon == null) {
        break missingId;
      }

      id = R.id.marketplace_filters_compose_view;
      ComposeView marketplaceFiltersComposeView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFiltersComposeView == null) {
        break missingId;
      }

      id = R.id.marketplace_filters_filter;
      ExtendedFloatingActionButton marketplaceFiltersFilter = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFiltersFilter == null) {
        break missingId;
      }

      id = R.id.marketplace_filters_header;
      ConstraintLayout marketplaceFiltersHeader = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFiltersHeader == null) {
        break missingId;
      }

      id = R.id.marketplace_filters_logo;
      ImageView marketplaceFiltersLogo = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFiltersLogo == null) {
        // Once the logo lookup fails, no later view is looked up, and the message names
        // marketplace_filters_logo even if later views are missing as well.
        break missingId;
      }

      id = R.id.marketplace_filters_profile_icon;
      ImageView marketplaceFiltersProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFiltersProfileIcon == null) {
        break missingId;
      }

      id = R.id.marketplace_filters_profile_icon_card;
      MaterialCardView marketplaceFiltersProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFiltersProfileIconCard == null) {
        break missingId;
      }

      id = R.id.marketplace_filters_restriction;
      ConstraintLayout marketplaceFiltersRestriction = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFiltersRestriction == null) {
        break missingId;
      }

      id = R.id.marketplace_filters_restriction_description;
      TextView marketplaceFiltersRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFiltersRestrictionDescription == null) {
        break missingId;
      }

      // rootView is cast only after all nine children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when no child is missing.
      return new FragmentMarketplaceFiltersBinding((ConstraintLayout) rootView,
          marketplaceFiltersCloseIcon, marketplaceFiltersComposeView, marketplaceFiltersFilter,
          marketplaceFiltersHeader, marketplaceFiltersLogo, marketplaceFiltersProfileIcon,
          marketplaceFiltersProfileIconCard, marketplaceFiltersRestriction,
          marketplaceFiltersRestrictionDescription);
    }
    // Gives the full name, for example "com.cyteren.mobile:id/marketplace_filters_header", so the
    // failing entry can be found without the int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through bind and both inflate overloads to the caller without
    // being caught here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
