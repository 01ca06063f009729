/*
 * Binds a two-sided layout with a "me" group and an "other" group, each holding a container, a
 * description container, an icon inside a card, and a Compose view. Classic views and Compose
 * content therefore live in one inflated tree. Inflate builds the tree from the layout, optionally
 * adds it to a parent and hands the root to bind, which checks all ten children before any
 * instance exists. The fields are final, so a binding keeps pointing at the same views even if the
 * tree is later changed.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class CopilotActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView is an ordinary view in this tree; nothing here sets its Compose content, which
   * is left for callers to supply after binding.
   */
  @NonNull
  public final ComposeView copilotActivityMeComposeView;

  @NonNull
  public final ConstraintLayout copilotActivityMeContainer;

  @NonNull
  public final ConstraintLayout copilotActivityMeDescription;

  @NonNull
  public final ImageView copilotActivityMeIcon;

  @NonNull
  public final MaterialCardView copilotActivityMeIconContainer;

  @NonNull
  public final ComposeView copilotActivityOtherComposeView;

  @NonNull
  public final ConstraintLayout copilotActivityOtherContainer;

  @NonNull
  public final ConstraintLayout copilotActivityOtherDescription;

  @NonNull
  public final ImageView copilotActivityOtherIcon;

  @NonNull
  public final MaterialCardView copilotActivityOtherIconContainer;

  /**
   * The me and other groups use the same five view types in the same order in both bind and this
   * constructor; swapping two arguments of the same type would still compile but bind the wrong
   * views.
   */
  private CopilotActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView copilotActivityMeComposeView,
      @NonNull ConstraintLayout copilotActivityMeContainer,
      @NonNull ConstraintLayout copilotActivityMeDescription,
      @NonNull ImageView copilotActivityMeIcon,
      @NonNull MaterialCardView copilotActivityMeIconContainer,
      @NonNull ComposeView copilotActivityOtherComposeView,
      @NonNull ConstraintLayout copilotActivityOtherContainer,
      @NonNull ConstraintLayout copilotActivityOtherDescription,
      @NonNull ImageView copilotActivityOtherIcon,
      @NonNull MaterialCardView copilotActivityOtherIconContainer) {
    this.rootView = rootView;
    this.copilotActivityMeComposeView = copilotActivityMeComposeView;
    this.copilotActivityMeContainer = copilotActivityMeContainer;
    this.copilotActivityMeDescription = copilotActivityMeDescription;
    this.copilotActivityMeIcon = copilotActivityMeIcon;
    this.copilotActivityMeIconContainer = copilotActivityMeIconContainer;
    this.copilotActivityOtherComposeView = copilotActivityOtherComposeView;
    this.copilotActivityOtherContainer = copilotActivityOtherContainer;
    this.copilotActivityOtherDescription = copilotActivityOtherDescription;
    this.copilotActivityOtherIcon = copilotActivityOtherIcon;
    this.copilotActivityOtherIconContainer = copilotActivityOtherIconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopilotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned unattached and
    // without parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopilotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it only uses the parent to build layout parameters, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.copilot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopilotActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run over the me group first, then the other group, each setting id before searching
    // so a break carries the id that failed. Example: a layout lacking copilot_activity_other_icon
    // but holding everything before it fails with that id's name, and
    // copilot_activity_other_icon_container is never checked.
    missingId: {
      id = R.id.copilot_activity_me_compose_view;
      ComposeView copilotActivityMeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityMeComposeView == null) {
        break missingId;
      }

      id = R.id.copilot_activity_me_container;
      ConstraintLayout copilotActivityMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityMeContainer == null) {
        break missingId;
      }

      id = R.id.copilot_activity_me_description;
      ConstraintLayout copilotActivityMeDescription = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityMeDescription == null) {
        break missingId;
      }

      id = R.id.copilot_activity_me_icon;
      ImageView copilotActivityMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityMeIcon == null) {
        break missingId;
      }

      id = R.id.copilot_activity_me_icon_container;
      MaterialCardView copilotActivityMeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityMeIconContainer == null) {
        break missingId;
      }

      id = R.id.copilot_activity_other_compose_view;
      ComposeView copilotActivityOtherComposeView = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityOtherComposeView == null) {
        break missingId;
      }

      id = R.id.copilot_activity_other_container;
      ConstraintLayout copilotActivityOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityOtherContainer == null) {
        break missingId;
      }

      id = R.id.copilot_activity_other_description;
      ConstraintLayout copilotActivityOtherDescription = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityOtherDescription == null) {
        break missingId;
      }

      id = R.id.copilot_activity_other_icon;
      ImageView copilotActivityOtherIcon = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityOtherIcon == null) {
        break missingId;
      }

      id = R.id.copilot_activity_other_icon_container;
      MaterialCardView copilotActivityOtherIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (copilotActivityOtherIconContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here even when every child was found.
      return new CopilotActivityBinding((ConstraintLayout) rootView, copilotActivityMeComposeView,
          copilotActivityMeContainer, copilotActivityMeDescription, copilotActivityMeIcon,
          copilotActivityMeIconContainer, copilotActivityOtherComposeView,
          copilotActivityOtherContainer, copilotActivityOtherDescription, copilotActivityOtherIcon,
          copilotActivityOtherIconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException carrying the resource name, not a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
