/*
 * Binds an author entry made of a card view, a content container and two text views, a label and a
 * name. The content container is the layout root itself, so bind searches only for the card and
 * the two texts, and a missing one aborts with an exception naming its id.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class EpostersEposterAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView eposterAuthorCardView;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, so changes made through any of
   * these references affect the one root view.
   */
  @NonNull
  public final ConstraintLayout eposterAuthorContent;

  @NonNull
  public final TextView eposterAuthorLabel;

  @NonNull
  public final TextView eposterAuthorName;

  private EpostersEposterAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView eposterAuthorCardView,
      @NonNull ConstraintLayout eposterAuthorContent, @NonNull TextView eposterAuthorLabel,
      @NonNull TextView eposterAuthorName) {
    this.rootView = rootView;
    this.eposterAuthorCardView = eposterAuthorCardView;
    this.eposterAuthorContent = eposterAuthorContent;
    this.eposterAuthorLabel = eposterAuthorLabel;
    this.eposterAuthorName = eposterAuthorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpostersEposterAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpostersEposterAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root,
    // which bind casts into both root fields.
    View root = inflater.inflate(R.layout.eposters_eposter_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpostersEposterAuthorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eposter_author_card_view;
      CardView eposterAuthorCardView = ViewBindings.findChildViewById(rootView, id);
      if (eposterAuthorCardView == null) {
        break missingId;
      }

      // No lookup and no id assignment happen for the root, so a later failure still reports the
      // id of a view that was searched; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout eposterAuthorContent = (ConstraintLayout) rootView;

      id = R.id.eposter_author_label;
      TextView eposterAuthorLabel = ViewBindings.findChildViewById(rootView, id);
      if (eposterAuthorLabel == null) {
        break missingId;
      }

      id = R.id.eposter_author_name;
      TextView eposterAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (eposterAuthorName == null) {
        break missingId;
      }

      return new EpostersEposterAuthorBinding((ConstraintLayout) rootView, eposterAuthorCardView,
          eposterAuthorContent, eposterAuthorLabel, eposterAuthorName);
    }
    // Example: if the label is missing, id was last set to eposter_author_label, so the message
    // names that id and the name view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
