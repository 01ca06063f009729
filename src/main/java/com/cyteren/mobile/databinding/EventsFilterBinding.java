/*
 * Binds the events_filter layout, whose ConstraintLayout root holds an EditText and a TextView
 * that are found by ID. inflate builds the tree and calls bind, which performs the two lookups in
 * order. bind throws NullPointerException naming the first ID it cannot find, so a returned
 * instance holds both views.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class EventsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText eventsFilerByTitle;

  @NonNull
  public final TextView eventsFilerTitle;

  /**
   * Private; only bind calls it, after both lookups have returned non-null views.
   */
  private EventsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText eventsFilerByTitle, @NonNull TextView eventsFilerTitle) {
    this.rootView = rootView;
    this.eventsFilerByTitle = eventsFilerByTitle;
    this.eventsFilerTitle = eventsFilerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects to be a
    // ConstraintLayout. Attaching happens separately below.
    View root = inflater.inflate(R.layout.events_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are absent, the error names events_filer_by_title.
      id = R.id.events_filer_by_title;
      EditText eventsFilerByTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventsFilerByTitle == null) {
        break missingId;
      }

      id = R.id.events_filer_title;
      TextView eventsFilerTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventsFilerTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root of another type therefore
      // surfaces as ClassCastException only when every ID was found.
      return new EventsFilterBinding((ConstraintLayout) rootView, eventsFilerByTitle,
          eventsFilerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
