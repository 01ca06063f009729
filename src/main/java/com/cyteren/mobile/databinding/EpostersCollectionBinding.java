/*
 * Binds a collection item layout made of a card view, a container, an image and two text views for
 * name and description. Callers get an instance through inflate or bind, and both reach the
 * private constructor only after all five child views have been found, so the fields are never
 * null.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class EpostersCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CardView here is the AndroidX class, not MaterialCardView, so properties only MaterialCardView
   * offers are not reachable through this field without a cast.
   */
  @NonNull
  public final CardView eposterCollectionCardView;

  @NonNull
  public final ConstraintLayout eposterCollectionContainer;

  @NonNull
  public final TextView eposterCollectionDescription;

  @NonNull
  public final ImageView eposterCollectionImage;

  @NonNull
  public final TextView eposterCollectionName;

  private EpostersCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView eposterCollectionCardView,
      @NonNull ConstraintLayout eposterCollectionContainer,
      @NonNull TextView eposterCollectionDescription, @NonNull ImageView eposterCollectionImage,
      @NonNull TextView eposterCollectionName) {
    this.rootView = rootView;
    this.eposterCollectionCardView = eposterCollectionCardView;
    this.eposterCollectionContainer = eposterCollectionContainer;
    this.eposterCollectionDescription = eposterCollectionDescription;
    this.eposterCollectionImage = eposterCollectionImage;
    this.eposterCollectionName = eposterCollectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpostersCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent; the result is unattached, and the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpostersCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater return the layout's own root,
    // not the parent, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.eposters_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpostersCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in alphabetical id order: card view, container, description, image,
    // name. The first null ends the block with id still set to that view's id, so if the image and
    // the name are both absent the message names only eposter_collection_image.
    missingId: {
      id = R.id.eposter_collection_card_view;
      CardView eposterCollectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionCardView == null) {
        break missingId;
      }

      id = R.id.eposter_collection_container;
      ConstraintLayout eposterCollectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionContainer == null) {
        break missingId;
      }

      id = R.id.eposter_collection_description;
      TextView eposterCollectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionDescription == null) {
        break missingId;
      }

      id = R.id.eposter_collection_image;
      ImageView eposterCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionImage == null) {
        break missingId;
      }

      id = R.id.eposter_collection_name;
      TextView eposterCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionName == null) {
        break missingId;
      }

      return new EpostersCollectionBinding((ConstraintLayout) rootView, eposterCollectionCardView,
          eposterCollectionContainer, eposterCollectionDescription, eposterCollectionImage,
          eposterCollectionName);
    }
    // Reached only through a break, so id holds an id that was searched and not found;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
