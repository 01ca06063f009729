/*
 * Binds the fragment_social_wall layout to typed fields. Both inflate overloads end in bind, and
 * callers that already hold an inflated tree can call bind directly. bind looks up nine child
 * views by id and builds the object only after all of them are found. A missing view makes bind
 * throw, naming the first absent id, so no partly filled binding is ever returned.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyteren.mobile.R;

public final class FragmentSocialWallBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout there, and it is
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialWallCloseIcon;

  @NonNull
  public final ComposeView socialWallComposeView;

  @NonNull
  public final ExtendedFloatingActionButton socialWallFilter;

  @NonNull
  public final ConstraintLayout socialWallHeader;

  @NonNull
  public final ImageView socialWallLogo;

  @NonNull
  public final ImageView socialWallProfileIcon;

  @NonNull
  public final MaterialCardView socialWallProfileIconCard;

  @NonNull
  public final ConstraintLayout socialWallRestriction;

  @NonNull
  public final TextView socialWallRestrictionDescription;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentSocialWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialWallCloseIcon, @NonNull ComposeView socialWallComposeView,
      @NonNull ExtendedFloatingActionButton socialWallFilter,
      @NonNull ConstraintLayout socialWallHeader, @NonNull ImageView socialWallLogo,
      @NonNull ImageView socialWallProfileIcon,
      @NonNull MaterialCardView socialWallProfileIconCard,
      @NonNull ConstraintLayout socialWallRestriction,
      @NonNull TextView socialWallRestrictionDescription) {
    this.rootView = rootView;
    this.socialWallCloseIcon = socialWallCloseIcon;
    this.socialWallComposeView = socialWallComposeView;
    this.socialWallFilter = socialWallFilter;
    this.socialWallHeader = socialWallHeader;
    this.socialWallLogo = socialWallLogo;
    this.socialWallProfileIcon = socialWallProfileIcon;
    this.socialWallProfileIconCard = socialWallProfileIconCard;
    this.socialWallRestriction = socialWallRestriction;
    this.socialWallRestrictionDescription = socialWallRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // always left to the next step. The value returned is therefore the root itself rather than
    // the parent. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_social_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException. Each view found must also match the class declared for its local variable.
   */
  @NonNull
  public static FragmentSocialWallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor, while id still holds
    // the id that failed. Example: if social_wall_filter is absent, the close icon and compose
    // view are found, the third check breaks, and the exception names social_wall_filter.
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

      id = R.id.social_wall_filter;
      ExtendedFloatingActionButton socialWallFilter = ViewBindings.findChildViewById(rootView, id);
      if (socialWallFilter == null) {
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

      id = R.id.social_wall_profile_icon;
      ImageView socialWallProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialWallProfileIcon == null) {
        break missingId;
      }

      id = R.id.social_wall_profile_icon_card;
      MaterialCardView socialWallProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (socialWallProfileIconCard == null) {
        break missingId;
      }

      id = R.id.social_wall_restriction;
      ConstraintLayout socialWallRestriction = ViewBindings.findChildViewById(rootView, id);
      if (socialWallRestriction == null) {
        break missingId;
      }

      id = R.id.social_wall_restriction_description;
      TextView socialWallRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (socialWallRestrictionDescription == null) {
        break missingId;
      }

      return new FragmentSocialWallBinding((ConstraintLayout) rootView, socialWallCloseIcon,
          socialWallComposeView, socialWallFilter, socialWallHeader, socialWallLogo,
          socialWallProfileIcon, socialWallProfileIconCard, socialWallRestriction,
          socialWallRestrictionDescription);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the text
    // reads "Missing required view with ID: package:id/social_wall_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
