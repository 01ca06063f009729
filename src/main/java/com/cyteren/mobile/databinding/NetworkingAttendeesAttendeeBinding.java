/*
 * Binds the networking_attendees_attendee layout to seven typed fields: inflate builds the view
 * tree and hands the root to bind. bind finds four TextViews, an ImageView, a MaterialCardView and
 * an inner ConstraintLayout under a ConstraintLayout root. Each lookup must succeed in turn, and
 * the first failure throws a NullPointerException naming that id, so a returned binding has every
 * field set.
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

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class NetworkingAttendeesAttendeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView networkingAttendeeCompany;

  /**
   * A ConstraintLayout found below the root, and a different view from rootView, since the child
   * lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout networkingAttendeeContainer;

  @NonNull
  public final TextView networkingAttendeeDescription;

  @NonNull
  public final TextView networkingAttendeeDetails;

  @NonNull
  public final ImageView networkingAttendeeIcon;

  /**
   * Looked up separately from networkingAttendeeIcon; bind does not check how the icon and this
   * card are nested.
   */
  @NonNull
  public final MaterialCardView networkingAttendeeIconCard;

  @NonNull
  public final TextView networkingAttendeeName;

  private NetworkingAttendeesAttendeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView networkingAttendeeCompany,
      @NonNull ConstraintLayout networkingAttendeeContainer,
      @NonNull TextView networkingAttendeeDescription, @NonNull TextView networkingAttendeeDetails,
      @NonNull ImageView networkingAttendeeIcon,
      @NonNull MaterialCardView networkingAttendeeIconCard, @NonNull TextView networkingAttendeeName) {
    this.rootView = rootView;
    this.networkingAttendeeCompany = networkingAttendeeCompany;
    this.networkingAttendeeContainer = networkingAttendeeContainer;
    this.networkingAttendeeDescription = networkingAttendeeDescription;
    this.networkingAttendeeDetails = networkingAttendeeDetails;
    this.networkingAttendeeIcon = networkingAttendeeIcon;
    this.networkingAttendeeIconCard = networkingAttendeeIconCard;
    this.networkingAttendeeName = networkingAttendeeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkingAttendeesAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkingAttendeesAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens afterwards through addView,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.networking_attendees_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkingAttendeesAttendeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.networking_attendee_company;
      TextView networkingAttendeeCompany = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeCompany == null) {
        break missingId;
      }

      id = R.id.networking_attendee_container;
      // findChildViewById is generic, so its result is cast to ConstraintLayout on assignment. A
      // view of another class with this id throws ClassCastException instead of reaching the null
      // check.
      ConstraintLayout networkingAttendeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeContainer == null) {
        break missingId;
      }

      id = R.id.networking_attendee_description;
      TextView networkingAttendeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeDescription == null) {
        break missingId;
      }

      id = R.id.networking_attendee_details;
      TextView networkingAttendeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeDetails == null) {
        break missingId;
      }

      id = R.id.networking_attendee_icon;
      // A missing icon stops the search here, so networking_attendee_icon_card and
      // networking_attendee_name are never looked up and the error names only the icon id.
      ImageView networkingAttendeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeIcon == null) {
        break missingId;
      }

      id = R.id.networking_attendee_icon_card;
      MaterialCardView networkingAttendeeIconCard = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeIconCard == null) {
        break missingId;
      }

      id = R.id.networking_attendee_name;
      TextView networkingAttendeeName = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all seven
      // children were found.
      return new NetworkingAttendeesAttendeeBinding((ConstraintLayout) rootView,
          networkingAttendeeCompany, networkingAttendeeContainer, networkingAttendeeDescription,
          networkingAttendeeDetails, networkingAttendeeIcon, networkingAttendeeIconCard,
          networkingAttendeeName);
    }
    // id is always one of the seven looked-up ids, since each break follows its own assignment, so
    // its name can be resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
