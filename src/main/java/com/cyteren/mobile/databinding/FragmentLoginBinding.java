/*
 * Wraps the fragment_login layout in twenty typed, final view references. One of them,
 * loginFragment, is the root view itself rather than a descendant. The inflate overloads inflate
 * without attaching, optionally add the root to a parent, and pass it to bind. bind looks up each
 * of the other nineteen ids in order, casts the root once for loginFragment, and builds the
 * instance only when every view is present. A missing id stops the search and raises a
 * NullPointerException naming it, so a partly filled binding never exists.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Holds the same object as loginFragment, since both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * App version
   */
  @NonNull
  public final TextView loginAppVersion;

  /**
   * Sign in button
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginDataProtection;

  /**
   * The entered email
   */
  @NonNull
  public final EditText loginEmail;

  /**
   * Email title
   */
  @NonNull
  public final TextView loginEmailTitle;

  @NonNull
  public final TextView loginForgotPassword;

  /**
   * The container for the login form
   */
  @NonNull
  public final ConstraintLayout loginFormCl;

  /**
   * Not looked up by id: bind fills it with rootView cast to ConstraintLayout, so it is the whole
   * login layout and the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loginFragment;

  /**
   * The container for the Logo
   */
  @NonNull
  public final ConstraintLayout loginLogoCl;

  /**
   * The entered password
   */
  @NonNull
  public final EditText loginPassword;

  /**
   * the container for the password input line
   */
  @NonNull
  public final RelativeLayout loginPasswordContainer;

  @NonNull
  public final ImageView loginPasswordIcon;

  /**
   * Password title
   */
  @NonNull
  public final TextView loginPasswordTitle;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final ConstraintLayout loginProgressBarArea;

  /**
   * Typed as AppCompatCheckBox, so the view inflated under login_remember_me must be that class or
   * a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox loginRememberMe;

  @NonNull
  public final TextView loginSignUpOne;

  @NonNull
  public final TextView loginSignUpTwo;

  /**
   * Timezone
   */
  @NonNull
  public final TextView loginTimezone;

  /**
   * Login title
   */
  @NonNull
  public final TextView loginTitle;

  /**
   * The parameters follow the field order, and many neighbouring ones are TextViews, so a swapped
   * argument in bind would compile and bind the wrong label.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginAppVersion, @NonNull TextView loginButton,
      @NonNull TextView loginDataProtection, @NonNull EditText loginEmail,
      @NonNull TextView loginEmailTitle, @NonNull TextView loginForgotPassword,
      @NonNull ConstraintLayout loginFormCl, @NonNull ConstraintLayout loginFragment,
      @NonNull ConstraintLayout loginLogoCl, @NonNull EditText loginPassword,
      @NonNull RelativeLayout loginPasswordContainer, @NonNull ImageView loginPasswordIcon,
      @NonNull TextView loginPasswordTitle, @NonNull ProgressBar loginProgressBar,
      @NonNull ConstraintLayout loginProgressBarArea,
      @NonNull AppCompatCheckBox loginRememberMe, @NonNull TextView loginSignUpOne,
      @NonNull TextView loginSignUpTwo, @NonNull TextView loginTimezone,
      @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.loginAppVersion = loginAppVersion;
    this.loginButton = loginButton;
    this.loginDataProtection = loginDataProtection;
    this.loginEmail = loginEmail;
    this.loginEmailTitle = loginEmailTitle;
    this.loginForgotPassword = loginForgotPassword;
    this.loginFormCl = loginFormCl;
    this.loginFragment = loginFragment;
    this.loginLogoCl = loginLogoCl;
    this.loginPassword = loginPassword;
    this.loginPasswordContainer = loginPasswordContainer;
    this.loginPasswordIcon = loginPasswordIcon;
    this.loginPasswordTitle = loginPasswordTitle;
    this.loginProgressBar = loginProgressBar;
    this.loginProgressBarArea = loginProgressBarArea;
    this.loginRememberMe = loginRememberMe;
    this.loginSignUpOne = loginSignUpOne;
    this.loginSignUpTwo = loginSignUpTwo;
    this.loginTimezone = loginTimezone;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that bind gets the new root; adding it to parent is left to the
    // optional step that follows.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nineteen looked-up ids are found and rootView is a
   * ConstraintLayout; any other outcome throws, so the method never returns null.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Example: if login_app_version is absent, the first check breaks out and the message names
      // it, even if every other id is also missing; nothing later is looked up.
      id = R.id.login_app_version;
      TextView loginAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (loginAppVersion == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_data_protection;
      TextView loginDataProtection = ViewBindings.findChildViewById(rootView, id);
      if (loginDataProtection == null) {
        break missingId;
      }

      id = R.id.login_email;
      // Declared as EditText rather than TextView, so a layout that puts a plain TextView under
      // login_email fails here with ClassCastException instead of through the missing-view path.
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_email_title;
      TextView loginEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailTitle == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      TextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_form_cl;
      ConstraintLayout loginFormCl = ViewBindings.findChildViewById(rootView, id);
      if (loginFormCl == null) {
        break missingId;
      }

      // The root is taken by cast without an id check because findChildViewById never returns the
      // root itself. At this point id still holds login_form_cl's value; that does no harm, since
      // no break follows this statement.
      ConstraintLayout loginFragment = (ConstraintLayout) rootView;

      id = R.id.login_logo_cl;
      ConstraintLayout loginLogoCl = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoCl == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_container;
      RelativeLayout loginPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordContainer == null) {
        break missingId;
      }

      id = R.id.login_password_icon;
      ImageView loginPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordIcon == null) {
        break missingId;
      }

      id = R.id.login_password_title;
      TextView loginPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTitle == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_progress_bar_area;
      ConstraintLayout loginProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBarArea == null) {
        break missingId;
      }

      id = R.id.login_remember_me;
      AppCompatCheckBox loginRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberMe == null) {
        break missingId;
      }

      id = R.id.login_sign_up_one;
      TextView loginSignUpOne = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpOne == null) {
        break missingId;
      }

      id = R.id.login_sign_up_two;
      TextView loginSignUpTwo = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpTwo == null) {
        break missingId;
      }

      id = R.id.login_timezone;
      TextView loginTimezone = ViewBindings.findChildViewById(rootView, id);
      if (loginTimezone == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. rootView is cast again here, and the
      // result is the same object as loginFragment.
      return new FragmentLoginBinding((ConstraintLayout) rootView, loginAppVersion, loginButton,
          loginDataProtection, loginEmail, loginEmailTitle, loginForgotPassword, loginFormCl,
          loginFragment, loginLogoCl, loginPassword, loginPasswordContainer, loginPasswordIcon,
          loginPasswordTitle, loginProgressBar, loginProgressBarArea, loginRememberMe,
          loginSignUpOne, loginSignUpTwo, loginTimezone, loginTitle);
    }
    // Only a break reaches this point. getResourceName turns the int id back into its
    // package:type/entry name, and throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
