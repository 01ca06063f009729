/*
 * Binds the fragment_photobooth layout to nine typed child views plus its ConstraintLayout root.
 * Both inflate overloads load the layout, attach it to a parent only on request, and pass the root
 * to bind, which can also be called directly on a view inflated elsewhere. bind resolves every id
 * in a fixed order and creates the immutable instance only when all of them are found. The first
 * missing id aborts with a NullPointerException naming that resource.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentPhotoboothBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the given view, so a layout whose root
   * is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoboothCloseIcon;

  @NonNull
  public final ComposeView photoboothComposeView;

  @NonNull
  public final ConstraintLayout photoboothHeader;

  @NonNull
  public final ImageView photoboothLogo;

  @NonNull
  public final ImageView photoboothProfileIcon;

  @NonNull
  public final ProgressBar photoboothProgressBar;

  @NonNull
  public final ConstraintLayout photoboothProgressBarArea;

  @NonNull
  public final ConstraintLayout photoboothRestriction;

  @NonNull
  public final TextView photoboothRestrictionDescription;

  /**
   * Private, so an instance exists only after bind has found every view; the references are stored
   * without further checks.
   */
  private FragmentPhotoboothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoboothCloseIcon, @NonNull ComposeView photoboothComposeView,
      @NonNull ConstraintLayout photoboothHeader, @NonNull ImageView photoboothLogo,
      @NonNull ImageView photoboothProfileIcon, @NonNull ProgressBar photoboothProgressBar,
      @NonNull ConstraintLayout photoboothProgressBarArea,
      @NonNull ConstraintLayout photoboothRestriction,
      @NonNull TextView photoboothRestrictionDescription) {
    this.rootView = rootView;
    this.photoboothCloseIcon = photoboothCloseIcon;
    this.photoboothComposeView = photoboothComposeView;
    this.photoboothHeader = photoboothHeader;
    this.photoboothLogo = photoboothLogo;
    this.photoboothProfileIcon = photoboothProfileIcon;
    this.photoboothProgressBar = photoboothProgressBar;
    this.photoboothProgressBarArea = photoboothProgressBarArea;
    this.photoboothRestriction = photoboothRestriction;
    this.photoboothRestrictionDescription = photoboothRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoboothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoboothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build matching layout params but
    // returns the layout root. Passing true would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_photobooth, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoboothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the error path with id still set to the view just
    // looked up. Example: if photobooth_logo is missing, the close icon, compose view and header
    // are found, id is R.id.photobooth_logo at the break, the last five lookups never run, and the
    // message names photobooth_logo.
    missingId: {
      id = R.id.photobooth_close_icon;
      // Returns null when no descendant of rootView carries this id. A view with the id but of
      // another class throws ClassCastException at this assignment instead of reaching the error
      // path.
      ImageView photoboothCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoboothCloseIcon == null) {
        break missingId;
      }

      id = R.id.photobooth_compose_view;
      ComposeView photoboothComposeView = ViewBindings.findChildViewById(rootView, id);
      if (photoboothComposeView == null) {
        break missingId;
      }

      id = R.id.photobooth_header;
      ConstraintLayout photoboothHeader = ViewBindings.findChildViewById(rootView, id);
      if (photoboothHeader == null) {
        break missingId;
      }

      id = R.id.photobooth_logo;
      ImageView photoboothLogo = ViewBindings.findChildViewById(rootView, id);
      if (photoboothLogo == null) {
        break missingId;
      }

      id = R.id.photobooth_profile_icon;
      ImageView photoboothProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoboothProfileIcon == null) {
        break missingId;
      }

      id = R.id.photobooth_progress_bar;
      ProgressBar photoboothProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (photoboothProgressBar == null) {
        break missingId;
      }

      id = R.id.photobooth_progress_bar_area;
      ConstraintLayout photoboothProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (photoboothProgressBarArea == null) {
        break missingId;
      }

      id = R.id.photobooth_restriction;
      ConstraintLayout photoboothRestriction = ViewBindings.findChildViewById(rootView, id);
      if (photoboothRestriction == null) {
        break missingId;
      }

      id = R.id.photobooth_restriction_description;
      TextView photoboothRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (photoboothRestrictionDescription == null) {
        break missingId;
      }

      return new FragmentPhotoboothBinding((ConstraintLayout) rootView, photoboothCloseIcon,
          photoboothComposeView, photoboothHeader, photoboothLogo, photoboothProfileIcon,
          photoboothProgressBar, photoboothProgressBarArea, photoboothRestriction,
          photoboothRestrictionDescription);
    }
    // id always holds an R.id value set above, so getResourceName resolves it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
