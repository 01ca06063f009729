/*
 * Gives typed access to the root and twelve child views of the fragment_speakers layout. Both
 * inflate overloads end in bind, which finds every required child under the root and passes them
 * all to the private constructor, so a finished binding never holds a null view. The fields are
 * final and set once, so one binding stays tied to one inflated view tree. getRoot hands back the
 * top-level ConstraintLayout for the caller to display or attach.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyteren.mobile.R;

public final class FragmentSpeakersBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot; it is the view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView speakersCloseIcon;

  @NonNull
  public final ExtendedFloatingActionButton speakersFilter;

  @NonNull
  public final ConstraintLayout speakersHeader;

  @NonNull
  public final ImageView speakersLogo;

  @NonNull
  public final TextView speakersMainTitle;

  @NonNull
  public final ImageView speakersProfileIcon;

  @NonNull
  public final ProgressBar speakersProgressBar;

  @NonNull
  public final ConstraintLayout speakersProgressBarArea;

  @NonNull
  public final ConstraintLayout speakersRestriction;

  @NonNull
  public final TextView speakersRestrictionDescription;

  @NonNull
  public final RecyclerView speakersSpeakerRecyclerView;

  @NonNull
  public final RelativeLayout speakersTracksContentArea;

  private FragmentSpeakersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView speakersCloseIcon, @NonNull ExtendedFloatingActionButton speakersFilter,
      @NonNull ConstraintLayout speakersHeader, @NonNull ImageView speakersLogo,
      @NonNull TextView speakersMainTitle, @NonNull ImageView speakersProfileIcon,
      @NonNull ProgressBar speakersProgressBar,
      @NonNull ConstraintLayout speakersProgressBarArea,
      @NonNull ConstraintLayout speakersRestriction,
      @NonNull TextView speakersRestrictionDescription,
      @NonNull RecyclerView speakersSpeakerRecyclerView,
      @NonNull RelativeLayout speakersTracksContentArea) {
    this.rootView = rootView;
    this.speakersCloseIcon = speakersCloseIcon;
    this.speakersFilter = speakersFilter;
    this.speakersHeader = speakersHeader;
    this.speakersLogo = speakersLogo;
    this.speakersMainTitle = speakersMainTitle;
    this.speakersProfileIcon = speakersProfileIcon;
    this.speakersProgressBar = speakersProgressBar;
    this.speakersProgressBarArea = speakersProgressBarArea;
    this.speakersRestriction = speakersRestriction;
    this.speakersRestrictionDescription = speakersRestrictionDescription;
    this.speakersSpeakerRecyclerView = speakersSpeakerRecyclerView;
    this.speakersTracksContentArea = speakersTracksContentArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not built
   * for any container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentSpeakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here: the parent still shapes the root's layout parameters, and
    // LayoutInflater returns the new view rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_speakers, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the view is already in the parent before bind checks its children, so a
    // missing child throws after the root has been added.
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks past the constructor call to the error code below, and id always
    // holds the ID of the lookup that just ran.
    missingId: {
      // The check order decides which ID the error names: if both speakers_filter and
      // speakers_logo were absent, the break after speakers_filter fires first, so only that one
      // is reported.
      id = R.id.speakers_close_icon;
      ImageView speakersCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakersCloseIcon == null) {
        break missingId;
      }

      id = R.id.speakers_filter;
      ExtendedFloatingActionButton speakersFilter = ViewBindings.findChildViewById(rootView, id);
      if (speakersFilter == null) {
        break missingId;
      }

      id = R.id.speakers_header;
      ConstraintLayout speakersHeader = ViewBindings.findChildViewById(rootView, id);
      if (speakersHeader == null) {
        break missingId;
      }

      id = R.id.speakers_logo;
      ImageView speakersLogo = ViewBindings.findChildViewById(rootView, id);
      if (speakersLogo == null) {
        break missingId;
      }

      id = R.id.speakers_main_title;
      TextView speakersMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakersMainTitle == null) {
        break missingId;
      }

      id = R.id.speakers_profile_icon;
      ImageView speakersProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakersProfileIcon == null) {
        break missingId;
      }

      id = R.id.speakers_progress_bar;
      ProgressBar speakersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (speakersProgressBar == null) {
        break missingId;
      }

      id = R.id.speakers_progress_bar_area;
      ConstraintLayout speakersProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (speakersProgressBarArea == null) {
        break missingId;
      }

      id = R.id.speakers_restriction;
      ConstraintLayout speakersRestriction = ViewBindings.findChildViewById(rootView, id);
      if (speakersRestriction == null) {
        break missingId;
      }

      id = R.id.speakers_restriction_description;
      TextView speakersRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (speakersRestrictionDescription == null) {
        break missingId;
      }

      id = R.id.speakers_speaker_recycler_view;
      RecyclerView speakersSpeakerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speakersSpeakerRecyclerView == null) {
        break missingId;
      }

      id = R.id.speakers_tracks_content_area;
      RelativeLayout speakersTracksContentArea = ViewBindings.findChildViewById(rootView, id);
      if (speakersTracksContentArea == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new FragmentSpeakersBinding((ConstraintLayout) rootView, speakersCloseIcon,
          speakersFilter, speakersHeader, speakersLogo, speakersMainTitle, speakersProfileIcon,
          speakersProgressBar, speakersProgressBarArea, speakersRestriction,
          speakersRestrictionDescription, speakersSpeakerRecyclerView, speakersTracksContentArea);
    }
    // getResourceName gives the full "package:type/entry" name, so the message ends in something
    // like id/speakers_logo rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
