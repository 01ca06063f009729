/*
 * Holds typed references to the views of the activity_general layout: three card popups with their
 * containers, a push-notification dialog and popup, a Compose host, a navigation host, and four
 * nested bindings for included fragment layouts. The two inflate methods build the view tree and
 * hand its root to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only after every lookup succeeds. If any lookup fails, bind throws instead of
 * returning a partly filled object, so a caller either gets a complete binding or none. No other
 * state is kept; the object only stores the views it was given.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

/**
 * Immutable once built: every field is final and set exactly once by the private constructor,
 * which only bind calls.
 */
public final class ActivityGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bidHigherPopup;

  @NonNull
  public final ConstraintLayout bidHigherPopupContainer;

  @NonNull
  public final CardView copilotPopup;

  @NonNull
  public final ConstraintLayout copilotPopupContainer;

  @NonNull
  public final CardView feedbackPopup;

  @NonNull
  public final ConstraintLayout feedbackPopupContainer;

  /**
   * Nested binding for an included layout; the views inside it are reached through this object,
   * not through direct fields of this class.
   */
  @NonNull
  public final FragmentAuctionBidHigherBinding fragmentAuctionBidHigher;

  @NonNull
  public final FragmentContentPagesStrippedBinding fragmentContentPagesStripped;

  @NonNull
  public final FragmentCopilotBinding fragmentCopilot;

  @NonNull
  public final FragmentFeedbackBinding fragmentFeedback;

  @NonNull
  public final ComposeView marketplaceProductComposeView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout pushNotificationDialog;

  @NonNull
  public final TextView pushNotificationDialogBody;

  @NonNull
  public final MaterialCardView pushNotificationDialogBorder;

  @NonNull
  public final ImageView pushNotificationDialogIcon;

  @NonNull
  public final MaterialCardView pushNotificationDialogIconCard;

  @NonNull
  public final TextView pushNotificationDialogTitle;

  @NonNull
  public final CardView pushNotificationPopup;

  @NonNull
  public final ConstraintLayout pushNotificationPopupContainer;

  /**
   * Private so that instances only come from bind, which has already null-checked every argument;
   * the constructor itself copies references without checking them.
   */
  private ActivityGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bidHigherPopup, @NonNull ConstraintLayout bidHigherPopupContainer,
      @NonNull CardView copilotPopup, @NonNull ConstraintLayout copilotPopupContainer,
      @NonNull CardView feedbackPopup, @NonNull ConstraintLayout feedbackPopupContainer,
      @NonNull FragmentAuctionBidHigherBinding fragmentAuctionBidHigher,
      @NonNull FragmentContentPagesStrippedBinding fragmentContentPagesStripped,
      @NonNull FragmentCopilotBinding fragmentCopilot,
      @NonNull FragmentFeedbackBinding fragmentFeedback,
      @NonNull ComposeView marketplaceProductComposeView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout pushNotificationDialog,
      @NonNull TextView pushNotificationDialogBody,
      @NonNull MaterialCardView pushNotificationDialogBorder,
      @NonNull ImageView pushNotificationDialogIcon,
      @NonNull MaterialCardView pushNotificationDialogIconCard,
      @NonNull TextView pushNotificationDialogTitle, @NonNull CardView pushNotificationPopup,
      @NonNull ConstraintLayout pushNotificationPopupContainer) {
    this.rootView = rootView;
    this.bidHigherPopup = bidHigherPopup;
    this.bidHigherPopupContainer = bidHigherPopupContainer;
    this.copilotPopup = copilotPopup;
    this.copilotPopupContainer = copilotPopupContainer;
    this.feedbackPopup = feedbackPopup;
    this.feedbackPopupContainer = feedbackPopupContainer;
    this.fragmentAuctionBidHigher = fragmentAuctionBidHigher;
    this.fragmentContentPagesStripped = fragmentContentPagesStripped;
    this.fragmentCopilot = fragmentCopilot;
    this.fragmentFeedback = fragmentFeedback;
    this.marketplaceProductComposeView = marketplaceProductComposeView;
    this.navHostFragment = navHostFragment;
    this.pushNotificationDialog = pushNotificationDialog;
    this.pushNotificationDialogBody = pushNotificationDialogBody;
    this.pushNotificationDialogBorder = pushNotificationDialogBorder;
    this.pushNotificationDialogIcon = pushNotificationDialogIcon;
    this.pushNotificationDialogIconCard = pushNotificationDialogIconCard;
    this.pushNotificationDialogTitle = pushNotificationDialogTitle;
    this.pushNotificationPopup = pushNotificationPopup;
    this.pushNotificationPopupContainer = pushNotificationPopupContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place getRoot() into the window or a parent itself.
   */
  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters that
    // suit the parent without adding the view yet; attaching is done by hand just below, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_general, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails the inflated view is already inside
    // parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step writes it before searching, so after an
    // early exit it names exactly the view that was absent, and because the block's first
    // statement assigns it, it is definitely assigned on the error path.
    int id;
    // Labelled block used as an early exit: each failed null check breaks out to the error path
    // below, while success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.bid_higher_popup;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the ID; assigning the result to CardView casts it, so a view of another type
      // with this ID fails here with ClassCastException.
      CardView bidHigherPopup = ViewBindings.findChildViewById(rootView, id);
      if (bidHigherPopup == null) {
        break missingId;
      }

      id = R.id.bid_higher_popup_container;
      ConstraintLayout bidHigherPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidHigherPopupContainer == null) {
        break missingId;
      }

      id = R.id.copilot_popup;
      CardView copilotPopup = ViewBindings.findChildViewById(rootView, id);
      if (copilotPopup == null) {
        break missingId;
      }

      id = R.id.copilot_popup_container;
      ConstraintLayout copilotPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (copilotPopupContainer == null) {
        break missingId;
      }

      id = R.id.feedback_popup;
      CardView feedbackPopup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPopup == null) {
        break missingId;
      }

      id = R.id.feedback_popup_container;
      ConstraintLayout feedbackPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPopupContainer == null) {
        break missingId;
      }

      id = R.id.fragment_auction_bid_higher;
      // Included layouts are fetched as plain View, because only their own binding knows their
      // inner structure; the null check comes first so the nested bind is never handed a missing
      // view.
      View fragmentAuctionBidHigher = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuctionBidHigher == null) {
        break missingId;
      }
      // Delegates to the nested binding, which resolves that subtree; any exception it throws
      // escapes this method unchanged and never reaches the message built below.
      FragmentAuctionBidHigherBinding binding_fragmentAuctionBidHigher = FragmentAuctionBidHigherBinding.bind(fragmentAuctionBidHigher);

      id = R.id.fragment_content_pages_stripped;
      View fragmentContentPagesStripped = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentPagesStripped == null) {
        break missingId;
      }
      FragmentContentPagesStrippedBinding binding_fragmentContentPagesStripped = FragmentContentPagesStrippedBinding.bind(fragmentContentPagesStripped);

      id = R.id.fragment_copilot;
      View fragmentCopilot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCopilot == null) {
        break missingId;
      }
      FragmentCopilotBinding binding_fragmentCopilot = FragmentCopilotBinding.bind(fragmentCopilot);

      id = R.id.fragment_feedback;
      View fragmentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedback == null) {
        break missingId;
      }
      FragmentFeedbackBinding binding_fragmentFeedback = FragmentFeedbackBinding.bind(fragmentFeedback);

      id = R.id.marketplace_product_compose_view;
      // Only the presence and type of the Compose host are checked; this class sets no content on
      // it.
      ComposeView marketplaceProductComposeView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProductComposeView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      // The navigation container is bound like any other view; the fragments it may host are not
      // touched here.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.push_notification_dialog;
      ConstraintLayout pushNotificationDialog = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDialog == null) {
        break missingId;
      }

      id = R.id.push_notification_dialog_body;
      TextView pushNotificationDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDialogBody == null) {
        break missingId;
      }

      id = R.id.push_notification_dialog_border;
      MaterialCardView pushNotificationDialogBorder = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDialogBorder == null) {
        break missingId;
      }

      id = R.id.push_notification_dialog_icon;
      ImageView pushNotificationDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDialogIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_dialog_icon_card;
      MaterialCardView pushNotificationDialogIconCard = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDialogIconCard == null) {
        break missingId;
      }

      id = R.id.push_notification_dialog_title;
      TextView pushNotificationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDialogTitle == null) {
        break missingId;
      }

      id = R.id.push_notification_popup;
      CardView pushNotificationPopup = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationPopup == null) {
        break missingId;
      }

      id = R.id.push_notification_popup_container;
      ConstraintLayout pushNotificationPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationPopupContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast here, so a wrongly typed
      // root passes every ID check before failing.
      return new ActivityGeneralBinding((ConstraintLayout) rootView, bidHigherPopup,
          bidHigherPopupContainer, copilotPopup, copilotPopupContainer, feedbackPopup,
          feedbackPopupContainer, binding_fragmentAuctionBidHigher,
          binding_fragmentContentPagesStripped, binding_fragmentCopilot, binding_fragmentFeedback,
          marketplaceProductComposeView, navHostFragment, pushNotificationDialog,
          pushNotificationDialogBody, pushNotificationDialogBorder, pushNotificationDialogIcon,
          pushNotificationDialogIconCard, pushNotificationDialogTitle, pushNotificationPopup,
          pushNotificationPopupContainer);
    }
    // Turns the numeric ID into its resource name; if copilot_popup is missing, id still equals
    // R.id.copilot_popup at the break, and the message ends with a package:type/entry name ending
    // in id/copilot_popup. The local variable can share the label's name because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with null fields; no partial object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
