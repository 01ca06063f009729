/*
 * Binds the event_session_special layout. inflate builds the tree and passes its root to bind,
 * which resolves the date, icon, panel and title views by ID and stores them with the root in a
 * new instance. The container field is the root itself, taken by cast, so bind needs only four ID
 * lookups and the root must be a ConstraintLayout. A missing ID ends bind with a
 * NullPointerException naming that ID, so a returned binding has no null fields.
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

public final class EventSessionSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eventSessionSpecialContainer;

  @NonNull
  public final TextView eventSessionSpecialDate;

  @NonNull
  public final ImageView eventSessionSpecialIcon;

  @NonNull
  public final TextView eventSessionSpecialPanel;

  @NonNull
  public final TextView eventSessionSpecialTitle;

  /**
   * Receives the same ConstraintLayout twice, as rootView and as eventSessionSpecialContainer.
   */
  private EventSessionSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventSessionSpecialContainer,
      @NonNull TextView eventSessionSpecialDate, @NonNull ImageView eventSessionSpecialIcon,
      @NonNull TextView eventSessionSpecialPanel, @NonNull TextView eventSessionSpecialTitle) {
    this.rootView = rootView;
    this.eventSessionSpecialContainer = eventSessionSpecialContainer;
    this.eventSessionSpecialDate = eventSessionSpecialDate;
    this.eventSessionSpecialIcon = eventSessionSpecialIcon;
    this.eventSessionSpecialPanel = eventSessionSpecialPanel;
    this.eventSessionSpecialTitle = eventSessionSpecialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSessionSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSessionSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent. The parent
    // still supplies LayoutParams, and addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.event_session_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSessionSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because lookups cover only its descendants.
      // This cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException and never reaches the error path.
      ConstraintLayout eventSessionSpecialContainer = (ConstraintLayout) rootView;

      id = R.id.event_session_special_date;
      TextView eventSessionSpecialDate = ViewBindings.findChildViewById(rootView, id);
      if (eventSessionSpecialDate == null) {
        break missingId;
      }

      id = R.id.event_session_special_icon;
      ImageView eventSessionSpecialIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventSessionSpecialIcon == null) {
        break missingId;
      }

      id = R.id.event_session_special_panel;
      TextView eventSessionSpecialPanel = ViewBindings.findChildViewById(rootView, id);
      if (eventSessionSpecialPanel == null) {
        break missingId;
      }

      id = R.id.event_session_special_title;
      TextView eventSessionSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventSessionSpecialTitle == null) {
        break missingId;
      }

      return new EventSessionSpecialBinding((ConstraintLayout) rootView,
          eventSessionSpecialContainer, eventSessionSpecialDate, eventSessionSpecialIcon,
          eventSessionSpecialPanel, eventSessionSpecialTitle);
    }
    // Reached only through a break. id then holds the last ID tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
