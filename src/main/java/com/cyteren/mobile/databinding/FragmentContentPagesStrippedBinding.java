/*
 * Binds the views of the fragment_content_pages_stripped layout to typed fields. inflate builds
 * the tree from that layout and hands its root to bind. bind looks up five child views by ID,
 * reuses the root itself as the container field, and then calls the private constructor. Both
 * rootView and contentPagesStrippedContainer refer to the same object, so a change made through
 * one is visible through the other.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class FragmentContentPagesStrippedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentPagesStrippedClose;

  /**
   * This view is not found by lookup. bind assigns the root view here, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentPagesStrippedContainer;

  @NonNull
  public final MaterialCardView contentPagesStrippedSemicircle;

  @NonNull
  public final TextView contentPagesStrippedShowMore;

  @NonNull
  public final TextView contentPagesStrippedTitle;

  @NonNull
  public final WebView contentPagesStrippedWebView;

  @NonNull
  public final ConstraintLayout contentPagesStrippedWvContainer;

  private FragmentContentPagesStrippedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentPagesStrippedClose,
      @NonNull ConstraintLayout contentPagesStrippedContainer,
      @NonNull MaterialCardView contentPagesStrippedSemicircle,
      @NonNull TextView contentPagesStrippedShowMore, @NonNull TextView contentPagesStrippedTitle,
      @NonNull WebView contentPagesStrippedWebView,
      @NonNull ConstraintLayout contentPagesStrippedWvContainer) {
    this.rootView = rootView;
    this.contentPagesStrippedClose = contentPagesStrippedClose;
    this.contentPagesStrippedContainer = contentPagesStrippedContainer;
    this.contentPagesStrippedSemicircle = contentPagesStrippedSemicircle;
    this.contentPagesStrippedShowMore = contentPagesStrippedShowMore;
    this.contentPagesStrippedTitle = contentPagesStrippedTitle;
    this.contentPagesStrippedWebView = contentPagesStrippedWebView;
    this.contentPagesStrippedWvContainer = contentPagesStrippedWvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentPagesStrippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentPagesStrippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root. When
    // attachToParent is true, the next step adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_content_pages_stripped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentPagesStrippedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The first lookup that returns null ends the block with id still set to that lookup's ID, so
    // the views after it are never checked.
    missingId: {
      id = R.id.content_pages_stripped_close;
      TextView contentPagesStrippedClose = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesStrippedClose == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than looked up and no ID check
      // applies. A root that is not a ConstraintLayout fails here with ClassCastException, before
      // any later lookup runs.
      ConstraintLayout contentPagesStrippedContainer = (ConstraintLayout) rootView;

      id = R.id.content_pages_stripped_semicircle;
      MaterialCardView contentPagesStrippedSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesStrippedSemicircle == null) {
        break missingId;
      }

      id = R.id.content_pages_stripped_show_more;
      TextView contentPagesStrippedShowMore = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesStrippedShowMore == null) {
        break missingId;
      }

      id = R.id.content_pages_stripped_title;
      TextView contentPagesStrippedTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesStrippedTitle == null) {
        break missingId;
      }

      id = R.id.content_pages_stripped_web_view;
      WebView contentPagesStrippedWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesStrippedWebView == null) {
        break missingId;
      }

      id = R.id.content_pages_stripped_wv_container;
      ConstraintLayout contentPagesStrippedWvContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesStrippedWvContainer == null) {
        break missingId;
      }

      // The root is passed again as rootView, so the two fields hold one object.
      return new FragmentContentPagesStrippedBinding((ConstraintLayout) rootView,
          contentPagesStrippedClose, contentPagesStrippedContainer, contentPagesStrippedSemicircle,
          contentPagesStrippedShowMore, contentPagesStrippedTitle, contentPagesStrippedWebView,
          contentPagesStrippedWvContainer);
    }
    // For example, if content_pages_stripped_title is absent, the close, semicircle and show-more
    // lookups succeed. id is R.id.content_pages_stripped_title at the break, and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
