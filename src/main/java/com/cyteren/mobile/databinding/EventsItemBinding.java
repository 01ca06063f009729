/*
 * Binds the events_item layout, whose root is a MaterialCardView rather than a ConstraintLayout,
 * and getRoot returns that card type. inflate builds the tree from R.layout.events_item and calls
 * bind. bind finds the cover photo, description and title by ID and builds the instance. If a
 * lookup fails, bind throws NullPointerException carrying that ID's resource name instead of
 * returning.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class EventsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView eventsItemCoverPhoto;

  @NonNull
  public final TextView eventsItemDescription;

  @NonNull
  public final TextView eventsItemTitle;

  private EventsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView eventsItemCoverPhoto, @NonNull TextView eventsItemDescription,
      @NonNull TextView eventsItemTitle) {
    this.rootView = rootView;
    this.eventsItemCoverPhoto = eventsItemCoverPhoto;
    this.eventsItemDescription = eventsItemDescription;
    this.eventsItemTitle = eventsItemTitle;
  }

  /**
   * Returns the card type, so callers can use MaterialCardView methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the card itself is returned and handed to bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are written in camel case and match the field names. The order cover photo,
      // description, title decides which ID the error reports when several are missing.
      id = R.id.eventsItemCoverPhoto;
      ImageView eventsItemCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemCoverPhoto == null) {
        break missingId;
      }

      id = R.id.eventsItemDescription;
      TextView eventsItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemDescription == null) {
        break missingId;
      }

      id = R.id.eventsItemTitle;
      TextView eventsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemTitle == null) {
        break missingId;
      }

      // The cast to MaterialCardView throws ClassCastException if the root is another type. It
      // runs only after all three lookups have succeeded.
      return new EventsItemBinding((MaterialCardView) rootView, eventsItemCoverPhoto,
          eventsItemDescription, eventsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
