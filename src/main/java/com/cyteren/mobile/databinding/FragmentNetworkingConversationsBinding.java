/*
 * Binds the fourteen descendant views of the fragment_networking_conversations layout to typed
 * public fields, so callers reach them without their own id lookups. Control enters through either
 * inflate overload, which inflates the layout and passes its root to bind, or through bind
 * directly when the view tree already exists. bind looks the ids up in a fixed order and calls the
 * private constructor only after every view is found. A missing view stops the lookup and ends in
 * an exception that names its id.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyteren.mobile.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps the same view references for its whole life.
 */
public final class FragmentNetworkingConversationsBinding implements ViewBinding {
  /**
   * Held as the inflated root; bind casts the incoming view to ConstraintLayout, so a layout whose
   * root is another type fails with a ClassCastException, and only after all fourteen lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView networkingConversationsCloseIcon;

  @NonNull
  public final RelativeLayout networkingConversationsContentArea;

  @NonNull
  public final ExtendedFloatingActionButton networkingConversationsFilter;

  @NonNull
  public final MaterialCardView networkingConversationsFilterBorder;

  @NonNull
  public final ConstraintLayout networkingConversationsHeader;

  @NonNull
  public final ImageView networkingConversationsLogo;

  @NonNull
  public final TextView networkingConversationsMainTitle;

  @NonNull
  public final ImageView networkingConversationsProfileIcon;

  @NonNull
  public final MaterialCardView networkingConversationsProfileIconCard;

  @NonNull
  public final ProgressBar networkingConversationsProgressBar;

  @NonNull
  public final ConstraintLayout networkingConversationsProgressBarArea;

  @NonNull
  public final RecyclerView networkingConversationsRecyclerView;

  @NonNull
  public final ConstraintLayout networkingConversationsRestriction;

  @NonNull
  public final TextView networkingConversationsRestrictionDescription;

  private FragmentNetworkingConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView networkingConversationsCloseIcon,
      @NonNull RelativeLayout networkingConversationsContentArea,
      @NonNull ExtendedFloatingActionButton networkingConversationsFilter,
      @NonNull MaterialCardView networkingConversationsFilterBorder,
      @NonNull ConstraintLayout networkingConversationsHeader,
      @NonNull ImageView networkingConversationsLogo,
      @NonNull TextView networkingConversationsMainTitle,
      @NonNull ImageView networkingConversationsProfileIcon,
      @NonNull MaterialCardView networkingConversationsProfileIconCard,
      @NonNull ProgressBar networkingConversationsProgressBar,
      @NonNull ConstraintLayout networkingConversationsProgressBarArea,
      @NonNull RecyclerView networkingConversationsRecyclerView,
      @NonNull ConstraintLayout networkingConversationsRestriction,
      @NonNull TextView networkingConversationsRestrictionDescription) {
    this.rootView = rootView;
    this.networkingConversationsCloseIcon = networkingConversationsCloseIcon;
    this.networkingConversationsContentArea = networkingConversationsContentArea;
    this.networkingConversationsFilter = networkingConversationsFilter;
    this.networkingConversationsFilterBorder = networkingConversationsFilterBorder;
    this.networkingConversationsHeader = networkingConversationsHeader;
    this.networkingConversationsLogo = networkingConversationsLogo;
    this.networkingConversationsMainTitle = networkingConversationsMainTitle;
    this.networkingConversationsProfileIcon = networkingConversationsProfileIcon;
    this.networkingConversationsProfileIconCard = networkingConversationsProfileIconCard;
    this.networkingConversationsProgressBar = networkingConversationsProgressBar;
    this.networkingConversationsProgressBarArea = networkingConversationsProgressBarArea;
    this.networkingConversationsRecyclerView = networkingConversationsRecyclerView;
    this.networkingConversationsRestriction = networkingConversationsRestriction;
    this.networkingConversationsRestrictionDescription = networkingConversationsRestrictionDescription;
  }

  /**
   * Returns the view that was handed to bind rather than doing a lookup, so it is the top of the
   * tree that every field lives under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from any container and
   * sits in no hierarchy until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentNetworkingConversationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkingConversationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so it can build the
    // root's layout params from that container; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_networking_conversations, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before the lookups, which makes no difference to bind, since bind only
    // searches beneath the root it is given.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. ViewBindings.findChildViewById
   * searches the root's descendants, so each id must sit below rootView rather than on rootView
   * itself.
   */
  @NonNull
  public static FragmentNetworkingConversationsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // Lookup order decides which id gets reported: if both the close icon and the filter are
      // missing, the message names only the close icon.
      id = R.id.networking_conversations_close_icon;
      ImageView networkingConversationsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsCloseIcon == null) {
        break missingId;
      }

      id = R.id.networking_conversations_content_area;
      RelativeLayout networkingConversationsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsContentArea == null) {
        break missingId;
      }

      id = R.id.networking_conversations_filter;
      ExtendedFloatingActionButton networkingConversationsFilter = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsFilter == null) {
        break missingId;
      }

      id = R.id.networking_conversations_filter_border;
      MaterialCardView networkingConversationsFilterBorder = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsFilterBorder == null) {
        break missingId;
      }

      id = R.id.networking_conversations_header;
      ConstraintLayout networkingConversationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsHeader == null) {
        break missingId;
      }

      id = R.id.networking_conversations_logo;
      ImageView networkingConversationsLogo = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsLogo == null) {
        break missingId;
      }

      id = R.id.networking_conversations_main_title;
      TextView networkingConversationsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsMainTitle == null) {
        break missingId;
      }

      id = R.id.networking_conversations_profile_icon;
      ImageView networkingConversationsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsProfileIcon == null) {
        break missingId;
      }

      id = R.id.networking_conversations_profile_icon_card;
      MaterialCardView networkingConversationsProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsProfileIconCard == null) {
        break missingId;
      }

      id = R.id.networking_conversations_progress_bar;
      ProgressBar networkingConversationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsProgressBar == null) {
        break missingId;
      }

      id = R.id.networking_conversations_progress_bar_area;
      ConstraintLayout networkingConversationsProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsProgressBarArea == null) {
        break missingId;
      }

      id = R.id.networking_conversations_recycler_view;
      RecyclerView networkingConversationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.networking_conversations_restriction;
      ConstraintLayout networkingConversationsRestriction = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsRestriction == null) {
        break missingId;
      }

      id = R.id.networking_conversations_restriction_description;
      TextView networkingConversationsRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationsRestrictionDescription == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null views.
      return new FragmentNetworkingConversationsBinding((ConstraintLayout) rootView,
          networkingConversationsCloseIcon, networkingConversationsContentArea,
          networkingConversationsFilter, networkingConversationsFilterBorder,
          networkingConversationsHeader, networkingConversationsLogo,
          networkingConversationsMainTitle, networkingConversationsProfileIcon,
          networkingConversationsProfileIconCard, networkingConversationsProgressBar,
          networkingConversationsProgressBarArea, networkingConversationsRecyclerView,
          networkingConversationsRestriction, networkingConversationsRestrictionDescription);
    }
    // id still holds the value set just before the failed check. For example, if the lookups fail
    // at the logo, id is R.id.networking_conversations_logo here, and getResourceName turns it
    // into its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no caller ever receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
