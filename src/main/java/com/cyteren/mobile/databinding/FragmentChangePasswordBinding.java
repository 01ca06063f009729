/*
 * Gives typed, final references to the views of the fragment_change_password layout: three
 * EditTexts with a matching ImageView each, and the containers, titles and layouts around them.
 * Both inflate overloads inflate the layout and pass its root to bind. Bind looks up eighteen
 * children by ID in a fixed order and uses the root itself as a nineteenth field. An instance is
 * built only after every lookup succeeds and never changes afterwards. If any child is absent,
 * bind throws a NullPointerException naming the first missing ID in that order, so the order of
 * the checks decides which name a broken layout reports.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Root held as a ConstraintLayout. Bind passes this same object for loginFragment, so the two
   * fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changePasswordCloseIcon;

  @NonNull
  public final RelativeLayout changePasswordConfirmPasswordContainer;

  @NonNull
  public final TextView changePasswordConfirmPasswordTitle;

  @NonNull
  public final RelativeLayout changePasswordCurrentPasswordContainer;

  @NonNull
  public final TextView changePasswordCurrentPasswordTitle;

  @NonNull
  public final TextView changePasswordDescription1st;

  @NonNull
  public final ConstraintLayout changePasswordForm;

  @NonNull
  public final ConstraintLayout changePasswordLogoCl;

  @NonNull
  public final RelativeLayout changePasswordNewPasswordContainer;

  @NonNull
  public final TextView changePasswordNewPasswordTitle;

  @NonNull
  public final TextView changePasswordSaveChanges;

  @NonNull
  public final TextView changePasswordTitle;

  /**
   * confirmPassword, currentPassword and newPassword are the only EditText fields. Bind looks up
   * each one's same-named icon right after it.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final ImageView confirmPasswordIcon;

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final ImageView currentPasswordIcon;

  /**
   * Not a child lookup: bind assigns the root view here, so this field always refers to the same
   * object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout loginFragment;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final ImageView newPasswordIcon;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as
   * loginFragment.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changePasswordCloseIcon,
      @NonNull RelativeLayout changePasswordConfirmPasswordContainer,
      @NonNull TextView changePasswordConfirmPasswordTitle,
      @NonNull RelativeLayout changePasswordCurrentPasswordContainer,
      @NonNull TextView changePasswordCurrentPasswordTitle,
      @NonNull TextView changePasswordDescription1st,
      @NonNull ConstraintLayout changePasswordForm,
      @NonNull ConstraintLayout changePasswordLogoCl,
      @NonNull RelativeLayout changePasswordNewPasswordContainer,
      @NonNull TextView changePasswordNewPasswordTitle,
      @NonNull TextView changePasswordSaveChanges, @NonNull TextView changePasswordTitle,
      @NonNull EditText confirmPassword, @NonNull ImageView confirmPasswordIcon,
      @NonNull EditText currentPassword, @NonNull ImageView currentPasswordIcon,
      @NonNull ConstraintLayout loginFragment, @NonNull EditText newPassword,
      @NonNull ImageView newPasswordIcon) {
    this.rootView = rootView;
    this.changePasswordCloseIcon = changePasswordCloseIcon;
    this.changePasswordConfirmPasswordContainer = changePasswordConfirmPasswordContainer;
    this.changePasswordConfirmPasswordTitle = changePasswordConfirmPasswordTitle;
    this.changePasswordCurrentPasswordContainer = changePasswordCurrentPasswordContainer;
    this.changePasswordCurrentPasswordTitle = changePasswordCurrentPasswordTitle;
    this.changePasswordDescription1st = changePasswordDescription1st;
    this.changePasswordForm = changePasswordForm;
    this.changePasswordLogoCl = changePasswordLogoCl;
    this.changePasswordNewPasswordContainer = changePasswordNewPasswordContainer;
    this.changePasswordNewPasswordTitle = changePasswordNewPasswordTitle;
    this.changePasswordSaveChanges = changePasswordSaveChanges;
    this.changePasswordTitle = changePasswordTitle;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordIcon = confirmPasswordIcon;
    this.currentPassword = currentPassword;
    this.currentPasswordIcon = currentPasswordIcon;
    this.loginFragment = loginFragment;
    this.newPassword = newPassword;
    this.newPasswordIcon = newPasswordIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view manually when asked, so the returned binding wraps the
    // inflated view rather than the parent. attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. Success returns inside the block, so only a failure reaches the throw.
    missingId: {
      id = R.id.change_password_close_icon;
      ImageView changePasswordCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCloseIcon == null) {
        break missingId;
      }

      id = R.id.change_password_confirm_password_container;
      // The generic lookup takes its type from the variable. A view that has this ID but another
      // class shows up as a ClassCastException here rather than as the missing-ID error.
      RelativeLayout changePasswordConfirmPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmPasswordContainer == null) {
        break missingId;
      }

      id = R.id.change_password_confirm_password_title;
      TextView changePasswordConfirmPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmPasswordTitle == null) {
        break missingId;
      }

      id = R.id.change_password_current_password_container;
      RelativeLayout changePasswordCurrentPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentPasswordContainer == null) {
        break missingId;
      }

      id = R.id.change_password_current_password_title;
      TextView changePasswordCurrentPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentPasswordTitle == null) {
        break missingId;
      }

      id = R.id.change_password_description_1st;
      TextView changePasswordDescription1st = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDescription1st == null) {
        break missingId;
      }

      id = R.id.change_password_form;
      ConstraintLayout changePasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordForm == null) {
        break missingId;
      }

      id = R.id.change_password_logo_cl;
      ConstraintLayout changePasswordLogoCl = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLogoCl == null) {
        break missingId;
      }

      id = R.id.change_password_new_password_container;
      RelativeLayout changePasswordNewPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPasswordContainer == null) {
        break missingId;
      }

      id = R.id.change_password_new_password_title;
      TextView changePasswordNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.change_password_save_changes;
      TextView changePasswordSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSaveChanges == null) {
        break missingId;
      }

      id = R.id.change_password_title;
      TextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      // Checked in the order listed: if confirm_password and new_password were both missing, the
      // error would name confirm_password, since it is checked first.
      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_icon;
      ImageView confirmPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordIcon == null) {
        break missingId;
      }

      id = R.id.current_password;
      EditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.current_password_icon;
      ImageView currentPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordIcon == null) {
        break missingId;
      }

      // No lookup or null check here, since the root itself is used. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before the last two lookups run.
      ConstraintLayout loginFragment = (ConstraintLayout) rootView;

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_icon;
      ImageView newPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordIcon == null) {
        break missingId;
      }

      // This cast of rootView cannot fail, since the same cast already succeeded for
      // loginFragment.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView,
          changePasswordCloseIcon, changePasswordConfirmPasswordContainer,
          changePasswordConfirmPasswordTitle, changePasswordCurrentPasswordContainer,
          changePasswordCurrentPasswordTitle, changePasswordDescription1st, changePasswordForm,
          changePasswordLogoCl, changePasswordNewPasswordContainer, changePasswordNewPasswordTitle,
          changePasswordSaveChanges, changePasswordTitle, confirmPassword, confirmPasswordIcon,
          currentPassword, currentPasswordIcon, loginFragment, newPassword, newPasswordIcon);
    }
    // Turns the int ID into its package-qualified resource name for the message, for example one
    // ending in id/new_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
