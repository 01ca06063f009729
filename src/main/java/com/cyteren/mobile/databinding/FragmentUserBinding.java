/*
 * Binds the fragment_user layout to typed fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up twenty-two views by id, wraps one of them in a nested
 * FragmentMyQrCodeFormAreaBinding, and reuses the root itself as userContainerRoot before handing
 * everything to the private constructor. An instance exists only when every lookup succeeded, and
 * all of its fields are final, so it stays tied to the hierarchy it was built from.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyteren.mobile.R;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It holds the same object as userContainerRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout changeProfileImage;

  @NonNull
  public final TextView changeProfileImageBackground;

  /**
   * A nested binding rather than a view. bind builds it from the view found under
   * R.id.fragment_my_qr_code_form_area, so its own fields give typed access inside that area.
   */
  @NonNull
  public final FragmentMyQrCodeFormAreaBinding fragmentMyQrCodeFormArea;

  @NonNull
  public final LinearLayout userContainer;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here without any
   * lookup. A change made through either reference affects that one view.
   */
  @NonNull
  public final ConstraintLayout userContainerRoot;

  @NonNull
  public final ConstraintLayout userMenuContainer;

  @NonNull
  public final ConstraintLayout userMenuCurrentEvents;

  /**
   * The three description fields are typed AppCompatTextView. The inflated view under each id must
   * be of that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView userMenuCurrentEventsDescription;

  @NonNull
  public final ConstraintLayout userMenuCurrentEventsDescriptionContainer;

  @NonNull
  public final ImageView userMenuCurrentEventsImage;

  @NonNull
  public final ImageView userMenuEventsProfileIcon;

  @NonNull
  public final MaterialCardView userMenuEventsProfileIconCard;

  /**
   * userMenuMyQrClose, userMenuPastEventsClose and userMenuProfileClose are three distinct
   * required buttons. No click listeners are set here, so callers must attach them.
   */
  @NonNull
  public final FloatingActionButton userMenuMyQrClose;

  @NonNull
  public final AppCompatTextView userMenuOpenDescription;

  @NonNull
  public final ConstraintLayout userMenuOpenDescriptionContainer;

  @NonNull
  public final ConstraintLayout userMenuPastEvents;

  @NonNull
  public final FloatingActionButton userMenuPastEventsClose;

  @NonNull
  public final AppCompatTextView userMenuPastEventsDescription;

  @NonNull
  public final ConstraintLayout userMenuPastEventsDescriptionContainer;

  @NonNull
  public final ImageView userMenuPastEventsImage;

  @NonNull
  public final ConstraintLayout userMenuProfile;

  @NonNull
  public final FloatingActionButton userMenuProfileClose;

  @NonNull
  public final ConstraintLayout userQrContainer;

  /**
   * Private, so bind is the only way an instance is made, and each argument has already been
   * checked there. userContainerRoot and rootView receive the same object.
   */
  private FragmentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout changeProfileImage,
      @NonNull TextView changeProfileImageBackground,
      @NonNull FragmentMyQrCodeFormAreaBinding fragmentMyQrCodeFormArea,
      @NonNull LinearLayout userContainer, @NonNull ConstraintLayout userContainerRoot,
      @NonNull ConstraintLayout userMenuContainer, @NonNull ConstraintLayout userMenuCurrentEvents,
      @NonNull AppCompatTextView userMenuCurrentEventsDescription,
      @NonNull ConstraintLayout userMenuCurrentEventsDescriptionContainer,
      @NonNull ImageView userMenuCurrentEventsImage, @NonNull ImageView userMenuEventsProfileIcon,
      @NonNull MaterialCardView userMenuEventsProfileIconCard,
      @NonNull FloatingActionButton userMenuMyQrClose,
      @NonNull AppCompatTextView userMenuOpenDescription,
      @NonNull ConstraintLayout userMenuOpenDescriptionContainer,
      @NonNull ConstraintLayout userMenuPastEvents,
      @NonNull FloatingActionButton userMenuPastEventsClose,
      @NonNull AppCompatTextView userMenuPastEventsDescription,
      @NonNull ConstraintLayout userMenuPastEventsDescriptionContainer,
      @NonNull ImageView userMenuPastEventsImage, @NonNull ConstraintLayout userMenuProfile,
      @NonNull FloatingActionButton userMenuProfileClose,
      @NonNull ConstraintLayout userQrContainer) {
    this.rootView = rootView;
    this.changeProfileImage = changeProfileImage;
    this.changeProfileImageBackground = changeProfileImageBackground;
    this.fragmentMyQrCodeFormArea = fragmentMyQrCodeFormArea;
    this.userContainer = userContainer;
    this.userContainerRoot = userContainerRoot;
    this.userMenuContainer = userMenuContainer;
    this.userMenuCurrentEvents = userMenuCurrentEvents;
    this.userMenuCurrentEventsDescription = userMenuCurrentEventsDescription;
    this.userMenuCurrentEventsDescriptionContainer = userMenuCurrentEventsDescriptionContainer;
    this.userMenuCurrentEventsImage = userMenuCurrentEventsImage;
    this.userMenuEventsProfileIcon = userMenuEventsProfileIcon;
    this.userMenuEventsProfileIconCard = userMenuEventsProfileIconCard;
    this.userMenuMyQrClose = userMenuMyQrClose;
    this.userMenuOpenDescription = userMenuOpenDescription;
    this.userMenuOpenDescriptionContainer = userMenuOpenDescriptionContainer;
    this.userMenuPastEvents = userMenuPastEvents;
    this.userMenuPastEventsClose = userMenuPastEventsClose;
    this.userMenuPastEventsDescription = userMenuPastEventsDescription;
    this.userMenuPastEventsDescriptionContainer = userMenuPastEventsDescriptionContainer;
    this.userMenuPastEventsImage = userMenuPastEventsImage;
    this.userMenuProfile = userMenuProfile;
    this.userMenuProfileClose = userMenuProfileClose;
    this.userQrContainer = userQrContainer;
  }

  /**
   * Returns the root passed to bind without any lookup, which is the same object as
   * userContainerRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attachToParent false. The root is inflated without parent layout params
   * and stays detached until a caller adds it.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and never the
    // parent. A non-null parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * id sits outside the labeled block so that after a break it still holds the id of the failed
   * lookup. Every lookup stores its id first, which the final message relies on.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one aborts binding.
    int id;
    missingId: {
      id = R.id.change_profile_image;
      RelativeLayout changeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileImage == null) {
        break missingId;
      }

      id = R.id.change_profile_image_background;
      TextView changeProfileImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileImageBackground == null) {
        break missingId;
      }

      id = R.id.fragment_my_qr_code_form_area;
      // Found as a plain View because only its presence is checked here. Typed access inside it is
      // left to the nested binding.
      View fragmentMyQrCodeFormArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyQrCodeFormArea == null) {
        break missingId;
      }
      // The nested bind runs before user_container is looked up. If it throws, that exception
      // propagates out of this method and no later id is checked.
      FragmentMyQrCodeFormAreaBinding binding_fragmentMyQrCodeFormArea = FragmentMyQrCodeFormAreaBinding.bind(fragmentMyQrCodeFormArea);

      id = R.id.user_container;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated and still holds R.id.user_container. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout userContainerRoot = (ConstraintLayout) rootView;

      id = R.id.user_menu_container;
      ConstraintLayout userMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (userMenuContainer == null) {
        break missingId;
      }

      id = R.id.user_menu_current_events;
      ConstraintLayout userMenuCurrentEvents = ViewBindings.findChildViewById(rootView, id);
      if (userMenuCurrentEvents == null) {
        break missingId;
      }

      id = R.id.user_menu_current_events_description;
      AppCompatTextView userMenuCurrentEventsDescription = ViewBindings.findChildViewById(rootView, id);
      if (userMenuCurrentEventsDescription == null) {
        break missingId;
      }

      id = R.id.user_menu_current_events_description_container;
      ConstraintLayout userMenuCurrentEventsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (userMenuCurrentEventsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.user_menu_current_events_image;
      ImageView userMenuCurrentEventsImage = ViewBindings.findChildViewById(rootView, id);
      if (userMenuCurrentEventsImage == null) {
        break missingId;
      }

      id = R.id.user_menu_events_profile_icon;
      ImageView userMenuEventsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (userMenuEventsProfileIcon == null) {
        break missingId;
      }

      id = R.id.user_menu_events_profile_icon_card;
      MaterialCardView userMenuEventsProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (userMenuEventsProfileIconCard == null) {
        break missingId;
      }

      id = R.id.user_menu_my_qr_close;
      FloatingActionButton userMenuMyQrClose = ViewBindings.findChildViewById(rootView, id);
      if (userMenuMyQrClose == null) {
        break missingId;
      }

      id = R.id.user_menu_open_description;
      AppCompatTextView userMenuOpenDescription = ViewBindings.findChildViewById(rootView, id);
      if (userMenuOpenDescription == null) {
        break missingId;
      }

      id = R.id.user_menu_open_description_container;
      ConstraintLayout userMenuOpenDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (userMenuOpenDescriptionContainer == null) {
        break missingId;
      }

      // For example, if user_menu_past_events is absent, the fourteen lookups before it succeed,
      // with the root reuse not counted. id then holds R.id.user_menu_past_events, and the break
      // skips the rest.
      id = R.id.user_menu_past_events;
      ConstraintLayout userMenuPastEvents = ViewBindings.findChildViewById(rootView, id);
      if (userMenuPastEvents == null) {
        break missingId;
      }

      id = R.id.user_menu_past_events_close;
      FloatingActionButton userMenuPastEventsClose = ViewBindings.findChildViewById(rootView, id);
      if (userMenuPastEventsClose == null) {
        break missingId;
      }

      id = R.id.user_menu_past_events_description;
      AppCompatTextView userMenuPastEventsDescription = ViewBindings.findChildViewById(rootView, id);
      if (userMenuPastEventsDescription == null) {
        break missingId;
      }

      id = R.id.user_menu_past_events_description_container;
      ConstraintLayout userMenuPastEventsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (userMenuPastEventsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.user_menu_past_events_image;
      ImageView userMenuPastEventsImage = ViewBindings.findChildViewById(rootView, id);
      if (userMenuPastEventsImage == null) {
        break missingId;
      }

      id = R.id.user_menu_profile;
      ConstraintLayout userMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (userMenuProfile == null) {
        break missingId;
      }

      id = R.id.user_menu_profile_close;
      FloatingActionButton userMenuProfileClose = ViewBindings.findChildViewById(rootView, id);
      if (userMenuProfileClose == null) {
        break missingId;
      }

      id = R.id.user_qr_container;
      ConstraintLayout userQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (userQrContainer == null) {
        break missingId;
      }

      // This repeats the cast already done for userContainerRoot, so it cannot fail at this point.
      // The nested binding is passed in place of the raw view found for it.
      return new FragmentUserBinding((ConstraintLayout) rootView, changeProfileImage,
          changeProfileImageBackground, binding_fragmentMyQrCodeFormArea, userContainer,
          userContainerRoot, userMenuContainer, userMenuCurrentEvents,
          userMenuCurrentEventsDescription, userMenuCurrentEventsDescriptionContainer,
          userMenuCurrentEventsImage, userMenuEventsProfileIcon, userMenuEventsProfileIconCard,
          userMenuMyQrClose, userMenuOpenDescription, userMenuOpenDescriptionContainer,
          userMenuPastEvents, userMenuPastEventsClose, userMenuPastEventsDescription,
          userMenuPastEventsDescriptionContainer, userMenuPastEventsImage, userMenuProfile,
          userMenuProfileClose, userQrContainer);
    }
    // getResourceName turns the saved id into a full name of the form package:id/entry, for
    // example ending in :id/user_menu_past_events in the case above. The String may share the
    // label's name because labels and variables do not clash in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means neither bind nor inflate ever hands back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
