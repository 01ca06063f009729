/*
 * Wraps the activity_youtube_video layout and holds typed references to thirteen child views: a
 * header, a progress bar, seven reaction images, a video container with its WebView, a bar area
 * and a session container. Both inflate overloads build the view tree and pass it to bind, which
 * is also the entry point for a view inflated elsewhere. bind looks up every child by id in a
 * fixed order and creates the object only when all thirteen are found. If a child is absent, the
 * lookups stop at the first gap and a NullPointerException names that id's resource, so a returned
 * binding never has an empty field.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class ActivityYoutubeVideoBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and handed out by getRoot; it is the same
   * object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agendaSessionBarArea;

  @NonNull
  public final TextView agendaSessionHeader;

  @NonNull
  public final ProgressBar agendaSessionProgressBar;

  @NonNull
  public final ImageView agendaSessionReactionApplause;

  @NonNull
  public final ImageView agendaSessionReactionHaha;

  @NonNull
  public final ImageView agendaSessionReactionInsightful;

  @NonNull
  public final ImageView agendaSessionReactionLike;

  @NonNull
  public final ImageView agendaSessionReactionLove;

  @NonNull
  public final ImageView agendaSessionReactionSupport;

  @NonNull
  public final ImageView agendaSessionReactionWow;

  @NonNull
  public final ConstraintLayout agendaSessionVideo;

  @NonNull
  public final WebView agendaSessionVideoWebview;

  @NonNull
  public final LinearLayout sessionContainer;

  private ActivityYoutubeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agendaSessionBarArea, @NonNull TextView agendaSessionHeader,
      @NonNull ProgressBar agendaSessionProgressBar,
      @NonNull ImageView agendaSessionReactionApplause,
      @NonNull ImageView agendaSessionReactionHaha,
      @NonNull ImageView agendaSessionReactionInsightful,
      @NonNull ImageView agendaSessionReactionLike, @NonNull ImageView agendaSessionReactionLove,
      @NonNull ImageView agendaSessionReactionSupport, @NonNull ImageView agendaSessionReactionWow,
      @NonNull ConstraintLayout agendaSessionVideo, @NonNull WebView agendaSessionVideoWebview,
      @NonNull LinearLayout sessionContainer) {
    this.rootView = rootView;
    this.agendaSessionBarArea = agendaSessionBarArea;
    this.agendaSessionHeader = agendaSessionHeader;
    this.agendaSessionProgressBar = agendaSessionProgressBar;
    this.agendaSessionReactionApplause = agendaSessionReactionApplause;
    this.agendaSessionReactionHaha = agendaSessionReactionHaha;
    this.agendaSessionReactionInsightful = agendaSessionReactionInsightful;
    this.agendaSessionReactionLike = agendaSessionReactionLike;
    this.agendaSessionReactionLove = agendaSessionReactionLove;
    this.agendaSessionReactionSupport = agendaSessionReactionSupport;
    this.agendaSessionReactionWow = agendaSessionReactionWow;
    this.agendaSessionVideo = agendaSessionVideo;
    this.agendaSessionVideoWebview = agendaSessionVideoWebview;
    this.sessionContainer = sessionContainer;
  }

  /**
   * Typed as ConstraintLayout, so callers that need the concrete root type need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no LayoutParams, so whatever
   * container later receives the view must supply its own.
   */
  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws NullPointerException at addView, so
   * a parent is required whenever attaching is asked for.
   */
  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: inflate would otherwise return the parent rather than the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated and passed-in views go through the same
    // checks.
    return bind(root);
  }

  /**
   * Finds each required child below rootView in the order written; the first missing one decides
   * the error, even if later ones are also absent.
   */
  @NonNull
  public static ActivityYoutubeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it holding the view that was not found; for
    // example, if the bar area and header exist but agenda_session_progress_bar does not, the
    // third check breaks with id equal to that resource and the message names it.
    missingId: {
      id = R.id.agenda_session_bar_area;
      ConstraintLayout agendaSessionBarArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionBarArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_header;
      TextView agendaSessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionHeader == null) {
        break missingId;
      }

      id = R.id.agenda_session_progress_bar;
      ProgressBar agendaSessionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_applause;
      ImageView agendaSessionReactionApplause = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionApplause == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_haha;
      ImageView agendaSessionReactionHaha = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionHaha == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_insightful;
      ImageView agendaSessionReactionInsightful = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionInsightful == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_like;
      ImageView agendaSessionReactionLike = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionLike == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_love;
      ImageView agendaSessionReactionLove = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionLove == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_support;
      ImageView agendaSessionReactionSupport = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionSupport == null) {
        break missingId;
      }

      id = R.id.agenda_session_reaction_wow;
      ImageView agendaSessionReactionWow = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactionWow == null) {
        break missingId;
      }

      id = R.id.agenda_session_video;
      ConstraintLayout agendaSessionVideo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionVideo == null) {
        break missingId;
      }

      id = R.id.agenda_session_video_webview;
      WebView agendaSessionVideoWebview = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionVideoWebview == null) {
        break missingId;
      }

      id = R.id.session_container;
      LinearLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast comes last, so a root that
      // is not a ConstraintLayout throws ClassCastException only when every child is present.
      return new ActivityYoutubeVideoBinding((ConstraintLayout) rootView, agendaSessionBarArea,
          agendaSessionHeader, agendaSessionProgressBar, agendaSessionReactionApplause,
          agendaSessionReactionHaha, agendaSessionReactionInsightful, agendaSessionReactionLike,
          agendaSessionReactionLove, agendaSessionReactionSupport, agendaSessionReactionWow,
          agendaSessionVideo, agendaSessionVideoWebview, sessionContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
