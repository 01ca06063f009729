/*
 * Binds the views of the fragment_content_pages layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each of the ten required child views by ID and hands them, with the root cast
 * to ConstraintLayout, to the private constructor. bind can also be called directly on a view that
 * is already inflated. Every field is final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class FragmentContentPagesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the ID of the matching name. None is
   * null once construction succeeds, because bind throws before reaching the constructor if any
   * lookup fails.
   */
  @NonNull
  public final ImageView contentPagesCloseIcon;

  @NonNull
  public final ConstraintLayout contentPagesHeader;

  @NonNull
  public final ImageView contentPagesLogo;

  @NonNull
  public final ImageView contentPagesProfileIcon;

  @NonNull
  public final MaterialCardView contentPagesProfileIconCard;

  @NonNull
  public final ProgressBar contentPagesProgressBar;

  @NonNull
  public final ConstraintLayout contentPagesProgressBarArea;

  @NonNull
  public final ConstraintLayout contentPagesRestriction;

  @NonNull
  public final TextView contentPagesRestrictionDescription;

  @NonNull
  public final WebView contentPagesWebView;

  private FragmentContentPagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentPagesCloseIcon, @NonNull ConstraintLayout contentPagesHeader,
      @NonNull ImageView contentPagesLogo, @NonNull ImageView contentPagesProfileIcon,
      @NonNull MaterialCardView contentPagesProfileIconCard,
      @NonNull ProgressBar contentPagesProgressBar,
      @NonNull ConstraintLayout contentPagesProgressBarArea,
      @NonNull ConstraintLayout contentPagesRestriction,
      @NonNull TextView contentPagesRestrictionDescription,
      @NonNull WebView contentPagesWebView) {
    this.rootView = rootView;
    this.contentPagesCloseIcon = contentPagesCloseIcon;
    this.contentPagesHeader = contentPagesHeader;
    this.contentPagesLogo = contentPagesLogo;
    this.contentPagesProfileIcon = contentPagesProfileIcon;
    this.contentPagesProfileIconCard = contentPagesProfileIconCard;
    this.contentPagesProgressBar = contentPagesProgressBar;
    this.contentPagesProgressBarArea = contentPagesProgressBarArea;
    this.contentPagesRestriction = contentPagesRestriction;
    this.contentPagesRestrictionDescription = contentPagesRestrictionDescription;
    this.contentPagesWebView = contentPagesWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than the
    // parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_content_pages, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentPagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookups run in a fixed order and the first failure stops them, so only one missing view
    // is reported per call. id always holds the ID of the lookup that just ran.
    missingId: {
      id = R.id.content_pages_close_icon;
      ImageView contentPagesCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesCloseIcon == null) {
        break missingId;
      }

      id = R.id.content_pages_header;
      ConstraintLayout contentPagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesHeader == null) {
        break missingId;
      }

      id = R.id.content_pages_logo;
      ImageView contentPagesLogo = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesLogo == null) {
        break missingId;
      }

      id = R.id.content_pages_profile_icon;
      ImageView contentPagesProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesProfileIcon == null) {
        break missingId;
      }

      id = R.id.content_pages_profile_icon_card;
      MaterialCardView contentPagesProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesProfileIconCard == null) {
        break missingId;
      }

      id = R.id.content_pages_progress_bar;
      ProgressBar contentPagesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesProgressBar == null) {
        break missingId;
      }

      id = R.id.content_pages_progress_bar_area;
      ConstraintLayout contentPagesProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesProgressBarArea == null) {
        break missingId;
      }

      id = R.id.content_pages_restriction;
      ConstraintLayout contentPagesRestriction = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesRestriction == null) {
        break missingId;
      }

      id = R.id.content_pages_restriction_description;
      TextView contentPagesRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesRestrictionDescription == null) {
        break missingId;
      }

      id = R.id.content_pages_web_view;
      WebView contentPagesWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentContentPagesBinding((ConstraintLayout) rootView, contentPagesCloseIcon,
          contentPagesHeader, contentPagesLogo, contentPagesProfileIcon,
          contentPagesProfileIconCard, contentPagesProgressBar, contentPagesProgressBarArea,
          contentPagesRestriction, contentPagesRestrictionDescription, contentPagesWebView);
    }
    // This is reached only by a break. For example, if content_pages_logo is absent, id still
    // holds R.id.content_pages_logo, and the message ends with its full resource name,
    // com.cyteren.mobile:id/content_pages_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
