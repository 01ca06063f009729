/*
 * Binds a task row whose RelativeLayout root holds a content ConstraintLayout and three TextViews.
 * inflate creates the tree and optionally attaches it. bind resolves four children by id and stops
 * at the first missing one, while the layout field is filled from the root itself.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class GamificationTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout gamificationTaskContent;

  @NonNull
  public final TextView gamificationTaskJobDescription;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout gamificationTaskLayout;

  @NonNull
  public final TextView gamificationTaskPoints;

  @NonNull
  public final TextView gamificationTaskTitle;

  private GamificationTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout gamificationTaskContent,
      @NonNull TextView gamificationTaskJobDescription,
      @NonNull RelativeLayout gamificationTaskLayout, @NonNull TextView gamificationTaskPoints,
      @NonNull TextView gamificationTaskTitle) {
    this.rootView = rootView;
    this.gamificationTaskContent = gamificationTaskContent;
    this.gamificationTaskJobDescription = gamificationTaskJobDescription;
    this.gamificationTaskLayout = gamificationTaskLayout;
    this.gamificationTaskPoints = gamificationTaskPoints;
    this.gamificationTaskTitle = gamificationTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the parent only provides layout parameters, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gamification_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.gamification_task_content;
      ConstraintLayout gamificationTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTaskContent == null) {
        break missingId;
      }

      id = R.id.gamification_task_job_description;
      TextView gamificationTaskJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTaskJobDescription == null) {
        break missingId;
      }

      // No lookup is done for this field, so id stays at the job-description id. A root that is
      // not a RelativeLayout throws ClassCastException here, before the points and title lookups
      // run.
      RelativeLayout gamificationTaskLayout = (RelativeLayout) rootView;

      id = R.id.gamification_task_points;
      // For example, if points is missing, id was set to the points id just above, so the message
      // names points and the title lookup is skipped.
      TextView gamificationTaskPoints = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTaskPoints == null) {
        break missingId;
      }

      id = R.id.gamification_task_title;
      TextView gamificationTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTaskTitle == null) {
        break missingId;
      }

      // rootView and gamificationTaskLayout are passed as the same reference.
      return new GamificationTaskBinding((RelativeLayout) rootView, gamificationTaskContent,
          gamificationTaskJobDescription, gamificationTaskLayout, gamificationTaskPoints,
          gamificationTaskTitle);
    }
    // Runs only after a break and resolves the last recorded id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
