/*
 * Binds the settings screen layout, whose root is a ScrollView, to typed references for sixteen
 * views. Both inflate overloads funnel into bind with the freshly inflated root. bind resolves
 * each id in turn and constructs the binding only once all are present. On the first absent id it
 * stops and throws a NullPointerException carrying that view's resource name. No instance exists
 * with a null field.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Instances never change after construction; every field is final and filled from views bind has
 * already found.
 */
public final class FragmentAllSettingsBinding implements ViewBinding {
  /**
   * Typed as ScrollView, matching the cast in bind, so getRoot returns the scroll container
   * itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView settingsChangePassword;

  @NonNull
  public final TextView settingsCloseAccount;

  @NonNull
  public final ImageView settingsCloseIcon;

  @NonNull
  public final TextView settingsEmail;

  @NonNull
  public final TextView settingsFavorites;

  @NonNull
  public final TextView settingsMyTickets;

  @NonNull
  public final TextView settingsNotifications;

  @NonNull
  public final TextView settingsPersonalInformation;

  @NonNull
  public final ImageView settingsProfileIcon;

  @NonNull
  public final TextView settingsSendLogs;

  @NonNull
  public final TextView settingsSocialMedia;

  @NonNull
  public final ConstraintLayout settingsTitleAndIconArea;

  @NonNull
  public final TextView settingsTitleMessage;

  @NonNull
  public final TextView settingsUpdateBiometrics;

  @NonNull
  public final ImageView settingsUserIcon;

  @NonNull
  public final TextView settingsUserName;

  /**
   * Private so that the non-null guarantee on every field rests on the checks in bind; the body
   * only assigns.
   */
  private FragmentAllSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextView settingsChangePassword, @NonNull TextView settingsCloseAccount,
      @NonNull ImageView settingsCloseIcon, @NonNull TextView settingsEmail,
      @NonNull TextView settingsFavorites, @NonNull TextView settingsMyTickets,
      @NonNull TextView settingsNotifications, @NonNull TextView settingsPersonalInformation,
      @NonNull ImageView settingsProfileIcon, @NonNull TextView settingsSendLogs,
      @NonNull TextView settingsSocialMedia, @NonNull ConstraintLayout settingsTitleAndIconArea,
      @NonNull TextView settingsTitleMessage, @NonNull TextView settingsUpdateBiometrics,
      @NonNull ImageView settingsUserIcon, @NonNull TextView settingsUserName) {
    this.rootView = rootView;
    this.settingsChangePassword = settingsChangePassword;
    this.settingsCloseAccount = settingsCloseAccount;
    this.settingsCloseIcon = settingsCloseIcon;
    this.settingsEmail = settingsEmail;
    this.settingsFavorites = settingsFavorites;
    this.settingsMyTickets = settingsMyTickets;
    this.settingsNotifications = settingsNotifications;
    this.settingsPersonalInformation = settingsPersonalInformation;
    this.settingsProfileIcon = settingsProfileIcon;
    this.settingsSendLogs = settingsSendLogs;
    this.settingsSocialMedia = settingsSocialMedia;
    this.settingsTitleAndIconArea = settingsTitleAndIconArea;
    this.settingsTitleMessage = settingsTitleMessage;
    this.settingsUpdateBiometrics = settingsUpdateBiometrics;
    this.settingsUserIcon = settingsUserIcon;
    this.settingsUserName = settingsUserName;
  }

  /**
   * Gives back the ScrollView passed to the constructor, not a copy or a child.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so layout params declared on the root in XML are dropped
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentAllSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // expects. Attaching, when requested, happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_all_settings, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. Example: if settings_email is
   * missing, the first three views resolve, id is set to the email id, and the break leaves the
   * block. The error then names settings_email, and later views are never checked.
   */
  @NonNull
  public static FragmentAllSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving by break keeps id at the failed lookup; falling to the return means no break was
    // taken.
    missingId: {
      id = R.id.settings_change_password;
      // Only descendants of rootView are searched, so an id placed on the root itself would not be
      // found.
      TextView settingsChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePassword == null) {
        break missingId;
      }

      id = R.id.settings_close_account;
      TextView settingsCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseAccount == null) {
        break missingId;
      }

      id = R.id.settings_close_icon;
      ImageView settingsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseIcon == null) {
        break missingId;
      }

      id = R.id.settings_email;
      TextView settingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmail == null) {
        break missingId;
      }

      id = R.id.settings_favorites;
      TextView settingsFavorites = ViewBindings.findChildViewById(rootView, id);
      if (settingsFavorites == null) {
        break missingId;
      }

      id = R.id.settings_my_tickets;
      TextView settingsMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (settingsMyTickets == null) {
        break missingId;
      }

      id = R.id.settings_notifications;
      TextView settingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotifications == null) {
        break missingId;
      }

      id = R.id.settings_personal_information;
      TextView settingsPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalInformation == null) {
        break missingId;
      }

      id = R.id.settings_profile_icon;
      ImageView settingsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileIcon == null) {
        break missingId;
      }

      id = R.id.settings_send_logs;
      TextView settingsSendLogs = ViewBindings.findChildViewById(rootView, id);
      if (settingsSendLogs == null) {
        break missingId;
      }

      id = R.id.settings_social_media;
      TextView settingsSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (settingsSocialMedia == null) {
        break missingId;
      }

      id = R.id.settings_title_and_icon_area;
      ConstraintLayout settingsTitleAndIconArea = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleAndIconArea == null) {
        break missingId;
      }

      id = R.id.settings_title_message;
      TextView settingsTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleMessage == null) {
        break missingId;
      }

      id = R.id.settings_update_biometrics;
      TextView settingsUpdateBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateBiometrics == null) {
        break missingId;
      }

      id = R.id.settings_user_icon;
      ImageView settingsUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserIcon == null) {
        break missingId;
      }

      id = R.id.settings_user_name;
      TextView settingsUserName = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserName == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's root type; a different root throws
      // ClassCastException only after all sixteen lookups pass.
      return new FragmentAllSettingsBinding((ScrollView) rootView, settingsChangePassword,
          settingsCloseAccount, settingsCloseIcon, settingsEmail, settingsFavorites,
          settingsMyTickets, settingsNotifications, settingsPersonalInformation, settingsProfileIcon,
          settingsSendLogs, settingsSocialMedia, settingsTitleAndIconArea, settingsTitleMessage,
          settingsUpdateBiometrics, settingsUserIcon, settingsUserName);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
