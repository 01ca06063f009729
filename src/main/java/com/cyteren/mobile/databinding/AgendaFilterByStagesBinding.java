/*
 * Wraps the agenda_filter_by_stages layout, a ConstraintLayout row with a CheckBox and a title
 * TextView. bind looks up the checkbox, takes the container from the root itself, then looks up
 * the title. The first absent child ends binding with a NullPointerException naming its resource.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class AgendaFilterByStagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agendaFilterByStagesCheckbox;

  /**
   * Refers to the root view itself, so it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout agendaFilterByStagesContainer;

  @NonNull
  public final TextView agendaFilterByStagesTitle;

  /**
   * Private; bind calls it only after both lookups have returned views.
   */
  private AgendaFilterByStagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agendaFilterByStagesCheckbox,
      @NonNull ConstraintLayout agendaFilterByStagesContainer,
      @NonNull TextView agendaFilterByStagesTitle) {
    this.rootView = rootView;
    this.agendaFilterByStagesCheckbox = agendaFilterByStagesCheckbox;
    this.agendaFilterByStagesContainer = agendaFilterByStagesContainer;
    this.agendaFilterByStagesTitle = agendaFilterByStagesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaFilterByStagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaFilterByStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually only when attachToParent is true, and
    // then a null parent throws at addView.
    View root = inflater.inflate(R.layout.agenda_filter_by_stages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaFilterByStagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break reports the missing view; for example, a row
    // lacking agenda_filter_by_stages_title breaks at the second check with id equal to that
    // resource.
    missingId: {
      id = R.id.agenda_filter_by_stages_checkbox;
      CheckBox agendaFilterByStagesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByStagesCheckbox == null) {
        break missingId;
      }

      // Cast rather than looked up, because the container is the root; this runs after the
      // checkbox check, so a wrong root type throws ClassCastException only if the checkbox was
      // found.
      ConstraintLayout agendaFilterByStagesContainer = (ConstraintLayout) rootView;

      id = R.id.agenda_filter_by_stages_title;
      TextView agendaFilterByStagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByStagesTitle == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as the container field.
      return new AgendaFilterByStagesBinding((ConstraintLayout) rootView,
          agendaFilterByStagesCheckbox, agendaFilterByStagesContainer, agendaFilterByStagesTitle);
    }
    // Turns the stored id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
