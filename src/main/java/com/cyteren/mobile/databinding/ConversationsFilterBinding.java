/*
 * Gives typed access to a conversation filter panel: a header with a title, an icon and a title
 * container, plus an "all" row and an "unread" row, each made of a container, a checkbox and a
 * title. Instances come from inflate, which builds the layout and passes its root to bind, or from
 * bind called directly on an existing root. Bind resolves all nine child views before calling the
 * private constructor. The public fields are therefore non-null and fixed for the life of the
 * binding.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class ConversationsFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The all and unread rows each bind a container, a checkbox and a title as separate fields, and
   * this class sets no listeners on any of them, so which view reacts to taps is decided by the
   * caller.
   */
  @NonNull
  public final ConstraintLayout conversationFilterAll;

  @NonNull
  public final CheckBox conversationFilterAllCheckbox;

  @NonNull
  public final TextView conversationFilterAllTitle;

  @NonNull
  public final TextView conversationFilterTitle;

  @NonNull
  public final ConstraintLayout conversationFilterTitleContainer;

  @NonNull
  public final ImageView conversationFilterTitleIcon;

  @NonNull
  public final ConstraintLayout conversationFilterUnread;

  @NonNull
  public final CheckBox conversationFilterUnreadCheckbox;

  @NonNull
  public final TextView conversationFilterUnreadTitle;

  private ConversationsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conversationFilterAll,
      @NonNull CheckBox conversationFilterAllCheckbox,
      @NonNull TextView conversationFilterAllTitle, @NonNull TextView conversationFilterTitle,
      @NonNull ConstraintLayout conversationFilterTitleContainer,
      @NonNull ImageView conversationFilterTitleIcon,
      @NonNull ConstraintLayout conversationFilterUnread,
      @NonNull CheckBox conversationFilterUnreadCheckbox,
      @NonNull TextView conversationFilterUnreadTitle) {
    this.rootView = rootView;
    this.conversationFilterAll = conversationFilterAll;
    this.conversationFilterAllCheckbox = conversationFilterAllCheckbox;
    this.conversationFilterAllTitle = conversationFilterAllTitle;
    this.conversationFilterTitle = conversationFilterTitle;
    this.conversationFilterTitleContainer = conversationFilterTitleContainer;
    this.conversationFilterTitleIcon = conversationFilterTitleIcon;
    this.conversationFilterUnread = conversationFilterUnread;
    this.conversationFilterUnreadCheckbox = conversationFilterUnreadCheckbox;
    this.conversationFilterUnreadTitle = conversationFilterUnreadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversations_filter, parent, false);
    if (attachToParent) {
      // Adding after inflation, rather than letting the inflater attach, keeps the returned view
      // the inflated root itself so bind can cast it; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and when several ids are absent only the first is
    // reported. Example: if both the unread checkbox and the unread title are missing, id still
    // holds conversation_filter_unread_checkbox at the break, and the title is never searched.
    missingId: {
      id = R.id.conversation_filter_all;
      ConstraintLayout conversationFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterAll == null) {
        break missingId;
      }

      id = R.id.conversation_filter_all_checkbox;
      CheckBox conversationFilterAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterAllCheckbox == null) {
        break missingId;
      }

      id = R.id.conversation_filter_all_title;
      TextView conversationFilterAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterAllTitle == null) {
        break missingId;
      }

      id = R.id.conversation_filter_title;
      TextView conversationFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterTitle == null) {
        break missingId;
      }

      id = R.id.conversation_filter_title_container;
      ConstraintLayout conversationFilterTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterTitleContainer == null) {
        break missingId;
      }

      id = R.id.conversation_filter_title_icon;
      ImageView conversationFilterTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterTitleIcon == null) {
        break missingId;
      }

      id = R.id.conversation_filter_unread;
      ConstraintLayout conversationFilterUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterUnread == null) {
        break missingId;
      }

      id = R.id.conversation_filter_unread_checkbox;
      CheckBox conversationFilterUnreadCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterUnreadCheckbox == null) {
        break missingId;
      }

      id = R.id.conversation_filter_unread_title;
      TextView conversationFilterUnreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterUnreadTitle == null) {
        break missingId;
      }

      return new ConversationsFilterBinding((ConstraintLayout) rootView, conversationFilterAll,
          conversationFilterAllCheckbox, conversationFilterAllTitle, conversationFilterTitle,
          conversationFilterTitleContainer, conversationFilterTitleIcon, conversationFilterUnread,
          conversationFilterUnreadCheckbox, conversationFilterUnreadTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
