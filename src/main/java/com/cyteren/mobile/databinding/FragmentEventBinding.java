/*
 * Binds the fragment_event layout to typed view references: inflate turns the layout resource into
 * a view tree, may attach it to a parent, and hands the root to bind. bind looks up each required
 * child by resource id, checks that it is present, wraps three included sub-layouts in their own
 * binding objects, and passes everything to a private constructor that stores the references in
 * final fields. A caller either gets a fully populated binding or a NullPointerException naming
 * the first id that could not be found. The root must be a ConstraintLayout and is exposed both
 * through getRoot and as eventContainerRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyteren.mobile.R;

/**
 * Every field is final and assigned once by the private constructor, so instances come only from
 * inflate or bind. A binding holds strong references to every listed view, so while it is
 * reachable the whole tree under the root is reachable too.
 */
public final class FragmentEventBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind passes the same object here and to
   * eventContainerRoot, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copilotButton;

  @NonNull
  public final LinearLayout eventContainer;

  /**
   * Unlike the other fields, this view is not found by id. bind uses the root itself, so this
   * field is identical to getRoot(), and layout changes made through either one act on the same
   * view.
   */
  @NonNull
  public final ConstraintLayout eventContainerRoot;

  @NonNull
  public final ConstraintLayout eventExtendedMenu;

  @NonNull
  public final RelativeLayout eventExtendedMenuContentArea;

  @NonNull
  public final RecyclerView eventExtendedMenuRecyclerView;

  @NonNull
  public final AppCompatTextView eventExtendedMenuTitle;

  @NonNull
  public final ConstraintLayout eventMenuContainer;

  @NonNull
  public final ConstraintLayout eventMenuCustomizableButton1stPosition;

  @NonNull
  public final FloatingActionButton eventMenuCustomizableButton1stPositionClose;

  @NonNull
  public final AppCompatTextView eventMenuCustomizableButton1stPositionDescription;

  @NonNull
  public final ConstraintLayout eventMenuCustomizableButton1stPositionDescriptionContainer;

  @NonNull
  public final TextView eventMenuCustomizableButton1stPositionImage;

  @NonNull
  public final ConstraintLayout eventMenuCustomizableButton2ndPosition;

  @NonNull
  public final FloatingActionButton eventMenuCustomizableButton2ndPositionClose;

  @NonNull
  public final AppCompatTextView eventMenuCustomizableButton2ndPositionDescription;

  @NonNull
  public final ConstraintLayout eventMenuCustomizableButton2ndPositionDescriptionContainer;

  @NonNull
  public final TextView eventMenuCustomizableButton2ndPositionImage;

  @NonNull
  public final ConstraintLayout eventMenuHome;

  @NonNull
  public final FloatingActionButton eventMenuHomeClose;

  @NonNull
  public final AppCompatTextView eventMenuHomeDescription;

  @NonNull
  public final ConstraintLayout eventMenuHomeDescriptionContainer;

  @NonNull
  public final ImageView eventMenuHomeImage;

  @NonNull
  public final ConstraintLayout eventMenuNotifs;

  @NonNull
  public final ImageView eventMenuNotifsArrow;

  @NonNull
  public final FloatingActionButton eventMenuNotifsClose;

  @NonNull
  public final AppCompatTextView eventMenuNotifsDescription;

  @NonNull
  public final ConstraintLayout eventMenuNotifsDescriptionContainer;

  @NonNull
  public final TextView eventMenuNotifsNumber;

  @NonNull
  public final AppCompatTextView eventMenuOpenDescription;

  @NonNull
  public final ConstraintLayout eventMenuOpenDescriptionContainer;

  @NonNull
  public final ConstraintLayout eventNotificationsContainer;

  @NonNull
  public final ConstraintLayout eventNotifsContainer;

  @NonNull
  public final FloatingActionButton eventOpenMenu;

  @NonNull
  public final ConstraintLayout eventQrContainer;

  /**
   * A nested binding over an included layout, built by passing the view found under
   * fragment_event_live_sessions_container to that binding's bind. Views inside the include are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final FragmentEventLiveSessionsContainerBinding fragmentEventLiveSessionsContainer;

  /**
   * Built the same way, from the view with id fragment_event_notifications_container.
   */
  @NonNull
  public final FragmentEventNotificationsContainerBinding fragmentEventNotificationsContainer;

  /**
   * Built the same way, from the view with id fragment_my_qr_code_form_area.
   */
  @NonNull
  public final FragmentMyQrCodeFormAreaBinding fragmentMyQrCodeFormArea;

  /**
   * Private, so that only bind calls it, after it has checked every argument for null. The
   * parameter order must match the argument list in bind. Many parameters share a type, such as
   * the many ConstraintLayouts, so a swap would still compile but would wire the wrong view to a
   * field.
   */
  private FragmentEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copilotButton,
      @NonNull LinearLayout eventContainer, @NonNull ConstraintLayout eventContainerRoot,
      @NonNull ConstraintLayout eventExtendedMenu,
      @NonNull RelativeLayout eventExtendedMenuContentArea,
      @NonNull RecyclerView eventExtendedMenuRecyclerView,
      @NonNull AppCompatTextView eventExtendedMenuTitle,
      @NonNull ConstraintLayout eventMenuContainer,
      @NonNull ConstraintLayout eventMenuCustomizableButton1stPosition,
      @NonNull FloatingActionButton eventMenuCustomizableButton1stPositionClose,
      @NonNull AppCompatTextView eventMenuCustomizableButton1stPositionDescription,
      @NonNull ConstraintLayout eventMenuCustomizableButton1stPositionDescriptionContainer,
      @NonNull TextView eventMenuCustomizableButton1stPositionImage,
      @NonNull ConstraintLayout eventMenuCustomizableButton2ndPosition,
      @NonNull FloatingActionButton eventMenuCustomizableButton2ndPositionClose,
      @NonNull AppCompatTextView eventMenuCustomizableButton2ndPositionDescription,
      @NonNull ConstraintLayout eventMenuCustomizableButton2ndPositionDescriptionContainer,
      @NonNull TextView eventMenuCustomizableButton2ndPositionImage,
      @NonNull ConstraintLayout eventMenuHome, @NonNull FloatingActionButton eventMenuHomeClose,
      @NonNull AppCompatTextView eventMenuHomeDescription,
      @NonNull ConstraintLayout eventMenuHomeDescriptionContainer,
      @NonNull ImageView eventMenuHomeImage, @NonNull ConstraintLayout eventMenuNotifs,
      @NonNull ImageView eventMenuNotifsArrow,
      @NonNull FloatingActionButton eventMenuNotifsClose,
      @NonNull AppCompatTextView eventMenuNotifsDescription,
      @NonNull ConstraintLayout eventMenuNotifsDescriptionContainer,
      @NonNull TextView eventMenuNotifsNumber,
      @NonNull AppCompatTextView eventMenuOpenDescription,
      @NonNull ConstraintLayout eventMenuOpenDescriptionContainer,
      @NonNull ConstraintLayout eventNotificationsContainer,
      @NonNull ConstraintLayout eventNotifsContainer,
      @NonNull FloatingActionButton eventOpenMenu,
      @NonNull ConstraintLayout eventQrContainer,
      @NonNull FragmentEventLiveSessionsContainerBinding fragmentEventLiveSessionsContainer,
      @NonNull FragmentEventNotificationsContainerBinding fragmentEventNotificationsContainer,
      @NonNull FragmentMyQrCodeFormAreaBinding fragmentMyQrCodeFormArea) {
    this.rootView = rootView;
    this.copilotButton = copilotButton;
    this.eventContainer = eventContainer;
    this.eventContainerRoot = eventContainerRoot;
    this.eventExtendedMenu = eventExtendedMenu;
    this.eventExtendedMenuContentArea = eventExtendedMenuContentArea;
    this.eventExtendedMenuRecyclerView = eventExtendedMenuRecyclerView;
    this.eventExtendedMenuTitle = eventExtendedMenuTitle;
    this.eventMenuContainer = eventMenuContainer;
    this.eventMenuCustomizableButton1stPosition = eventMenuCustomizableButton1stPosition;
    this.eventMenuCustomizableButton1stPositionClose = eventMenuCustomizableButton1stPositionClose;
    this.eventMenuCustomizableButton1stPositionDescription = eventMenuCustomizableButton1stPositionDescription;
    this.eventMenuCustomizableButton1stPositionDescriptionContainer = eventMenuCustomizableButton1stPositionDescriptionContainer;
    this.eventMenuCustomizableButton1stPositionImage = eventMenuCustomizableButton1stPositionImage;
    this.eventMenuCustomizableButton2ndPosition = eventMenuCustomizableButton2ndPosition;
    this.eventMenuCustomizableButton2ndPositionClose = eventMenuCustomizableButton2ndPositionClose;
    this.eventMenuCustomizableButton2ndPositionDescription = eventMenuCustomizableButton2ndPositionDescription;
    this.eventMenuCustomizableButton2ndPositionDescriptionContainer = eventMenuCustomizableButton2ndPositionDescriptionContainer;
    this.eventMenuCustomizableButton2ndPositionImage = eventMenuCustomizableButton2ndPositionImage;
    this.eventMenuHome = eventMenuHome;
    this.eventMenuHomeClose = eventMenuHomeClose;
    this.eventMenuHomeDescription = eventMenuHomeDescription;
    this.eventMenuHomeDescriptionContainer = eventMenuHomeDescriptionContainer;
    this.eventMenuHomeImage = eventMenuHomeImage;
    this.eventMenuNotifs = eventMenuNotifs;
    this.eventMenuNotifsArrow = eventMenuNotifsArrow;
    this.eventMenuNotifsClose = eventMenuNotifsClose;
    this.eventMenuNotifsDescription = eventMenuNotifsDescription;
    this.eventMenuNotifsDescriptionContainer = eventMenuNotifsDescriptionContainer;
    this.eventMenuNotifsNumber = eventMenuNotifsNumber;
    this.eventMenuOpenDescription = eventMenuOpenDescription;
    this.eventMenuOpenDescriptionContainer = eventMenuOpenDescriptionContainer;
    this.eventNotificationsContainer = eventNotificationsContainer;
    this.eventNotifsContainer = eventNotifsContainer;
    this.eventOpenMenu = eventOpenMenu;
    this.eventQrContainer = eventQrContainer;
    this.fragmentEventLiveSessionsContainer = fragmentEventLiveSessionsContainer;
    this.fragmentEventNotificationsContainer = fragmentEventNotificationsContainer;
    this.fragmentMyQrCodeFormArea = fragmentMyQrCodeFormArea;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the three-argument form never needs
   * a parent. Because the inflater gets no parent, the root's layout_ attributes from the XML
   * produce no LayoutParams, and the root has none until it is added to a container.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attachment. The parent,
    // if given, is then used only to build LayoutParams for the root. Attaching is done separately
    // below, so inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    // Passing attachToParent true requires a non-null parent. addView then places the root as the
    // parent's last child, using the LayoutParams made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind, so a layout that lacks a required view fails here, during
    // inflation, rather than at first use.
    return bind(root);
  }

  /**
   * Builds a binding over a tree that is already inflated. rootView must be a ConstraintLayout
   * with every required id somewhere below it; otherwise the call ends in a ClassCastException or
   * a NullPointerException.
   */
  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id to report.
    int id;
    // Only the return at the end of the block skips the throw that follows it, so any code placed
    // after the block runs only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so id reports only the first
      // absent view. For example, with copilot_button present and event_container absent, id ends
      // as R.id.event_container, even if later ids are also missing.
      id = R.id.copilot_button;
      // A null result means no match. The typed local is filled through a generic return, so a
      // view that has the right id but another class fails with ClassCastException at this
      // assignment and never reaches the null check.
      ImageView copilotButton = ViewBindings.findChildViewById(rootView, id);
      if (copilotButton == null) {
        break missingId;
      }

      id = R.id.event_container;
      LinearLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      // Here the root is used directly, and the cast fails with ClassCastException if the root is
      // not a ConstraintLayout. Because this step sits between lookups, that failure can happen
      // only after copilot_button and event_container were found.
      ConstraintLayout eventContainerRoot = (ConstraintLayout) rootView;

      id = R.id.event_extended_menu;
      ConstraintLayout eventExtendedMenu = ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenu == null) {
        break missingId;
      }

      id = R.id.event_extended_menu_content_area;
      RelativeLayout eventExtendedMenuContentArea = ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenuContentArea == null) {
        break missingId;
      }

      id = R.id.event_extended_menu_recycler_view;
      RecyclerView eventExtendedMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_extended_menu_title;
      AppCompatTextView eventExtendedMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventExtendedMenuTitle == null) {
        break missingId;
      }

      id = R.id.event_menu_container;
      ConstraintLayout eventMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuContainer == null) {
        break missingId;
      }

      // The two customizable button groups have the same shape: an outer container, a close
      // button, a description with its own container, and an image field held as a TextView. Each
      // view is checked on its own, so a missing 2nd-position view is reported even when the
      // 1st-position group is complete.
      id = R.id.event_menu_customizable_button_1st_position;
      ConstraintLayout eventMenuCustomizableButton1stPosition = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton1stPosition == null) {
        break missingId;
      }

      id = R.id.event_menu_customizable_button_1st_position_close;
      FloatingActionButton eventMenuCustomizableButton1stPositionClose = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton1stPositionClose == null) {
        break missingId;
      }

      id = R.id.event_menu_customizable_button_1st_position_description;
      AppCompatTextView eventMenuCustomizableButton1stPositionDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton1stPositionDescription == null) {
        break missingId;
      }

      id = R.id.event_menu_customizable_button_1st_position_description_container;
      ConstraintLayout eventMenuCustomizableButton1stPositionDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton1stPositionDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.event_menu_customizable_button_1st_position_image;
      TextView eventMenuCustomizableButton1stPositionImage = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton1stPositionImage == null) {
        break missingId;
      }

      id = R.id.event_menu_customizable_button_2nd_position;
      ConstraintLayout eventMenuCustomizableButton2ndPosition = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton2ndPosition == null) {
        break missingId;
      }

      id = R.id.event_menu_customizable_button_2nd_position_close;
      FloatingActionButton eventMenuCustomizableButton2ndPositionClose = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton2ndPositionClose == null) {
        break missingId;
      }

      id = R.id.event_menu_customizable_button_2nd_position_description;
      AppCompatTextView eventMenuCustomizableButton2ndPositionDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton2ndPositionDescription == null) {
        break missingId;
      }

      id = R.id.event_menu_customizable_button_2nd_position_description_container;
      ConstraintLayout eventMenuCustomizableButton2ndPositionDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton2ndPositionDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.event_menu_customizable_button_2nd_position_image;
      TextView eventMenuCustomizableButton2ndPositionImage = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuCustomizableButton2ndPositionImage == null) {
        break missingId;
      }

      // The home and notifs groups follow the same pattern, but with an ImageView for the image.
      // The notifs group adds an arrow ImageView and a TextView, eventMenuNotifsNumber, and every
      // one of these is required.
      id = R.id.event_menu_home;
      ConstraintLayout eventMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuHome == null) {
        break missingId;
      }

      id = R.id.event_menu_home_close;
      FloatingActionButton eventMenuHomeClose = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuHomeClose == null) {
        break missingId;
      }

      id = R.id.event_menu_home_description;
      AppCompatTextView eventMenuHomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuHomeDescription == null) {
        break missingId;
      }

      id = R.id.event_menu_home_description_container;
      ConstraintLayout eventMenuHomeDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuHomeDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.event_menu_home_image;
      ImageView eventMenuHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuHomeImage == null) {
        break missingId;
      }

      id = R.id.event_menu_notifs;
      ConstraintLayout eventMenuNotifs = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuNotifs == null) {
        break missingId;
      }

      id = R.id.event_menu_notifs_arrow;
      ImageView eventMenuNotifsArrow = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuNotifsArrow == null) {
        break missingId;
      }

      id = R.id.event_menu_notifs_close;
      FloatingActionButton eventMenuNotifsClose = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuNotifsClose == null) {
        break missingId;
      }

      id = R.id.event_menu_notifs_description;
      AppCompatTextView eventMenuNotifsDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuNotifsDescription == null) {
        break missingId;
      }

      id = R.id.event_menu_notifs_description_container;
      ConstraintLayout eventMenuNotifsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuNotifsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.event_menu_notifs_number;
      TextView eventMenuNotifsNumber = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuNotifsNumber == null) {
        break missingId;
      }

      id = R.id.event_menu_open_description;
      AppCompatTextView eventMenuOpenDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuOpenDescription == null) {
        break missingId;
      }

      id = R.id.event_menu_open_description_container;
      ConstraintLayout eventMenuOpenDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventMenuOpenDescriptionContainer == null) {
        break missingId;
      }

      // event_notifications_container and event_notifs_container are separate ids bound to
      // separate fields, so removing either one from the layout fails only its own lookup.
      id = R.id.event_notifications_container;
      ConstraintLayout eventNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.event_notifs_container;
      ConstraintLayout eventNotifsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventNotifsContainer == null) {
        break missingId;
      }

      id = R.id.event_open_menu;
      FloatingActionButton eventOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (eventOpenMenu == null) {
        break missingId;
      }

      id = R.id.event_qr_container;
      ConstraintLayout eventQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventQrContainer == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View, because their concrete type is handled by
      // the nested binding. Each is checked for null before that binding is built, so a missing
      // include is reported under this layout's id.
      id = R.id.fragment_event_live_sessions_container;
      View fragmentEventLiveSessionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventLiveSessionsContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are looked up. Any exception it
      // throws passes straight out of this method and skips the missing-id handling below.
      FragmentEventLiveSessionsContainerBinding binding_fragmentEventLiveSessionsContainer = FragmentEventLiveSessionsContainerBinding.bind(fragmentEventLiveSessionsContainer);

      id = R.id.fragment_event_notifications_container;
      View fragmentEventNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventNotificationsContainer == null) {
        break missingId;
      }
      FragmentEventNotificationsContainerBinding binding_fragmentEventNotificationsContainer = FragmentEventNotificationsContainerBinding.bind(fragmentEventNotificationsContainer);

      id = R.id.fragment_my_qr_code_form_area;
      View fragmentMyQrCodeFormArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyQrCodeFormArea == null) {
        break missingId;
      }
      FragmentMyQrCodeFormAreaBinding binding_fragmentMyQrCodeFormArea = FragmentMyQrCodeFormAreaBinding.bind(fragmentMyQrCodeFormArea);

      // Reached only when every lookup succeeded. The root is cast again here, and that cast
      // cannot fail, because the earlier cast for eventContainerRoot already succeeded on the same
      // object.
      return new FragmentEventBinding((ConstraintLayout) rootView, copilotButton, eventContainer,
          eventContainerRoot, eventExtendedMenu, eventExtendedMenuContentArea,
          eventExtendedMenuRecyclerView, eventExtendedMenuTitle, eventMenuContainer,
          eventMenuCustomizableButton1stPosition, eventMenuCustomizableButton1stPositionClose,
          eventMenuCustomizableButton1stPositionDescription, eventMenuCustomizableButton1stPositionDescriptionContainer,
          eventMenuCustomizableButton1stPositionImage, eventMenuCustomizableButton2ndPosition,
          eventMenuCustomizableButton2ndPositionClose, eventMenuCustomizableButton2ndPositionDescription,
          eventMenuCustomizableButton2ndPositionDescriptionContainer, eventMenuCustomizableButton2ndPositionImage,
          eventMenuHome, eventMenuHomeClose, eventMenuHomeDescription,
          eventMenuHomeDescriptionContainer, eventMenuHomeImage, eventMenuNotifs,
          eventMenuNotifsArrow, eventMenuNotifsClose, eventMenuNotifsDescription,
          eventMenuNotifsDescriptionContainer, eventMenuNotifsNumber, eventMenuOpenDescription,
          eventMenuOpenDescriptionContainer, eventNotificationsContainer, eventNotifsContainer,
          eventOpenMenu, eventQrContainer, binding_fragmentEventLiveSessionsContainer,
          binding_fragmentEventNotificationsContainer, binding_fragmentMyQrCodeFormArea);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for the
    // message. With event_container missing, the text ends in id/event_container after the package
    // part.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding. It is an
    // unchecked exception, so no call site is forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
