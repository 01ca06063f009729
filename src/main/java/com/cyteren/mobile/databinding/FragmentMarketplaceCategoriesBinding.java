/*
 * Wraps the view tree inflated from R.layout.fragment_marketplace_categories and exposes typed,
 * non-null references to its ConstraintLayout root and nine child views, including a ComposeView,
 * an ExtendedFloatingActionButton, a MaterialCardView and two nested ConstraintLayouts. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind looks up the nine children by id in a fixed order and checks each against null. Only after
 * that does it cast the root and call the private constructor; the first missing id ends the
 * lookups with a NullPointerException naming it.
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

public final class FragmentMarketplaceCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView marketplaceCategoriesCloseIcon;

  @NonNull
  public final ComposeView marketplaceCategoriesComposeView;

  @NonNull
  public final ExtendedFloatingActionButton marketplaceCategoriesFilter;

  /**
   * A child found by id, separate from the root even though both are ConstraintLayouts; the same
   * holds for marketplaceCategoriesRestriction below.
   */
  @NonNull
  public final ConstraintLayout marketplaceCategoriesHeader;

  @NonNull
  public final ImageView marketplaceCategoriesLogo;

  @NonNull
  public final ImageView marketplaceCategoriesProfileIcon;

  @NonNull
  public final MaterialCardView marketplaceCategoriesProfileIconCard;

  @NonNull
  public final ConstraintLayout marketplaceCategoriesRestriction;

  @NonNull
  public final TextView marketplaceCategoriesRestrictionDescription;

  /**
   * Private, so bind is the only way in, and every argument has passed its null check there.
   */
  private FragmentMarketplaceCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView marketplaceCategoriesCloseIcon,
      @NonNull ComposeView marketplaceCategoriesComposeView,
      @NonNull ExtendedFloatingActionButton marketplaceCategoriesFilter,
      @NonNull ConstraintLayout marketplaceCategoriesHeader,
      @NonNull ImageView marketplaceCategoriesLogo,
      @NonNull ImageView marketplaceCategoriesProfileIcon,
      @NonNull MaterialCardView marketplaceCategoriesProfileIconCard,
      @NonNull ConstraintLayout marketplaceCategoriesRestriction,
      @NonNull TextView marketplaceCategoriesRestrictionDescription) {
    this.rootView = rootView;
    this.marketplaceCategoriesCloseIcon = marketplaceCategoriesCloseIcon;
    this.marketplaceCategoriesComposeView = marketplaceCategoriesComposeView;
    this.marketplaceCategoriesFilter = marketplaceCategoriesFilter;
    this.marketplaceCategoriesHeader = marketplaceCategoriesHeader;
    this.marketplaceCategoriesLogo = marketplaceCategoriesLogo;
    this.marketplaceCategoriesProfileIcon = marketplaceCategoriesProfileIcon;
    this.marketplaceCategoriesProfileIconCard = marketplaceCategoriesProfileIconCard;
    this.marketplaceCategoriesRestriction = marketplaceCategoriesRestriction;
    this.marketplaceCategoriesRestrictionDescription = marketplaceCategoriesRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root rather than the parent, which bind needs, while
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_marketplace_categories, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, and addView is then called on parent, so parent
      // must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceCategoriesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels and variables are separate namespaces.
    missingId: {
      id = R.id.marketplace_categories_close_icon;
      // Each result type comes from the variable it is assigned to, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      ImageView marketplaceCategoriesCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategoriesCloseIcon == null) {
        break missingId;
      }

      id = R.id.marketplace_categories_compose_view;
      ComposeView marketplaceCategoriesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategoriesComposeView == null) {
        break missingId;
      }

      id = R.id.marketplace_categories_filter;
      ExtendedFloatingActionButton marketplaceCategoriesFilter = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategoriesFilter == null) {
        break missingId;
      }

      id = R.id.marketplace_categories_header;
      ConstraintLayout marketplaceCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategoriesHeader == null) {
        break missingId;
      }

      id = R.id.marketplace_categories_logo;
      ImageView marketplaceCategoriesLogo = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategoriesLogo == null) {
        break missingId;
      }

      id = R.id.marketplace_categories_profile_icon;
      ImageView marketplaceCategoriesProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategoriesProfileIcon == null) {
        break missingId;
      }

      id = R.id.marketplace_categories_profile_icon_card;
      MaterialCardView marketplaceCategoriesProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategoriesProfileIconCard == null) {
        break missingId;
      }

      id = R.id.marketplace_categories_restriction;
      ConstraintLayout marketplaceCategoriesRestriction = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategoriesRestriction == null) {
        break missingId;
      }

      id = R.id.marketplace_categories_restriction_description;
      TextView marketplaceCategoriesRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategoriesRestrictionDescription == null) {
        // If both the close icon and this description were absent, only
        // marketplace_categories_close_icon would be reported, since the lookups stop at the first
        // miss.
        break missingId;
      }

      // The root cast happens only here, after all nine lookups succeed. A layout that has every
      // child but whose root is not a ConstraintLayout therefore fails with ClassCastException
      // rather than the missing-view error.
      return new FragmentMarketplaceCategoriesBinding((ConstraintLayout) rootView,
          marketplaceCategoriesCloseIcon, marketplaceCategoriesComposeView,
          marketplaceCategoriesFilter, marketplaceCategoriesHeader, marketplaceCategoriesLogo,
          marketplaceCategoriesProfileIcon, marketplaceCategoriesProfileIconCard,
          marketplaceCategoriesRestriction, marketplaceCategoriesRestrictionDescription);
    }
    // Gives the full name, for example "com.cyteren.mobile:id/marketplace_categories_logo", so the
    // failing entry can be found without the int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves bind and both inflate overloads unchanged; the message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
