/*
 * Binds the layout R.layout.notifications_settings to typed fields: four ConstraintLayout views,
 * four CheckBox views and a title TextView, all found by id beneath a ConstraintLayout root. Both
 * inflate overloads lead to bind. bind looks the nine views up in a fixed order and either builds
 * the instance or throws a NullPointerException naming the first missing id. The binding holds
 * references only; checkbox state lives in the views themselves and is neither read nor set here.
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

public final class NotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id like every other field; nothing here checks that a CheckBox sits inside
   * the ConstraintLayout with the matching name.
   */
  @NonNull
  public final ConstraintLayout notificationsSettingsAttendees;

  @NonNull
  public final CheckBox notificationsSettingsAttendeesCheckbox;

  @NonNull
  public final ConstraintLayout notificationsSettingsEmails;

  @NonNull
  public final CheckBox notificationsSettingsEmailsCheckbox;

  @NonNull
  public final ConstraintLayout notificationsSettingsPushNotifications;

  @NonNull
  public final CheckBox notificationsSettingsPushNotificationsCheckbox;

  @NonNull
  public final ConstraintLayout notificationsSettingsSms;

  @NonNull
  public final CheckBox notificationsSettingsSmsCheckbox;

  @NonNull
  public final TextView notificationsSettingsTitle;

  /**
   * Private; bind is the only caller, so instances exist only with all nine views present.
   */
  private NotificationsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationsSettingsAttendees,
      @NonNull CheckBox notificationsSettingsAttendeesCheckbox,
      @NonNull ConstraintLayout notificationsSettingsEmails,
      @NonNull CheckBox notificationsSettingsEmailsCheckbox,
      @NonNull ConstraintLayout notificationsSettingsPushNotifications,
      @NonNull CheckBox notificationsSettingsPushNotificationsCheckbox,
      @NonNull ConstraintLayout notificationsSettingsSms,
      @NonNull CheckBox notificationsSettingsSmsCheckbox,
      @NonNull TextView notificationsSettingsTitle) {
    this.rootView = rootView;
    this.notificationsSettingsAttendees = notificationsSettingsAttendees;
    this.notificationsSettingsAttendeesCheckbox = notificationsSettingsAttendeesCheckbox;
    this.notificationsSettingsEmails = notificationsSettingsEmails;
    this.notificationsSettingsEmailsCheckbox = notificationsSettingsEmailsCheckbox;
    this.notificationsSettingsPushNotifications = notificationsSettingsPushNotifications;
    this.notificationsSettingsPushNotificationsCheckbox = notificationsSettingsPushNotificationsCheckbox;
    this.notificationsSettingsSms = notificationsSettingsSms;
    this.notificationsSettingsSmsCheckbox = notificationsSettingsSmsCheckbox;
    this.notificationsSettingsTitle = notificationsSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is this layout's root, which bind needs; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.notifications_settings, parent, false);
    // Adds the root by hand; passing attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere; rootView must be a ConstraintLayout whose descendants
   * carry all nine ids.
   */
  @NonNull
  public static NotificationsSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the error path below, with id left at the id that failed.
    missingId: {
      // The first id missing in this order is the one reported: with the attendees container
      // present but its checkbox absent, the message names
      // notifications_settings_attendees_checkbox.
      id = R.id.notifications_settings_attendees;
      ConstraintLayout notificationsSettingsAttendees = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsAttendees == null) {
        break missingId;
      }

      id = R.id.notifications_settings_attendees_checkbox;
      CheckBox notificationsSettingsAttendeesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsAttendeesCheckbox == null) {
        break missingId;
      }

      id = R.id.notifications_settings_emails;
      ConstraintLayout notificationsSettingsEmails = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsEmails == null) {
        break missingId;
      }

      id = R.id.notifications_settings_emails_checkbox;
      CheckBox notificationsSettingsEmailsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsEmailsCheckbox == null) {
        break missingId;
      }

      id = R.id.notifications_settings_push_notifications;
      ConstraintLayout notificationsSettingsPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsPushNotifications == null) {
        break missingId;
      }

      id = R.id.notifications_settings_push_notifications_checkbox;
      CheckBox notificationsSettingsPushNotificationsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsPushNotificationsCheckbox == null) {
        break missingId;
      }

      id = R.id.notifications_settings_sms;
      ConstraintLayout notificationsSettingsSms = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsSms == null) {
        break missingId;
      }

      id = R.id.notifications_settings_sms_checkbox;
      CheckBox notificationsSettingsSmsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsSmsCheckbox == null) {
        break missingId;
      }

      id = R.id.notifications_settings_title;
      TextView notificationsSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast throws ClassCastException if the root
      // is some other view type.
      return new NotificationsSettingsBinding((ConstraintLayout) rootView,
          notificationsSettingsAttendees, notificationsSettingsAttendeesCheckbox,
          notificationsSettingsEmails, notificationsSettingsEmailsCheckbox,
          notificationsSettingsPushNotifications, notificationsSettingsPushNotificationsCheckbox,
          notificationsSettingsSms, notificationsSettingsSmsCheckbox, notificationsSettingsTitle);
    }
    // getResourceName yields the package:id/entry form of the failed id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
