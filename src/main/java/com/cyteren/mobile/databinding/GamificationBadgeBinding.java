/*
 * Binds a layout holding one required ImageView under a ConstraintLayout root. inflate creates the
 * view tree, optionally attaches it, and passes it to bind, which looks the icon up and throws
 * when it is absent.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class GamificationBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gamificationBadgeIcon;

  private GamificationBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gamificationBadgeIcon) {
    this.rootView = rootView;
    this.gamificationBadgeIcon = gamificationBadgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gamification_badge, parent, false);
    // Attaching is done by hand after inflating with attachToParent false, so a null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.gamification_badge_icon;
      // The lookup searches the views below rootView and returns null when nothing matches, which
      // the check below turns into an exception rather than a null field.
      ImageView gamificationBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamificationBadgeIcon == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new GamificationBadgeBinding((ConstraintLayout) rootView, gamificationBadgeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
