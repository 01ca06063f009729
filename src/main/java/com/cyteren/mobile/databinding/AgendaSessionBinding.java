/*
 * Looks up the views of the agenda_session layout once and keeps them as typed final fields, so
 * callers can reach each child without searching again. Both inflate overloads build the layout
 * and pass its root to bind, or a caller can pass an already inflated root to bind directly. bind
 * resolves twelve child IDs in a fixed order, then either builds the instance or throws, naming
 * the first ID it could not find. The references never change after construction.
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

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

/**
 * Typed references to the views of R.layout.agenda_session.
 */
public final class AgendaSessionBinding implements ViewBinding {
  /**
   * This is the layout's top view. It is private and reached only through getRoot. bind casts the
   * root it is given to ConstraintLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agendaNextupContainer;

  @NonNull
  public final ConstraintLayout agendaSession;

  @NonNull
  public final TextView agendaSessionAddition1st;

  @NonNull
  public final TextView agendaSessionAddition2nd;

  /**
   * This field is typed as the Material card class, so the view with this ID must be that class or
   * a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final MaterialCardView agendaSessionContainerBorder;

  @NonNull
  public final TextView agendaSessionDate;

  @NonNull
  public final TextView agendaSessionDescription;

  @NonNull
  public final TextView agendaSessionLive;

  @NonNull
  public final ImageView agendaSessionTasksFlag;

  @NonNull
  public final TextView agendaSessionTime;

  @NonNull
  public final TextView agendaSessionTimeUpper;

  @NonNull
  public final TextView agendaSessionTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null views in
   * the same order as these parameters.
   */
  private AgendaSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout agendaNextupContainer, @NonNull ConstraintLayout agendaSession, @NonNull TextView agendaSessionAddition1st, @NonNull TextView agendaSessionAddition2nd, @NonNull MaterialCardView agendaSessionContainerBorder, @NonNull TextView agendaSessionDate, @NonNull TextView agendaSessionDescription, @NonNull TextView agendaSessionLive, @NonNull ImageView agendaSessionTasksFlag, @NonNull TextView agendaSessionTime, @NonNull TextView agendaSessionTimeUpper, @NonNull TextView agendaSessionTitle) {
    this.rootView = rootView;
    this.agendaNextupContainer = agendaNextupContainer;
    this.agendaSession = agendaSession;
    this.agendaSessionAddition1st = agendaSessionAddition1st;
    this.agendaSessionAddition2nd = agendaSessionAddition2nd;
    this.agendaSessionContainerBorder = agendaSessionContainerBorder;
    this.agendaSessionDate = agendaSessionDate;
    this.agendaSessionDescription = agendaSessionDescription;
    this.agendaSessionLive = agendaSessionLive;
    this.agendaSessionTasksFlag = agendaSessionTasksFlag;
    this.agendaSessionTime = agendaSessionTime;
    this.agendaSessionTimeUpper = agendaSessionTimeUpper;
    this.agendaSessionTitle = agendaSessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AgendaSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, and
    // bind needs that root to find the children and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.agenda_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaSessionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID just tried, so one throw site serves all twelve lookups.
    missingId: {
      id = R.id.agenda_nextup_container;
      ConstraintLayout agendaNextupContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaNextupContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session;
      ConstraintLayout agendaSession = ViewBindings.findChildViewById(rootView, id);
      if (agendaSession == null) {
        break missingId;
      }

      id = R.id.agenda_session_addition_1st;
      TextView agendaSessionAddition1st = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionAddition1st == null) {
        break missingId;
      }

      id = R.id.agenda_session_addition_2nd;
      TextView agendaSessionAddition2nd = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionAddition2nd == null) {
        break missingId;
      }

      id = R.id.agenda_session_container_border;
      MaterialCardView agendaSessionContainerBorder = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContainerBorder == null) {
        break missingId;
      }

      // Lookups run in the listed order and stop at the first miss. If agenda_session_date were
      // absent, the five IDs before it would already be found and id would hold the date ID. The
      // message would then name only that ID, even if later IDs were also absent.
      id = R.id.agenda_session_date;
      TextView agendaSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDate == null) {
        break missingId;
      }

      id = R.id.agenda_session_description;
      TextView agendaSessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDescription == null) {
        break missingId;
      }

      id = R.id.agenda_session_live;
      TextView agendaSessionLive = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionLive == null) {
        break missingId;
      }

      id = R.id.agenda_session_tasks_flag;
      ImageView agendaSessionTasksFlag = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionTasksFlag == null) {
        break missingId;
      }

      id = R.id.agenda_session_time;
      TextView agendaSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionTime == null) {
        break missingId;
      }

      id = R.id.agenda_session_time_upper;
      TextView agendaSessionTimeUpper = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionTimeUpper == null) {
        break missingId;
      }

      id = R.id.agenda_session_title;
      TextView agendaSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionTitle == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups have succeeded, so every field of the
      // new instance is non-null.
      return new AgendaSessionBinding((ConstraintLayout) rootView, agendaNextupContainer, agendaSession, agendaSessionAddition1st, agendaSessionAddition2nd, agendaSessionContainerBorder, agendaSessionDate, agendaSessionDescription, agendaSessionLive, agendaSessionTasksFlag, agendaSessionTime, agendaSessionTimeUpper, agendaSessionTitle);
    }
    // Turns the numeric id into its resource name, so the message shows the layout's ID name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
