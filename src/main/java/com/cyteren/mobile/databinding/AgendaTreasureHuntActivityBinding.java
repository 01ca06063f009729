/*
 * Binds the three child views of the agenda_treasure_hunt_activity layout, an image view, a
 * container and a title, to final fields. inflate builds the layout, and bind resolves each ID in
 * order, then either constructs the binding or throws naming the first absent ID.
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
 * Typed references to the views of R.layout.agenda_treasure_hunt_activity.
 */
public final class AgendaTreasureHuntActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as ImageView, so bind succeeds only if the view with this ID is an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView agendaTreasureHuntActivityCheckbox;

  @NonNull
  public final ConstraintLayout agendaTreasureHuntActivityContainer;

  @NonNull
  public final TextView agendaTreasureHuntActivityTitle;

  /**
   * The constructor is private and only assigns fields. bind has already ensured that none of the
   * three children is null.
   */
  private AgendaTreasureHuntActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView agendaTreasureHuntActivityCheckbox, @NonNull ConstraintLayout agendaTreasureHuntActivityContainer, @NonNull TextView agendaTreasureHuntActivityTitle) {
    this.rootView = rootView;
    this.agendaTreasureHuntActivityCheckbox = agendaTreasureHuntActivityCheckbox;
    this.agendaTreasureHuntActivityContainer = agendaTreasureHuntActivityContainer;
    this.agendaTreasureHuntActivityTitle = agendaTreasureHuntActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaTreasureHuntActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating unattached and adding the view
   * afterwards keeps the returned view the layout root.
   */
  @NonNull
  public static AgendaTreasureHuntActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agenda_treasure_hunt_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaTreasureHuntActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id still at the ID just tried. A missing container,
    // for instance, is reported after the checkbox was found.
    missingId: {
      id = R.id.agenda_treasure_hunt_activity_checkbox;
      ImageView agendaTreasureHuntActivityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntActivityCheckbox == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_activity_container;
      ConstraintLayout agendaTreasureHuntActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntActivityContainer == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_activity_title;
      TextView agendaTreasureHuntActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntActivityTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must also be a ConstraintLayout, or the
      // cast fails.
      return new AgendaTreasureHuntActivityBinding((ConstraintLayout) rootView, agendaTreasureHuntActivityCheckbox, agendaTreasureHuntActivityContainer, agendaTreasureHuntActivityTitle);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
