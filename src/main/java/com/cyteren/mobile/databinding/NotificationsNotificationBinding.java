/*
 * Binds the layout R.layout.notifications_notification to typed fields: eight views looked up by
 * id beneath the root, plus ticketSession, which is the ConstraintLayout root itself. Both inflate
 * overloads funnel into bind. bind either constructs the instance with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class NotificationsNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationEventTitle;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RelativeLayout notificationStatusContainer;

  @NonNull
  public final TextView notificationStatusLive;

  @NonNull
  public final TextView notificationStatusPast;

  @NonNull
  public final TextView notificationStatusUpcoming;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationUserRole;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child, so changes made
   * through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout ticketSession;

  private NotificationsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationEventTitle, @NonNull ImageView notificationIcon,
      @NonNull RelativeLayout notificationStatusContainer,
      @NonNull TextView notificationStatusLive, @NonNull TextView notificationStatusPast,
      @NonNull TextView notificationStatusUpcoming, @NonNull TextView notificationTime,
      @NonNull TextView notificationUserRole, @NonNull ConstraintLayout ticketSession) {
    this.rootView = rootView;
    this.notificationEventTitle = notificationEventTitle;
    this.notificationIcon = notificationIcon;
    this.notificationStatusContainer = notificationStatusContainer;
    this.notificationStatusLive = notificationStatusLive;
    this.notificationStatusPast = notificationStatusPast;
    this.notificationStatusUpcoming = notificationStatusUpcoming;
    this.notificationTime = notificationTime;
    this.notificationUserRole = notificationUserRole;
    this.ticketSession = ticketSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to parent while
    // still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.notifications_notification, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all eight ids below; the order of lookups
   * decides which missing id is reported.
   */
  @NonNull
  public static NotificationsNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this block with id still set to the failed id,
    // skipping construction.
    missingId: {
      id = R.id.notification_event_title;
      TextView notificationEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationEventTitle == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_status_container;
      RelativeLayout notificationStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationStatusContainer == null) {
        break missingId;
      }

      id = R.id.notification_status_live;
      TextView notificationStatusLive = ViewBindings.findChildViewById(rootView, id);
      if (notificationStatusLive == null) {
        break missingId;
      }

      id = R.id.notification_status_past;
      TextView notificationStatusPast = ViewBindings.findChildViewById(rootView, id);
      if (notificationStatusPast == null) {
        break missingId;
      }

      id = R.id.notification_status_upcoming;
      TextView notificationStatusUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (notificationStatusUpcoming == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_user_role;
      TextView notificationUserRole = ViewBindings.findChildViewById(rootView, id);
      if (notificationUserRole == null) {
        break missingId;
      }

      // Not looked up like the others: findChildViewById searches only below rootView, so the root
      // is taken directly and cast, which throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout ticketSession = (ConstraintLayout) rootView;

      // Reached only once all eight lookups returned views, so every field of the new instance is
      // non-null.
      return new NotificationsNotificationBinding((ConstraintLayout) rootView,
          notificationEventTitle, notificationIcon, notificationStatusContainer,
          notificationStatusLive, notificationStatusPast, notificationStatusUpcoming,
          notificationTime, notificationUserRole, ticketSession);
    }
    // Converts the failed id into its package:id/entry name so the message identifies the view;
    // for example, an absent notification_time yields a name ending in id/notification_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
