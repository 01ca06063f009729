/*
 * Gives typed, final references to the views of the fragment_close_account layout, whose root bind
 * expects to be a LinearLayout. Both inflate overloads inflate the layout and hand its root to
 * bind. Bind finds eleven required children by ID in a fixed order and builds an instance only
 * when all are present. Instances never change after construction, and getRoot returns the
 * LinearLayout root. A missing child makes bind throw a NullPointerException naming the first
 * absent ID.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentCloseAccountBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout root, so getRoot returns LinearLayout and callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeAccountCloseIcon;

  @NonNull
  public final TextView closeAccountMessageOne;

  @NonNull
  public final TextView closeAccountMessageTwo;

  @NonNull
  public final ImageView closeAccountProfileIcon;

  @NonNull
  public final TextView closeAccountSaveChanges;

  /**
   * The only ConstraintLayout field; unlike the root, it is found by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout closeAccountTitleAndIconArea;

  @NonNull
  public final TextView closeAccountTitleMessage;

  /**
   * There are two EditText fields, closeAccountTypeClose and closeAccountTypePassword. Each is
   * followed in bind by a TextView whose name extends its own.
   */
  @NonNull
  public final EditText closeAccountTypeClose;

  @NonNull
  public final TextView closeAccountTypeCloseTitle;

  @NonNull
  public final EditText closeAccountTypePassword;

  @NonNull
  public final TextView closeAccountTypePasswordDesc;

  /**
   * Private; bind is the only caller and passes only views whose lookups returned non-null.
   */
  private FragmentCloseAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeAccountCloseIcon, @NonNull TextView closeAccountMessageOne,
      @NonNull TextView closeAccountMessageTwo, @NonNull ImageView closeAccountProfileIcon,
      @NonNull TextView closeAccountSaveChanges,
      @NonNull ConstraintLayout closeAccountTitleAndIconArea,
      @NonNull TextView closeAccountTitleMessage, @NonNull EditText closeAccountTypeClose,
      @NonNull TextView closeAccountTypeCloseTitle, @NonNull EditText closeAccountTypePassword,
      @NonNull TextView closeAccountTypePasswordDesc) {
    this.rootView = rootView;
    this.closeAccountCloseIcon = closeAccountCloseIcon;
    this.closeAccountMessageOne = closeAccountMessageOne;
    this.closeAccountMessageTwo = closeAccountMessageTwo;
    this.closeAccountProfileIcon = closeAccountProfileIcon;
    this.closeAccountSaveChanges = closeAccountSaveChanges;
    this.closeAccountTitleAndIconArea = closeAccountTitleAndIconArea;
    this.closeAccountTitleMessage = closeAccountTitleMessage;
    this.closeAccountTypeClose = closeAccountTypeClose;
    this.closeAccountTypeCloseTitle = closeAccountTypeCloseTitle;
    this.closeAccountTypePassword = closeAccountTypePassword;
    this.closeAccountTypePasswordDesc = closeAccountTypePasswordDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root's layout_* attributes have no parent to turn
    // them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true the root is added afterwards, so the
    // binding wraps the root, not the parent; a null parent then fails in addView.
    View root = inflater.inflate(R.layout.fragment_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves the first missing ID in it. Only the
    // failure path reaches the code after the block.
    missingId: {
      id = R.id.close_account_close_icon;
      ImageView closeAccountCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountCloseIcon == null) {
        break missingId;
      }

      id = R.id.close_account_message_one;
      TextView closeAccountMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountMessageOne == null) {
        break missingId;
      }

      id = R.id.close_account_message_two;
      TextView closeAccountMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountMessageTwo == null) {
        break missingId;
      }

      id = R.id.close_account_profile_icon;
      ImageView closeAccountProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountProfileIcon == null) {
        break missingId;
      }

      id = R.id.close_account_save_changes;
      TextView closeAccountSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountSaveChanges == null) {
        break missingId;
      }

      id = R.id.close_account_title_and_icon_area;
      ConstraintLayout closeAccountTitleAndIconArea = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTitleAndIconArea == null) {
        break missingId;
      }

      id = R.id.close_account_title_message;
      TextView closeAccountTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTitleMessage == null) {
        break missingId;
      }

      id = R.id.close_account_type_close;
      EditText closeAccountTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTypeClose == null) {
        break missingId;
      }

      id = R.id.close_account_type_close_title;
      TextView closeAccountTypeCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTypeCloseTitle == null) {
        break missingId;
      }

      id = R.id.close_account_type_password;
      EditText closeAccountTypePassword = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTypePassword == null) {
        break missingId;
      }

      // Last check: a layout missing only this ID fails after all ten earlier lookups have run.
      id = R.id.close_account_type_password_desc;
      TextView closeAccountTypePasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTypePasswordDesc == null) {
        break missingId;
      }

      // An unchecked cast: a layout root that is not a LinearLayout throws ClassCastException
      // here, even though every child was found.
      return new FragmentCloseAccountBinding((LinearLayout) rootView, closeAccountCloseIcon,
          closeAccountMessageOne, closeAccountMessageTwo, closeAccountProfileIcon,
          closeAccountSaveChanges, closeAccountTitleAndIconArea, closeAccountTitleMessage,
          closeAccountTypeClose, closeAccountTypeCloseTitle, closeAccountTypePassword,
          closeAccountTypePasswordDesc);
    }
    // For example, with close_account_type_password absent, id still holds that ID, and the
    // message ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
