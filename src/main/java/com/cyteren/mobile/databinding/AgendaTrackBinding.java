/*
 * Binds the agenda_track layout's RecyclerView and title text view to final fields. inflate
 * creates the layout, and bind checks both IDs, throwing for the first one that is absent.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Typed references to the views of R.layout.agenda_track.
 */
public final class AgendaTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored here. bind sets no adapter or layout manager on this view.
   */
  @NonNull
  public final RecyclerView agendaSessionsRecyclerView;

  @NonNull
  public final TextView agendaTitleStageTitle;

  private AgendaTrackBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView agendaSessionsRecyclerView, @NonNull TextView agendaTitleStageTitle) {
    this.rootView = rootView;
    this.agendaSessionsRecyclerView = agendaSessionsRecyclerView;
    this.agendaTitleStageTitle = agendaTitleStageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is inflated unattached and
   * then added by hand, so bind receives the layout root itself.
   */
  @NonNull
  public static AgendaTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agenda_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaTrackBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a missing title leaves id at the title ID, after the list lookup has
    // already succeeded.
    missingId: {
      id = R.id.agenda_sessions_recycler_view;
      RecyclerView agendaSessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_title_stage_title;
      TextView agendaTitleStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTitleStageTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Both children are known to be
      // non-null at this point.
      return new AgendaTrackBinding((ConstraintLayout) rootView, agendaSessionsRecyclerView, agendaTitleStageTitle);
    }
    // The failing ID's resource name, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
