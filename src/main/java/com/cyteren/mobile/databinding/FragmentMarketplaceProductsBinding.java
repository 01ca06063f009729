/*
 * Wraps the view tree inflated from R.layout.fragment_marketplace_products and exposes typed,
 * non-null references to its ConstraintLayout root and ten child views, a ProgressBar among them.
 * The two inflate overloads inflate the layout, add it to a parent on request, and pass the root
 * to bind. bind checks the ten ids in a fixed order, starting with the progress bar, and builds
 * the instance only when all are found. The first missing one raises a NullPointerException whose
 * message carries that id's resource name.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyteren.mobile.R;

public final class FragmentMarketplaceProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from marketplace_loading_state, whose id lacks the products part that the other ids here
   * carry, so it will not turn up in a search for marketplace_products ids.
   */
  @NonNull
  public final ProgressBar marketplaceLoadingState;

  @NonNull
  public final ImageView marketplaceProductsCloseIcon;

  @NonNull
  public final ComposeView marketplaceProductsComposeView;

  @NonNull
  public final ExtendedFloatingActionButton marketplaceProductsFilter;

  @NonNull
  public final ConstraintLayout marketplaceProductsHeader;

  @NonNull
  public final ImageView marketplaceProductsLogo;

  @NonNull
  public final ImageView marketplaceProductsProfileIcon;

  @NonNull
  public final MaterialCardView marketplaceProductsProfileIconCard;

  @NonNull
  public final ConstraintLayout marketplaceProductsRestriction;

  @NonNull
  public final TextView marketplaceProductsRestrictionDescription;

  /**
   * Private, so bind is the only caller, and each argument has already been checked against null
   * there.
   */
  private FragmentMarketplaceProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar marketplaceLoadingState,
      @NonNull ImageView marketplaceProductsCloseIcon,
      @NonNull ComposeView marketplaceProductsComposeView,
      @NonNull ExtendedFloatingActionButton marketplaceProductsFilter,
      @NonNull ConstraintLayout marketplaceProductsHeader,
      @NonNull ImageView marketplaceProductsLogo,
      @NonNull ImageView marketplaceProductsProfileIcon,
      @NonNull MaterialCardView marketplaceProductsProfileIconCard,
      @NonNull ConstraintLayout marketplaceProductsRestriction,
      @NonNull TextView marketplaceProductsRestrictionDescription) {
    this.rootView = rootView;
    this.marketplaceLoadingState = marketplaceLoadingState;
    this.marketplaceProductsCloseIcon = marketplaceProductsCloseIcon;
    this.marketplaceProductsComposeView = marketplaceProductsComposeView;
    this.marketplaceProductsFilter = marketplaceProductsFilter;
    this.marketplaceProductsHeader = marketplaceProductsHeader;
    this.marketplaceProductsLogo = marketplaceProductsLogo;
    this.marketplaceProductsProfileIcon = marketplaceProductsProfileIcon;
    this.marketplaceProductsProfileIconCard = marketplaceProductsProfileIconCard;
    this.marketplaceProductsRestriction = marketplaceProductsRestriction;
    this.marketplaceProductsRestrictionDescription = marketplaceProductsRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the view handed to bind, so repeated calls return the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no container layout params and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since with true it would return the parent, while
    // bind needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_marketplace_products, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, and parent must then be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceProductsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The label shares its name with the String declared after the block, which is legal because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.marketplace_loading_state;
      // Checked first, so a layout without the progress bar fails on marketplace_loading_state
      // before any other view is looked up.
      ProgressBar marketplaceLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceLoadingState == null) {
        break missingId;
      }

      id = R.id.marketplace_products_close_icon;
      ImageView marketplaceProductsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductsCloseIcon == null) {
        break missingId;
      }

      id = R.id.marketplace_products_compose_view;
      // The type is inferred from the variable, so a view under this id that is not a ComposeView
      // throws ClassCastException here rather than being reported as missing.
      ComposeView marketplaceProductsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductsComposeView == null) {
        break missingId;
      }

      id = R.id.marketplace_products_filter;
      ExtendedFloatingActionButton marketplaceProductsFilter = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductsFilter == null) {
        break missingId;
      }

      id = R.id.marketplace_products_header;
      ConstraintLayout marketplaceProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductsHeader == null) {
        break missingId;
      }

      id = R.id.marketplace_products_logo;
      ImageView marketplaceProductsLogo = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductsLogo == null) {
        break missingId;
      }

      id = R.id.marketplace_products_profile_icon;
      ImageView marketplaceProductsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductsProfileIcon == null) {
        break missingId;
      }

      id = R.id.marketplace_products_profile_icon_card;
      MaterialCardView marketplaceProductsProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductsProfileIconCard == null) {
        break missingId;
      }

      id = R.id.marketplace_products_restriction;
      ConstraintLayout marketplaceProductsRestriction = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductsRestriction == null) {
        break missingId;
      }

      id = R.id.marketplace_products_restriction_description;
      TextView marketplaceProductsRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductsRestrictionDescription == null) {
        // With the header and this description both absent, only marketplace_products_header is
        // reported, because the lookups end at the first miss.
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root that is not a ConstraintLayout
      // shows up as ClassCastException only when no child is missing.
      return new FragmentMarketplaceProductsBinding((ConstraintLayout) rootView,
          marketplaceLoadingState, marketplaceProductsCloseIcon, marketplaceProductsComposeView,
          marketplaceProductsFilter, marketplaceProductsHeader, marketplaceProductsLogo,
          marketplaceProductsProfileIcon, marketplaceProductsProfileIconCard,
          marketplaceProductsRestriction, marketplaceProductsRestrictionDescription);
    }
    // Gives the full name, for example "com.cyteren.mobile:id/marketplace_loading_state", so the
    // failing entry can be found without the int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out of bind and out of both inflate overloads to the caller; the
    // message is the fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
