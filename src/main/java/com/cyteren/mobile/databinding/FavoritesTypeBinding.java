/*
 * Gives typed access to the favorites_type layout: a ConstraintLayout root with a logo ImageView
 * and a title TextView. The inflate path inflates detached, attaches only on request, then calls
 * bind. bind checks the logo first and the title second and throws with the resource name of the
 * first one missing, so every returned instance has both fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Binding for favorites_type: one favorites type filter row (logo, title).
 */
public final class FavoritesTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoritesTypeLogo;

  @NonNull
  public final TextView favoritesTypeTitle;

  private FavoritesTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoritesTypeLogo,
      @NonNull TextView favoritesTypeTitle) {
    this.rootView = rootView;
    this.favoritesTypeLogo = favoritesTypeLogo;
    this.favoritesTypeTitle = favoritesTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters while leaving
    // the attach decision to the flag.
    View root = inflater.inflate(R.layout.favorites_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesTypeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to the shared throw below instead of repeating it
    // per view.
    missingId: {
      id = R.id.favorites_type_logo;
      ImageView favoritesTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypeLogo == null) {
        break missingId;
      }

      id = R.id.favorites_type_title;
      TextView favoritesTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypeTitle == null) {
        break missingId;
      }

      return new FavoritesTypeBinding((ConstraintLayout) rootView, favoritesTypeLogo, favoritesTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
