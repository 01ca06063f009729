/*
 * Keeps typed references to the views of the notifications container layout:
 * eventMenuNotifsTabNumber, a title, a mark-all-as-read text, and a recycler view with its
 * wrapper, plus the root under two names. Inflation leads into bind, which looks up each child by
 * id in field order and throws a NullPointerException naming the first missing id. The binding is
 * built only when every view is found.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentEventNotificationsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventMenuNotifsTabNumber;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout eventNotificationsContainer;

  @NonNull
  public final TextView eventNotificationsContainerTitle;

  @NonNull
  public final TextView eventNotificationsMarkAllAsRead;

  @NonNull
  public final RecyclerView eventNotificationsRecyclerView;

  @NonNull
  public final RelativeLayout eventNotificationsRecyclerViewContainer;

  private FragmentEventNotificationsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventMenuNotifsTabNumber,
      @NonNull ConstraintLayout eventNotificationsContainer,
      @NonNull TextView eventNotificationsContainerTitle,
      @NonNull TextView eventNotificationsMarkAllAsRead,
      @NonNull RecyclerView eventNotificationsRecyclerView,
      @NonNull RelativeLayout eventNotificationsRecyclerViewContainer) {
    this.rootView = rootView;
    this.eventMenuNotifsTabNumber = eventMenuNotifsTabNumber;
    this.eventNotificationsContainer = eventNotificationsContainer;
    this.eventNotificationsContainerTitle = eventNotificationsContainerTitle;
    this.eventNotificationsMarkAllAsRead = eventNotificationsMarkAllAsRead;
    this.eventNotificationsRecyclerView = eventNotificationsRecyclerView;
    this.eventNotificationsRecyclerViewContainer = eventNotificationsRecyclerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventNotificationsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventNotificationsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the optional
    // attach below is explicit.
    View root = inflater.inflate(R.layout.fragment_event_notifications_container, parent, false);
    // Calls addView on parent directly, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventNotificationsContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing eventMenuNotifsTabNumber is reported
      // even when the root is not a ConstraintLayout.
      id = R.id.event_menu_notifs_tab_number;
      TextView eventMenuNotifsTabNumber = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuNotifsTabNumber == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a wrong root type raises ClassCastException
      // here, after the first lookup has succeeded.
      ConstraintLayout eventNotificationsContainer = (ConstraintLayout) rootView;

      id = R.id.event_notifications_container_title;
      TextView eventNotificationsContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationsContainerTitle == null) {
        break missingId;
      }

      id = R.id.event_notifications_mark_all_as_read;
      TextView eventNotificationsMarkAllAsRead = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationsMarkAllAsRead == null) {
        break missingId;
      }

      id = R.id.event_notifications_recycler_view;
      RecyclerView eventNotificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationsRecyclerView == null) {
        break missingId;
      }

      // Example: with all other views present and this wrapper absent, id holds
      // R.id.event_notifications_recycler_view_container at the break, and that name ends up in
      // the message.
      id = R.id.event_notifications_recycler_view_container;
      RelativeLayout eventNotificationsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationsRecyclerViewContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views; the root is cast again for the
      // private root field.
      return new FragmentEventNotificationsContainerBinding((ConstraintLayout) rootView,
          eventMenuNotifsTabNumber, eventNotificationsContainer, eventNotificationsContainerTitle,
          eventNotificationsMarkAllAsRead, eventNotificationsRecyclerView,
          eventNotificationsRecyclerViewContainer);
    }
    // id still holds the value set before the failed lookup, so this resolves exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
