/*
 * Binds the agenda session layout to typed view references. Either inflate overload builds the
 * tree from fragment_agenda_session and passes its root to bind. bind looks up sixteen descendant
 * views by id and hands them to the private constructor. An instance therefore exists only when
 * every lookup succeeded, so each public field is non-null afterwards. If any id is absent, bind
 * throws a NullPointerException naming the first missing view. If the root is not a
 * ConstraintLayout, the cast in bind fails instead.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Immutable holder of the root and one final reference per required view; bind is the only place
 * that constructs it.
 */
public final class FragmentAgendaSessionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agendaSessionBarArea;

  @NonNull
  public final ConstraintLayout agendaSessionChat;

  @NonNull
  public final TextView agendaSessionDescriptionContent;

  @NonNull
  public final TextView agendaSessionDescriptionTitle;

  @NonNull
  public final ConstraintLayout agendaSessionDetails;

  @NonNull
  public final TextView agendaSessionHeader;

  @NonNull
  public final ConstraintLayout agendaSessionMenu;

  @NonNull
  public final TextView agendaSessionMenuChat;

  @NonNull
  public final TextView agendaSessionMenuDetails;

  @NonNull
  public final ProgressBar agendaSessionProgressBar;

  @NonNull
  public final HorizontalScrollView agendaSessionSpeakersArea;

  @NonNull
  public final RelativeLayout agendaSessionSpeakersContentArea;

  @NonNull
  public final RecyclerView agendaSessionSpeakersRecyclerView;

  @NonNull
  public final TextView agendaSessionSpeakersTitle;

  @NonNull
  public final ConstraintLayout agendaSessionVideo;

  @NonNull
  public final FrameLayout youtubeFragmentContainer2;

  /**
   * Private so that callers cannot skip the null checks in bind; it stores the arguments as given
   * and checks none of them itself.
   */
  private FragmentAgendaSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agendaSessionBarArea, @NonNull ConstraintLayout agendaSessionChat,
      @NonNull TextView agendaSessionDescriptionContent,
      @NonNull TextView agendaSessionDescriptionTitle,
      @NonNull ConstraintLayout agendaSessionDetails, @NonNull TextView agendaSessionHeader,
      @NonNull ConstraintLayout agendaSessionMenu, @NonNull TextView agendaSessionMenuChat,
      @NonNull TextView agendaSessionMenuDetails, @NonNull ProgressBar agendaSessionProgressBar,
      @NonNull HorizontalScrollView agendaSessionSpeakersArea,
      @NonNull RelativeLayout agendaSessionSpeakersContentArea,
      @NonNull RecyclerView agendaSessionSpeakersRecyclerView,
      @NonNull TextView agendaSessionSpeakersTitle, @NonNull ConstraintLayout agendaSessionVideo,
      @NonNull FrameLayout youtubeFragmentContainer2) {
    this.rootView = rootView;
    this.agendaSessionBarArea = agendaSessionBarArea;
    this.agendaSessionChat = agendaSessionChat;
    this.agendaSessionDescriptionContent = agendaSessionDescriptionContent;
    this.agendaSessionDescriptionTitle = agendaSessionDescriptionTitle;
    this.agendaSessionDetails = agendaSessionDetails;
    this.agendaSessionHeader = agendaSessionHeader;
    this.agendaSessionMenu = agendaSessionMenu;
    this.agendaSessionMenuChat = agendaSessionMenuChat;
    this.agendaSessionMenuDetails = agendaSessionMenuDetails;
    this.agendaSessionProgressBar = agendaSessionProgressBar;
    this.agendaSessionSpeakersArea = agendaSessionSpeakersArea;
    this.agendaSessionSpeakersContentArea = agendaSessionSpeakersContentArea;
    this.agendaSessionSpeakersRecyclerView = agendaSessionSpeakersRecyclerView;
    this.agendaSessionSpeakersTitle = agendaSessionSpeakersTitle;
    this.agendaSessionVideo = agendaSessionVideo;
    this.youtubeFragmentContainer2 = youtubeFragmentContainer2;
  }

  /**
   * Returns the same root object on every call, the one stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the LayoutInflater ignores the root's layout params from the XML and
   * the result is detached; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentAgendaSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_agenda_session, parent, false);
    // Precondition: when attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if agenda_session_chat is absent, the bar area lookup succeeds, id is then set to the
   * chat id, and the break skips the remaining fourteen lookups. The exception therefore names the
   * chat view, even if later views are also missing.
   */
  @NonNull
  public static FragmentAgendaSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the failed lookup; reaching the return
    // inside it means all sixteen views were found.
    missingId: {
      id = R.id.agenda_session_bar_area;
      // findChildViewById searches the children of rootView and their descendants, so the root
      // itself never matches any of these ids.
      ConstraintLayout agendaSessionBarArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionBarArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat;
      ConstraintLayout agendaSessionChat = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChat == null) {
        break missingId;
      }

      id = R.id.agenda_session_description_content;
      TextView agendaSessionDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDescriptionContent == null) {
        break missingId;
      }

      id = R.id.agenda_session_description_title;
      TextView agendaSessionDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_details;
      ConstraintLayout agendaSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_header;
      TextView agendaSessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionHeader == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu;
      ConstraintLayout agendaSessionMenu = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenu == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_chat;
      TextView agendaSessionMenuChat = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuChat == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_details;
      TextView agendaSessionMenuDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_progress_bar;
      ProgressBar agendaSessionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_speakers_area;
      HorizontalScrollView agendaSessionSpeakersArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionSpeakersArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_speakers_content_area;
      RelativeLayout agendaSessionSpeakersContentArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionSpeakersContentArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_speakers_recycler_view;
      RecyclerView agendaSessionSpeakersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionSpeakersRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_session_speakers_title;
      TextView agendaSessionSpeakersTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionSpeakersTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_video_;
      ConstraintLayout agendaSessionVideo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionVideo == null) {
        break missingId;
      }

      id = R.id.youtube_fragment_container2;
      FrameLayout youtubeFragmentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragmentContainer2 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root of any other type throws ClassCastException
      // here rather than the missing-view error.
      return new FragmentAgendaSessionBinding((ConstraintLayout) rootView, agendaSessionBarArea,
          agendaSessionChat, agendaSessionDescriptionContent, agendaSessionDescriptionTitle,
          agendaSessionDetails, agendaSessionHeader, agendaSessionMenu, agendaSessionMenuChat,
          agendaSessionMenuDetails, agendaSessionProgressBar, agendaSessionSpeakersArea,
          agendaSessionSpeakersContentArea, agendaSessionSpeakersRecyclerView,
          agendaSessionSpeakersTitle, agendaSessionVideo, youtubeFragmentContainer2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
