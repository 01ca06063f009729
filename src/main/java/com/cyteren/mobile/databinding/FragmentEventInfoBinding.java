/*
 * Wraps the inflated event info layout and keeps typed references to its views, so callers can
 * reach them without searching the view tree. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find; otherwise it hands every view to the private constructor. Each field is
 * assigned once, and the root view is also stored under a second field name.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class FragmentEventInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar agendaProgressBar;

  @NonNull
  public final ImageView eventCloseIcon;

  @NonNull
  public final ConstraintLayout eventInfoHeader;

  @NonNull
  public final ConstraintLayout eventInfoProgressBarArea;

  @NonNull
  public final ConstraintLayout eventInfoRestriction;

  @NonNull
  public final TextView eventInfoRestrictionDescription;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking for a child.
   */
  @NonNull
  public final ConstraintLayout eventInfoRoot;

  @NonNull
  public final ComposeView eventLayoutComposeView;

  @NonNull
  public final ImageView eventLogo;

  @NonNull
  public final ImageView eventProfileIcon;

  @NonNull
  public final MaterialCardView eventProfileIconCard;

  @NonNull
  public final RecyclerView eventInfoLayoutsRecyclerView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every view
   * was found.
   */
  private FragmentEventInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar agendaProgressBar, @NonNull ImageView eventCloseIcon,
      @NonNull ConstraintLayout eventInfoHeader,
      @NonNull ConstraintLayout eventInfoProgressBarArea,
      @NonNull ConstraintLayout eventInfoRestriction,
      @NonNull TextView eventInfoRestrictionDescription, @NonNull ConstraintLayout eventInfoRoot,
      @NonNull ComposeView eventLayoutComposeView, @NonNull ImageView eventLogo,
      @NonNull ImageView eventProfileIcon, @NonNull MaterialCardView eventProfileIconCard,
      @NonNull RecyclerView eventInfoLayoutsRecyclerView) {
    this.rootView = rootView;
    this.agendaProgressBar = agendaProgressBar;
    this.eventCloseIcon = eventCloseIcon;
    this.eventInfoHeader = eventInfoHeader;
    this.eventInfoProgressBarArea = eventInfoProgressBarArea;
    this.eventInfoRestriction = eventInfoRestriction;
    this.eventInfoRestrictionDescription = eventInfoRestrictionDescription;
    this.eventInfoRoot = eventInfoRoot;
    this.eventLayoutComposeView = eventLayoutComposeView;
    this.eventLogo = eventLogo;
    this.eventProfileIcon = eventProfileIcon;
    this.eventProfileIconCard = eventProfileIconCard;
    this.eventInfoLayoutsRecyclerView = eventInfoLayoutsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only lets the inflater build layout params
    // that fit it, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_event_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so both inflate overloads share the same missing-view
    // check.
    return bind(root);
  }

  @NonNull
  public static FragmentEventInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block has a single exit path: any break skips the return inside it and falls
    // through to the exception below, with id still holding the id whose lookup failed.
    missingId: {
      // id is set before each lookup, never after, which is what makes it name the failing view;
      // swapping the two steps would report the previous id.
      id = R.id.agenda_progress_bar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this id.
      ProgressBar agendaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaProgressBar == null) {
        break missingId;
      }

      id = R.id.event_close_icon;
      ImageView eventCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventCloseIcon == null) {
        break missingId;
      }

      id = R.id.event_info_header;
      ConstraintLayout eventInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoHeader == null) {
        break missingId;
      }

      id = R.id.event_info_progress_bar_area;
      ConstraintLayout eventInfoProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoProgressBarArea == null) {
        break missingId;
      }

      id = R.id.event_info_restriction;
      ConstraintLayout eventInfoRestriction = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoRestriction == null) {
        break missingId;
      }

      id = R.id.event_info_restriction_description;
      TextView eventInfoRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoRestrictionDescription == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a top element that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout eventInfoRoot = (ConstraintLayout) rootView;

      id = R.id.event_layout_compose_view;
      ComposeView eventLayoutComposeView = ViewBindings.findChildViewById(rootView, id);
      if (eventLayoutComposeView == null) {
        break missingId;
      }

      id = R.id.event_logo;
      ImageView eventLogo = ViewBindings.findChildViewById(rootView, id);
      if (eventLogo == null) {
        break missingId;
      }

      id = R.id.event_profile_icon;
      ImageView eventProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventProfileIcon == null) {
        break missingId;
      }

      id = R.id.event_profile_icon_card;
      MaterialCardView eventProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (eventProfileIconCard == null) {
        break missingId;
      }

      // Example: if every earlier view is found but this one is absent, the break leaves id equal
      // to R.id.event_info_layouts_recycler_view and the message names that id.
      id = R.id.event_info_layouts_recycler_view;
      RecyclerView eventInfoLayoutsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoLayoutsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentEventInfoBinding((ConstraintLayout) rootView, agendaProgressBar,
          eventCloseIcon, eventInfoHeader, eventInfoProgressBarArea, eventInfoRestriction,
          eventInfoRestrictionDescription, eventInfoRoot, eventLayoutComposeView, eventLogo,
          eventProfileIcon, eventProfileIconCard, eventInfoLayoutsRecyclerView);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.cyteren.mobile:id/event_logo".
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break; success returns from inside the block, so this line is never
    // reached then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
