/*
 * Binds the leaderboard layout's eight required child views to final fields under a
 * ConstraintLayout root. inflate builds the tree and optionally attaches it, then bind resolves
 * every child by id, and an instance exists only if each lookup succeeds. Callers reach the
 * children through the public fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class GamificationLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout gamificationLeaderboardBadgesContentArea;

  @NonNull
  public final RecyclerView gamificationLeaderboardBadgesRecyclerView;

  /**
   * Found by id among the root's descendants, so this is a separate view from the ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gamificationLeaderboardContainer;

  @NonNull
  public final TextView gamificationLeaderboardDescription;

  @NonNull
  public final ImageView gamificationLeaderboardIcon;

  @NonNull
  public final TextView gamificationLeaderboardName;

  @NonNull
  public final TextView gamificationLeaderboardPoints;

  @NonNull
  public final TextView gamificationLeaderboardRank;

  /**
   * Private, so instances come only from bind, after each of the eight views has been found.
   */
  private GamificationLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout gamificationLeaderboardBadgesContentArea,
      @NonNull RecyclerView gamificationLeaderboardBadgesRecyclerView,
      @NonNull ConstraintLayout gamificationLeaderboardContainer,
      @NonNull TextView gamificationLeaderboardDescription,
      @NonNull ImageView gamificationLeaderboardIcon, @NonNull TextView gamificationLeaderboardName,
      @NonNull TextView gamificationLeaderboardPoints,
      @NonNull TextView gamificationLeaderboardRank) {
    this.rootView = rootView;
    this.gamificationLeaderboardBadgesContentArea = gamificationLeaderboardBadgesContentArea;
    this.gamificationLeaderboardBadgesRecyclerView = gamificationLeaderboardBadgesRecyclerView;
    this.gamificationLeaderboardContainer = gamificationLeaderboardContainer;
    this.gamificationLeaderboardDescription = gamificationLeaderboardDescription;
    this.gamificationLeaderboardIcon = gamificationLeaderboardIcon;
    this.gamificationLeaderboardName = gamificationLeaderboardName;
    this.gamificationLeaderboardPoints = gamificationLeaderboardPoints;
    this.gamificationLeaderboardRank = gamificationLeaderboardRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent supply
    // layout parameters; attaching happens below, where a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.gamification_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing one breaks out with id still set to
      // it. For example, if the container and rank views are both absent, id stops at the
      // container id and the rank lookup never runs, so only the container is reported.
      id = R.id.gamification_leaderboard_badges_content_area;
      RelativeLayout gamificationLeaderboardBadgesContentArea = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardBadgesContentArea == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_badges_recycler_view;
      // The generic lookup takes its type from the variable, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of the missing-view error.
      RecyclerView gamificationLeaderboardBadgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardBadgesRecyclerView == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_container;
      ConstraintLayout gamificationLeaderboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardContainer == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_description;
      TextView gamificationLeaderboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardDescription == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_icon;
      ImageView gamificationLeaderboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardIcon == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_name;
      TextView gamificationLeaderboardName = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardName == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_points;
      TextView gamificationLeaderboardPoints = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardPoints == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_rank;
      TextView gamificationLeaderboardRank = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardRank == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type passes every
      // lookup first and then throws ClassCastException.
      return new GamificationLeaderboardBinding((ConstraintLayout) rootView,
          gamificationLeaderboardBadgesContentArea, gamificationLeaderboardBadgesRecyclerView,
          gamificationLeaderboardContainer, gamificationLeaderboardDescription,
          gamificationLeaderboardIcon, gamificationLeaderboardName, gamificationLeaderboardPoints,
          gamificationLeaderboardRank);
    }
    // Reached only by a break; getResourceName turns the recorded numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, and the exception type is NullPointerException even
    // though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
