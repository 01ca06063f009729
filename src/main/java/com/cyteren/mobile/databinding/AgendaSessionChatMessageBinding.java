/*
 * Resolves the ten child views of the agenda_session_chat_message layout into final typed fields.
 * The fields fall into a group whose IDs carry "me" and a group whose IDs carry "other". Both
 * inflate overloads lead into bind, which searches under the root for each ID in declaration
 * order. bind then either constructs the binding or throws for the first ID not found. Both groups
 * are required, so bind returns no binding if any view of either group is absent.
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
 * Typed references to the views of R.layout.agenda_session_chat_message.
 */
public final class AgendaSessionChatMessageBinding implements ViewBinding {
  /**
   * The root is held apart from the children because getRoot must return the root itself. bind
   * supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agendaSessionChatMessageMeContainer;

  @NonNull
  public final TextView agendaSessionChatMessageMeDescription;

  @NonNull
  public final TextView agendaSessionChatMessageMeTime;

  @NonNull
  public final ConstraintLayout agendaSessionChatMessageOtherContainer;

  @NonNull
  public final TextView agendaSessionChatMessageOtherDescription;

  @NonNull
  public final ImageView agendaSessionChatMessageOtherIcon;

  @NonNull
  public final TextView agendaSessionChatMessageOtherIsSupervisor;

  /**
   * This field is declared as plain View, so any view type with this ID satisfies bind. The other
   * fields restrict their views to a specific class.
   */
  @NonNull
  public final View agendaSessionChatMessageOtherIsSupervisorLine;

  @NonNull
  public final TextView agendaSessionChatMessageOtherName;

  @NonNull
  public final TextView agendaSessionChatMessageOtherTime;

  /**
   * The constructor stores references only and performs no lookup or check. It relies on bind to
   * pass the root plus ten non-null children.
   */
  private AgendaSessionChatMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout agendaSessionChatMessageMeContainer, @NonNull TextView agendaSessionChatMessageMeDescription, @NonNull TextView agendaSessionChatMessageMeTime, @NonNull ConstraintLayout agendaSessionChatMessageOtherContainer, @NonNull TextView agendaSessionChatMessageOtherDescription, @NonNull ImageView agendaSessionChatMessageOtherIcon, @NonNull TextView agendaSessionChatMessageOtherIsSupervisor, @NonNull View agendaSessionChatMessageOtherIsSupervisorLine, @NonNull TextView agendaSessionChatMessageOtherName, @NonNull TextView agendaSessionChatMessageOtherTime) {
    this.rootView = rootView;
    this.agendaSessionChatMessageMeContainer = agendaSessionChatMessageMeContainer;
    this.agendaSessionChatMessageMeDescription = agendaSessionChatMessageMeDescription;
    this.agendaSessionChatMessageMeTime = agendaSessionChatMessageMeTime;
    this.agendaSessionChatMessageOtherContainer = agendaSessionChatMessageOtherContainer;
    this.agendaSessionChatMessageOtherDescription = agendaSessionChatMessageOtherDescription;
    this.agendaSessionChatMessageOtherIcon = agendaSessionChatMessageOtherIcon;
    this.agendaSessionChatMessageOtherIsSupervisor = agendaSessionChatMessageOtherIsSupervisor;
    this.agendaSessionChatMessageOtherIsSupervisorLine = agendaSessionChatMessageOtherIsSupervisorLine;
    this.agendaSessionChatMessageOtherName = agendaSessionChatMessageOtherName;
    this.agendaSessionChatMessageOtherTime = agendaSessionChatMessageOtherTime;
  }

  /**
   * Returns the same root on every call: the one bind received, or the one inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. Placing it somewhere is left to the caller.
   */
  @NonNull
  public static AgendaSessionChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaSessionChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root instead of parent, which bind needs
    // to search and cast. Parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.agenda_session_chat_message, parent, false);
    // Attaching here rather than through the inflater means bind always receives the layout root,
    // even when the caller wants the root placed in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaSessionChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id left at the ID just tried, so the code
    // after the block knows which ID was absent.
    missingId: {
      id = R.id.agenda_session_chat_message_me_container;
      ConstraintLayout agendaSessionChatMessageMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageMeContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message_me_description;
      TextView agendaSessionChatMessageMeDescription = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageMeDescription == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message_me_time;
      TextView agendaSessionChatMessageMeTime = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageMeTime == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message_other_container;
      ConstraintLayout agendaSessionChatMessageOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageOtherContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message_other_description;
      TextView agendaSessionChatMessageOtherDescription = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageOtherDescription == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message_other_icon;
      ImageView agendaSessionChatMessageOtherIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageOtherIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message_other_is_supervisor;
      TextView agendaSessionChatMessageOtherIsSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageOtherIsSupervisor == null) {
        break missingId;
      }

      // If this view is absent, the first seven lookups have already succeeded and id is left at
      // the supervisor line ID. The thrown message names that ID, and the lookups after it are
      // never tried.
      id = R.id.agenda_session_chat_message_other_is_supervisor_line;
      View agendaSessionChatMessageOtherIsSupervisorLine = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageOtherIsSupervisorLine == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message_other_name;
      TextView agendaSessionChatMessageOtherName = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageOtherName == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message_other_time;
      TextView agendaSessionChatMessageOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessageOtherTime == null) {
        break missingId;
      }

      // This line is only reached when all ten children were found, so no field of the returned
      // binding is null.
      return new AgendaSessionChatMessageBinding((ConstraintLayout) rootView, agendaSessionChatMessageMeContainer, agendaSessionChatMessageMeDescription, agendaSessionChatMessageMeTime, agendaSessionChatMessageOtherContainer, agendaSessionChatMessageOtherDescription, agendaSessionChatMessageOtherIcon, agendaSessionChatMessageOtherIsSupervisor, agendaSessionChatMessageOtherIsSupervisorLine, agendaSessionChatMessageOtherName, agendaSessionChatMessageOtherTime);
    }
    // getResourceName turns id into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
