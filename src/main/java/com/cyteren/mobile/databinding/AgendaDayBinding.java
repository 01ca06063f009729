/*
 * Wraps the agenda_day layout, a MaterialCardView root holding four TextViews for day, day ending,
 * month and weekday. inflate builds the tree and passes it to bind. bind takes the card container
 * from the root itself and then resolves each TextView by id. The first absent TextView stops
 * binding with a NullPointerException naming its resource, so a returned binding has all fields
 * set.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class AgendaDayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: it is public under the container name, while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final MaterialCardView agendaDayContainer;

  @NonNull
  public final TextView agendaDayDateDay;

  @NonNull
  public final TextView agendaDayDateDayEnding;

  @NonNull
  public final TextView agendaDayDateMonth;

  @NonNull
  public final TextView agendaDayDateWeekday;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   */
  private AgendaDayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView agendaDayContainer, @NonNull TextView agendaDayDateDay,
      @NonNull TextView agendaDayDateDayEnding, @NonNull TextView agendaDayDateMonth,
      @NonNull TextView agendaDayDateWeekday) {
    this.rootView = rootView;
    this.agendaDayContainer = agendaDayContainer;
    this.agendaDayDateDay = agendaDayDateDay;
    this.agendaDayDateDayEnding = agendaDayDateDayEnding;
    this.agendaDayDateMonth = agendaDayDateMonth;
    this.agendaDayDateWeekday = agendaDayDateWeekday;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only supplies LayoutParams, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.agenda_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it names the missing view; for example,
    // a layout that lacks agenda_day_date_month breaks at the third check with id set to that
    // resource.
    missingId: {
      // The root is a card and not one of its own children, so it is obtained by a cast rather
      // than an id lookup; a root of another type throws ClassCastException here before any
      // TextView is checked.
      MaterialCardView agendaDayContainer = (MaterialCardView) rootView;

      id = R.id.agenda_day_date_day;
      TextView agendaDayDateDay = ViewBindings.findChildViewById(rootView, id);
      if (agendaDayDateDay == null) {
        break missingId;
      }

      id = R.id.agenda_day_date_day_ending;
      TextView agendaDayDateDayEnding = ViewBindings.findChildViewById(rootView, id);
      if (agendaDayDateDayEnding == null) {
        break missingId;
      }

      id = R.id.agenda_day_date_month;
      TextView agendaDayDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (agendaDayDateMonth == null) {
        break missingId;
      }

      id = R.id.agenda_day_date_weekday;
      TextView agendaDayDateWeekday = ViewBindings.findChildViewById(rootView, id);
      if (agendaDayDateWeekday == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as agendaDayContainer, and both refer to the
      // same card.
      return new AgendaDayBinding((MaterialCardView) rootView, agendaDayContainer, agendaDayDateDay,
          agendaDayDateDayEnding, agendaDayDateMonth, agendaDayDateWeekday);
    }
    // Only reachable through a break, and by then id always holds the resource that was just
    // looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
