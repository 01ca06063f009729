/*
 * Binds a notification layout with an icon, a LinearLayout space and a title under a
 * ConstraintLayout root. inflate creates the tree and optionally attaches it. bind finds the three
 * children by id and throws with the name of the first one missing.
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

public final class LiveNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveNotificationIcon;

  @NonNull
  public final LinearLayout liveNotificationSpace;

  @NonNull
  public final TextView liveNotificationTitle;

  private LiveNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveNotificationIcon, @NonNull LinearLayout liveNotificationSpace,
      @NonNull TextView liveNotificationTitle) {
    this.rootView = rootView;
    this.liveNotificationIcon = liveNotificationIcon;
    this.liveNotificationSpace = liveNotificationSpace;
    this.liveNotificationTitle = liveNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the parent is passed only for layout parameters, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.live_notification_icon;
      ImageView liveNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveNotificationIcon == null) {
        break missingId;
      }

      id = R.id.live_notification_space;
      // A view with this id that is not a LinearLayout throws ClassCastException on assignment
      // instead of the missing-view error.
      LinearLayout liveNotificationSpace = ViewBindings.findChildViewById(rootView, id);
      if (liveNotificationSpace == null) {
        break missingId;
      }

      // For example, with the icon and space found but the title absent, id is the title id when
      // the break runs, so the message names the title.
      id = R.id.live_notification_title;
      TextView liveNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveNotificationTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all three lookups succeed.
      return new LiveNotificationBinding((ConstraintLayout) rootView, liveNotificationIcon,
          liveNotificationSpace, liveNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
