/*
 * Gives typed access to the favorites_event layout: a ConstraintLayout root holding a logo
 * ImageView and title and date TextViews. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds the object only when all three exist; otherwise it
 * throws, naming the first id it could not find. Callers keep the returned instance and read its
 * public fields or getRoot instead of searching the view tree again.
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
 * Binding for favorites_event: one favorite event row (logo, title, date).
 */
public final class FavoritesEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoritesEventLogo;

  @NonNull
  public final TextView favoritesEventTitle;

  @NonNull
  public final TextView favoritesEventDate;

  private FavoritesEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoritesEventLogo,
      @NonNull TextView favoritesEventTitle,
      @NonNull TextView favoritesEventDate) {
    this.rootView = rootView;
    this.favoritesEventLogo = favoritesEventLogo;
    this.favoritesEventTitle = favoritesEventTitle;
    this.favoritesEventDate = favoritesEventDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters for the
    // root, and attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.favorites_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesEventBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.favorites_event_logo;
      ImageView favoritesEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventLogo == null) {
        break missingId;
      }

      id = R.id.favorites_event_title;
      TextView favoritesEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventTitle == null) {
        break missingId;
      }

      id = R.id.favorites_event_date;
      TextView favoritesEventDate = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventDate == null) {
        break missingId;
      }

      return new FavoritesEventBinding((ConstraintLayout) rootView, favoritesEventLogo, favoritesEventTitle, favoritesEventDate);
    }
    // Reached only through break; getResourceName gives the full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
