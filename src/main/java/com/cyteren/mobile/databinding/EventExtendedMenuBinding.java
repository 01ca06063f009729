/*
 * Gives typed, non-null access to ten views of the event_extended_menu layout, among them text
 * views, a material card, an image, a LinearLayout, a RelativeLayout and a RecyclerView. Both
 * inflate overloads funnel into bind. bind checks nine ids in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. The container field is not looked up: it is
 * the root itself, so it and getRoot return the same object.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class EventExtendedMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventExtendedMenuElement;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout eventExtendedMenuElementContainer;

  @NonNull
  public final TextView eventExtendedMenuElementIcon;

  @NonNull
  public final TextView eventExtendedMenuElementNumber;

  @NonNull
  public final MaterialCardView eventExtendedMenuElementSelection;

  @NonNull
  public final ImageView eventExtendedMenuElementWithSubmenu;

  @NonNull
  public final LinearLayout eventExtendedMenuLl;

  @NonNull
  public final RelativeLayout eventExtendedSubmenuContentArea;

  @NonNull
  public final RecyclerView eventExtendedSubmenuRecyclerView;

  /**
   * Typed only as View, so any widget carrying this id satisfies the binding.
   */
  @NonNull
  public final View eventMenuExtendedElementSeparator;

  private EventExtendedMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventExtendedMenuElement,
      @NonNull ConstraintLayout eventExtendedMenuElementContainer,
      @NonNull TextView eventExtendedMenuElementIcon, @NonNull TextView eventExtendedMenuElementNumber,
      @NonNull MaterialCardView eventExtendedMenuElementSelection,
      @NonNull ImageView eventExtendedMenuElementWithSubmenu, @NonNull LinearLayout eventExtendedMenuLl,
      @NonNull RelativeLayout eventExtendedSubmenuContentArea,
      @NonNull RecyclerView eventExtendedSubmenuRecyclerView,
      @NonNull View eventMenuExtendedElementSeparator) {
    this.rootView = rootView;
    this.eventExtendedMenuElement = eventExtendedMenuElement;
    this.eventExtendedMenuElementContainer = eventExtendedMenuElementContainer;
    this.eventExtendedMenuElementIcon = eventExtendedMenuElementIcon;
    this.eventExtendedMenuElementNumber = eventExtendedMenuElementNumber;
    this.eventExtendedMenuElementSelection = eventExtendedMenuElementSelection;
    this.eventExtendedMenuElementWithSubmenu = eventExtendedMenuElementWithSubmenu;
    this.eventExtendedMenuLl = eventExtendedMenuLl;
    this.eventExtendedSubmenuContentArea = eventExtendedSubmenuContentArea;
    this.eventExtendedSubmenuRecyclerView = eventExtendedSubmenuRecyclerView;
    this.eventMenuExtendedElementSeparator = eventMenuExtendedElementSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventExtendedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventExtendedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root and not the parent. addView then
    // attaches it only on request, which fails with a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.event_extended_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventExtendedMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and id is overwritten before each one, so after a break it names
    // exactly the first absent view. For example, a missing selection card leaves id at
    // event_extended_menu_element_selection, and the five later ids are never searched.
    missingId: {
      id = R.id.event_extended_menu_element;
      TextView eventExtendedMenuElement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenuElement == null) {
        break missingId;
      }

      // The container is the root view itself rather than a child, so it is taken by cast instead
      // of by findChildViewById and can never trigger the missing-view path. A root of another
      // type throws ClassCastException here.
      ConstraintLayout eventExtendedMenuElementContainer = (ConstraintLayout) rootView;

      id = R.id.event_extended_menu_element_icon;
      TextView eventExtendedMenuElementIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenuElementIcon == null) {
        break missingId;
      }

      id = R.id.event_extended_menu_element_number;
      TextView eventExtendedMenuElementNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenuElementNumber == null) {
        break missingId;
      }

      id = R.id.event_extended_menu_element_selection;
      MaterialCardView eventExtendedMenuElementSelection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenuElementSelection == null) {
        break missingId;
      }

      id = R.id.event_extended_menu_element_with_submenu;
      ImageView eventExtendedMenuElementWithSubmenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenuElementWithSubmenu == null) {
        break missingId;
      }

      id = R.id.event_extended_menu_ll;
      LinearLayout eventExtendedMenuLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenuLl == null) {
        break missingId;
      }

      id = R.id.event_extended_submenu_content_area;
      RelativeLayout eventExtendedSubmenuContentArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedSubmenuContentArea == null) {
        break missingId;
      }

      id = R.id.event_extended_submenu_recycler_view;
      RecyclerView eventExtendedSubmenuRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedSubmenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_menu_extended_element_separator;
      // No cast here, matching the plain View field, so only the presence of the id is checked.
      View eventMenuExtendedElementSeparator = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuExtendedElementSeparator == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root appears both as rootView and,
      // through the earlier cast, as the container.
      return new EventExtendedMenuBinding((ConstraintLayout) rootView, eventExtendedMenuElement,
          eventExtendedMenuElementContainer, eventExtendedMenuElementIcon,
          eventExtendedMenuElementNumber, eventExtendedMenuElementSelection,
          eventExtendedMenuElementWithSubmenu, eventExtendedMenuLl, eventExtendedSubmenuContentArea,
          eventExtendedSubmenuRecyclerView, eventMenuExtendedElementSeparator);
    }
    // The id left over from the failed step is resolved to its full resource name, so the
    // exception message identifies the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
