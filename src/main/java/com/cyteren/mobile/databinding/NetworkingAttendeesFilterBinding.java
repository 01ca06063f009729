/*
 * Binds the networking_attendees_filter layout: inflate builds the view tree and passes its root
 * to bind. bind requires an EditText, a TextView and an ImageView beneath a ConstraintLayout root
 * and returns them through the private constructor. A missing view makes bind throw a
 * NullPointerException naming the first absent id.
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

public final class NetworkingAttendeesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view with this id must be an EditText or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText networkingAttendeesFilerByValue;

  @NonNull
  public final TextView networkingAttendeesFilerTitle;

  @NonNull
  public final ImageView networkingAttendeesFilterIcon;

  private NetworkingAttendeesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText networkingAttendeesFilerByValue,
      @NonNull TextView networkingAttendeesFilerTitle,
      @NonNull ImageView networkingAttendeesFilterIcon) {
    this.rootView = rootView;
    this.networkingAttendeesFilerByValue = networkingAttendeesFilerByValue;
    this.networkingAttendeesFilerTitle = networkingAttendeesFilerTitle;
    this.networkingAttendeesFilterIcon = networkingAttendeesFilterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkingAttendeesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkingAttendeesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards; attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.networking_attendees_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkingAttendeesFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.networking_attendees_filer_by_value;
      // Checked first, so a root that is not a ViewGroup, for which every lookup returns null, is
      // reported as missing networking_attendees_filer_by_value.
      EditText networkingAttendeesFilerByValue = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeesFilerByValue == null) {
        break missingId;
      }

      id = R.id.networking_attendees_filer_title;
      TextView networkingAttendeesFilerTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeesFilerTitle == null) {
        break missingId;
      }

      id = R.id.networking_attendees_filter_icon;
      ImageView networkingAttendeesFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeesFilterIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all three
      // children were found.
      return new NetworkingAttendeesFilterBinding((ConstraintLayout) rootView,
          networkingAttendeesFilerByValue, networkingAttendeesFilerTitle,
          networkingAttendeesFilterIcon);
    }
    // The name has the form package:type/entry, for example
    // "com.cyteren.mobile:id/networking_attendees_filter_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a layout without one of the three views always ends in this
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
