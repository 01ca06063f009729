/*
 * Binds the my_tickets_ticket layout to typed fields: either inflate method builds the view tree
 * and hands its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor, so a returned object always holds every view. The lookups run in a fixed
 * order inside a labelled block, and the first one that fails stops the search and throws a
 * NullPointerException naming that id. The root must be a ConstraintLayout, and it serves both as
 * getRoot() and as ticketSession.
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

/**
 * The constructor is private, so instances come only from bind. Each field is final and set once
 * there, so the fields keep pointing at the views found at bind time.
 */
public final class MyTicketsTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketAccessCode;

  @NonNull
  public final TextView ticketAccessCodeTitle;

  @NonNull
  public final TextView ticketEventTitle;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final TextView ticketOwner;

  @NonNull
  public final TextView ticketOwnerTitle;

  @NonNull
  public final TextView ticketPrice;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout ticketSession;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView ticketTypeTitle;

  @NonNull
  public final View verticalSeparator;

  private MyTicketsTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketAccessCode, @NonNull TextView ticketAccessCodeTitle,
      @NonNull TextView ticketEventTitle, @NonNull ImageView ticketIcon,
      @NonNull TextView ticketOwner, @NonNull TextView ticketOwnerTitle,
      @NonNull TextView ticketPrice, @NonNull ConstraintLayout ticketSession,
      @NonNull TextView ticketType, @NonNull TextView ticketTypeTitle,
      @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.ticketAccessCode = ticketAccessCode;
    this.ticketAccessCodeTitle = ticketAccessCodeTitle;
    this.ticketEventTitle = ticketEventTitle;
    this.ticketIcon = ticketIcon;
    this.ticketOwner = ticketOwner;
    this.ticketOwnerTitle = ticketOwnerTitle;
    this.ticketPrice = ticketPrice;
    this.ticketSession = ticketSession;
    this.ticketType = ticketType;
    this.ticketTypeTitle = ticketTypeTitle;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketsTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from a container, so layout_
    // attributes on the XML root are not applied and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketsTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for it, and attaching is
    // always left to the next step. With attachToParent true and parent null, addView is called on
    // null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_tickets_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTicketsTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ticket_access_code;
      // findChildViewById searches the subtrees of the root's children and returns null when
      // rootView is not a ViewGroup, so such a root is reported as missing ticket_access_code. The
      // generic result is cast to TextView on assignment, so a view of another class with this id
      // throws ClassCastException instead of reaching the null check.
      TextView ticketAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (ticketAccessCode == null) {
        break missingId;
      }

      id = R.id.ticket_access_code_title;
      TextView ticketAccessCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketAccessCodeTitle == null) {
        break missingId;
      }

      id = R.id.ticket_event_title;
      TextView ticketEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventTitle == null) {
        break missingId;
      }

      id = R.id.ticket_icon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.ticket_owner;
      TextView ticketOwner = ViewBindings.findChildViewById(rootView, id);
      if (ticketOwner == null) {
        break missingId;
      }

      id = R.id.ticket_owner_title;
      TextView ticketOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketOwnerTitle == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      // The root is not among its own children, so it cannot be found by id and is cast instead.
      // This cast runs after the first seven lookups, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException only once those views were found.
      ConstraintLayout ticketSession = (ConstraintLayout) rootView;

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.ticket_type_title;
      TextView ticketTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeTitle == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      return new MyTicketsTicketBinding((ConstraintLayout) rootView, ticketAccessCode,
          ticketAccessCodeTitle, ticketEventTitle, ticketIcon, ticketOwner, ticketOwnerTitle,
          ticketPrice, ticketSession, ticketType, ticketTypeTitle, verticalSeparator);
    }
    // Example: if ticket_owner is absent, id still holds R.id.ticket_owner when the block is left,
    // and the exception message ends with that id's resource name. Every break follows its own
    // assignment, so id is always one of the ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
