/*
 * Binds the speaker_session layout: a ConstraintLayout root, an inner agendaSession
 * ConstraintLayout, and four TextViews named date, live, time and title. inflate hands the new
 * root to bind. bind finds the five children by id in field order, then stores the root both as
 * rootView and as agendaStageContentArea. If any child is missing, bind throws an exception naming
 * the first absent id instead of building an instance.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class SpeakerSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id under the root, so this is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout agendaSession;

  @NonNull
  public final TextView agendaSessionDate;

  @NonNull
  public final TextView agendaSessionLive;

  @NonNull
  public final TextView agendaSessionTime;

  @NonNull
  public final TextView agendaSessionTitle;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout agendaStageContentArea;

  /**
   * Private, so instances come only from bind, once all five children are found.
   */
  private SpeakerSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agendaSession, @NonNull TextView agendaSessionDate,
      @NonNull TextView agendaSessionLive, @NonNull TextView agendaSessionTime,
      @NonNull TextView agendaSessionTitle,
      @NonNull ConstraintLayout agendaStageContentArea) {
    this.rootView = rootView;
    this.agendaSession = agendaSession;
    this.agendaSessionDate = agendaSessionDate;
    this.agendaSessionLive = agendaSessionLive;
    this.agendaSessionTime = agendaSessionTime;
    this.agendaSessionTitle = agendaSessionTitle;
    this.agendaStageContentArea = agendaStageContentArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakerSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false. The parent only shapes layout params, and a requested attach
    // happens below with a non-null parent.
    View root = inflater.inflate(R.layout.speaker_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakerSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing child. If
    // date and title are both absent, date is reported because it is checked earlier.
    missingId: {
      id = R.id.agenda_session;
      ConstraintLayout agendaSession = ViewBindings.findChildViewById(rootView, id);
      if (agendaSession == null) {
        break missingId;
      }

      id = R.id.agenda_session_date;
      TextView agendaSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDate == null) {
        break missingId;
      }

      id = R.id.agenda_session_live;
      TextView agendaSessionLive = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionLive == null) {
        break missingId;
      }

      id = R.id.agenda_session_time;
      TextView agendaSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionTime == null) {
        break missingId;
      }

      id = R.id.agenda_session_title;
      TextView agendaSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionTitle == null) {
        break missingId;
      }

      // This is the root cast, not a lookup. It runs after all five children are found, so a wrong
      // root class surfaces as ClassCastException only when the layout is otherwise complete.
      ConstraintLayout agendaStageContentArea = (ConstraintLayout) rootView;

      return new SpeakerSessionBinding((ConstraintLayout) rootView, agendaSession, agendaSessionDate,
          agendaSessionLive, agendaSessionTime, agendaSessionTitle, agendaStageContentArea);
    }
    // Resolves the id to its resource name for the message. No field can be null in a returned
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
