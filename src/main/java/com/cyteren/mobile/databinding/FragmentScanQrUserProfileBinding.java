/*
 * Binds the fragment_scan_qr_user_profile layout to six typed child views plus its
 * ConstraintLayout root. inflate loads the layout, adds it to a parent when asked, and calls bind.
 * bind resolves each child by id in a fixed order and builds the instance only when all six exist.
 * A failed lookup throws a NullPointerException naming the missing resource, so a caller gets
 * either a fully populated binding or none.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class FragmentScanQrUserProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scanQrUserProfileCloseIcon;

  @NonNull
  public final ComposeView scanQrUserProfileCompose;

  @NonNull
  public final ConstraintLayout scanQrUserProfileHeader;

  @NonNull
  public final ImageView scanQrUserProfileLogo;

  /**
   * Typed as the Material library's card view, so the layout entry with this id must be a
   * MaterialCardView or a subclass; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView scanQrUserProfileProfileIconCard;

  @NonNull
  public final ImageView scanQrUserProfileProfileImage;

  private FragmentScanQrUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scanQrUserProfileCloseIcon, @NonNull ComposeView scanQrUserProfileCompose,
      @NonNull ConstraintLayout scanQrUserProfileHeader, @NonNull ImageView scanQrUserProfileLogo,
      @NonNull MaterialCardView scanQrUserProfileProfileIconCard,
      @NonNull ImageView scanQrUserProfileProfileImage) {
    this.rootView = rootView;
    this.scanQrUserProfileCloseIcon = scanQrUserProfileCloseIcon;
    this.scanQrUserProfileCompose = scanQrUserProfileCompose;
    this.scanQrUserProfileHeader = scanQrUserProfileHeader;
    this.scanQrUserProfileLogo = scanQrUserProfileLogo;
    this.scanQrUserProfileProfileIconCard = scanQrUserProfileProfileIconCard;
    this.scanQrUserProfileProfileImage = scanQrUserProfileProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. When
    // attaching is requested, it is done by the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_scan_qr_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if scan_qr_user_profile_profile_icon_card is absent, the four lookups before it
    // succeed and the break leaves id at that card's id. The profile image lookup never runs, and
    // the message names the card.
    missingId: {
      id = R.id.scan_qr_user_profile_close_icon;
      // Searches the descendants of rootView, not rootView itself, and returns null when nothing
      // has this id.
      ImageView scanQrUserProfileCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanQrUserProfileCloseIcon == null) {
        break missingId;
      }

      id = R.id.scan_qr_user_profile_compose;
      ComposeView scanQrUserProfileCompose = ViewBindings.findChildViewById(rootView, id);
      if (scanQrUserProfileCompose == null) {
        break missingId;
      }

      id = R.id.scan_qr_user_profile_header;
      ConstraintLayout scanQrUserProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (scanQrUserProfileHeader == null) {
        break missingId;
      }

      id = R.id.scan_qr_user_profile_logo;
      ImageView scanQrUserProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (scanQrUserProfileLogo == null) {
        break missingId;
      }

      id = R.id.scan_qr_user_profile_profile_icon_card;
      MaterialCardView scanQrUserProfileProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (scanQrUserProfileProfileIconCard == null) {
        break missingId;
      }

      id = R.id.scan_qr_user_profile_profile_image;
      ImageView scanQrUserProfileProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (scanQrUserProfileProfileImage == null) {
        break missingId;
      }

      // Reached only when no break fired. The root cast comes after the lookups, so a wrong root
      // type is reported only once all six children have been found.
      return new FragmentScanQrUserProfileBinding((ConstraintLayout) rootView,
          scanQrUserProfileCloseIcon, scanQrUserProfileCompose, scanQrUserProfileHeader,
          scanQrUserProfileLogo, scanQrUserProfileProfileIconCard, scanQrUserProfileProfileImage);
    }
    // id is always the last R.id value assigned above, so the name resolves to the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
