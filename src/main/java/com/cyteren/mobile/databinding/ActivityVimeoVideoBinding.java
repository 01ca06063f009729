/*
 * Binds the activity_vimeo_video layout: a ConstraintLayout root, a session bar with header,
 * progress bar and seven reaction icons, a session container, a nested video container and an
 * ExoPlayer PlayerView. inflate builds the tree and hands the root to bind, which resolves
 * thirteen children by ID in field order and fails fast with a NullPointerException naming the
 * first absent ID. One field, vimeoActivityContainer, is never looked up: bind fills it with the
 * root itself, so it and getRoot return the same object. Nothing else is stored; the class only
 * gathers references.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.cyteren.mobile.R;

/**
 * All fifteen fields are final and non-null once constructed, and the constructor is reachable
 * only through bind.
 */
public final class ActivityVimeoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agendaSessionBarArea;

  @NonNull
  public final TextView agendaSessionHeader;

  @NonNull
  public final ProgressBar agendaSessionProgressBar;

  @NonNull
  public final ImageView agendaSessionReactionApplause;

  @NonNull
  public final ImageView agendaSessionReactionHaha;

  @NonNull
  public final ImageView agendaSessionReactionInsightful;

  @NonNull
  public final ImageView agendaSessionReactionLike;

  @NonNull
  public final ImageView agendaSessionReactionLove;

  @NonNull
  public final ImageView agendaSessionReactionSupport;

  @NonNull
  public final ImageView agendaSessionReactionWow;

  @NonNull
  public final LinearLayout sessionContainer;

  /**
   * Refers to the same object as rootView, so changes made through either reference act on the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout vimeoActivityContainer;

  @NonNull
  public final ConstraintLayout vimeoActivityContainerVideo;

  /**
   * Holds the player view only; this class attaches no player to it.
   */
  @NonNull
  public final PlayerView vimeoExoplayer;

  private ActivityVimeoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agendaSessionBarArea, @NonNull TextView agendaSessionHeader,
      @NonNull ProgressBar agendaSessionProgressBar, @NonNull ImageView agendaSessionReactionApplause,
      @NonNull ImageView agendaSessionReactionHaha,
      @NonNull ImageView agendaSessionReactionInsightful,
      @NonNull ImageView agendaSessionReactionLike, @NonNull ImageView agendaSessionReactionLove,
      @NonNull ImageView agendaSessionReactionSupport, @NonNull ImageView agendaSessionReactionWow,
      @NonNull LinearLayout sessionContainer, @NonNull ConstraintLayout vimeoActivityContainer,
      @NonNull ConstraintLayout vimeoActivityContainerVideo, @NonNull PlayerView vimeoExoplayer) {
    this.rootView = rootView;
    this.agendaSessionBarArea = agendaSessionBarArea;
    this.agendaSessionHeader = agendaSessionHeader;
    this.agendaSessionProgressBar = agendaSessionProgressBar;
    this.agendaSessionReactionApplause = agendaSessionReactionApplause;
    this.agendaSessionReactionHaha = agendaSessionReactionHaha;
    this.agendaSessionReactionInsightful = agendaSessionReactionInsightful;
    this.agendaSessionReactionLike = agendaSessionReactionLike;
    this.agendaSessionReactionLove = agendaSessionReactionLove;
    this.agendaSessionReactionSupport = agendaSessionReactionSupport;
    this.agendaSessionReactionWow = agendaSessionReactionWow;
    this.sessionContainer = sessionContainer;
    this.vimeoActivityContainer = vimeoActivityContainer;
    this.vimeoActivityContainerVideo = vimeoActivityContainerVideo;
    this.vimeoExoplayer = vimeoExoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on a standalone root; a given parent supplies
    // layout parameters only.
    View root = inflater.inflate(R.layout.activity_vimeo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true the view is already inside parent here, and stays there even when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can name it; after an early exit it keeps
    // the last ID tried.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: with both the bar area and the wow
      // icon absent, only agenda_session_bar_area is reported.
      id = R.id.agenda_session_bar_area;
      ConstraintLayout agendaSessionBarArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionBarArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_header;
      TextView agendaSessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionHeader == null) {
        break missingId;
      }

      id = R.id.agenda_session_progress_bar;
      ProgressBar agendaSessionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_applause;
      // Each of the seven reaction icons is required; a layout that drops any one makes bind throw
      // rather than leave that field null.
      ImageView agendaSessionReactionApplause = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionApplause == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_haha;
      ImageView agendaSessionReactionHaha = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionHaha == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_insightful;
      ImageView agendaSessionReactionInsightful = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionInsightful == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_like;
      ImageView agendaSessionReactionLike = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionLike == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_love;
      ImageView agendaSessionReactionLove = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionLove == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_support;
      ImageView agendaSessionReactionSupport = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionSupport == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_wow;
      ImageView agendaSessionReactionWow = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionWow == null) {
        break missingId;
      }

      id = R.id.session_container;
      // Typed as LinearLayout, so a view of another class under this ID fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      // The root is used directly instead of being searched, because findChildViewById only visits
      // descendants and could never match the root; no null check is needed, but this cast throws
      // ClassCastException for a non-ConstraintLayout root before the last two lookups run.
      ConstraintLayout vimeoActivityContainer = (ConstraintLayout) rootView;

      id = R.id.vimeo_activity_container_video;
      // Searched from rootView like the rest; findViewById on each child is recursive, so views
      // nested inside this container, such as the player, are still found from the root.
      ConstraintLayout vimeoActivityContainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (vimeoActivityContainerVideo == null) {
        break missingId;
      }

      id = R.id.vimeoExoplayer;
      // The player is required like every other child; a layout without it fails here, with id
      // holding R.id.vimeoExoplayer.
      PlayerView vimeoExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (vimeoExoplayer == null) {
        break missingId;
      }

      // The root is cast again and also passed as vimeoActivityContainer, so the constructor
      // receives the same object twice.
      return new ActivityVimeoVideoBinding((ConstraintLayout) rootView, agendaSessionBarArea,
          agendaSessionHeader, agendaSessionProgressBar, agendaSessionReactionApplause,
          agendaSessionReactionHaha, agendaSessionReactionInsightful, agendaSessionReactionLike,
          agendaSessionReactionLove, agendaSessionReactionSupport, agendaSessionReactionWow,
          sessionContainer, vimeoActivityContainer, vimeoActivityContainerVideo, vimeoExoplayer);
    }
    // Converts the failing ID to its resource name, for example one ending in
    // id/agenda_session_reaction_love when that icon is the first missing view; getResourceName
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
