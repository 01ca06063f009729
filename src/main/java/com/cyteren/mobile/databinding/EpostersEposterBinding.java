/*
 * Holds typed references to the five views of the eposters_eposter layout, so callers read them as
 * fields instead of looking each one up. Both inflate overloads end in bind. bind resolves every
 * child by resource id in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws, naming the first id that failed. The root view must be a ConstraintLayout.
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

public final class EpostersEposterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView epostersEposterCardView;

  @NonNull
  public final ConstraintLayout epostersEposterContainer;

  @NonNull
  public final TextView epostersEposterDescription;

  @NonNull
  public final ImageView epostersEposterImage;

  @NonNull
  public final TextView epostersEposterName;

  private EpostersEposterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView epostersEposterCardView, @NonNull ConstraintLayout epostersEposterContainer,
      @NonNull TextView epostersEposterDescription, @NonNull ImageView epostersEposterImage,
      @NonNull TextView epostersEposterName) {
    this.rootView = rootView;
    this.epostersEposterCardView = epostersEposterCardView;
    this.epostersEposterContainer = epostersEposterContainer;
    this.epostersEposterDescription = epostersEposterDescription;
    this.epostersEposterImage = epostersEposterImage;
    this.epostersEposterName = epostersEposterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpostersEposterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached,
    // so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpostersEposterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root. Attachment happens below via addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.eposters_eposter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpostersEposterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends either in the return, when all five views exist, or in a break that
    // leaves id holding the one that was missing. For example, if the card view and container are
    // found but the description is not, id is eposters_eposter_description when control reaches
    // the throw.
    missingId: {
      id = R.id.eposters_eposter_card_view;
      CardView epostersEposterCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (epostersEposterCardView == null) {
        break missingId;
      }

      id = R.id.eposters_eposter_container;
      ConstraintLayout epostersEposterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (epostersEposterContainer == null) {
        break missingId;
      }

      id = R.id.eposters_eposter_description;
      TextView epostersEposterDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (epostersEposterDescription == null) {
        break missingId;
      }

      id = R.id.eposters_eposter_image;
      ImageView epostersEposterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (epostersEposterImage == null) {
        break missingId;
      }

      id = R.id.eposters_eposter_name;
      TextView epostersEposterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (epostersEposterName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new EpostersEposterBinding((ConstraintLayout) rootView, epostersEposterCardView,
          epostersEposterContainer, epostersEposterDescription, epostersEposterImage,
          epostersEposterName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
