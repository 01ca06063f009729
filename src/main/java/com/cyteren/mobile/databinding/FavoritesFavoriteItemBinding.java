/*
 * Gives typed access to the favorites_favorite_item layout, a ConstraintLayout root with one label
 * TextView. inflate creates it without attaching, optionally adds it to the parent, and passes the
 * root to bind, which finds the label by id or throws a NullPointerException carrying the id's
 * resource name.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Binding for favorites_favorite_item: one favorite item label.
 */
public final class FavoritesFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favoritesFavoriteItemTypeLabel;

  private FavoritesFavoriteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView favoritesFavoriteItemTypeLabel) {
    this.rootView = rootView;
    this.favoritesFavoriteItemTypeLabel = favoritesFavoriteItemTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorites_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true the view is already in the parent if
    // bind then throws.
    return bind(root);
  }

  @NonNull
  public static FavoritesFavoriteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorites_favorite_item_type_label;
      TextView favoritesFavoriteItemTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFavoriteItemTypeLabel == null) {
        break missingId;
      }

      // Only one lookup is needed, and the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new FavoritesFavoriteItemBinding((ConstraintLayout) rootView, favoritesFavoriteItemTypeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
