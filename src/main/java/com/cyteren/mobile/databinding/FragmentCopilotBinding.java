/*
 * Binds the views of the fragment_copilot layout, ten children plus the root, to typed fields.
 * inflate creates the tree from that layout and passes its root to bind. bind looks up each child
 * by ID in a fixed order and only then builds the binding through the private constructor. A
 * binding is therefore either complete, with every field non-null, or not created at all, since
 * bind throws on the first missing view.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentCopilotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * copilotChat and copilotHeader are found among the root's children, so they are separate
   * objects from the private root.
   */
  @NonNull
  public final ConstraintLayout copilotChat;

  @NonNull
  public final RelativeLayout copilotChatAddContainer;

  @NonNull
  public final RelativeLayout copilotChatContentArea;

  @NonNull
  public final EditText copilotChatMessage;

  @NonNull
  public final RecyclerView copilotChatRecyclerView;

  @NonNull
  public final ImageView copilotChatSendMessage;

  @NonNull
  public final ImageView copilotClose;

  @NonNull
  public final ConstraintLayout copilotHeader;

  @NonNull
  public final ImageView copilotIcon;

  @NonNull
  public final TextView copilotTitle;

  private FragmentCopilotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout copilotChat,
      @NonNull RelativeLayout copilotChatAddContainer,
      @NonNull RelativeLayout copilotChatContentArea, @NonNull EditText copilotChatMessage,
      @NonNull RecyclerView copilotChatRecyclerView, @NonNull ImageView copilotChatSendMessage,
      @NonNull ImageView copilotClose, @NonNull ConstraintLayout copilotHeader,
      @NonNull ImageView copilotIcon, @NonNull TextView copilotTitle) {
    this.rootView = rootView;
    this.copilotChat = copilotChat;
    this.copilotChatAddContainer = copilotChatAddContainer;
    this.copilotChatContentArea = copilotChatContentArea;
    this.copilotChatMessage = copilotChatMessage;
    this.copilotChatRecyclerView = copilotChatRecyclerView;
    this.copilotChatSendMessage = copilotChatSendMessage;
    this.copilotClose = copilotClose;
    this.copilotHeader = copilotHeader;
    this.copilotIcon = copilotIcon;
    this.copilotTitle = copilotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same object that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCopilotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. Attaching is
    // done in the next step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_copilot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopilotBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Every null lookup breaks out of the block with id still naming the view that failed, and no
    // later lookup runs.
    missingId: {
      id = R.id.copilot_chat;
      // findChildViewById returns the view cast to the declared local type. A view with the right
      // ID but a different class throws ClassCastException here instead of being reported as
      // missing.
      ConstraintLayout copilotChat = ViewBindings.findChildViewById(rootView, id);
      if (copilotChat == null) {
        break missingId;
      }

      id = R.id.copilot_chat_add_container;
      RelativeLayout copilotChatAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (copilotChatAddContainer == null) {
        break missingId;
      }

      id = R.id.copilot_chat_content_area;
      RelativeLayout copilotChatContentArea = ViewBindings.findChildViewById(rootView, id);
      if (copilotChatContentArea == null) {
        break missingId;
      }

      id = R.id.copilot_chat_message;
      EditText copilotChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (copilotChatMessage == null) {
        break missingId;
      }

      id = R.id.copilot_chat_recycler_view;
      RecyclerView copilotChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (copilotChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.copilot_chat_send_message;
      ImageView copilotChatSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (copilotChatSendMessage == null) {
        break missingId;
      }

      id = R.id.copilot_close;
      ImageView copilotClose = ViewBindings.findChildViewById(rootView, id);
      if (copilotClose == null) {
        break missingId;
      }

      id = R.id.copilot_header;
      ConstraintLayout copilotHeader = ViewBindings.findChildViewById(rootView, id);
      if (copilotHeader == null) {
        break missingId;
      }

      id = R.id.copilot_icon;
      ImageView copilotIcon = ViewBindings.findChildViewById(rootView, id);
      if (copilotIcon == null) {
        break missingId;
      }

      id = R.id.copilot_title;
      TextView copilotTitle = ViewBindings.findChildViewById(rootView, id);
      if (copilotTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCopilotBinding((ConstraintLayout) rootView, copilotChat,
          copilotChatAddContainer, copilotChatContentArea, copilotChatMessage,
          copilotChatRecyclerView, copilotChatSendMessage, copilotClose, copilotHeader, copilotIcon,
          copilotTitle);
    }
    // For example, if copilot_chat_send_message is absent, the five lookups before it succeed. id
    // is R.id.copilot_chat_send_message at the break, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
