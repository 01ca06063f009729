/*
 * Wraps the agenda_filter_by_days layout, a ConstraintLayout row holding a CheckBox and three
 * TextViews for day, weekday and year. inflate builds the row and passes it to bind. bind resolves
 * the checkbox, then takes the container from the root itself, then looks up the three TextViews.
 * The first absent id stops binding with a NullPointerException naming that resource.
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

public final class AgendaFilterByDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id only; no checked-state listener is set here, so any reaction to toggling must be
   * added by the caller.
   */
  @NonNull
  public final CheckBox agendaFilterByDaysCheckbox;

  /**
   * The same object as rootView, exposed publicly under the container name.
   */
  @NonNull
  public final ConstraintLayout agendaFilterByDaysContainer;

  @NonNull
  public final TextView agendaFilterByDaysDay;

  @NonNull
  public final TextView agendaFilterByDaysWeekday;

  @NonNull
  public final TextView agendaFilterByDaysYear;

  /**
   * Private, so instances come only from bind, after every required view has been checked.
   */
  private AgendaFilterByDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agendaFilterByDaysCheckbox,
      @NonNull ConstraintLayout agendaFilterByDaysContainer,
      @NonNull TextView agendaFilterByDaysDay, @NonNull TextView agendaFilterByDaysWeekday,
      @NonNull TextView agendaFilterByDaysYear) {
    this.rootView = rootView;
    this.agendaFilterByDaysCheckbox = agendaFilterByDaysCheckbox;
    this.agendaFilterByDaysContainer = agendaFilterByDaysContainer;
    this.agendaFilterByDaysDay = agendaFilterByDaysDay;
    this.agendaFilterByDaysWeekday = agendaFilterByDaysWeekday;
    this.agendaFilterByDaysYear = agendaFilterByDaysYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaFilterByDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaFilterByDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.agenda_filter_by_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaFilterByDaysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search so that a break leaves it on the missing view; for example,
    // a row without agenda_filter_by_days_weekday breaks at the third id check with id set to that
    // resource.
    missingId: {
      id = R.id.agenda_filter_by_days_checkbox;
      CheckBox agendaFilterByDaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByDaysCheckbox == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, placed after the checkbox check. A layout that lacks the
      // checkbox reports that id. A layout whose checkbox is present but whose root is not a
      // ConstraintLayout fails here with ClassCastException before any TextView is searched.
      ConstraintLayout agendaFilterByDaysContainer = (ConstraintLayout) rootView;

      id = R.id.agenda_filter_by_days_day;
      TextView agendaFilterByDaysDay = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByDaysDay == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_days_weekday;
      TextView agendaFilterByDaysWeekday = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByDaysWeekday == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_days_year;
      TextView agendaFilterByDaysYear = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByDaysYear == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView and as the public container.
      return new AgendaFilterByDaysBinding((ConstraintLayout) rootView, agendaFilterByDaysCheckbox,
          agendaFilterByDaysContainer, agendaFilterByDaysDay, agendaFilterByDaysWeekday,
          agendaFilterByDaysYear);
    }
    // Only reachable through a break, so id always holds a resource that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
