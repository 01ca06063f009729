/*
 * Binds the preference_dialog_number_edittext layout, a ScrollView holding an EditText and a
 * message TextView. Both children are looked up by the platform ids android.R.id.edit and
 * android.R.id.message, not app ids. The layout must therefore declare them as platform ids for
 * bind to find them. inflate hands the new root to bind, which throws if either view is absent.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class PreferenceDialogNumberEdittextBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to that class. A root of another type fails
   * there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView message;

  private PreferenceDialogNumberEdittextBinding(@NonNull ScrollView rootView,
      @NonNull EditText edit, @NonNull TextView message) {
    this.rootView = rootView;
    this.edit = edit;
    this.message = message;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDialogNumberEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDialogNumberEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.preference_dialog_number_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDialogNumberEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A platform id, so if the view is missing, the exception message carries a name like
      // android:id/edit.
      id = android.R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root that is not a ScrollView then
      // raises ClassCastException.
      return new PreferenceDialogNumberEdittextBinding((ScrollView) rootView, edit, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
