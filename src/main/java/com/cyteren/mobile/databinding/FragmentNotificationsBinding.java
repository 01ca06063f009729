/*
 * Gives typed access to the nine views of the fragment_notifications layout, each found by id
 * beneath a ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind
 * alone decides whether a binding is made: it checks each id in a fixed order and throws, naming
 * the first one it cannot find. A returned binding therefore holds a non-null view in every field,
 * and getRoot returns the root it was built from.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after all nine lookups, so a differently rooted layout
   * fails there rather than at a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationsCloseIcon;

  @NonNull
  public final RelativeLayout notificationsContentArea;

  @NonNull
  public final TextView notificationsMessage;

  @NonNull
  public final ImageView notificationsProfileIcon;

  @NonNull
  public final ProgressBar notificationsProgressBar;

  @NonNull
  public final ConstraintLayout notificationsProgressBarArea;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final ConstraintLayout notificationsTitleAndIconArea;

  @NonNull
  public final TextView notificationsTitleMessage;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationsCloseIcon,
      @NonNull RelativeLayout notificationsContentArea, @NonNull TextView notificationsMessage,
      @NonNull ImageView notificationsProfileIcon, @NonNull ProgressBar notificationsProgressBar,
      @NonNull ConstraintLayout notificationsProgressBarArea,
      @NonNull RecyclerView notificationsRecyclerView,
      @NonNull ConstraintLayout notificationsTitleAndIconArea,
      @NonNull TextView notificationsTitleMessage) {
    this.rootView = rootView;
    this.notificationsCloseIcon = notificationsCloseIcon;
    this.notificationsContentArea = notificationsContentArea;
    this.notificationsMessage = notificationsMessage;
    this.notificationsProfileIcon = notificationsProfileIcon;
    this.notificationsProgressBar = notificationsProgressBar;
    this.notificationsProgressBarArea = notificationsProgressBarArea;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsTitleAndIconArea = notificationsTitleAndIconArea;
    this.notificationsTitleMessage = notificationsTitleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no container layout params and stays detached until the
   * caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is given only so the root can get layout params from
    // that container.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as every id below is found among rootView's
   * descendants.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // The first failing check wins: if both the close icon and the recycler view are missing,
      // only the close icon's id is reported.
      id = R.id.notifications_close_icon;
      ImageView notificationsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCloseIcon == null) {
        break missingId;
      }

      id = R.id.notifications_content_area;
      RelativeLayout notificationsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContentArea == null) {
        break missingId;
      }

      id = R.id.notifications_message;
      TextView notificationsMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMessage == null) {
        break missingId;
      }

      id = R.id.notifications_profile_icon;
      ImageView notificationsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsProfileIcon == null) {
        break missingId;
      }

      id = R.id.notifications_progress_bar;
      ProgressBar notificationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsProgressBar == null) {
        break missingId;
      }

      id = R.id.notifications_progress_bar_area;
      ConstraintLayout notificationsProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationsProgressBarArea == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_title_and_icon_area;
      ConstraintLayout notificationsTitleAndIconArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitleAndIconArea == null) {
        break missingId;
      }

      id = R.id.notifications_title_message;
      TextView notificationsTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitleMessage == null) {
        break missingId;
      }

      // Reached only once all nine views are non-null.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, notificationsCloseIcon,
          notificationsContentArea, notificationsMessage, notificationsProfileIcon,
          notificationsProgressBar, notificationsProgressBarArea, notificationsRecyclerView,
          notificationsTitleAndIconArea, notificationsTitleMessage);
    }
    // id holds whichever id failed last. If the message view is missing, the lookups stop at the
    // third check, and R.id.notifications_message is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
