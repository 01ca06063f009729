/*
 * Gives typed, non-null access to the twenty views of the fragment_networking_conversation layout.
 * The inflate overloads build the view tree from that layout and pass it to bind. bind resolves
 * each child by id in a fixed order, aborts with a NullPointerException naming the first absent
 * one, and otherwise passes all of them with the root to the private constructor. The resulting
 * object only holds final references taken at binding time. getRoot exposes the root, which bind
 * requires to be a ConstraintLayout.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; bind is the only path
 * to an instance, because the constructor is private.
 */
public final class FragmentNetworkingConversationBinding implements ViewBinding {
    /**
     * The view handed to bind, kept under its ConstraintLayout type and reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from agenda_session_chat, the one id here without the networking_conversation prefix.
     * It is still required, and because it is the first lookup in bind, its absence is reported
     * ahead of any other missing view.
     */
    @NonNull
    public final ConstraintLayout agendaSessionChat;

    @NonNull
    public final RelativeLayout networkingConversationAddContainer;

    @NonNull
    public final ImageView networkingConversationCloseIcon;

    @NonNull
    public final RelativeLayout networkingConversationContentArea;

    /**
     * Declared as plain View, so any view class carrying this id satisfies bind; only its absence
     * can stop binding.
     */
    @NonNull
    public final View networkingConversationConversationSeparator;

    @NonNull
    public final ConstraintLayout networkingConversationHeader;

    @NonNull
    public final ImageView networkingConversationLogo;

    @NonNull
    public final TextView networkingConversationMainTitle;

    /**
     * Typed EditText, so the view with this id must be an EditText or a subclass. Otherwise bind
     * throws ClassCastException at the assignment rather than the missing-view error.
     */
    @NonNull
    public final EditText networkingConversationMessage;

    @NonNull
    public final ImageView networkingConversationProfileIcon;

    @NonNull
    public final MaterialCardView networkingConversationProfileIconCard;

    @NonNull
    public final ProgressBar networkingConversationProgressBar;

    @NonNull
    public final ConstraintLayout networkingConversationProgressBarArea;

    @NonNull
    public final ImageView networkingConversationReceiverIcon;

    @NonNull
    public final MaterialCardView networkingConversationReceiverIconCard;

    /**
     * Declared as TextView, so the view carrying this id must be a TextView or a subclass for
     * bind's assignment to succeed.
     */
    @NonNull
    public final TextView networkingConversationReceiverName;

    @NonNull
    public final RecyclerView networkingConversationRecyclerView;

    @NonNull
    public final ConstraintLayout networkingConversationRestriction;

    @NonNull
    public final TextView networkingConversationRestrictionDescription;

    @NonNull
    public final ImageView networkingConversationSendMessage;

