/*
 * Keeps typed references to the user profile layout's twenty-two views, so callers can read and
 * update them without searching the tree. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up twenty-one plain views and one included layout by id, stopping at
 * the first id it cannot find and throwing a NullPointerException that names it. The included
 * wallet layout is stored as its own nested binding object rather than as a View. The constructor
 * is private, so every instance comes from a bind call that found all views.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class FragmentEventUserProfileBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the other fields, it is not looked up but is the view
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout agendaSessionDetails;

  @NonNull
  public final ImageView eventLogo;

  @NonNull
  public final TextView profileAllSettings;

  @NonNull
  public final TextView profileAppVersion;

  @NonNull
  public final RelativeLayout profileChangeProfileImage;

  @NonNull
  public final TextView profileChangeProfileImageBackground;

  @NonNull
  public final ImageView profileCloseIcon;

  @NonNull
  public final ConstraintLayout profileContentArea;

  @NonNull
  public final TextView profileDeleteAccount;

  @NonNull
  public final TextView profileFavorites;

  @NonNull
  public final ConstraintLayout profileHeader;

  @NonNull
  public final TextView profileHelloMessage;

  @NonNull
  public final ConstraintLayout profileHelloMessageArea;

  @NonNull
  public final TextView profileHelloMessageName;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final MaterialCardView profileIconCard;

  @NonNull
  public final TextView profileLogout;

  @NonNull
  public final TextView profileNotifications;

  @NonNull
  public final TextView profilePersonalInfo;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final ConstraintLayout profileProgressBarArea;

  /**
   * Holds the nested binding built for the included wallet layout, not the View found under
   * profile_wallet.
   */
  @NonNull
  public final AddToGoogleWalletButtonBinding profileWallet;

  /**
   * Private; only bind calls it, after confirming every view, so no field can be null.
   */
  private FragmentEventUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout agendaSessionDetails, @NonNull ImageView eventLogo,
      @NonNull TextView profileAllSettings, @NonNull TextView profileAppVersion,
      @NonNull RelativeLayout profileChangeProfileImage,
      @NonNull TextView profileChangeProfileImageBackground,
      @NonNull ImageView profileCloseIcon, @NonNull ConstraintLayout profileContentArea,
      @NonNull TextView profileDeleteAccount, @NonNull TextView profileFavorites,
      @NonNull ConstraintLayout profileHeader, @NonNull TextView profileHelloMessage,
      @NonNull ConstraintLayout profileHelloMessageArea,
      @NonNull TextView profileHelloMessageName, @NonNull ImageView profileIcon,
      @NonNull MaterialCardView profileIconCard, @NonNull TextView profileLogout,
      @NonNull TextView profileNotifications, @NonNull TextView profilePersonalInfo,
      @NonNull ProgressBar profileProgressBar, @NonNull ConstraintLayout profileProgressBarArea,
      @NonNull AddToGoogleWalletButtonBinding profileWallet) {
    this.rootView = rootView;
    this.agendaSessionDetails = agendaSessionDetails;
    this.eventLogo = eventLogo;
    this.profileAllSettings = profileAllSettings;
    this.profileAppVersion = profileAppVersion;
    this.profileChangeProfileImage = profileChangeProfileImage;
    this.profileChangeProfileImageBackground = profileChangeProfileImageBackground;
    this.profileCloseIcon = profileCloseIcon;
    this.profileContentArea = profileContentArea;
    this.profileDeleteAccount = profileDeleteAccount;
    this.profileFavorites = profileFavorites;
    this.profileHeader = profileHeader;
    this.profileHelloMessage = profileHelloMessage;
    this.profileHelloMessageArea = profileHelloMessageArea;
    this.profileHelloMessageName = profileHelloMessageName;
    this.profileIcon = profileIcon;
    this.profileIconCard = profileIconCard;
    this.profileLogout = profileLogout;
    this.profileNotifications = profileNotifications;
    this.profilePersonalInfo = profilePersonalInfo;
    this.profileProgressBar = profileProgressBar;
    this.profileProgressBarArea = profileProgressBarArea;
    this.profileWallet = profileWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent matters only for building layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_event_user_profile, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break leaves the block with id still set to the id whose lookup just returned null, so
    // the code after the block can report it.
    missingId: {
      // Lookups run in field order, so when several views are absent, the first one in this
      // sequence is the one reported.
      id = R.id.agenda_session_details;
      RelativeLayout agendaSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDetails == null) {
        break missingId;
      }

      // Example: if both event_logo and profile_logout are missing, the search stops here and the
      // message names only event_logo; the later absence is never checked.
      id = R.id.event_logo;
      ImageView eventLogo = ViewBindings.findChildViewById(rootView, id);
      if (eventLogo == null) {
        break missingId;
      }

      id = R.id.profile_all_settings;
      TextView profileAllSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileAllSettings == null) {
        break missingId;
      }

      id = R.id.profile_app_version;
      TextView profileAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (profileAppVersion == null) {
        break missingId;
      }

      id = R.id.profile_change_profile_image;
      RelativeLayout profileChangeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileChangeProfileImage == null) {
        break missingId;
      }

      id = R.id.profile_change_profile_image_background;
      TextView profileChangeProfileImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileChangeProfileImageBackground == null) {
        break missingId;
      }

      id = R.id.profile_close_icon;
      ImageView profileCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileCloseIcon == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the variable, so a view with this id but of
      // another class fails with ClassCastException, not the missing-view exception.
      id = R.id.profile_content_area;
      ConstraintLayout profileContentArea = ViewBindings.findChildViewById(rootView, id);
      if (profileContentArea == null) {
        break missingId;
      }

      id = R.id.profile_delete_account;
      TextView profileDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteAccount == null) {
        break missingId;
      }

      id = R.id.profile_favorites;
      TextView profileFavorites = ViewBindings.findChildViewById(rootView, id);
      if (profileFavorites == null) {
        break missingId;
      }

      id = R.id.profile_header;
      ConstraintLayout profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_hello_message;
      TextView profileHelloMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileHelloMessage == null) {
        break missingId;
      }

      id = R.id.profile_hello_message_area;
      ConstraintLayout profileHelloMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (profileHelloMessageArea == null) {
        break missingId;
      }

      id = R.id.profile_hello_message_name;
      TextView profileHelloMessageName = ViewBindings.findChildViewById(rootView, id);
      if (profileHelloMessageName == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon_card;
      MaterialCardView profileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (profileIconCard == null) {
        break missingId;
      }

      id = R.id.profile_logout;
      TextView profileLogout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogout == null) {
        break missingId;
      }

      id = R.id.profile_notifications;
      TextView profileNotifications = ViewBindings.findChildViewById(rootView, id);
      if (profileNotifications == null) {
        break missingId;
      }

      id = R.id.profile_personal_info;
      TextView profilePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalInfo == null) {
        break missingId;
      }

      id = R.id.profile_progress_bar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_progress_bar_area;
      ConstraintLayout profileProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBarArea == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, because only its root can be found by
      // this id; it is wrapped in the next step.
      id = R.id.profile_wallet;
      View profileWallet = ViewBindings.findChildViewById(rootView, id);
      if (profileWallet == null) {
        break missingId;
      }
      // Wraps the included view in its own binding so the outer binding exposes it as a typed
      // object; this runs only after the wallet view itself was found.
      AddToGoogleWalletButtonBinding binding_profileWallet = AddToGoogleWalletButtonBinding.bind(profileWallet);

      // The root is cast to ConstraintLayout only here, after all twenty-two lookups, so a root of
      // another type throws ClassCastException only once every child was found.
      return new FragmentEventUserProfileBinding((ConstraintLayout) rootView, agendaSessionDetails,
          eventLogo, profileAllSettings, profileAppVersion, profileChangeProfileImage,
          profileChangeProfileImageBackground, profileCloseIcon, profileContentArea,
          profileDeleteAccount, profileFavorites, profileHeader, profileHelloMessage,
          profileHelloMessageArea, profileHelloMessageName, profileIcon, profileIconCard,
          profileLogout, profileNotifications, profilePersonalInfo, profileProgressBar,
          profileProgressBarArea, binding_profileWallet);
    }
    // Resolves the id captured at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id; once that view is added, a later absent view
    // would be reported next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
