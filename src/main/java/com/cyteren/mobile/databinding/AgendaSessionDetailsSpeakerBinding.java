/*
 * Binds the four child views of the agenda_session_details_speaker layout, one image view and
 * three text views, to the final fields of a single holder. inflate builds the view tree and
 * passes its root to bind. bind looks up each ID in turn and throws on the first one absent.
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
 * Typed references to the views of R.layout.agenda_session_details_speaker.
 */
public final class AgendaSessionDetailsSpeakerBinding implements ViewBinding {
  /**
   * This field is returned by getRoot. It comes from casting bind's argument, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agendaSessionDetailsSpeakerCompany;

  @NonNull
  public final ImageView agendaSessionDetailsSpeakerIcon;

  @NonNull
  public final TextView agendaSessionDetailsSpeakerName;

  @NonNull
  public final TextView agendaSessionDetailsSpeakerTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * views it has found.
   */
  private AgendaSessionDetailsSpeakerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agendaSessionDetailsSpeakerCompany, @NonNull ImageView agendaSessionDetailsSpeakerIcon, @NonNull TextView agendaSessionDetailsSpeakerName, @NonNull TextView agendaSessionDetailsSpeakerTitle) {
    this.rootView = rootView;
    this.agendaSessionDetailsSpeakerCompany = agendaSessionDetailsSpeakerCompany;
    this.agendaSessionDetailsSpeakerIcon = agendaSessionDetailsSpeakerIcon;
    this.agendaSessionDetailsSpeakerName = agendaSessionDetailsSpeakerName;
    this.agendaSessionDetailsSpeakerTitle = agendaSessionDetailsSpeakerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaSessionDetailsSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static AgendaSessionDetailsSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the speaker layout's own root, which is what bind
    // searches and casts.
    View root = inflater.inflate(R.layout.agenda_session_details_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaSessionDetailsSpeakerBinding bind(@NonNull View rootView) {
    int id;
    // With four lookups, the error path can be reached from four places. For example, a missing
    // name view leaves id at the name ID after the company and icon views were found.
    missingId: {
      id = R.id.agenda_session_details_speaker_company;
      TextView agendaSessionDetailsSpeakerCompany = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDetailsSpeakerCompany == null) {
        break missingId;
      }

      id = R.id.agenda_session_details_speaker_icon;
      ImageView agendaSessionDetailsSpeakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDetailsSpeakerIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_details_speaker_name;
      TextView agendaSessionDetailsSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDetailsSpeakerName == null) {
        break missingId;
      }

      id = R.id.agenda_session_details_speaker_title;
      TextView agendaSessionDetailsSpeakerTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDetailsSpeakerTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded, so the returned binding has no null field.
      return new AgendaSessionDetailsSpeakerBinding((ConstraintLayout) rootView, agendaSessionDetailsSpeakerCompany, agendaSessionDetailsSpeakerIcon, agendaSessionDetailsSpeakerName, agendaSessionDetailsSpeakerTitle);
    }
    // The resource name of the ID that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
