/*
 * Binds the fragment_social_media layout, rooted in a ScrollView, to 22 typed child views. For
 * each of four networks there is an EditText, a RelativeLayout container and a title TextView, and
 * three of the networks also have a logo. The rest are header icons, a title area, messages and a
 * save-changes TextView. inflate loads the layout and optionally attaches it before calling bind.
 * bind resolves all 22 ids in a fixed order and builds the instance only when every one is found;
 * the first missing id ends the search with a NullPointerException naming that resource.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentSocialMediaBinding implements ViewBinding {
  /**
   * getRoot returns it typed as ScrollView. bind casts the given view to ScrollView only after
   * every child lookup has succeeded, so a wrong root type surfaces as ClassCastException at that
   * point.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up by R.id.login_password_icon, the only id here without the social_media_ prefix. It
   * is the first lookup in bind, so its absence is reported before any other.
   */
  @NonNull
  public final ImageView loginPasswordIcon;

  @NonNull
  public final ImageView socialMediaCloseIcon;

  /**
   * Of the four EditText fields (Facebook, Instagram, LinkedIn, Twitter), Facebook is the only one
   * with no logo ImageView field. Its group therefore has three bound views where the others have
   * four.
   */
  @NonNull
  public final EditText socialMediaFacebook;

  @NonNull
  public final RelativeLayout socialMediaFacebookContainer;

  @NonNull
  public final TextView socialMediaFacebookTitle;

  @NonNull
  public final EditText socialMediaInstagram;

  @NonNull
  public final RelativeLayout socialMediaInstagramContainer;

  @NonNull
  public final ImageView socialMediaInstagramLogo;

  @NonNull
  public final TextView socialMediaInstagramTitle;

  @NonNull
  public final EditText socialMediaLinkedin;

  @NonNull
  public final RelativeLayout socialMediaLinkedinContainer;

  @NonNull
  public final ImageView socialMediaLinkedinLogo;

  @NonNull
  public final TextView socialMediaLinkedinTitle;

  @NonNull
  public final TextView socialMediaMessage;

  @NonNull
  public final ImageView socialMediaProfileIcon;

  /**
   * Typed as TextView, so the layout entry may be any TextView subclass, such as a Button. A view
   * with this id that is not a TextView fails the assignment in bind.
   */
  @NonNull
  public final TextView socialMediaSaveChanges;

  /**
   * Nested views below this layout are still found from rootView, because findChildViewById
   * searches each child's whole subtree, not just direct children.
   */
  @NonNull
  public final ConstraintLayout socialMediaTitleAndIconArea;

  @NonNull
  public final TextView socialMediaTitleMessage;

  @NonNull
  public final EditText socialMediaTwitter;

  @NonNull
  public final RelativeLayout socialMediaTwitterContainer;

  @NonNull
  public final ImageView socialMediaTwitterLogo;

  @NonNull
  public final TextView socialMediaTwitterTitle;

  /**
   * Private, and its parameter order must match the call in bind exactly. Many neighbouring
   * parameters share a type, so swapping two would still compile and attach views to the wrong
   * fields.
   */
  private FragmentSocialMediaBinding(@NonNull ScrollView rootView,
      @NonNull ImageView loginPasswordIcon, @NonNull ImageView socialMediaCloseIcon,
      @NonNull EditText socialMediaFacebook, @NonNull RelativeLayout socialMediaFacebookContainer,
      @NonNull TextView socialMediaFacebookTitle, @NonNull EditText socialMediaInstagram,
      @NonNull RelativeLayout socialMediaInstagramContainer,
      @NonNull ImageView socialMediaInstagramLogo, @NonNull TextView socialMediaInstagramTitle,
      @NonNull EditText socialMediaLinkedin, @NonNull RelativeLayout socialMediaLinkedinContainer,
      @NonNull ImageView socialMediaLinkedinLogo, @NonNull TextView socialMediaLinkedinTitle,
      @NonNull TextView socialMediaMessage, @NonNull ImageView socialMediaProfileIcon,
      @NonNull TextView socialMediaSaveChanges,
      @NonNull ConstraintLayout socialMediaTitleAndIconArea,
      @NonNull TextView socialMediaTitleMessage, @NonNull EditText socialMediaTwitter,
      @NonNull RelativeLayout socialMediaTwitterContainer,
      @NonNull ImageView socialMediaTwitterLogo, @NonNull TextView socialMediaTwitterTitle) {
    this.rootView = rootView;
    this.loginPasswordIcon = loginPasswordIcon;
    this.socialMediaCloseIcon = socialMediaCloseIcon;
    this.socialMediaFacebook = socialMediaFacebook;
    this.socialMediaFacebookContainer = socialMediaFacebookContainer;
    this.socialMediaFacebookTitle = socialMediaFacebookTitle;
    this.socialMediaInstagram = socialMediaInstagram;
    this.socialMediaInstagramContainer = socialMediaInstagramContainer;
    this.socialMediaInstagramLogo = socialMediaInstagramLogo;
    this.socialMediaInstagramTitle = socialMediaInstagramTitle;
    this.socialMediaLinkedin = socialMediaLinkedin;
    this.socialMediaLinkedinContainer = socialMediaLinkedinContainer;
    this.socialMediaLinkedinLogo = socialMediaLinkedinLogo;
    this.socialMediaLinkedinTitle = socialMediaLinkedinTitle;
    this.socialMediaMessage = socialMediaMessage;
    this.socialMediaProfileIcon = socialMediaProfileIcon;
    this.socialMediaSaveChanges = socialMediaSaveChanges;
    this.socialMediaTitleAndIconArea = socialMediaTitleAndIconArea;
    this.socialMediaTitleMessage = socialMediaTitleMessage;
    this.socialMediaTwitter = socialMediaTwitter;
    this.socialMediaTwitterContainer = socialMediaTwitterContainer;
    this.socialMediaTwitterLogo = socialMediaTwitterLogo;
    this.socialMediaTwitterTitle = socialMediaTwitterTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the ScrollView gets no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView itself; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_social_media, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup assigns id before searching, so at a break id names the failed view. Example:
    // if social_media_save_changes is missing, the fifteen lookups before it succeed and the break
    // leaves id at R.id.social_media_save_changes. The last six lookups are skipped, and the
    // message ends with id/social_media_save_changes.
    missingId: {
      id = R.id.login_password_icon;
      ImageView loginPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordIcon == null) {
        break missingId;
      }

      id = R.id.social_media_close_icon;
      ImageView socialMediaCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaCloseIcon == null) {
        break missingId;
      }

      id = R.id.social_media_facebook;
      // Returns null when no descendant of rootView has this id. A view with the id but not of
      // class EditText throws ClassCastException at this assignment rather than reaching the error
      // path.
      EditText socialMediaFacebook = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaFacebook == null) {
        break missingId;
      }

      id = R.id.social_media_facebook_container;
      // The container is bound separately from its EditText, so both ids must exist even if one
      // sits inside the other.
      RelativeLayout socialMediaFacebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaFacebookContainer == null) {
        break missingId;
      }

      id = R.id.social_media_facebook_title;
      TextView socialMediaFacebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaFacebookTitle == null) {
        break missingId;
      }

      id = R.id.social_media_instagram;
      EditText socialMediaInstagram = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaInstagram == null) {
        break missingId;
      }

      id = R.id.social_media_instagram_container;
      RelativeLayout socialMediaInstagramContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaInstagramContainer == null) {
        break missingId;
      }

      id = R.id.social_media_instagram_logo;
      ImageView socialMediaInstagramLogo = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaInstagramLogo == null) {
        break missingId;
      }

      id = R.id.social_media_instagram_title;
      TextView socialMediaInstagramTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaInstagramTitle == null) {
        break missingId;
      }

      id = R.id.social_media_linkedin;
      EditText socialMediaLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLinkedin == null) {
        break missingId;
      }

      id = R.id.social_media_linkedin_container;
      RelativeLayout socialMediaLinkedinContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLinkedinContainer == null) {
        break missingId;
      }

      id = R.id.social_media_linkedin_logo;
      ImageView socialMediaLinkedinLogo = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLinkedinLogo == null) {
        break missingId;
      }

      id = R.id.social_media_linkedin_title;
      TextView socialMediaLinkedinTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLinkedinTitle == null) {
        break missingId;
      }

      id = R.id.social_media_message;
      TextView socialMediaMessage = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaMessage == null) {
        break missingId;
      }

      id = R.id.social_media_profile_icon;
      ImageView socialMediaProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaProfileIcon == null) {
        break missingId;
      }

      id = R.id.social_media_save_changes;
      TextView socialMediaSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaSaveChanges == null) {
        break missingId;
      }

      id = R.id.social_media_title_and_icon_area;
      // If several views shared this id, findChildViewById would return the first match found
      // while walking the root's children in order.
      ConstraintLayout socialMediaTitleAndIconArea = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTitleAndIconArea == null) {
        break missingId;
      }

      id = R.id.social_media_title_message;
      TextView socialMediaTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTitleMessage == null) {
        break missingId;
      }

      id = R.id.social_media_twitter;
      EditText socialMediaTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTwitter == null) {
        break missingId;
      }

      id = R.id.social_media_twitter_container;
      RelativeLayout socialMediaTwitterContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTwitterContainer == null) {
        break missingId;
      }

      id = R.id.social_media_twitter_logo;
      ImageView socialMediaTwitterLogo = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTwitterLogo == null) {
        break missingId;
      }

      id = R.id.social_media_twitter_title;
      TextView socialMediaTwitterTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTwitterTitle == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have succeeded; the arguments follow the constructor's
      // parameter order one for one.
      return new FragmentSocialMediaBinding((ScrollView) rootView, loginPasswordIcon,
          socialMediaCloseIcon, socialMediaFacebook, socialMediaFacebookContainer,
          socialMediaFacebookTitle, socialMediaInstagram, socialMediaInstagramContainer,
          socialMediaInstagramLogo, socialMediaInstagramTitle, socialMediaLinkedin,
          socialMediaLinkedinContainer, socialMediaLinkedinLogo, socialMediaLinkedinTitle,
          socialMediaMessage, socialMediaProfileIcon, socialMediaSaveChanges,
          socialMediaTitleAndIconArea, socialMediaTitleMessage, socialMediaTwitter,
          socialMediaTwitterContainer, socialMediaTwitterLogo, socialMediaTwitterTitle);
    }
    // id is always one of the R.id values assigned above, so getResourceName can resolve it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
