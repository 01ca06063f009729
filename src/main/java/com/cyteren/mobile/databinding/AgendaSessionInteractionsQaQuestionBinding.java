/*
 * Collects the ten child views of the agenda_session_interactions_qa_question layout into final
 * typed fields. The fields form a "me" group of four views and an "other" group of six. The
 * "other" group has an icon and a name on top of an answered marker, a description and a time.
 * inflate creates the layout and passes its root to bind. bind checks every ID in declaration
 * order and either returns a binding or throws for the first ID it cannot find.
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
 * Typed references to the views of R.layout.agenda_session_interactions_qa_question.
 */
public final class AgendaSessionInteractionsQaQuestionBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind obtains it by casting its argument, so a root that
   * is not a ConstraintLayout fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and its "other" counterpart are TextViews. bind needs both, so each question row
   * binds both answered views whichever group the row shows.
   */
  @NonNull
  public final TextView agendaSessionQaQuestionMeAnswered;

  @NonNull
  public final ConstraintLayout agendaSessionQaQuestionMeContainer;

  @NonNull
  public final TextView agendaSessionQaQuestionMeDescription;

  @NonNull
  public final TextView agendaSessionQaQuestionMeTime;

  @NonNull
  public final TextView agendaSessionQaQuestionOtherAnswered;

  @NonNull
  public final ConstraintLayout agendaSessionQaQuestionOtherContainer;

  @NonNull
  public final TextView agendaSessionQaQuestionOtherDescription;

  @NonNull
  public final ImageView agendaSessionQaQuestionOtherIcon;

  @NonNull
  public final TextView agendaSessionQaQuestionOtherName;

  @NonNull
  public final TextView agendaSessionQaQuestionOtherTime;

  /**
   * The constructor is private and only assigns fields. All null and type checking happens
   * earlier, in bind.
   */
  private AgendaSessionInteractionsQaQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agendaSessionQaQuestionMeAnswered, @NonNull ConstraintLayout agendaSessionQaQuestionMeContainer, @NonNull TextView agendaSessionQaQuestionMeDescription, @NonNull TextView agendaSessionQaQuestionMeTime, @NonNull TextView agendaSessionQaQuestionOtherAnswered, @NonNull ConstraintLayout agendaSessionQaQuestionOtherContainer, @NonNull TextView agendaSessionQaQuestionOtherDescription, @NonNull ImageView agendaSessionQaQuestionOtherIcon, @NonNull TextView agendaSessionQaQuestionOtherName, @NonNull TextView agendaSessionQaQuestionOtherTime) {
    this.rootView = rootView;
    this.agendaSessionQaQuestionMeAnswered = agendaSessionQaQuestionMeAnswered;
    this.agendaSessionQaQuestionMeContainer = agendaSessionQaQuestionMeContainer;
    this.agendaSessionQaQuestionMeDescription = agendaSessionQaQuestionMeDescription;
    this.agendaSessionQaQuestionMeTime = agendaSessionQaQuestionMeTime;
    this.agendaSessionQaQuestionOtherAnswered = agendaSessionQaQuestionOtherAnswered;
    this.agendaSessionQaQuestionOtherContainer = agendaSessionQaQuestionOtherContainer;
    this.agendaSessionQaQuestionOtherDescription = agendaSessionQaQuestionOtherDescription;
    this.agendaSessionQaQuestionOtherIcon = agendaSessionQaQuestionOtherIcon;
    this.agendaSessionQaQuestionOtherName = agendaSessionQaQuestionOtherName;
    this.agendaSessionQaQuestionOtherTime = agendaSessionQaQuestionOtherTime;
  }

  /**
   * Returns the same root object for the binding's whole lifetime, since the field is final.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static AgendaSessionInteractionsQaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static AgendaSessionInteractionsQaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root rather than parent. Parent, when
    // given, only shapes layout parameters.
    View root = inflater.inflate(R.layout.agenda_session_interactions_qa_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaSessionInteractionsQaQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that lookup's
    // ID. This gives all ten lookups one shared error path.
    missingId: {
      id = R.id.agenda_session_qa_question_me_answered;
      TextView agendaSessionQaQuestionMeAnswered = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionMeAnswered == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_question_me_container;
      ConstraintLayout agendaSessionQaQuestionMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionMeContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_question_me_description;
      TextView agendaSessionQaQuestionMeDescription = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionMeDescription == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_question_me_time;
      TextView agendaSessionQaQuestionMeTime = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionMeTime == null) {
        break missingId;
      }

      // Order matters for the error message. If both the "other" answered and "other" name views
      // were absent, the search would stop here first, and only the answered ID would be reported.
      id = R.id.agenda_session_qa_question_other_answered;
      TextView agendaSessionQaQuestionOtherAnswered = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionOtherAnswered == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_question_other_container;
      ConstraintLayout agendaSessionQaQuestionOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionOtherContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_question_other_description;
      TextView agendaSessionQaQuestionOtherDescription = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionOtherDescription == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_question_other_icon;
      ImageView agendaSessionQaQuestionOtherIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionOtherIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_question_other_name;
      TextView agendaSessionQaQuestionOtherName = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionOtherName == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_question_other_time;
      TextView agendaSessionQaQuestionOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaQuestionOtherTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views, so every field is non-null.
      return new AgendaSessionInteractionsQaQuestionBinding((ConstraintLayout) rootView, agendaSessionQaQuestionMeAnswered, agendaSessionQaQuestionMeContainer, agendaSessionQaQuestionMeDescription, agendaSessionQaQuestionMeTime, agendaSessionQaQuestionOtherAnswered, agendaSessionQaQuestionOtherContainer, agendaSessionQaQuestionOtherDescription, agendaSessionQaQuestionOtherIcon, agendaSessionQaQuestionOtherName, agendaSessionQaQuestionOtherTime);
    }
    // Converts the last tried id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
