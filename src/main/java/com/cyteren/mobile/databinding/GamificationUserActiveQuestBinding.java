/*
 * Binds an active-quest row: a RelativeLayout root with a content ConstraintLayout, an icon and
 * three TextViews. inflate builds the tree and optionally attaches it. bind then looks the five
 * children up by id in a fixed order, keeping the id of the current lookup so a failure can be
 * named, and builds the binding only when all are found. The layout field reuses the root rather
 * than a child.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class GamificationUserActiveQuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout gamificationUserActiveQuestContent;

  @NonNull
  public final ImageView gamificationUserActiveQuestIcon;

  @NonNull
  public final TextView gamificationUserActiveQuestJobDescription;

  /**
   * Same object as rootView; bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout gamificationUserActiveQuestLayout;

  @NonNull
  public final TextView gamificationUserActiveQuestPoints;

  @NonNull
  public final TextView gamificationUserActiveQuestTitle;

  /**
   * Private, so bind is the only path that constructs a binding, and each field is non-null once
   * an instance exists.
   */
  private GamificationUserActiveQuestBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout gamificationUserActiveQuestContent,
      @NonNull ImageView gamificationUserActiveQuestIcon,
      @NonNull TextView gamificationUserActiveQuestJobDescription,
      @NonNull RelativeLayout gamificationUserActiveQuestLayout,
      @NonNull TextView gamificationUserActiveQuestPoints,
      @NonNull TextView gamificationUserActiveQuestTitle) {
    this.rootView = rootView;
    this.gamificationUserActiveQuestContent = gamificationUserActiveQuestContent;
    this.gamificationUserActiveQuestIcon = gamificationUserActiveQuestIcon;
    this.gamificationUserActiveQuestJobDescription = gamificationUserActiveQuestJobDescription;
    this.gamificationUserActiveQuestLayout = gamificationUserActiveQuestLayout;
    this.gamificationUserActiveQuestPoints = gamificationUserActiveQuestPoints;
    this.gamificationUserActiveQuestTitle = gamificationUserActiveQuestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationUserActiveQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationUserActiveQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only shapes layout parameters; the addView
    // below throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.gamification_user_active_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationUserActiveQuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that on a break id holds the view that failed,
      // not an earlier one.
      id = R.id.gamification_user_active_quest_content;
      ConstraintLayout gamificationUserActiveQuestContent = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserActiveQuestContent == null) {
        break missingId;
      }

      id = R.id.gamification_user_active_quest_icon;
      ImageView gamificationUserActiveQuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserActiveQuestIcon == null) {
        break missingId;
      }

      id = R.id.gamification_user_active_quest_job_description;
      TextView gamificationUserActiveQuestJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserActiveQuestJobDescription == null) {
        break missingId;
      }

      // This is not an id lookup, so id keeps the job-description value. A root that is not a
      // RelativeLayout throws ClassCastException here, before the points and title lookups.
      RelativeLayout gamificationUserActiveQuestLayout = (RelativeLayout) rootView;

      id = R.id.gamification_user_active_quest_points;
      TextView gamificationUserActiveQuestPoints = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserActiveQuestPoints == null) {
        break missingId;
      }

      // If several views are absent, only the first in this order is reported. For example, a
      // missing icon and a missing title report the icon, since the break skips everything after
      // it.
      id = R.id.gamification_user_active_quest_title;
      TextView gamificationUserActiveQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserActiveQuestTitle == null) {
        break missingId;
      }

      return new GamificationUserActiveQuestBinding((RelativeLayout) rootView,
          gamificationUserActiveQuestContent, gamificationUserActiveQuestIcon,
          gamificationUserActiveQuestJobDescription, gamificationUserActiveQuestLayout,
          gamificationUserActiveQuestPoints, gamificationUserActiveQuestTitle);
    }
    // getResourceName gives the package:type/entry form of the recorded id, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
