/*
 * Gives typed access to the favorites_favorite layout: a ConstraintLayout root with a nested
 * open/close ConstraintLayout, label and number TextViews, an ImageView for the open/close state
 * and a RecyclerView for the group's items. inflate creates the views without attaching, adds them
 * to the parent only when attachToParent is true, and hands the root to bind. bind resolves five
 * children by id and fails at once with a NullPointerException naming the first one absent. So a
 * layout edit that drops or renames one of these views shows up at the first inflate or bind, not
 * later as a null field.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Binding for favorites_favorite: one favorites group (header, count, open/close icon, item list).
 */
public final class FavoritesFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested container, separate from the root; it is found by id like the other children, so the
   * layout must keep this id on a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout favoritesFavoriteOpenCloseContainer;

  @NonNull
  public final TextView favoritesFavoriteTypeLabel;

  @NonNull
  public final TextView favoritesFavoriteTypeNumber;

  @NonNull
  public final ImageView favoritesFavoriteTypeOpenClose;

  /**
   * The list shown inside each group; nothing in this binding sets its adapter or layout manager,
   * so whoever uses the binding must do that.
   */
  @NonNull
  public final RecyclerView favoritesItemsRecyclerView;

  private FavoritesFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout favoritesFavoriteOpenCloseContainer,
      @NonNull TextView favoritesFavoriteTypeLabel,
      @NonNull TextView favoritesFavoriteTypeNumber,
      @NonNull ImageView favoritesFavoriteTypeOpenClose,
      @NonNull RecyclerView favoritesItemsRecyclerView) {
    this.rootView = rootView;
    this.favoritesFavoriteOpenCloseContainer = favoritesFavoriteOpenCloseContainer;
    this.favoritesFavoriteTypeLabel = favoritesFavoriteTypeLabel;
    this.favoritesFavoriteTypeNumber = favoritesFavoriteTypeNumber;
    this.favoritesFavoriteTypeOpenClose = favoritesFavoriteTypeOpenClose;
    this.favoritesItemsRecyclerView = favoritesItemsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorites_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesFavoriteBinding bind(@NonNull View rootView) {
    // Lookups run in field order; a failing one breaks out of the labeled block with id left at
    // that view's id.
    int id;
    missingId: {
      id = R.id.favorites_favorite_open_close_container;
      ConstraintLayout favoritesFavoriteOpenCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFavoriteOpenCloseContainer == null) {
        break missingId;
      }

      id = R.id.favorites_favorite_type_label;
      TextView favoritesFavoriteTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFavoriteTypeLabel == null) {
        break missingId;
      }

      id = R.id.favorites_favorite_type_number;
      TextView favoritesFavoriteTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFavoriteTypeNumber == null) {
        break missingId;
      }

      id = R.id.favorites_favorite_type_open_close;
      ImageView favoritesFavoriteTypeOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFavoriteTypeOpenClose == null) {
        break missingId;
      }

      id = R.id.favorites_items_recycler_view;
      RecyclerView favoritesItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesItemsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or a
      // ClassCastException follows.
      return new FavoritesFavoriteBinding((ConstraintLayout) rootView, favoritesFavoriteOpenCloseContainer, favoritesFavoriteTypeLabel, favoritesFavoriteTypeNumber, favoritesFavoriteTypeOpenClose, favoritesItemsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
