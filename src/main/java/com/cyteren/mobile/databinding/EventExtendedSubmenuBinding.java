/*
 * Exposes six typed views of the event_extended_submenu layout through public final fields that
 * bind fills once. The inflate overloads create the view tree and pass it to bind, and bind can
 * also be called on a tree inflated by other means. Five of the fields come from id lookups under
 * the root. The container field is the root itself, so it equals getRoot().
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class EventExtendedSubmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventExtendedSubmenuElement;

  @NonNull
  public final ConstraintLayout eventExtendedSubmenuElementContainer;

  @NonNull
  public final TextView eventExtendedSubmenuElementIcon;

  @NonNull
  public final TextView eventExtendedSubmenuElementNumber;

  /**
   * The cast in bind throws ClassCastException if the layout puts a non-ImageView under this id.
   */
  @NonNull
  public final ImageView eventExtendedSubmenuElementSelection;

  @NonNull
  public final LinearLayout eventExtendedSubmenuLl;

  private EventExtendedSubmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventExtendedSubmenuElement,
      @NonNull ConstraintLayout eventExtendedSubmenuElementContainer,
      @NonNull TextView eventExtendedSubmenuElementIcon,
      @NonNull TextView eventExtendedSubmenuElementNumber,
      @NonNull ImageView eventExtendedSubmenuElementSelection,
      @NonNull LinearLayout eventExtendedSubmenuLl) {
    this.rootView = rootView;
    this.eventExtendedSubmenuElement = eventExtendedSubmenuElement;
    this.eventExtendedSubmenuElementContainer = eventExtendedSubmenuElementContainer;
    this.eventExtendedSubmenuElementIcon = eventExtendedSubmenuElementIcon;
    this.eventExtendedSubmenuElementNumber = eventExtendedSubmenuElementNumber;
    this.eventExtendedSubmenuElementSelection = eventExtendedSubmenuElementSelection;
    this.eventExtendedSubmenuLl = eventExtendedSubmenuLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventExtendedSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventExtendedSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.event_extended_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventExtendedSubmenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If only the last lookup fails, the four earlier views are found and then discarded, id is
    // event_extended_submenu_ll, and the thrown message names that id.
    missingId: {
      id = R.id.event_extended_submenu_element;
      TextView eventExtendedSubmenuElement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedSubmenuElement == null) {
        break missingId;
      }

      // Taken from the root by cast, not searched for, so this field never causes the missing-view
      // exception; a non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout eventExtendedSubmenuElementContainer = (ConstraintLayout) rootView;

      id = R.id.event_extended_submenu_element_icon;
      TextView eventExtendedSubmenuElementIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedSubmenuElementIcon == null) {
        break missingId;
      }

      id = R.id.event_extended_submenu_element_number;
      TextView eventExtendedSubmenuElementNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedSubmenuElementNumber == null) {
        break missingId;
      }

      id = R.id.event_extended_submenu_element_selection;
      ImageView eventExtendedSubmenuElementSelection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedSubmenuElementSelection == null) {
        break missingId;
      }

      id = R.id.event_extended_submenu_ll;
      LinearLayout eventExtendedSubmenuLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedSubmenuLl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field is non-null as the
      // annotations state.
      return new EventExtendedSubmenuBinding((ConstraintLayout) rootView,
          eventExtendedSubmenuElement, eventExtendedSubmenuElementContainer,
          eventExtendedSubmenuElementIcon, eventExtendedSubmenuElementNumber,
          eventExtendedSubmenuElementSelection, eventExtendedSubmenuLl);
    }
    // Resolves the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
