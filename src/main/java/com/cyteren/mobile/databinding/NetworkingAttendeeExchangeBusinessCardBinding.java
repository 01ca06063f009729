/*
 * Binds the networking_attendee_exchange_business_card layout: inflate builds the view tree and
 * passes its root to bind. bind requires two TextViews and one EditText under a ConstraintLayout
 * root and returns them through a private constructor. If any view is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order, so a caller never gets a
 * half-filled binding.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Holds view references only and keeps no text or state of its own. Anything typed into the
 * EditText is read through that field.
 */
public final class NetworkingAttendeeExchangeBusinessCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView networkingAttendeeExchangeBusinessCardIntroductoryMessage;

  /**
   * Typed as EditText, so bind requires the view with this id to be an EditText or subclass; any
   * other class throws ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final EditText networkingAttendeeExchangeBusinessCardMessage;

  @NonNull
  public final TextView networkingAttendeeExchangeBusinessCardTitle;

  private NetworkingAttendeeExchangeBusinessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView networkingAttendeeExchangeBusinessCardIntroductoryMessage,
      @NonNull EditText networkingAttendeeExchangeBusinessCardMessage,
      @NonNull TextView networkingAttendeeExchangeBusinessCardTitle) {
    this.rootView = rootView;
    this.networkingAttendeeExchangeBusinessCardIntroductoryMessage = networkingAttendeeExchangeBusinessCardIntroductoryMessage;
    this.networkingAttendeeExchangeBusinessCardMessage = networkingAttendeeExchangeBusinessCardMessage;
    this.networkingAttendeeExchangeBusinessCardTitle = networkingAttendeeExchangeBusinessCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkingAttendeeExchangeBusinessCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without LayoutParams from a parent, for the caller to add
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkingAttendeeExchangeBusinessCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, not by the inflater. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.networking_attendee_exchange_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkingAttendeeExchangeBusinessCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both the message and
      // the title views are missing, the error names
      // networking_attendee_exchange_business_card_message.
      id = R.id.networking_attendee_exchange_business_card_introductory_message;
      TextView networkingAttendeeExchangeBusinessCardIntroductoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeExchangeBusinessCardIntroductoryMessage == null) {
        break missingId;
      }

      id = R.id.networking_attendee_exchange_business_card_message;
      EditText networkingAttendeeExchangeBusinessCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeExchangeBusinessCardMessage == null) {
        break missingId;
      }

      id = R.id.networking_attendee_exchange_business_card_title;
      TextView networkingAttendeeExchangeBusinessCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeExchangeBusinessCardTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException here,
      // after all three children were found.
      return new NetworkingAttendeeExchangeBusinessCardBinding((ConstraintLayout) rootView,
          networkingAttendeeExchangeBusinessCardIntroductoryMessage,
          networkingAttendeeExchangeBusinessCardMessage, networkingAttendeeExchangeBusinessCardTitle);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
