/*
 * Gives typed, non-null references to 41 views of the fragment_networking_attendee layout, so
 * callers read fields instead of searching the view tree themselves. A binding is made in one of
 * two ways. The inflate methods inflate the layout, optionally attach it, and then hand the root
 * to bind. bind can also be called directly on a view tree that was inflated elsewhere. bind looks
 * up every ID in a fixed order and calls the private constructor only when all of them are found.
 * Each instance owns only the references it was built with, and getRoot exposes the top
 * ConstraintLayout.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so instances come only from inflate or bind, and both of these go
 * through the same full lookup.
 */
public final class FragmentNetworkingAttendeeBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, reached only through getRoot. Its ConstraintLayout type is
   * enforced by the cast in bind, so a tree whose root has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is public and final. It is assigned once in the constructor and never changed,
   * so a binding keeps pointing at the views it was built from for as long as the binding itself
   * is referenced.
   */
  @NonNull
  public final TextView networkingAttendeeBio;

  @NonNull
  public final TextView networkingAttendeeBioTitle;

  /**
   * This LinearLayout and the Label and Value TextViews after it are three separate lookups.
   * Nothing here ties them together; bind only requires that each ID exists somewhere under the
   * root.
   */
  @NonNull
  public final LinearLayout networkingAttendeeBusinessunit;

  @NonNull
  public final TextView networkingAttendeeBusinessunitLabel;

  @NonNull
  public final TextView networkingAttendeeBusinessunitValue;

  @NonNull
  public final ImageView networkingAttendeeCloseIcon;

  @NonNull
  public final LinearLayout networkingAttendeeCompany;

  @NonNull
  public final TextView networkingAttendeeCompanyLabel;

  @NonNull
  public final TextView networkingAttendeeCompanyValue;

  /**
   * Typed as androidx CardView, while the icon cards below are typed as MaterialCardView. Any view
   * in the layout whose class is CardView or a subclass satisfies this field. A view of another
   * class with this ID fails the cast in bind.
   */
  @NonNull
  public final CardView networkingAttendeeFavoriteCardView;

  @NonNull
  public final ImageView networkingAttendeeFavoriteIcon;

  @NonNull
  public final TextView networkingAttendeeFavoriteTitle;

  @NonNull
  public final LinearLayout networkingAttendeeFunction;

  @NonNull
  public final TextView networkingAttendeeFunctionLabel;

  @NonNull
  public final TextView networkingAttendeeFunctionValue;

  @NonNull
  public final ConstraintLayout networkingAttendeeHeader;

  @NonNull
  public final ImageView networkingAttendeeIcon;

  /**
   * MaterialCardView is a narrower type than the CardView field above, so the view with this ID
   * must be a MaterialCardView or a subclass of it.
   */
  @NonNull
  public final MaterialCardView networkingAttendeeIconCard;

  @NonNull
  public final ImageView networkingAttendeeLogo;

  @NonNull
  public final TextView networkingAttendeeMainTitle;

  @NonNull
  public final TextView networkingAttendeeName;

  @NonNull
  public final LinearLayout networkingAttendeeNetworkingActionsArea;

  @NonNull
  public final LinearLayout networkingAttendeePreferred;

  @NonNull
  public final TextView networkingAttendeePreferredLabel;

  @NonNull
  public final TextView networkingAttendeePreferredValue;

  @NonNull
  public final ImageView networkingAttendeeProfileIcon;

  @NonNull
  public final MaterialCardView networkingAttendeeProfileIconCard;

  /**
   * The progress bar and its surrounding area below are separate fields. Callers can therefore
   * show or hide the area without going through the bar, or the reverse.
   */
  @NonNull
  public final ProgressBar networkingAttendeeProgressBar;

  @NonNull
  public final ConstraintLayout networkingAttendeeProgressBarArea;

  @NonNull
  public final LinearLayout networkingAttendeeTitle;

  @NonNull
  public final TextView networkingAttendeeTitleLabel;

  @NonNull
  public final TextView networkingAttendeeTitleValue;

  /**
   * The business card, conversation and video blocks are each a ConstraintLayout. Each block's
   * icon and text view are separate fields, looked up independently of the block that holds them.
   */
  @NonNull
  public final ConstraintLayout networkingBusinessCard;

  @NonNull
  public final ImageView networkingBusinessCardIcon;

  @NonNull
  public final TextView networkingBusinessCardMessage;

  @NonNull
  public final ConstraintLayout networkingConversation;

  @NonNull
  public final ImageView networkingConversationIcon;

  @NonNull
  public final TextView networkingConversationMessageTitle;

  @NonNull
  public final ConstraintLayout networkingVideo;

  @NonNull
  public final ImageView networkingVideoIcon;

  @NonNull
  public final TextView networkingVideoMessage;

  /**
   * Only bind calls this, after it has checked that every argument is non-null. Many neighbouring
   * parameters share a type, for example the TextView label and value pairs. A change to the order
   * here or in the call in bind would still compile but would wire the wrong view to a field.
   */
  private FragmentNetworkingAttendeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView networkingAttendeeBio, @NonNull TextView networkingAttendeeBioTitle,
      @NonNull LinearLayout networkingAttendeeBusinessunit,
      @NonNull TextView networkingAttendeeBusinessunitLabel,
      @NonNull TextView networkingAttendeeBusinessunitValue,
      @NonNull ImageView networkingAttendeeCloseIcon,
      @NonNull LinearLayout networkingAttendeeCompany,
      @NonNull TextView networkingAttendeeCompanyLabel,
      @NonNull TextView networkingAttendeeCompanyValue,
      @NonNull CardView networkingAttendeeFavoriteCardView,
      @NonNull ImageView networkingAttendeeFavoriteIcon,
      @NonNull TextView networkingAttendeeFavoriteTitle,
      @NonNull LinearLayout networkingAttendeeFunction,
      @NonNull TextView networkingAttendeeFunctionLabel,
      @NonNull TextView networkingAttendeeFunctionValue,
      @NonNull ConstraintLayout networkingAttendeeHeader, @NonNull ImageView networkingAttendeeIcon,
      @NonNull MaterialCardView networkingAttendeeIconCard,
      @NonNull ImageView networkingAttendeeLogo, @NonNull TextView networkingAttendeeMainTitle,
      @NonNull TextView networkingAttendeeName,
      @NonNull LinearLayout networkingAttendeeNetworkingActionsArea,
      @NonNull LinearLayout networkingAttendeePreferred,
      @NonNull TextView networkingAttendeePreferredLabel,
      @NonNull TextView networkingAttendeePreferredValue,
      @NonNull ImageView networkingAttendeeProfileIcon,
      @NonNull MaterialCardView networkingAttendeeProfileIconCard,
      @NonNull ProgressBar networkingAttendeeProgressBar,
      @NonNull ConstraintLayout networkingAttendeeProgressBarArea,
      @NonNull LinearLayout networkingAttendeeTitle,
      @NonNull TextView networkingAttendeeTitleLabel,
      @NonNull TextView networkingAttendeeTitleValue,
      @NonNull ConstraintLayout networkingBusinessCard,
      @NonNull ImageView networkingBusinessCardIcon,
      @NonNull TextView networkingBusinessCardMessage,
      @NonNull ConstraintLayout networkingConversation,
      @NonNull ImageView networkingConversationIcon,
      @NonNull TextView networkingConversationMessageTitle,
      @NonNull ConstraintLayout networkingVideo, @NonNull ImageView networkingVideoIcon,
      @NonNull TextView networkingVideoMessage) {
    // Plain assignments, with no checks of their own. The @NonNull promises on the fields rest
    // entirely on the null checks that bind makes before calling this.
    this.rootView = rootView;
    this.networkingAttendeeBio = networkingAttendeeBio;
    this.networkingAttendeeBioTitle = networkingAttendeeBioTitle;
    this.networkingAttendeeBusinessunit = networkingAttendeeBusinessunit;
    this.networkingAttendeeBusinessunitLabel = networkingAttendeeBusinessunitLabel;
    this.networkingAttendeeBusinessunitValue = networkingAttendeeBusinessunitValue;
    this.networkingAttendeeCloseIcon = networkingAttendeeCloseIcon;
    this.networkingAttendeeCompany = networkingAttendeeCompany;
    this.networkingAttendeeCompanyLabel = networkingAttendeeCompanyLabel;
    this.networkingAttendeeCompanyValue = networkingAttendeeCompanyValue;
    this.networkingAttendeeFavoriteCardView = networkingAttendeeFavoriteCardView;
    this.networkingAttendeeFavoriteIcon = networkingAttendeeFavoriteIcon;
    this.networkingAttendeeFavoriteTitle = networkingAttendeeFavoriteTitle;
    this.networkingAttendeeFunction = networkingAttendeeFunction;
    this.networkingAttendeeFunctionLabel = networkingAttendeeFunctionLabel;
    this.networkingAttendeeFunctionValue = networkingAttendeeFunctionValue;
    this.networkingAttendeeHeader = networkingAttendeeHeader;
    this.networkingAttendeeIcon = networkingAttendeeIcon;
    this.networkingAttendeeIconCard = networkingAttendeeIconCard;
    this.networkingAttendeeLogo = networkingAttendeeLogo;
    this.networkingAttendeeMainTitle = networkingAttendeeMainTitle;
    this.networkingAttendeeName = networkingAttendeeName;
    this.networkingAttendeeNetworkingActionsArea = networkingAttendeeNetworkingActionsArea;
    this.networkingAttendeePreferred = networkingAttendeePreferred;
    this.networkingAttendeePreferredLabel = networkingAttendeePreferredLabel;
    this.networkingAttendeePreferredValue = networkingAttendeePreferredValue;
    this.networkingAttendeeProfileIcon = networkingAttendeeProfileIcon;
    this.networkingAttendeeProfileIconCard = networkingAttendeeProfileIconCard;
    this.networkingAttendeeProgressBar = networkingAttendeeProgressBar;
    this.networkingAttendeeProgressBarArea = networkingAttendeeProgressBarArea;
    this.networkingAttendeeTitle = networkingAttendeeTitle;
    this.networkingAttendeeTitleLabel = networkingAttendeeTitleLabel;
    this.networkingAttendeeTitleValue = networkingAttendeeTitleValue;
    this.networkingBusinessCard = networkingBusinessCard;
    this.networkingBusinessCardIcon = networkingBusinessCardIcon;
    this.networkingBusinessCardMessage = networkingBusinessCardMessage;
    this.networkingConversation = networkingConversation;
    this.networkingConversationIcon = networkingConversationIcon;
    this.networkingConversationMessageTitle = networkingConversationMessageTitle;
    this.networkingVideo = networkingVideo;
    this.networkingVideoIcon = networkingVideoIcon;
    this.networkingVideoMessage = networkingVideoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkingAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkingAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater never attaches the root itself. Passing parent still
    // lets the inflater build the root's layout params from it. Attaching, when requested, is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_networking_attendee, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a required view is missing, the root has already
      // been added to parent when the exception leaves this method.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkingAttendeeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it is still in scope after a break. It is
    // reassigned just before each lookup, so at a break it holds the ID whose lookup just failed,
    // never an earlier one.
    int id;
    // Labeled block used as a single exit for all 41 checks. Any null lookup breaks out, skipping
    // the remaining lookups and the constructor, and falls through to the error at the end.
    // Lookups run top to bottom, so when several IDs are absent only the first in this order is
    // reported.
    missingId: {
      id = R.id.networking_attendee_bio;
      // findChildViewById searches the descendants of rootView, skipping rootView itself, and
      // returns null when nothing matches. The assignment to a typed local casts the result. A
      // view with this ID but an unrelated class therefore throws ClassCastException instead of
      // taking the break.
      TextView networkingAttendeeBio = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeBio == null) {
        break missingId;
      }

      id = R.id.networking_attendee_bio_title;
      TextView networkingAttendeeBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeBioTitle == null) {
        break missingId;
      }

      id = R.id.networking_attendee_businessunit;
      LinearLayout networkingAttendeeBusinessunit = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeBusinessunit == null) {
        break missingId;
      }

      id = R.id.networking_attendee_businessunit_label;
      TextView networkingAttendeeBusinessunitLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeBusinessunitLabel == null) {
        break missingId;
      }

      id = R.id.networking_attendee_businessunit_value;
      TextView networkingAttendeeBusinessunitValue = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeBusinessunitValue == null) {
        break missingId;
      }

      // Example: the first five lookups succeed and no view has networking_attendee_close_icon. id
      // is set to that ID here and the lookup returns null. The break then skips the 35 later
      // lookups and the constructor, and the exception names networking_attendee_close_icon.
      id = R.id.networking_attendee_close_icon;
      ImageView networkingAttendeeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeCloseIcon == null) {
        break missingId;
      }

      id = R.id.networking_attendee_company;
      LinearLayout networkingAttendeeCompany = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeCompany == null) {
        break missingId;
      }

      id = R.id.networking_attendee_company_label;
      TextView networkingAttendeeCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeCompanyLabel == null) {
        break missingId;
      }

      id = R.id.networking_attendee_company_value;
      TextView networkingAttendeeCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeCompanyValue == null) {
        break missingId;
      }

      id = R.id.networking_attendee_favorite_card_view;
      CardView networkingAttendeeFavoriteCardView = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeFavoriteCardView == null) {
        break missingId;
      }

      id = R.id.networking_attendee_favorite_icon;
      ImageView networkingAttendeeFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.networking_attendee_favorite_title;
      TextView networkingAttendeeFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeFavoriteTitle == null) {
        break missingId;
      }

      id = R.id.networking_attendee_function;
      LinearLayout networkingAttendeeFunction = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeFunction == null) {
        break missingId;
      }

      id = R.id.networking_attendee_function_label;
      TextView networkingAttendeeFunctionLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeFunctionLabel == null) {
        break missingId;
      }

      id = R.id.networking_attendee_function_value;
      TextView networkingAttendeeFunctionValue = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeFunctionValue == null) {
        break missingId;
      }

      // A ConstraintLayout inside the tree. It is separate from the ConstraintLayout root, which
      // is never looked up by ID and is taken from the argument instead.
      id = R.id.networking_attendee_header;
      ConstraintLayout networkingAttendeeHeader = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeHeader == null) {
        break missingId;
      }

      id = R.id.networking_attendee_icon;
      ImageView networkingAttendeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeIcon == null) {
        break missingId;
      }

      id = R.id.networking_attendee_icon_card;
      MaterialCardView networkingAttendeeIconCard = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeIconCard == null) {
        break missingId;
      }

      id = R.id.networking_attendee_logo;
      ImageView networkingAttendeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeLogo == null) {
        break missingId;
      }

      id = R.id.networking_attendee_main_title;
      TextView networkingAttendeeMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeMainTitle == null) {
        break missingId;
      }

      id = R.id.networking_attendee_name;
      TextView networkingAttendeeName = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeName == null) {
        break missingId;
      }

      // The actions area is required like every other view. A layout without it fails bind
      // entirely; it does not leave this field empty.
      id = R.id.networking_attendee_networking_actions_area;
      LinearLayout networkingAttendeeNetworkingActionsArea = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeNetworkingActionsArea == null) {
        break missingId;
      }

      id = R.id.networking_attendee_preferred;
      LinearLayout networkingAttendeePreferred = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeePreferred == null) {
        break missingId;
      }

      id = R.id.networking_attendee_preferred_label;
      TextView networkingAttendeePreferredLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeePreferredLabel == null) {
        break missingId;
      }

      id = R.id.networking_attendee_preferred_value;
      TextView networkingAttendeePreferredValue = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeePreferredValue == null) {
        break missingId;
      }

      id = R.id.networking_attendee_profile_icon;
      ImageView networkingAttendeeProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeProfileIcon == null) {
        break missingId;
      }

      id = R.id.networking_attendee_profile_icon_card;
      MaterialCardView networkingAttendeeProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeProfileIconCard == null) {
        break missingId;
      }

      // The bar is typed as ProgressBar, so any ProgressBar subclass in the layout satisfies the
      // cast.
      id = R.id.networking_attendee_progress_bar;
      ProgressBar networkingAttendeeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeProgressBar == null) {
        break missingId;
      }

      id = R.id.networking_attendee_progress_bar_area;
      ConstraintLayout networkingAttendeeProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeProgressBarArea == null) {
        break missingId;
      }

      id = R.id.networking_attendee_title;
      LinearLayout networkingAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeTitle == null) {
        break missingId;
      }

      id = R.id.networking_attendee_title_label;
      TextView networkingAttendeeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeTitleLabel == null) {
        break missingId;
      }

      id = R.id.networking_attendee_title_value;
      TextView networkingAttendeeTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeeTitleValue == null) {
        break missingId;
      }

      // The three action blocks come next, each followed by its icon and message lookups, in the
      // same order as the constructor parameters.
      id = R.id.networking_business_card;
      ConstraintLayout networkingBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (networkingBusinessCard == null) {
        break missingId;
      }

      id = R.id.networking_business_card_icon;
      ImageView networkingBusinessCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingBusinessCardIcon == null) {
        break missingId;
      }

      id = R.id.networking_business_card_message;
      TextView networkingBusinessCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (networkingBusinessCardMessage == null) {
        break missingId;
      }

      id = R.id.networking_conversation;
      ConstraintLayout networkingConversation = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversation == null) {
        break missingId;
      }

      id = R.id.networking_conversation_icon;
      ImageView networkingConversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationIcon == null) {
        break missingId;
      }

      id = R.id.networking_conversation_message_title;
      TextView networkingConversationMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkingConversationMessageTitle == null) {
        break missingId;
      }

      id = R.id.networking_video;
      ConstraintLayout networkingVideo = ViewBindings.findChildViewById(rootView, id);
      if (networkingVideo == null) {
        break missingId;
      }

      id = R.id.networking_video_icon;
      ImageView networkingVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkingVideoIcon == null) {
        break missingId;
      }

      // Last check. Getting past it means all 41 locals are non-null, which is what lets the
      // constructor's fields keep their @NonNull promise.
      id = R.id.networking_video_message;
      TextView networkingVideoMessage = ViewBindings.findChildViewById(rootView, id);
      if (networkingVideoMessage == null) {
        break missingId;
      }

      // The cast of rootView is applied only here, after every child lookup has succeeded. A root
      // of the wrong type is therefore reported as ClassCastException only when all the children
      // exist. A missing child is reported first through the break.
      return new FragmentNetworkingAttendeeBinding((ConstraintLayout) rootView,
          networkingAttendeeBio, networkingAttendeeBioTitle, networkingAttendeeBusinessunit,
          networkingAttendeeBusinessunitLabel, networkingAttendeeBusinessunitValue,
          networkingAttendeeCloseIcon, networkingAttendeeCompany, networkingAttendeeCompanyLabel,
          networkingAttendeeCompanyValue, networkingAttendeeFavoriteCardView,
          networkingAttendeeFavoriteIcon, networkingAttendeeFavoriteTitle,
          networkingAttendeeFunction, networkingAttendeeFunctionLabel,
          networkingAttendeeFunctionValue, networkingAttendeeHeader, networkingAttendeeIcon,
          networkingAttendeeIconCard, networkingAttendeeLogo, networkingAttendeeMainTitle,
          networkingAttendeeName, networkingAttendeeNetworkingActionsArea,
          networkingAttendeePreferred, networkingAttendeePreferredLabel,
          networkingAttendeePreferredValue, networkingAttendeeProfileIcon,
          networkingAttendeeProfileIconCard, networkingAttendeeProgressBar,
          networkingAttendeeProgressBarArea, networkingAttendeeTitle,
          networkingAttendeeTitleLabel, networkingAttendeeTitleValue, networkingBusinessCard,
          networkingBusinessCardIcon, networkingBusinessCardMessage, networkingConversation,
          networkingConversationIcon, networkingConversationMessageTitle, networkingVideo,
          networkingVideoIcon, networkingVideoMessage);
    }
    // Reached only through a break, so id is the ID of the failed lookup. getResourceName turns
    // that number into the full package:type/entry name, so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly built binding. Callers
    // that bind optional layouts must catch this exception or make sure the tree is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
