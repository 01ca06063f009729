/*
 * Inflates or binds the layout R.layout.networking_conversations_conversation and exposes nine
 * views found by id beneath its ConstraintLayout root as final typed fields. Both inflate
 * overloads end in bind. bind looks each view up in a fixed order and then either builds the
 * instance through the private constructor or throws a NullPointerException naming the first id it
 * could not find. Once built, an instance holds no other state and its references never change.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class NetworkingConversationsConversationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is separate from
   * networkingConversationsConversationContainer, which bind finds among the root's descendants
   * rather than at the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout networkingConversationsConversationContainer;

  @NonNull
  public final TextView networkingConversationsConversationDescription;

  @NonNull
  public final ImageView networkingConversationsConversationIcon;

  @NonNull
  public final MaterialCardView networkingConversationsConversationIconCard;

  @NonNull
  public final CardView networkingConversationsConversationIconContainer;

  @NonNull
  public final TextView networkingConversationsConversationName;

  @NonNull
  public final TextView networkingConversationsConversationNew;

  @NonNull
  public final TextView networkingConversationsConversationTime;

  @NonNull
  public final TextView networkingConversationsConversationUnreadCounter;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * has already passed its null check.
   */
  private NetworkingConversationsConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout networkingConversationsConversationContainer,
      @NonNull TextView networkingConversationsConversationDescription,
      @NonNull ImageView networkingConversationsConversationIcon,
      @NonNull MaterialCardView networkingConversationsConversationIconCard,
      @NonNull CardView networkingConversationsConversationIconContainer,
      @NonNull TextView networkingConversationsConversationName,
      @NonNull TextView networkingConversationsConversationNew,
      @NonNull TextView networkingConversationsConversationTime,
      @NonNull TextView networkingConversationsConversationUnreadCounter) {
    this.rootView = rootView;
    this.networkingConversationsConversationContainer = networkingConversationsConversationContainer;
    this.networkingConversationsConversationDescription = networkingConversationsConversationDescription;
    this.networkingConversationsConversationIcon = networkingConversationsConversationIcon;
    this.networkingConversationsConversationIconCard = networkingConversationsConversationIconCard;
    this.networkingConversationsConversationIconContainer = networkingConversationsConversationIconContainer;
    this.networkingConversationsConversationName = networkingConversationsConversationName;
    this.networkingConversationsConversationNew = networkingConversationsConversationNew;
    this.networkingConversationsConversationTime = networkingConversationsConversationTime;
    this.networkingConversationsConversationUnreadCounter = networkingConversationsConversationUnreadCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkingConversationsConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkingConversationsConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout's own root rather than
    // parent; parent is still passed so the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.networking_conversations_conversation, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; rootView must be a ConstraintLayout whose descendants carry
   * all nine ids below.
   */
  @NonNull
  public static NetworkingConversationsConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // leaving id at the id that failed so the code after the block can name it.
    missingId: {
      // Lookups run in this order and stop at the first miss: if the container is present but the
      // description is absent, the exception names only the description id even if later views are
      // missing too.
      id = R.id.networking_conversations_conversation_container;
      ConstraintLayout networkingConversationsConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsConversationContainer == null) {
        break missingId;
      }

      id = R.id.networking_conversations_conversation_description;
      TextView networkingConversationsConversationDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsConversationDescription == null) {
        break missingId;
      }

      id = R.id.networking_conversations_conversation_icon;
      ImageView networkingConversationsConversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsConversationIcon == null) {
        break missingId;
      }

      id = R.id.networking_conversations_conversation_icon_card;
      MaterialCardView networkingConversationsConversationIconCard = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsConversationIconCard == null) {
        break missingId;
      }

      id = R.id.networking_conversations_conversation_icon_container;
      CardView networkingConversationsConversationIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsConversationIconContainer == null) {
        break missingId;
      }

      id = R.id.networking_conversations_conversation_name;
      TextView networkingConversationsConversationName = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsConversationName == null) {
        break missingId;
      }

      id = R.id.networking_conversations_conversation_new;
      TextView networkingConversationsConversationNew = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsConversationNew == null) {
        break missingId;
      }

      id = R.id.networking_conversations_conversation_time;
      TextView networkingConversationsConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsConversationTime == null) {
        break missingId;
      }

      id = R.id.networking_conversations_conversation_unread_counter;
      TextView networkingConversationsConversationUnreadCounter = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsConversationUnreadCounter == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new NetworkingConversationsConversationBinding((ConstraintLayout) rootView,
          networkingConversationsConversationContainer, networkingConversationsConversationDescription,
          networkingConversationsConversationIcon, networkingConversationsConversationIconCard,
          networkingConversationsConversationIconContainer, networkingConversationsConversationName,
          networkingConversationsConversationNew, networkingConversationsConversationTime,
          networkingConversationsConversationUnreadCounter);
    }
    // getResourceName turns the numeric id into its package:id/entry form for a readable message;
    // it would itself throw if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
