/*
 * Binds the views of the marketplace subcategories layout to typed final fields so callers reach
 * each one without repeated lookups. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up nine
 * child views by id and hands them with the root to the private constructor. A missing view stops
 * bind at the first absent id and raises a NullPointerException naming that id, so a returned
 * binding has every field set.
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

/** A view binding class for the layout file {@code R.layout.fragment_marketplace_subcategories}. */
public final class FragmentMarketplaceSubcategoriesBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** @param marketplaceSubcategoriesCloseIcon {@code R.id.marketplace_subcategories_close_icon} */
  @NonNull
  public final ImageView marketplaceSubcategoriesCloseIcon;

  /** @param marketplaceSubcategoriesComposeView {@code R.id.marketplace_subcategories_compose_view} */
  @NonNull
  public final ComposeView marketplaceSubcategoriesComposeView;

  /** @param marketplaceSubcategoriesFilter {@code R.id.marketplace_subcategories_filter} */
  @NonNull
  public final ExtendedFloatingActionButton marketplaceSubcategoriesFilter;

  /** @param marketplaceSubcategoriesHeader {@code R.id.marketplace_subcategories_header} */
  @NonNull
  public final ConstraintLayout marketplaceSubcategoriesHeader;

  /** @param marketplaceSubcategoriesLogo {@code R.id.marketplace_subcategories_logo} */
  @NonNull
  public final ImageView marketplaceSubcategoriesLogo;

  /** @param marketplaceSubcategoriesProfileIcon {@code R.id.marketplace_subcategories_profile_icon} */
  @NonNull
  public final ImageView marketplaceSubcategoriesProfileIcon;

  /** @param marketplaceSubcategoriesProfileIconCard {@code R.id.marketplace_subcategories_profile_icon_card} */
  @NonNull
  public final MaterialCardView marketplaceSubcategoriesProfileIconCard;

  /** @param marketplaceSubcategoriesRestriction {@code R.id.marketplace_subcategories_restriction} */
  @NonNull
  public final ConstraintLayout marketplaceSubcategoriesRestriction;

  /** @param marketplaceSubcategoriesRestrictionDescription {@code R.id.marketplace_subcategories_restriction_description} */
  @NonNull
  public final TextView marketplaceSubcategoriesRestrictionDescription;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMarketplaceSubcategoriesBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView marketplaceSubcategoriesCloseIcon,
      @NonNull ComposeView marketplaceSubcategoriesComposeView,
      @NonNull ExtendedFloatingActionButton marketplaceSubcategoriesFilter,
      @NonNull ConstraintLayout marketplaceSubcategoriesHeader,
      @NonNull ImageView marketplaceSubcategoriesLogo,
      @NonNull ImageView marketplaceSubcategoriesProfileIcon,
      @NonNull MaterialCardView marketplaceSubcategoriesProfileIconCard,
      @NonNull ConstraintLayout marketplaceSubcategoriesRestriction,
      @NonNull TextView marketplaceSubcategoriesRestrictionDescription) {
    this.rootView = rootView;
    this.marketplaceSubcategoriesCloseIcon = marketplaceSubcategoriesCloseIcon;
    this.marketplaceSubcategoriesComposeView = marketplaceSubcategoriesComposeView;
    this.marketplaceSubcategoriesFilter = marketplaceSubcategoriesFilter;
    this.marketplaceSubcategoriesHeader = marketplaceSubcategoriesHeader;
    this.marketplaceSubcategoriesLogo = marketplaceSubcategoriesLogo;
    this.marketplaceSubcategoriesProfileIcon = marketplaceSubcategoriesProfileIcon;
    this.marketplaceSubcategoriesProfileIconCard = marketplaceSubcategoriesProfileIconCard;
    this.marketplaceSubcategoriesRestriction = marketplaceSubcategoriesRestriction;
    this.marketplaceSubcategoriesRestrictionDescription = marketplaceSubcategoriesRestrictionDescription;
  }

  /**
   * Hands back the same view bind received, typed as ConstraintLayout rather than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from a container's type, so the root
   * is left unattached and without them.
   */
  @NonNull
  public static FragmentMarketplaceSubcategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMarketplaceSubcategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root that match
    // the parent's type. The false argument leaves attaching to the addView below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.fragment_marketplace_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct call to bind, so inflated and pre-inflated views are
    // validated alike.
    return bind(root);
  }

  /**
   * Checks the nine children in field order, with id always holding the id being sought. The
   * labeled block lets any failed lookup jump past the constructor call to the error code after
   * it.
   */
  @NonNull
  public static FragmentMarketplaceSubcategoriesBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can still read the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.marketplace_subcategories_close_icon;
      // The lookup searches the views below rootView, and null means no view has this id. The
      // match is cast to the local's type, so a view of another class under this id throws
      // ClassCastException.
      ImageView marketplaceSubcategoriesCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSubcategoriesCloseIcon == null) {
        break missingId;
      }

      // If the close icon is found but this lookup returns null, id still holds
      // R.id.marketplace_subcategories_compose_view at the break. The message then reads "Missing
      // required view with ID: <package>:id/marketplace_subcategories_compose_view".
      id = R.id.marketplace_subcategories_compose_view;
      ComposeView marketplaceSubcategoriesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSubcategoriesComposeView == null) {
        break missingId;
      }

      id = R.id.marketplace_subcategories_filter;
      ExtendedFloatingActionButton marketplaceSubcategoriesFilter = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSubcategoriesFilter == null) {
        break missingId;
      }

      id = R.id.marketplace_subcategories_header;
      ConstraintLayout marketplaceSubcategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSubcategoriesHeader == null) {
        break missingId;
      }

      id = R.id.marketplace_subcategories_logo;
      ImageView marketplaceSubcategoriesLogo = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSubcategoriesLogo == null) {
        break missingId;
      }

      id = R.id.marketplace_subcategories_profile_icon;
      ImageView marketplaceSubcategoriesProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSubcategoriesProfileIcon == null) {
        break missingId;
      }

      id = R.id.marketplace_subcategories_profile_icon_card;
      MaterialCardView marketplaceSubcategoriesProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSubcategoriesProfileIconCard == null) {
        break missingId;
      }

      id = R.id.marketplace_subcategories_restriction;
      ConstraintLayout marketplaceSubcategoriesRestriction = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSubcategoriesRestriction == null) {
        break missingId;
      }

      id = R.id.marketplace_subcategories_restriction_description;
      TextView marketplaceSubcategoriesRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSubcategoriesRestrictionDescription == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new FragmentMarketplaceSubcategoriesBinding((ConstraintLayout) rootView,
          marketplaceSubcategoriesCloseIcon, marketplaceSubcategoriesComposeView,
          marketplaceSubcategoriesFilter, marketplaceSubcategoriesHeader,
          marketplaceSubcategoriesLogo, marketplaceSubcategoriesProfileIcon,
          marketplaceSubcategoriesProfileIconCard, marketplaceSubcategoriesRestriction,
          marketplaceSubcategoriesRestrictionDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
