/*
 * Binds the networking_conversation_message layout, whose ConstraintLayout root must hold two
 * groups of views, me and other, each made of a ConstraintLayout, a description TextView and a
 * time TextView. inflate builds the tree and hands its root to bind, which finds all six views in
 * order and passes them to the private constructor. Both groups are required at once, and the
 * first id not found makes bind throw a NullPointerException naming it.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Holds both groups at the same time. Nothing here chooses which group is shown; that is left to
 * the code that uses these fields.
 */
public final class NetworkingConversationMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by id, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout networkingConversationMeContainer;

  @NonNull
  public final TextView networkingConversationMeDescription;

  @NonNull
  public final TextView networkingConversationMeTime;

  @NonNull
  public final ConstraintLayout networkingConversationOtherContainer;

  @NonNull
  public final TextView networkingConversationOtherDescription;

  @NonNull
  public final TextView networkingConversationOtherTime;

  private NetworkingConversationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout networkingConversationMeContainer,
      @NonNull TextView networkingConversationMeDescription,
      @NonNull TextView networkingConversationMeTime,
      @NonNull ConstraintLayout networkingConversationOtherContainer,
      @NonNull TextView networkingConversationOtherDescription,
      @NonNull TextView networkingConversationOtherTime) {
    this.rootView = rootView;
    this.networkingConversationMeContainer = networkingConversationMeContainer;
    this.networkingConversationMeDescription = networkingConversationMeDescription;
    this.networkingConversationMeTime = networkingConversationMeTime;
    this.networkingConversationOtherContainer = networkingConversationOtherContainer;
    this.networkingConversationOtherDescription = networkingConversationOtherDescription;
    this.networkingConversationOtherTime = networkingConversationOtherTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkingConversationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkingConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation; passing true with a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.networking_conversation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkingConversationMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.networking_conversation_me_container;
      // The generic lookup result is cast on assignment, so a view of another class with this id
      // throws ClassCastException instead of reaching the null check.
      ConstraintLayout networkingConversationMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationMeContainer == null) {
        break missingId;
      }

      id = R.id.networking_conversation_me_description;
      TextView networkingConversationMeDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationMeDescription == null) {
        break missingId;
      }

      id = R.id.networking_conversation_me_time;
      TextView networkingConversationMeTime = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationMeTime == null) {
        break missingId;
      }

      // The other group is checked only after all three me views are found. If
      // networking_conversation_me_time and networking_conversation_other_container are both
      // absent, the error names networking_conversation_me_time.
      id = R.id.networking_conversation_other_container;
      ConstraintLayout networkingConversationOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationOtherContainer == null) {
        break missingId;
      }

      id = R.id.networking_conversation_other_description;
      TextView networkingConversationOtherDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationOtherDescription == null) {
        break missingId;
      }

      id = R.id.networking_conversation_other_time;
      TextView networkingConversationOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationOtherTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
      // children were found.
      return new NetworkingConversationMessageBinding((ConstraintLayout) rootView,
          networkingConversationMeContainer, networkingConversationMeDescription,
          networkingConversationMeTime, networkingConversationOtherContainer,
          networkingConversationOtherDescription, networkingConversationOtherTime);
    }
    // The name has the form package:type/entry, for example
    // "com.cyteren.mobile:id/networking_conversation_other_time".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares nothing. A caller must catch it
    // explicitly to recover from a layout missing one of the six views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
