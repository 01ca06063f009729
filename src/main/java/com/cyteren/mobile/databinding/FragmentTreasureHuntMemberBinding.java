/*
 * Binds the fragment_treasure_hunt_member layout to typed references so callers can reach its
 * views without repeated lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds each required view by id under that root and passes them all to the private
 * constructor, so an instance exists only when all twenty-two views were found. The root and every
 * view are held in final fields, which ties one instance to the one hierarchy it was built from.
 * getRoot hands back that root so it can be attached or returned as content.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentTreasureHuntMemberBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the passed root to ConstraintLayout
   * only after every lookup has succeeded, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView treasureHuntMemberCloseIcon;

  /**
   * Nothing here sets an adapter or a layout manager, so a caller must attach those before the
   * list can show rows.
   */
  @NonNull
  public final RecyclerView treasureHuntMemberCustomFieldsRecyclerView;

  @NonNull
  public final RelativeLayout treasureHuntMemberCustomFieldsRecyclerViewContainer;

  /**
   * The email, phone and preferred rows each consist of a LinearLayout, a label TextView and a
   * value TextView, and each of these has its own id. All nine must therefore be present for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout treasureHuntMemberEmail;

  @NonNull
  public final TextView treasureHuntMemberEmailLabel;

  @NonNull
  public final TextView treasureHuntMemberEmailValue;

  @NonNull
  public final ConstraintLayout treasureHuntMemberHeader;

  @NonNull
  public final ImageView treasureHuntMemberIcon;

  @NonNull
  public final MaterialCardView treasureHuntMemberIconCard;

  @NonNull
  public final ImageView treasureHuntMemberLogo;

  @NonNull
  public final TextView treasureHuntMemberMainTitle;

  @NonNull
  public final TextView treasureHuntMemberName;

  @NonNull
  public final LinearLayout treasureHuntMemberPhone;

  @NonNull
  public final TextView treasureHuntMemberPhoneLabel;

  @NonNull
  public final TextView treasureHuntMemberPhoneValue;

  @NonNull
  public final LinearLayout treasureHuntMemberPreferred;

  @NonNull
  public final TextView treasureHuntMemberPreferredLabel;

  @NonNull
  public final TextView treasureHuntMemberPreferredValue;

  @NonNull
  public final ImageView treasureHuntMemberProfileIcon;

  @NonNull
  public final MaterialCardView treasureHuntMemberProfileIconCard;

  /**
   * The ProgressBar and its ConstraintLayout area are separate required views. Nothing here
   * changes their visibility, so they keep the state the layout declares until a caller sets it.
   */
  @NonNull
  public final ProgressBar treasureHuntMemberProgressBar;

  @NonNull
  public final ConstraintLayout treasureHuntMemberProgressBarArea;

  /**
   * Private, so bind is the only way an instance is made, and every argument has already passed
   * bind's null check. The assignments only store the references.
   */
  private FragmentTreasureHuntMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView treasureHuntMemberCloseIcon,
      @NonNull RecyclerView treasureHuntMemberCustomFieldsRecyclerView,
      @NonNull RelativeLayout treasureHuntMemberCustomFieldsRecyclerViewContainer,
      @NonNull LinearLayout treasureHuntMemberEmail, @NonNull TextView treasureHuntMemberEmailLabel,
      @NonNull TextView treasureHuntMemberEmailValue,
      @NonNull ConstraintLayout treasureHuntMemberHeader, @NonNull ImageView treasureHuntMemberIcon,
      @NonNull MaterialCardView treasureHuntMemberIconCard, @NonNull ImageView treasureHuntMemberLogo,
      @NonNull TextView treasureHuntMemberMainTitle, @NonNull TextView treasureHuntMemberName,
      @NonNull LinearLayout treasureHuntMemberPhone, @NonNull TextView treasureHuntMemberPhoneLabel,
      @NonNull TextView treasureHuntMemberPhoneValue,
      @NonNull LinearLayout treasureHuntMemberPreferred,
      @NonNull TextView treasureHuntMemberPreferredLabel,
      @NonNull TextView treasureHuntMemberPreferredValue,
      @NonNull ImageView treasureHuntMemberProfileIcon,
      @NonNull MaterialCardView treasureHuntMemberProfileIconCard,
      @NonNull ProgressBar treasureHuntMemberProgressBar,
      @NonNull ConstraintLayout treasureHuntMemberProgressBarArea) {
    this.rootView = rootView;
    this.treasureHuntMemberCloseIcon = treasureHuntMemberCloseIcon;
    this.treasureHuntMemberCustomFieldsRecyclerView = treasureHuntMemberCustomFieldsRecyclerView;
    this.treasureHuntMemberCustomFieldsRecyclerViewContainer = treasureHuntMemberCustomFieldsRecyclerViewContainer;
    this.treasureHuntMemberEmail = treasureHuntMemberEmail;
    this.treasureHuntMemberEmailLabel = treasureHuntMemberEmailLabel;
    this.treasureHuntMemberEmailValue = treasureHuntMemberEmailValue;
    this.treasureHuntMemberHeader = treasureHuntMemberHeader;
    this.treasureHuntMemberIcon = treasureHuntMemberIcon;
    this.treasureHuntMemberIconCard = treasureHuntMemberIconCard;
    this.treasureHuntMemberLogo = treasureHuntMemberLogo;
    this.treasureHuntMemberMainTitle = treasureHuntMemberMainTitle;
    this.treasureHuntMemberName = treasureHuntMemberName;
    this.treasureHuntMemberPhone = treasureHuntMemberPhone;
    this.treasureHuntMemberPhoneLabel = treasureHuntMemberPhoneLabel;
    this.treasureHuntMemberPhoneValue = treasureHuntMemberPhoneValue;
    this.treasureHuntMemberPreferred = treasureHuntMemberPreferred;
    this.treasureHuntMemberPreferredLabel = treasureHuntMemberPreferredLabel;
    this.treasureHuntMemberPreferredValue = treasureHuntMemberPreferredValue;
    this.treasureHuntMemberProfileIcon = treasureHuntMemberProfileIcon;
    this.treasureHuntMemberProfileIconCard = treasureHuntMemberProfileIconCard;
    this.treasureHuntMemberProgressBar = treasureHuntMemberProgressBar;
    this.treasureHuntMemberProgressBarArea = treasureHuntMemberProgressBarArea;
  }

  /**
   * Does no lookup and returns the same root that was passed to bind, which is the top of the
   * inflated hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attachToParent false. The root therefore gets no layout params from a
   * parent and stays detached until a caller adds it.
   */
  @NonNull
  public static FragmentTreasureHuntMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreasureHuntMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attachToParent is true. A non-null
    // parent only supplies layout params for the root, and attaching is done by hand below, so
    // bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_treasure_hunt_member, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * id is declared outside the labeled block, so after a break it still holds the id of the lookup
   * that failed. Each step stores its id before searching, which is what lets the message at the
   * end name the right view.
   */
  @NonNull
  public static FragmentTreasureHuntMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one aborts binding.
    int id;
    // Every break leaves this block and skips the constructor. The only normal way out of the
    // block is the return at its end.
    missingId: {
      id = R.id.treasure_hunt_member_close_icon;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to the assigned type, so a view with the right id but a different class fails with
      // ClassCastException instead of returning null.
      ImageView treasureHuntMemberCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberCloseIcon == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_custom_fields_recycler_view;
      RecyclerView treasureHuntMemberCustomFieldsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberCustomFieldsRecyclerView == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_custom_fields_recycler_view_container;
      RelativeLayout treasureHuntMemberCustomFieldsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberCustomFieldsRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_email;
      LinearLayout treasureHuntMemberEmail = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberEmail == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_email_label;
      TextView treasureHuntMemberEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberEmailLabel == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_email_value;
      TextView treasureHuntMemberEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberEmailValue == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_header;
      ConstraintLayout treasureHuntMemberHeader = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberHeader == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_icon;
      ImageView treasureHuntMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberIcon == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_icon_card;
      MaterialCardView treasureHuntMemberIconCard = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberIconCard == null) {
        break missingId;
      }

      // For example, if the layout lacks treasure_hunt_member_logo, the nine lookups before it
      // succeed. id is left holding R.id.treasure_hunt_member_logo, and the break skips every
      // lookup from here on.
      id = R.id.treasure_hunt_member_logo;
      ImageView treasureHuntMemberLogo = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberLogo == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_main_title;
      TextView treasureHuntMemberMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberMainTitle == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_name;
      TextView treasureHuntMemberName = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberName == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_phone;
      LinearLayout treasureHuntMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberPhone == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_phone_label;
      TextView treasureHuntMemberPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberPhoneLabel == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_phone_value;
      TextView treasureHuntMemberPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberPhoneValue == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_preferred;
      LinearLayout treasureHuntMemberPreferred = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberPreferred == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_preferred_label;
      TextView treasureHuntMemberPreferredLabel = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberPreferredLabel == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_preferred_value;
      TextView treasureHuntMemberPreferredValue = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberPreferredValue == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_profile_icon;
      ImageView treasureHuntMemberProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberProfileIcon == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_profile_icon_card;
      MaterialCardView treasureHuntMemberProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberProfileIconCard == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_progress_bar;
      ProgressBar treasureHuntMemberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberProgressBar == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_progress_bar_area;
      ConstraintLayout treasureHuntMemberProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberProgressBarArea == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. This cast is the first point
      // where the root's own type is checked.
      return new FragmentTreasureHuntMemberBinding((ConstraintLayout) rootView,
          treasureHuntMemberCloseIcon, treasureHuntMemberCustomFieldsRecyclerView,
          treasureHuntMemberCustomFieldsRecyclerViewContainer, treasureHuntMemberEmail,
          treasureHuntMemberEmailLabel, treasureHuntMemberEmailValue, treasureHuntMemberHeader,
          treasureHuntMemberIcon, treasureHuntMemberIconCard, treasureHuntMemberLogo,
          treasureHuntMemberMainTitle, treasureHuntMemberName, treasureHuntMemberPhone,
          treasureHuntMemberPhoneLabel, treasureHuntMemberPhoneValue, treasureHuntMemberPreferred,
          treasureHuntMemberPreferredLabel, treasureHuntMemberPreferredValue,
          treasureHuntMemberProfileIcon, treasureHuntMemberProfileIconCard,
          treasureHuntMemberProgressBar, treasureHuntMemberProgressBarArea);
    }
    // getResourceName turns the saved integer id into its full name, of the form package:id/entry,
    // so the message ends in :id/treasure_hunt_member_logo in the example above. The local String
    // may share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
