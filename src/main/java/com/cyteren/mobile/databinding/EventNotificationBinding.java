/*
 * Holds typed references to the views of the event_notification layout that it names, so callers
 * look them up only once. Both inflate methods build the view tree from
 * R.layout.event_notification and pass its root to bind. bind can also be called directly on a
 * tree that was inflated some other way. bind looks up each child by ID in a fixed order and
 * builds the instance through the private constructor. If any lookup fails it throws instead of
 * returning a partial binding, so every public field of an instance refers to a real view. The
 * root is reached through getRoot, and menuNotificationsRow points to that same root object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. All fields are final and set only in the constructor, so a binding stays tied to the
 * one tree it was built from.
 */
public final class EventNotificationBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and reached through getRoot. bind passes the
   * same object into menuNotificationsRow.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView eventNotificationActionMenu;

  @NonNull
  public final TextView eventNotificationActionMenuDelete;

  @NonNull
  public final TextView eventNotificationActionMenuRead;

  /**
   * Typed as plain View because bind looks it up as View, so any view class carrying this ID is
   * accepted.
   */
  @NonNull
  public final View eventNotificationActionMenuSeparator;

  @NonNull
  public final ConstraintLayout eventNotificationContainer;

  @NonNull
  public final MaterialCardView eventNotificationContainerBorder;

  @NonNull
  public final TextView eventNotificationContent;

  @NonNull
  public final TextView eventNotificationDate;

  @NonNull
  public final ImageView eventNotificationFrom;

  @NonNull
  public final ImageView eventNotificationOpenActionMenu;

  @NonNull
  public final TextView eventNotificationTitle;

  @NonNull
  public final TextView eventNotificationType;

  /**
   * Not found by ID: bind casts the root itself into this field, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout menuNotificationsRow;

  @NonNull
  public final TextView notificationAcceptTitle;

  @NonNull
  public final ImageView notificationDelete;

  @NonNull
  public final TextView notificationDeleteTitle;

  @NonNull
  public final TextView notificationDenyTitle;

  @NonNull
  public final TextView notificationIgnoreTitle;

  @NonNull
  public final RelativeLayout notificationsAccept;

  @NonNull
  public final ImageView notificationsAcceptIcon;

  @NonNull
  public final RelativeLayout notificationsDelete;

  @NonNull
  public final RelativeLayout notificationsDeny;

  @NonNull
  public final ImageView notificationsDenyIcon;

  @NonNull
  public final RelativeLayout notificationsIgnore;

  @NonNull
  public final RelativeLayout notificationsMarkAsRead;

  @NonNull
  public final ImageView notificationsMarkAsReadEdit;

  @NonNull
  public final TextView notificationsMarkAsReadTitle;

  @NonNull
  public final RelativeLayout notificationsMarkAsUnread;

  @NonNull
  public final ImageView notificationsMarkAsUnreadEdit;

  @NonNull
  public final TextView notificationsMarkAsUnreadTitle;

  @NonNull
  public final LinearLayout notificationsRowWithActions;

  @NonNull
  public final LinearLayout notificationsRowWithElements;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and performs no checks of its own.
   */
  private EventNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView eventNotificationActionMenu,
      @NonNull TextView eventNotificationActionMenuDelete,
      @NonNull TextView eventNotificationActionMenuRead,
      @NonNull View eventNotificationActionMenuSeparator,
      @NonNull ConstraintLayout eventNotificationContainer,
      @NonNull MaterialCardView eventNotificationContainerBorder,
      @NonNull TextView eventNotificationContent, @NonNull TextView eventNotificationDate,
      @NonNull ImageView eventNotificationFrom,
      @NonNull ImageView eventNotificationOpenActionMenu,
      @NonNull TextView eventNotificationTitle, @NonNull TextView eventNotificationType,
      @NonNull ConstraintLayout menuNotificationsRow,
      @NonNull TextView notificationAcceptTitle, @NonNull ImageView notificationDelete,
      @NonNull TextView notificationDeleteTitle, @NonNull TextView notificationDenyTitle,
      @NonNull TextView notificationIgnoreTitle, @NonNull RelativeLayout notificationsAccept,
      @NonNull ImageView notificationsAcceptIcon, @NonNull RelativeLayout notificationsDelete,
      @NonNull RelativeLayout notificationsDeny, @NonNull ImageView notificationsDenyIcon,
      @NonNull RelativeLayout notificationsIgnore,
      @NonNull RelativeLayout notificationsMarkAsRead,
      @NonNull ImageView notificationsMarkAsReadEdit,
      @NonNull TextView notificationsMarkAsReadTitle,
      @NonNull RelativeLayout notificationsMarkAsUnread,
      @NonNull ImageView notificationsMarkAsUnreadEdit,
      @NonNull TextView notificationsMarkAsUnreadTitle,
      @NonNull LinearLayout notificationsRowWithActions,
      @NonNull LinearLayout notificationsRowWithElements) {
    this.rootView = rootView;
    this.eventNotificationActionMenu = eventNotificationActionMenu;
    this.eventNotificationActionMenuDelete = eventNotificationActionMenuDelete;
    this.eventNotificationActionMenuRead = eventNotificationActionMenuRead;
    this.eventNotificationActionMenuSeparator = eventNotificationActionMenuSeparator;
    this.eventNotificationContainer = eventNotificationContainer;
    this.eventNotificationContainerBorder = eventNotificationContainerBorder;
    this.eventNotificationContent = eventNotificationContent;
    this.eventNotificationDate = eventNotificationDate;
    this.eventNotificationFrom = eventNotificationFrom;
    this.eventNotificationOpenActionMenu = eventNotificationOpenActionMenu;
    this.eventNotificationTitle = eventNotificationTitle;
    this.eventNotificationType = eventNotificationType;
    this.menuNotificationsRow = menuNotificationsRow;
    this.notificationAcceptTitle = notificationAcceptTitle;
    this.notificationDelete = notificationDelete;
    this.notificationDeleteTitle = notificationDeleteTitle;
    this.notificationDenyTitle = notificationDenyTitle;
    this.notificationIgnoreTitle = notificationIgnoreTitle;
    this.notificationsAccept = notificationsAccept;
    this.notificationsAcceptIcon = notificationsAcceptIcon;
    this.notificationsDelete = notificationsDelete;
    this.notificationsDeny = notificationsDeny;
    this.notificationsDenyIcon = notificationsDenyIcon;
    this.notificationsIgnore = notificationsIgnore;
    this.notificationsMarkAsRead = notificationsMarkAsRead;
    this.notificationsMarkAsReadEdit = notificationsMarkAsReadEdit;
    this.notificationsMarkAsReadTitle = notificationsMarkAsReadTitle;
    this.notificationsMarkAsUnread = notificationsMarkAsUnread;
    this.notificationsMarkAsUnreadEdit = notificationsMarkAsUnreadEdit;
    this.notificationsMarkAsUnreadTitle = notificationsMarkAsUnreadTitle;
    this.notificationsRowWithActions = notificationsRowWithActions;
    this.notificationsRowWithElements = notificationsRowWithElements;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: it passes a null parent and false. With no parent, the layout's
   * root layout_ attributes are not turned into LayoutParams, and the caller must add the root to
   * a container itself.
   */
  @NonNull
  public static EventNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static EventNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent build LayoutParams from the
    // layout's root attributes while still returning the layout's own root. Passing true would
    // make inflate return the parent, and bind would then check the parent's type instead of the
    // layout root's.
    View root = inflater.inflate(R.layout.event_notification, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root in both cases, so
    // bind always receives the same kind of view.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw NullPointerException if the inflated tree lacks one of the IDs that bind expects.
    return bind(root);
  }

  /**
   * Accepts any view whose tree follows event_notification. Each child is found with
   * ViewBindings.findChildViewById, which searches the descendants of rootView and yields null
   * when the ID is absent. The root must be a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static EventNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the view that was not found.
    int id;
    // The labeled block is the single exit for failed lookups: a break skips the constructor call
    // and falls through to the error code below, and only a complete pass reaches the return. For
    // example, if event_notification_date is absent, the seven lookups before it succeed, id holds
    // R.id.event_notification_date, the break jumps out, and the exception names that ID.
    missingId: {
      id = R.id.event_notification_action_menu;
      // The generic result type is inferred from the local variable, so a view with the right ID
      // but a different class fails at this assignment with ClassCastException rather than through
      // the missing-ID path.
      CardView eventNotificationActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationActionMenu == null) {
        break missingId;
      }

      id = R.id.event_notification_action_menu_delete;
      TextView eventNotificationActionMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationActionMenuDelete == null) {
        break missingId;
      }

      id = R.id.event_notification_action_menu_read;
      TextView eventNotificationActionMenuRead = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationActionMenuRead == null) {
        break missingId;
      }

      id = R.id.event_notification_action_menu_separator;
      View eventNotificationActionMenuSeparator = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationActionMenuSeparator == null) {
        break missingId;
      }

      id = R.id.event_notification_container;
      ConstraintLayout eventNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationContainer == null) {
        break missingId;
      }

      id = R.id.event_notification_container_border;
      MaterialCardView eventNotificationContainerBorder = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationContainerBorder == null) {
        break missingId;
      }

      id = R.id.event_notification_content;
      TextView eventNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationContent == null) {
        break missingId;
      }

      id = R.id.event_notification_date;
      TextView eventNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationDate == null) {
        break missingId;
      }

      id = R.id.event_notification_from;
      ImageView eventNotificationFrom = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationFrom == null) {
        break missingId;
      }

      id = R.id.event_notification_open_action_menu;
      ImageView eventNotificationOpenActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationOpenActionMenu == null) {
        break missingId;
      }

      id = R.id.event_notification_title;
      TextView eventNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationTitle == null) {
        break missingId;
      }

      id = R.id.event_notification_type;
      TextView eventNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationType == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root and the root is
      // what this field stands for. It cannot be missing, so it is the one field with no null
      // check. id is not updated here, so this step never changes which ID an error reports.
      ConstraintLayout menuNotificationsRow = (ConstraintLayout) rootView;

      id = R.id.notification_accept_title;
      TextView notificationAcceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationAcceptTitle == null) {
        break missingId;
      }

      id = R.id.notification_delete;
      ImageView notificationDelete = ViewBindings.findChildViewById(rootView, id);
      if (notificationDelete == null) {
        break missingId;
      }

      id = R.id.notification_delete_title;
      TextView notificationDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeleteTitle == null) {
        break missingId;
      }

      id = R.id.notification_deny_title;
      TextView notificationDenyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationDenyTitle == null) {
        break missingId;
      }

      id = R.id.notification_ignore_title;
      TextView notificationIgnoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationIgnoreTitle == null) {
        break missingId;
      }

      id = R.id.notifications_accept;
      RelativeLayout notificationsAccept = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAccept == null) {
        break missingId;
      }

      id = R.id.notifications_accept_icon;
      ImageView notificationsAcceptIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAcceptIcon == null) {
        break missingId;
      }

      id = R.id.notifications_delete;
      RelativeLayout notificationsDelete = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDelete == null) {
        break missingId;
      }

      id = R.id.notifications_deny;
      RelativeLayout notificationsDeny = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDeny == null) {
        break missingId;
      }

      id = R.id.notifications_deny_icon;
      ImageView notificationsDenyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDenyIcon == null) {
        break missingId;
      }

      id = R.id.notifications_ignore;
      RelativeLayout notificationsIgnore = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIgnore == null) {
        break missingId;
      }

      id = R.id.notifications_mark_as_read;
      RelativeLayout notificationsMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMarkAsRead == null) {
        break missingId;
      }

      id = R.id.notifications_mark_as_read_edit;
      ImageView notificationsMarkAsReadEdit = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMarkAsReadEdit == null) {
        break missingId;
      }

      id = R.id.notifications_mark_as_read_title;
      TextView notificationsMarkAsReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMarkAsReadTitle == null) {
        break missingId;
      }

      id = R.id.notifications_mark_as_unread;
      RelativeLayout notificationsMarkAsUnread = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMarkAsUnread == null) {
        break missingId;
      }

      id = R.id.notifications_mark_as_unread_edit;
      ImageView notificationsMarkAsUnreadEdit = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMarkAsUnreadEdit == null) {
        break missingId;
      }

      id = R.id.notifications_mark_as_unread_title;
      TextView notificationsMarkAsUnreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMarkAsUnreadTitle == null) {
        break missingId;
      }

      id = R.id.notifications_row_with_actions;
      LinearLayout notificationsRowWithActions = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRowWithActions == null) {
        break missingId;
      }

      // The last lookup. When it succeeds, every local is non-null and the constructor call below
      // runs.
      id = R.id.notifications_row_with_elements;
      LinearLayout notificationsRowWithElements = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRowWithElements == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView and menuNotificationsRow
      // fields hold the same object.
      return new EventNotificationBinding((ConstraintLayout) rootView, eventNotificationActionMenu,
          eventNotificationActionMenuDelete, eventNotificationActionMenuRead,
          eventNotificationActionMenuSeparator, eventNotificationContainer,
          eventNotificationContainerBorder, eventNotificationContent, eventNotificationDate,
          eventNotificationFrom, eventNotificationOpenActionMenu, eventNotificationTitle,
          eventNotificationType, menuNotificationsRow, notificationAcceptTitle, notificationDelete,
          notificationDeleteTitle, notificationDenyTitle, notificationIgnoreTitle,
          notificationsAccept, notificationsAcceptIcon, notificationsDelete, notificationsDeny,
          notificationsDenyIcon, notificationsIgnore, notificationsMarkAsRead,
          notificationsMarkAsReadEdit, notificationsMarkAsReadTitle, notificationsMarkAsUnread,
          notificationsMarkAsUnreadEdit, notificationsMarkAsUnreadTitle,
          notificationsRowWithActions, notificationsRowWithElements);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form, for example
    // "com.cyteren.mobile:id/event_notification_date", so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // binding with absent views. The local missingId can share the label's name because Java keeps
    // labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
