/*
 * Binds the fragment_social_wall_post layout to typed fields, the same way the social wall binding
 * handles its own layout. Inflation or an existing tree leads into bind, which checks sixteen
 * required child views in a fixed order. The object is built only once every lookup succeeds. The
 * root and all children sit in final fields, so the references stay fixed for the binding's
 * lifetime, and the first missing id ends bind with an exception.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class FragmentSocialWallPostBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to ConstraintLayout, and it is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialWallCloseIcon;

  @NonNull
  public final ComposeView socialWallComposeView;

  @NonNull
  public final ConstraintLayout socialWallHeader;

  @NonNull
  public final ImageView socialWallLogo;

  @NonNull
  public final ConstraintLayout socialWallPostContainer;

  @NonNull
  public final EditText socialWallPostContent;

  @NonNull
  public final MaterialCardView socialWallPostProfileIconCard;

  @NonNull
  public final ProgressBar socialWallPostProgressBar;

  @NonNull
  public final ConstraintLayout socialWallPostProgressBarArea;

  @NonNull
  public final ConstraintLayout socialWallPostRestriction;

  @NonNull
  public final TextView socialWallPostRestrictionDescription;

  @NonNull
  public final ImageView socialWallPostSend;

  @NonNull
  public final ImageView socialWallPostSendProfileIcon;

  @NonNull
  public final ImageView socialWallPostUpload;

  @NonNull
  public final ImageView socialWallProfileIcon;

  @NonNull
  public final MaterialCardView socialWallProfileIconCard;

  /**
   * Reachable only from bind. The arguments follow the same order as the lookups there, so adding
   * a view means changing the fields, this signature and the final constructor call together.
   */
  private FragmentSocialWallPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialWallCloseIcon, @NonNull ComposeView socialWallComposeView,
      @NonNull ConstraintLayout socialWallHeader, @NonNull ImageView socialWallLogo,
      @NonNull ConstraintLayout socialWallPostContainer,
      @NonNull EditText socialWallPostContent,
      @NonNull MaterialCardView socialWallPostProfileIconCard,
      @NonNull ProgressBar socialWallPostProgressBar,
      @NonNull ConstraintLayout socialWallPostProgressBarArea,
      @NonNull ConstraintLayout socialWallPostRestriction,
      @NonNull TextView socialWallPostRestrictionDescription,
      @NonNull ImageView socialWallPostSend,
      @NonNull ImageView socialWallPostSendProfileIcon,
      @NonNull ImageView socialWallPostUpload, @NonNull ImageView socialWallProfileIcon,
      @NonNull MaterialCardView socialWallProfileIconCard) {
    this.rootView = rootView;
    this.socialWallCloseIcon = socialWallCloseIcon;
    this.socialWallComposeView = socialWallComposeView;
    this.socialWallHeader = socialWallHeader;
    this.socialWallLogo = socialWallLogo;
    this.socialWallPostContainer = socialWallPostContainer;
    this.socialWallPostContent = socialWallPostContent;
    this.socialWallPostProfileIconCard = socialWallPostProfileIconCard;
    this.socialWallPostProgressBar = socialWallPostProgressBar;
    this.socialWallPostProgressBarArea = socialWallPostProgressBarArea;
    this.socialWallPostRestriction = socialWallPostRestriction;
    this.socialWallPostRestrictionDescription = socialWallPostRestrictionDescription;
    this.socialWallPostSend = socialWallPostSend;
    this.socialWallPostSendProfileIcon = socialWallPostSendProfileIcon;
    this.socialWallPostUpload = socialWallPostUpload;
    this.socialWallProfileIcon = socialWallProfileIcon;
    this.socialWallProfileIconCard = socialWallProfileIconCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialWallPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialWallPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to the parent by hand
    // afterwards, so a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_social_wall_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed. It may be any root holding
   * these ids, including one not made by inflate.
   */
  @NonNull
  public static FragmentSocialWallPostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed check jumps out of this block to the error path, carrying the failing id. Several
    // of these ids, such as social_wall_close_icon and social_wall_header, are the same R.id
    // constants the social wall binding uses. That causes no clash, because each lookup only
    // searches under the rootView given here.
    missingId: {
      id = R.id.social_wall_close_icon;
      ImageView socialWallCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialWallCloseIcon == null) {
        break missingId;
      }

      id = R.id.social_wall_compose_view;
      ComposeView socialWallComposeView = ViewBindings.findChildViewById(rootView, id);
      if (socialWallComposeView == null) {
        break missingId;
      }

      id = R.id.social_wall_header;
      ConstraintLayout socialWallHeader = ViewBindings.findChildViewById(rootView, id);
      if (socialWallHeader == null) {
        break missingId;
      }

      id = R.id.social_wall_logo;
      ImageView socialWallLogo = ViewBindings.findChildViewById(rootView, id);
      if (socialWallLogo == null) {
        break missingId;
      }

      id = R.id.social_wall_post_container;
      ConstraintLayout socialWallPostContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostContainer == null) {
        break missingId;
      }

      id = R.id.social_wall_post_content;
      EditText socialWallPostContent = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostContent == null) {
        break missingId;
      }

      // This card and the one checked last, social_wall_profile_icon_card, have different ids, so
      // the layout needs both views. Either one missing stops the binding.
      id = R.id.social_wall_post_profile_icon_card;
      MaterialCardView socialWallPostProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostProfileIconCard == null) {
        break missingId;
      }

      id = R.id.social_wall_post_progress_bar;
      ProgressBar socialWallPostProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostProgressBar == null) {
        break missingId;
      }

      id = R.id.social_wall_post_progress_bar_area;
      ConstraintLayout socialWallPostProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostProgressBarArea == null) {
        break missingId;
      }

      id = R.id.social_wall_post_restriction;
      ConstraintLayout socialWallPostRestriction = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostRestriction == null) {
        break missingId;
      }

      id = R.id.social_wall_post_restriction_description;
      TextView socialWallPostRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostRestrictionDescription == null) {
        break missingId;
      }

      id = R.id.social_wall_post_send;
      ImageView socialWallPostSend = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostSend == null) {
        break missingId;
      }

      id = R.id.social_wall_post_send_profile_icon;
      ImageView socialWallPostSendProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostSendProfileIcon == null) {
        break missingId;
      }

      id = R.id.social_wall_post_upload;
      ImageView socialWallPostUpload = ViewBindings.findChildViewById(rootView, id);
      if (socialWallPostUpload == null) {
        break missingId;
      }

      id = R.id.social_wall_profile_icon;
      ImageView socialWallProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialWallProfileIcon == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all fifteen earlier views were found.
      id = R.id.social_wall_profile_icon_card;
      MaterialCardView socialWallProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (socialWallProfileIconCard == null) {
        break missingId;
      }

      // This is reached only when all sixteen locals are non-null, which keeps the @NonNull fields
      // true.
      return new FragmentSocialWallPostBinding((ConstraintLayout) rootView, socialWallCloseIcon,
          socialWallComposeView, socialWallHeader, socialWallLogo, socialWallPostContainer,
          socialWallPostContent, socialWallPostProfileIconCard, socialWallPostProgressBar,
          socialWallPostProgressBarArea, socialWallPostRestriction,
          socialWallPostRestrictionDescription, socialWallPostSend, socialWallPostSendProfileIcon,
          socialWallPostUpload, socialWallProfileIcon, socialWallProfileIconCard);
    }
    // If, for example, both social_wall_logo and social_wall_post_send are absent, only
    // social_wall_logo is reported, since it is checked earlier. The message then reads "Missing
    // required view with ID: package:id/social_wall_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
