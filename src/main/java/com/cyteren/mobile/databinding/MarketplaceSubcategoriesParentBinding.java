/*
 * Binds a card layout whose MaterialCardView root also serves as the container field, plus one
 * required title TextView. inflate builds the tree and optionally attaches it. bind casts the
 * root, finds the title by id and throws a NullPointerException naming it when it is absent.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class MarketplaceSubcategoriesParentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final MaterialCardView marketplaceSubcategoriesParentContainer;

  @NonNull
  public final TextView marketplaceSubcategoriesParentTitle;

  private MarketplaceSubcategoriesParentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView marketplaceSubcategoriesParentContainer,
      @NonNull TextView marketplaceSubcategoriesParentTitle) {
    this.rootView = rootView;
    this.marketplaceSubcategoriesParentContainer = marketplaceSubcategoriesParentContainer;
    this.marketplaceSubcategoriesParentTitle = marketplaceSubcategoriesParentTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSubcategoriesParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceSubcategoriesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only supplies layout parameters, and a null parent
    // with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.marketplace_subcategories_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceSubcategoriesParentBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a MaterialCardView throws
    // ClassCastException before the title is checked.
    MaterialCardView marketplaceSubcategoriesParentContainer = (MaterialCardView) rootView;

    TextView marketplaceSubcategoriesParentTitle = ViewBindings.findChildViewById(rootView, R.id.marketplace_subcategories_parent_title);
    if (marketplaceSubcategoriesParentTitle == null) {
      // With a single lookup there is no recorded id to carry, so the title's id is named
      // directly.
      String missingId =
          rootView.getResources().getResourceName(R.id.marketplace_subcategories_parent_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MarketplaceSubcategoriesParentBinding((MaterialCardView) rootView,
        marketplaceSubcategoriesParentContainer, marketplaceSubcategoriesParentTitle);
  }
}
