/*
 * Wraps the view tree inflated from R.layout.fragment_login_restriction and exposes typed,
 * non-null references to its root and seven child views. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the new root to bind. bind looks up each child
 * by id in a fixed order and builds the instance only when every lookup succeeds. A missing child
 * stops the lookups and raises a NullPointerException naming that id, so callers get a complete
 * binding or an exception, never a partly filled one.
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

public final class FragmentLoginRestrictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets it to rootView cast to ConstraintLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loginRestriction;

  @NonNull
  public final ImageView loginRestrictionIcon;

  @NonNull
  public final TextView loginRestrictionSubtitle;

  @NonNull
  public final TextView loginRestrictionSubtitleLogin;

  @NonNull
  public final TextView loginRestrictionSubtitleLoginButton;

  @NonNull
  public final TextView loginRestrictionSubtitleRegister;

  @NonNull
  public final TextView loginRestrictionSubtitleRegisterButton;

  @NonNull
  public final TextView loginRestrictionTitle;

  /**
   * Private, so instances come only from bind, which hands in views it has already checked against
   * null.
   */
  private FragmentLoginRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginRestriction, @NonNull ImageView loginRestrictionIcon,
      @NonNull TextView loginRestrictionSubtitle, @NonNull TextView loginRestrictionSubtitleLogin,
      @NonNull TextView loginRestrictionSubtitleLoginButton,
      @NonNull TextView loginRestrictionSubtitleRegister,
      @NonNull TextView loginRestrictionSubtitleRegisterButton,
      @NonNull TextView loginRestrictionTitle) {
    this.rootView = rootView;
    this.loginRestriction = loginRestriction;
    this.loginRestrictionIcon = loginRestrictionIcon;
    this.loginRestrictionSubtitle = loginRestrictionSubtitle;
    this.loginRestrictionSubtitleLogin = loginRestrictionSubtitleLogin;
    this.loginRestrictionSubtitleLoginButton = loginRestrictionSubtitleLoginButton;
    this.loginRestrictionSubtitleRegister = loginRestrictionSubtitleRegister;
    this.loginRestrictionSubtitleRegisterButton = loginRestrictionSubtitleRegisterButton;
    this.loginRestrictionTitle = loginRestrictionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching because with true the inflater would return the parent
    // instead of the layout root, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_login_restriction, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and that case needs a non-null parent for this call
      // to work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRestrictionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast needs the layout's top element to be a ConstraintLayout, and it runs before any
      // lookup, so a wrong root type fails with ClassCastException before any missing child is
      // reported.
      ConstraintLayout loginRestriction = (ConstraintLayout) rootView;

      id = R.id.login_restriction_icon;
      // The type is inferred from the variable, so a view under this id that is not an ImageView
      // throws ClassCastException here instead of being treated as missing.
      ImageView loginRestrictionIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginRestrictionIcon == null) {
        break missingId;
      }

      id = R.id.login_restriction_subtitle;
      TextView loginRestrictionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginRestrictionSubtitle == null) {
        break missingId;
      }

      id = R.id.login_restriction_subtitle_login;
      TextView loginRestrictionSubtitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginRestrictionSubtitleLogin == null) {
        break missingId;
      }

      id = R.id.login_restriction_subtitle_login_button;
      TextView loginRestrictionSubtitleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRestrictionSubtitleLoginButton == null) {
        break missingId;
      }

      id = R.id.login_restriction_subtitle_register;
      TextView loginRestrictionSubtitleRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRestrictionSubtitleRegister == null) {
        break missingId;
      }

      id = R.id.login_restriction_subtitle_register_button;
      TextView loginRestrictionSubtitleRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRestrictionSubtitleRegisterButton == null) {
        break missingId;
      }

      id = R.id.login_restriction_title;
      TextView loginRestrictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginRestrictionTitle == null) {
        // Lookups stop at the first miss, so if the icon and the title were both absent the
        // message would name only login_restriction_icon.
        break missingId;
      }

      return new FragmentLoginRestrictionBinding((ConstraintLayout) rootView, loginRestriction,
          loginRestrictionIcon, loginRestrictionSubtitle, loginRestrictionSubtitleLogin,
          loginRestrictionSubtitleLoginButton, loginRestrictionSubtitleRegister,
          loginRestrictionSubtitleRegisterButton, loginRestrictionTitle);
    }
    // Gives the full resource name, for example "com.cyteren.mobile:id/login_restriction_title", so
    // the failing layout entry can be found without the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes unchanged out of bind and out of either inflate overload to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