    /**
     * Assigns the twenty-one references without validation, relying on bind to have confirmed each
     * one as non-null and of the declared type.
     */
    private FragmentNetworkingConversationBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout agendaSessionChat,
        @NonNull RelativeLayout networkingConversationAddContainer,
        @NonNull ImageView networkingConversationCloseIcon,
        @NonNull RelativeLayout networkingConversationContentArea,
        @NonNull View networkingConversationConversationSeparator,
        @NonNull ConstraintLayout networkingConversationHeader,
        @NonNull ImageView networkingConversationLogo,
        @NonNull TextView networkingConversationMainTitle,
        @NonNull EditText networkingConversationMessage,
        @NonNull ImageView networkingConversationProfileIcon,
        @NonNull MaterialCardView networkingConversationProfileIconCard,
        @NonNull ProgressBar networkingConversationProgressBar,
        @NonNull ConstraintLayout networkingConversationProgressBarArea,
        @NonNull ImageView networkingConversationReceiverIcon,
        @NonNull MaterialCardView networkingConversationReceiverIconCard,
        @NonNull TextView networkingConversationReceiverName,
        @NonNull RecyclerView networkingConversationRecyclerView,
        @NonNull ConstraintLayout networkingConversationRestriction,
        @NonNull TextView networkingConversationRestrictionDescription,
        @NonNull ImageView networkingConversationSendMessage) {
      this.rootView = rootView;
      this.agendaSessionChat = agendaSessionChat;
      this.networkingConversationAddContainer = networkingConversationAddContainer;
      this.networkingConversationCloseIcon = networkingConversationCloseIcon;
      this.networkingConversationContentArea = networkingConversationContentArea;
      this.networkingConversationConversationSeparator = networkingConversationConversationSeparator;
      this.networkingConversationHeader = networkingConversationHeader;
      this.networkingConversationLogo = networkingConversationLogo;
      this.networkingConversationMainTitle = networkingConversationMainTitle;
      this.networkingConversationMessage = networkingConversationMessage;
      this.networkingConversationProfileIcon = networkingConversationProfileIcon;
      this.networkingConversationProfileIconCard = networkingConversationProfileIconCard;
      this.networkingConversationProgressBar = networkingConversationProgressBar;
      this.networkingConversationProgressBarArea = networkingConversationProgressBarArea;
      this.networkingConversationReceiverIcon = networkingConversationReceiverIcon;
      this.networkingConversationReceiverIconCard = networkingConversationReceiverIconCard;
      this.networkingConversationReceiverName = networkingConversationReceiverName;
      this.networkingConversationRecyclerView = networkingConversationRecyclerView;
      this.networkingConversationRestriction = networkingConversationRestriction;
      this.networkingConversationRestrictionDescription = networkingConversationRestrictionDescription;
      this.networkingConversationSendMessage = networkingConversationSendMessage;
    }

    /**
     * Returns the object bind received, which is also the view the three-argument inflate adds to
     * its parent when attachToParent is true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached until the caller adds getRoot somewhere.
     */
    @NonNull
    public static FragmentNetworkingConversationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater lets the root receive layout params suited to that container,
     * while the hard-coded false stops the inflater from attaching it. Attachment is done only by
     * the explicit addView below. Because addView is called on parent directly, a caller passing
     * attachToParent as true must also supply a non-null parent.
     */
    @NonNull
    public static FragmentNetworkingConversationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_networking_conversation, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Resolves each view in declaration order and abandons the search at the first null. With, for
     * example, both the message field and the send icon absent, only the message id is reported,
     * because it is checked earlier. After all twenty lookups pass, the cast of rootView to
     * ConstraintLayout throws ClassCastException for a root of any other class.
     */
    @NonNull
    public static FragmentNetworkingConversationBinding bind(@NonNull View rootView) {
      // On a missing view, breaks out with id set to that view's id.
      int id;
      missingId: {
        id = R.id.agenda_session_chat;
        // findChildViewById looks among the children of rootView, never at rootView itself, and
        // returns null when no descendant has the id.
        ConstraintLayout agendaSessionChat = ViewBindings.findChildViewById(rootView, id);
        if (agendaSessionChat == null) {
          break missingId;
        }

        id = R.id.networking_conversation_add_container;
        RelativeLayout networkingConversationAddContainer = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationAddContainer == null) {
          break missingId;
        }

        id = R.id.networking_conversation_close_icon;
        ImageView networkingConversationCloseIcon = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationCloseIcon == null) {
          break missingId;
        }

        id = R.id.networking_conversation_content_area;
        RelativeLayout networkingConversationContentArea = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationContentArea == null) {
          break missingId;
        }

        id = R.id.networking_conversation_conversation_separator;
        // The local is a plain View, so no type check applies here; any view carrying this id is
        // accepted.
        View networkingConversationConversationSeparator = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationConversationSeparator == null) {
          break missingId;
        }

        id = R.id.networking_conversation_header;
        ConstraintLayout networkingConversationHeader = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationHeader == null) {
          break missingId;
        }

        id = R.id.networking_conversation_logo;
        ImageView networkingConversationLogo = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationLogo == null) {
          break missingId;
        }

        id = R.id.networking_conversation_main_title;
        TextView networkingConversationMainTitle = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationMainTitle == null) {
          break missingId;
        }

        id = R.id.networking_conversation_message;
        // Assigning to an EditText local makes a wrongly typed view fail here with
        // ClassCastException instead of reaching the constructor.
        EditText networkingConversationMessage = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationMessage == null) {
          break missingId;
        }

        id = R.id.networking_conversation_profile_icon;
        ImageView networkingConversationProfileIcon = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationProfileIcon == null) {
          break missingId;
        }

        id = R.id.networking_conversation_profile_icon_card;
        MaterialCardView networkingConversationProfileIconCard = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationProfileIconCard == null) {
          break missingId;
        }

        id = R.id.networking_conversation_progress_bar;
        ProgressBar networkingConversationProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationProgressBar == null) {
          break missingId;
        }

        id = R.id.networking_conversation_progress_bar_area;
        ConstraintLayout networkingConversationProgressBarArea = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationProgressBarArea == null) {
          break missingId;
        }

        id = R.id.networking_conversation_receiver_icon;
        ImageView networkingConversationReceiverIcon = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationReceiverIcon == null) {
          break missingId;
        }

        id = R.id.networking_conversation_receiver_icon_card;
        MaterialCardView networkingConversationReceiverIconCard = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationReceiverIconCard == null) {
          break missingId;
        }

        id = R.id.networking_conversation_receiver_name;
        TextView networkingConversationReceiverName = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationReceiverName == null) {
          break missingId;
        }

        id = R.id.networking_conversation_recycler_view;
        RecyclerView networkingConversationRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationRecyclerView == null) {
          break missingId;
        }

        id = R.id.networking_conversation_restriction;
        ConstraintLayout networkingConversationRestriction = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationRestriction == null) {
          break missingId;
        }

        id = R.id.networking_conversation_restriction_description;
        TextView networkingConversationRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationRestrictionDescription == null) {
          break missingId;
        }

        id = R.id.networking_conversation_send_message;
        ImageView networkingConversationSendMessage = ViewBindings.findChildViewById(rootView, id);
        if (networkingConversationSendMessage == null) {
          break missingId;
        }

        // Reached only when no lookup broke out, so every argument is non-null, as the
        // constructor's annotations require.
        return new FragmentNetworkingConversationBinding((ConstraintLayout) rootView,
            agendaSessionChat, networkingConversationAddContainer, networkingConversationCloseIcon,
            networkingConversationContentArea, networkingConversationConversationSeparator,
            networkingConversationHeader, networkingConversationLogo, networkingConversationMainTitle,
            networkingConversationMessage, networkingConversationProfileIcon,
            networkingConversationProfileIconCard, networkingConversationProgressBar,
            networkingConversationProgressBarArea, networkingConversationReceiverIcon,
            networkingConversationReceiverIconCard, networkingConversationReceiverName,
            networkingConversationRecyclerView, networkingConversationRestriction,
            networkingConversationRestrictionDescription, networkingConversationSendMessage);
      }
      // getResourceName gives the full name, such as
      // com.cyteren.mobile:id/networking_conversation_logo, so the message names the view rather than
      // a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      // Failing at bind time keeps a layout that lacks any bound view from ever yielding an
      // instance with a null in a field declared @NonNull.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
