/*
 * Binds the password-recovery layout to typed references for its title, description, email field,
 * form and logo containers, the continue and recover controls, and the sent-state image and text.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up nine
 * children by ID and fails on the first one missing. It then takes the root itself as
 * loginFragment and constructs the binding, so both rootView and loginFragment point at the same
 * ConstraintLayout. The object keeps only these final references.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

@SuppressWarnings("deprecation")
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, as is forgotPasswordRecoverButton, so only TextView methods are available
   * on them without a cast.
   */
  @NonNull
  public final TextView forgotPasswordContinueButton;

  @NonNull
  public final TextView forgotPasswordDescription1st;

  @NonNull
  public final EditText forgotPasswordEmail;

  @NonNull
  public final ConstraintLayout forgotPasswordForm;

  @NonNull
  public final ConstraintLayout forgotPasswordLogoCl;

  @NonNull
  public final TextView forgotPasswordRecoverButton;

  @NonNull
  public final ImageView forgotPasswordSentImage;

  @NonNull
  public final TextView forgotPasswordSentText;

  @NonNull
  public final TextView forgotPasswordTitle;

  /**
   * Same object as rootView: bind fills it from the root itself rather than from a child lookup,
   * so it needs no separate ID check.
   */
  @NonNull
  public final ConstraintLayout loginFragment;

  /**
   * Stores what bind passes in without checks; bind is the only caller and has already confirmed
   * that all nine looked-up views are non-null.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPasswordContinueButton,
      @NonNull TextView forgotPasswordDescription1st, @NonNull EditText forgotPasswordEmail,
      @NonNull ConstraintLayout forgotPasswordForm, @NonNull ConstraintLayout forgotPasswordLogoCl,
      @NonNull TextView forgotPasswordRecoverButton, @NonNull ImageView forgotPasswordSentImage,
      @NonNull TextView forgotPasswordSentText, @NonNull TextView forgotPasswordTitle,
      @NonNull ConstraintLayout loginFragment) {
    this.rootView = rootView;
    this.forgotPasswordContinueButton = forgotPasswordContinueButton;
    this.forgotPasswordDescription1st = forgotPasswordDescription1st;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.forgotPasswordForm = forgotPasswordForm;
    this.forgotPasswordLogoCl = forgotPasswordLogoCl;
    this.forgotPasswordRecoverButton = forgotPasswordRecoverButton;
    this.forgotPasswordSentImage = forgotPasswordSentImage;
    this.forgotPasswordSentText = forgotPasswordSentText;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.loginFragment = loginFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build fitting layout parameters; attachToRoot stays
    // false, and attaching with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first ID, in this order,
    // whose view was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.forgot_password_continue_button;
      TextView forgotPasswordContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordContinueButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_description_1st;
      TextView forgotPasswordDescription1st = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordDescription1st == null) {
        break missingId;
      }

      id = R.id.forgot_password_email;
      EditText forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.forgot_password_form;
      ConstraintLayout forgotPasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordForm == null) {
        break missingId;
      }

      id = R.id.forgot_password_logo_cl;
      ConstraintLayout forgotPasswordLogoCl = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLogoCl == null) {
        break missingId;
      }

      id = R.id.forgot_password_recover_button;
      TextView forgotPasswordRecoverButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordRecoverButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_sent_image;
      ImageView forgotPasswordSentImage = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSentImage == null) {
        break missingId;
      }

      id = R.id.forgot_password_sent_text;
      TextView forgotPasswordSentText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSentText == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      TextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      // No lookup here because the field is the root itself; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, after all nine children have been found.
      ConstraintLayout loginFragment = (ConstraintLayout) rootView;

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView,
          forgotPasswordContinueButton, forgotPasswordDescription1st, forgotPasswordEmail,
          forgotPasswordForm, forgotPasswordLogoCl, forgotPasswordRecoverButton,
          forgotPasswordSentImage, forgotPasswordSentText, forgotPasswordTitle, loginFragment);
    }
    // The missing ID is converted to its full resource name so the NullPointerException message
    // names the view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
