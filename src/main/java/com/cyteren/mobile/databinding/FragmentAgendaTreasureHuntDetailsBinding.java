/*
 * Binds the views declared in the layout fragment_agenda_treasure_hunt_details to typed, final
 * fields, so code holding an instance can reach each view without doing its own lookups. The
 * inflate overloads inflate that layout, optionally attach it to a parent, and hand its root to
 * bind; bind can also be called directly on a root inflated elsewhere. bind searches beneath the
 * root for 69 ids in alphabetical order of their names. It stops at the first id it cannot find
 * and throws a NullPointerException naming it; otherwise it passes every view to the private
 * constructor. getRoot returns the root ConstraintLayout that all the fields were found under.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

/**
 * Final, with a private constructor, so every instance comes out of bind and therefore has all 69
 * public view fields set; getRoot is the one method ViewBinding requires.
 */
public final class FragmentAgendaTreasureHuntDetailsBinding implements ViewBinding {
  /**
   * The exact view passed to bind, not a copy, held privately and read only through getRoot; every
   * public field below refers to a descendant found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar agendaProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionActivitiesContainer;

  @NonNull
  public final ConstraintLayout agendaSessionChat;

  @NonNull
  public final RelativeLayout agendaSessionChatAddContainer;

  @NonNull
  public final RelativeLayout agendaSessionChatContentArea;

  @NonNull
  public final EditText agendaSessionChatMessage;

  @NonNull
  public final RecyclerView agendaSessionChatRecyclerView;

  @NonNull
  public final ImageView agendaSessionChatSendMessage;

  @NonNull
  public final ImageView agendaSessionCloseIcon;

  /**
   * One of two ComposeView fields, the other being completeTaskDialogComposeView; bind only finds
   * these views and sets no content on either, so anything they display comes from code that holds
   * the binding.
   */
  @NonNull
  public final ComposeView agendaSessionComposeView;

  @NonNull
  public final TextView agendaSessionContentAddress;

  @NonNull
  public final ConstraintLayout agendaSessionContentContainer;

  @NonNull
  public final TextView agendaSessionContentDate;

  @NonNull
  public final ConstraintLayout agendaSessionContentDetails;

  @NonNull
  public final TextView agendaSessionContentPhone;

  @NonNull
  public final TextView agendaSessionContentTime;

  /**
   * bind neither configures this WebView or agendaSessionVideoWv nor loads anything into them;
   * settings and pages are left to the code using the binding.
   */
  @NonNull
  public final WebView agendaSessionContentWebview;

  @NonNull
  public final ConstraintLayout agendaSessionDarkHeader;

  @NonNull
  public final TextView agendaSessionDescriptionTitle;

  @NonNull
  public final RelativeLayout agendaSessionDetails;

  /**
   * Each field type must match the element class in the layout: this one is a ScrollView and
   * agendaSessionDocsUpload is a LinearLayout. Changing an element's class therefore means
   * changing its type here, in the constructor parameter and at its lookup in bind, all together.
   */
  @NonNull
  public final ScrollView agendaSessionDocs;

  @NonNull
  public final LinearLayout agendaSessionDocsUpload;

  @NonNull
  public final ConstraintLayout agendaSessionHeader;

  @NonNull
  public final ImageView agendaSessionImage;

  @NonNull
  public final ImageView agendaSessionLogo;

  @NonNull
  public final LinearLayout agendaSessionMedia;

  /**
   * Each RecyclerView here has its own RelativeLayout container, looked up under a separate id, so
   * both elements must exist. A layout that drops only the container makes bind throw for the
   * container's id.
   */
  @NonNull
  public final RecyclerView agendaSessionMediaRecyclerView;

  @NonNull
  public final RelativeLayout agendaSessionMediaRecyclerViewContainer;

  @NonNull
  public final ConstraintLayout agendaSessionMenu;

  @NonNull
  public final TextView agendaSessionMenuChat;

  @NonNull
  public final TextView agendaSessionMenuDetails;

  @NonNull
  public final TextView agendaSessionMenuDocs;

  @NonNull
  public final ConstraintLayout agendaSessionMenuHeader;

  @NonNull
  public final TextView agendaSessionMenuMedia;

  @NonNull
  public final ImageView agendaSessionProfileIcon;

  @NonNull
  public final MaterialCardView agendaSessionProfileIconCard;

  @NonNull
  public final ConstraintLayout agendaSessionProgressBarArea;

  @NonNull
  public final ConstraintLayout agendaSessionReactions;

  @NonNull
  public final TextView agendaSessionTitle;

  @NonNull
  public final WebView agendaSessionVideoWv;

  @NonNull
  public final ConstraintLayout agendaTreasureHuntActivitiesCl;

  @NonNull
  public final RecyclerView agendaTreasureHuntActivitiesRecyclerView;

  @NonNull
  public final RelativeLayout agendaTreasureHuntActivitiesRecyclerViewContainer;

  @NonNull
  public final TextView agendaTreasureHuntActivitiesTitle;

  @NonNull
  public final ConstraintLayout agendaTreasureHuntDocUploadContainer;

  @NonNull
  public final ImageView agendaTreasureHuntDocUploadImage;

  @NonNull
  public final TextView agendaTreasureHuntDocUploadTitle;

  @NonNull
  public final RecyclerView agendaTreasureHuntDocsRecyclerView;

  @NonNull
  public final RelativeLayout agendaTreasureHuntDocsRecyclerViewContainer;

  @NonNull
  public final ConstraintLayout agendaTreasureHuntFeedback;

  @NonNull
  public final ImageView agendaTreasureHuntFeedbackImage;

  @NonNull
  public final TextView agendaTreasureHuntFeedbackText;

  @NonNull
  public final TextView agendaTreasureHuntMediaCounter;

  @NonNull
  public final ConstraintLayout agendaTreasureHuntMediaUploadContainer;

  @NonNull
  public final ImageView agendaTreasureHuntMediaUploadImage;

  @NonNull
  public final TextView agendaTreasureHuntMediaUploadTitle;

  @NonNull
  public final RecyclerView agendaTreasureHuntMembersRecyclerView;

  @NonNull
  public final RelativeLayout agendaTreasureHuntMembersRecyclerViewContainer;

  @NonNull
  public final TextView agendaTreasureHuntMembersTitle;

  @NonNull
  public final TextView agendaTreasureHuntRestrictionDescription;

  @NonNull
  public final RecyclerView agendaTreasureHuntSupervisorRecyclerView;

  @NonNull
  public final RelativeLayout agendaTreasureHuntSupervisorRecyclerViewContainer;

  @NonNull
  public final TextView agendaTreasureHuntSupervisorTitle;

  @NonNull
  public final ConstraintLayout agendaTreasureHuntTeamCl;

  @NonNull
  public final ConstraintLayout agendaTreasureHuntTeamContainer;

  @NonNull
  public final TextView agendaTreasureHuntTeamTitle;

  @NonNull
  public final ComposeView completeTaskDialogComposeView;

  /**
   * The id session_restriction has no agenda_ prefix, so under the alphabetical order it is
   * checked near the end of bind, after complete_task_dialog_compose_view and before
   * vertical_separator.
   */
  @NonNull
  public final ConstraintLayout sessionRestriction;

  /**
   * Typed as plain View, so any element class under vertical_separator passes the cast; only its
   * absence makes bind throw.
   */
  @NonNull
  public final View verticalSeparator;

  /**
   * Takes the root plus 69 views, in the same order as the fields. Many neighbouring parameters
   * share a type, so swapping two arguments here or in the call in bind would still compile but
   * store the wrong view. For example, agendaSessionMenuChat and agendaSessionMenuDetails are both
   * TextView, as are agendaSessionContentPhone and agendaSessionContentTime.
   */
  private FragmentAgendaTreasureHuntDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar agendaProgressBar,
      @NonNull ConstraintLayout agendaSessionActivitiesContainer,
      @NonNull ConstraintLayout agendaSessionChat,
      @NonNull RelativeLayout agendaSessionChatAddContainer,
      @NonNull RelativeLayout agendaSessionChatContentArea, @NonNull EditText agendaSessionChatMessage,
      @NonNull RecyclerView agendaSessionChatRecyclerView,
      @NonNull ImageView agendaSessionChatSendMessage, @NonNull ImageView agendaSessionCloseIcon,
      @NonNull ComposeView agendaSessionComposeView, @NonNull TextView agendaSessionContentAddress,
      @NonNull ConstraintLayout agendaSessionContentContainer,
      @NonNull TextView agendaSessionContentDate,
      @NonNull ConstraintLayout agendaSessionContentDetails,
      @NonNull TextView agendaSessionContentPhone, @NonNull TextView agendaSessionContentTime,
      @NonNull WebView agendaSessionContentWebview, @NonNull ConstraintLayout agendaSessionDarkHeader,
      @NonNull TextView agendaSessionDescriptionTitle, @NonNull RelativeLayout agendaSessionDetails,
      @NonNull ScrollView agendaSessionDocs, @NonNull LinearLayout agendaSessionDocsUpload,
      @NonNull ConstraintLayout agendaSessionHeader, @NonNull ImageView agendaSessionImage,
      @NonNull ImageView agendaSessionLogo, @NonNull LinearLayout agendaSessionMedia,
      @NonNull RecyclerView agendaSessionMediaRecyclerView,
      @NonNull RelativeLayout agendaSessionMediaRecyclerViewContainer,
      @NonNull ConstraintLayout agendaSessionMenu, @NonNull TextView agendaSessionMenuChat,
      @NonNull TextView agendaSessionMenuDetails, @NonNull TextView agendaSessionMenuDocs,
      @NonNull ConstraintLayout agendaSessionMenuHeader, @NonNull TextView agendaSessionMenuMedia,
      @NonNull ImageView agendaSessionProfileIcon,
      @NonNull MaterialCardView agendaSessionProfileIconCard,
      @NonNull ConstraintLayout agendaSessionProgressBarArea,
      @NonNull ConstraintLayout agendaSessionReactions, @NonNull TextView agendaSessionTitle,
      @NonNull WebView agendaSessionVideoWv,
      @NonNull ConstraintLayout agendaTreasureHuntActivitiesCl,
      @NonNull RecyclerView agendaTreasureHuntActivitiesRecyclerView,
      @NonNull RelativeLayout agendaTreasureHuntActivitiesRecyclerViewContainer,
      @NonNull TextView agendaTreasureHuntActivitiesTitle,
      @NonNull ConstraintLayout agendaTreasureHuntDocUploadContainer,
      @NonNull ImageView agendaTreasureHuntDocUploadImage,
      @NonNull TextView agendaTreasureHuntDocUploadTitle,
      @NonNull RecyclerView agendaTreasureHuntDocsRecyclerView,
      @NonNull RelativeLayout agendaTreasureHuntDocsRecyclerViewContainer,
      @NonNull ConstraintLayout agendaTreasureHuntFeedback,
      @NonNull ImageView agendaTreasureHuntFeedbackImage,
      @NonNull TextView agendaTreasureHuntFeedbackText,
      @NonNull TextView agendaTreasureHuntMediaCounter,
      @NonNull ConstraintLayout agendaTreasureHuntMediaUploadContainer,
      @NonNull ImageView agendaTreasureHuntMediaUploadImage,
      @NonNull TextView agendaTreasureHuntMediaUploadTitle,
      @NonNull RecyclerView agendaTreasureHuntMembersRecyclerView,
      @NonNull RelativeLayout agendaTreasureHuntMembersRecyclerViewContainer,
      @NonNull TextView agendaTreasureHuntMembersTitle,
      @NonNull TextView agendaTreasureHuntRestrictionDescription,
      @NonNull RecyclerView agendaTreasureHuntSupervisorRecyclerView,
      @NonNull RelativeLayout agendaTreasureHuntSupervisorRecyclerViewContainer,
      @NonNull TextView agendaTreasureHuntSupervisorTitle,
      @NonNull ConstraintLayout agendaTreasureHuntTeamCl,
      @NonNull ConstraintLayout agendaTreasureHuntTeamContainer,
      @NonNull TextView agendaTreasureHuntTeamTitle,
      @NonNull ComposeView completeTaskDialogComposeView,
      @NonNull ConstraintLayout sessionRestriction, @NonNull View verticalSeparator) {
    // Plain reference assignments with no checks: the fields hold the very views from the inflated
    // tree, so calls made through a field act on that tree itself.
    this.rootView = rootView;
    this.agendaProgressBar = agendaProgressBar;
    this.agendaSessionActivitiesContainer = agendaSessionActivitiesContainer;
    this.agendaSessionChat = agendaSessionChat;
    this.agendaSessionChatAddContainer = agendaSessionChatAddContainer;
    this.agendaSessionChatContentArea = agendaSessionChatContentArea;
    this.agendaSessionChatMessage = agendaSessionChatMessage;
    this.agendaSessionChatRecyclerView = agendaSessionChatRecyclerView;
    this.agendaSessionChatSendMessage = agendaSessionChatSendMessage;
    this.agendaSessionCloseIcon = agendaSessionCloseIcon;
    this.agendaSessionComposeView = agendaSessionComposeView;
    this.agendaSessionContentAddress = agendaSessionContentAddress;
    this.agendaSessionContentContainer = agendaSessionContentContainer;
    this.agendaSessionContentDate = agendaSessionContentDate;
    this.agendaSessionContentDetails = agendaSessionContentDetails;
    this.agendaSessionContentPhone = agendaSessionContentPhone;
    this.agendaSessionContentTime = agendaSessionContentTime;
    this.agendaSessionContentWebview = agendaSessionContentWebview;
    this.agendaSessionDarkHeader = agendaSessionDarkHeader;
    this.agendaSessionDescriptionTitle = agendaSessionDescriptionTitle;
    this.agendaSessionDetails = agendaSessionDetails;
    this.agendaSessionDocs = agendaSessionDocs;
    this.agendaSessionDocsUpload = agendaSessionDocsUpload;
    this.agendaSessionHeader = agendaSessionHeader;
    this.agendaSessionImage = agendaSessionImage;
    this.agendaSessionLogo = agendaSessionLogo;
    this.agendaSessionMedia = agendaSessionMedia;
    this.agendaSessionMediaRecyclerView = agendaSessionMediaRecyclerView;
    this.agendaSessionMediaRecyclerViewContainer = agendaSessionMediaRecyclerViewContainer;
    this.agendaSessionMenu = agendaSessionMenu;
    this.agendaSessionMenuChat = agendaSessionMenuChat;
    this.agendaSessionMenuDetails = agendaSessionMenuDetails;
    this.agendaSessionMenuDocs = agendaSessionMenuDocs;
    this.agendaSessionMenuHeader = agendaSessionMenuHeader;
    this.agendaSessionMenuMedia = agendaSessionMenuMedia;
    this.agendaSessionProfileIcon = agendaSessionProfileIcon;
    this.agendaSessionProfileIconCard = agendaSessionProfileIconCard;
    this.agendaSessionProgressBarArea = agendaSessionProgressBarArea;
    this.agendaSessionReactions = agendaSessionReactions;
    this.agendaSessionTitle = agendaSessionTitle;
    this.agendaSessionVideoWv = agendaSessionVideoWv;
    this.agendaTreasureHuntActivitiesCl = agendaTreasureHuntActivitiesCl;
    this.agendaTreasureHuntActivitiesRecyclerView = agendaTreasureHuntActivitiesRecyclerView;
    this.agendaTreasureHuntActivitiesRecyclerViewContainer = agendaTreasureHuntActivitiesRecyclerViewContainer;
    this.agendaTreasureHuntActivitiesTitle = agendaTreasureHuntActivitiesTitle;
    this.agendaTreasureHuntDocUploadContainer = agendaTreasureHuntDocUploadContainer;
    this.agendaTreasureHuntDocUploadImage = agendaTreasureHuntDocUploadImage;
    this.agendaTreasureHuntDocUploadTitle = agendaTreasureHuntDocUploadTitle;
    this.agendaTreasureHuntDocsRecyclerView = agendaTreasureHuntDocsRecyclerView;
    this.agendaTreasureHuntDocsRecyclerViewContainer = agendaTreasureHuntDocsRecyclerViewContainer;
    this.agendaTreasureHuntFeedback = agendaTreasureHuntFeedback;
    this.agendaTreasureHuntFeedbackImage = agendaTreasureHuntFeedbackImage;
    this.agendaTreasureHuntFeedbackText = agendaTreasureHuntFeedbackText;
    this.agendaTreasureHuntMediaCounter = agendaTreasureHuntMediaCounter;
    this.agendaTreasureHuntMediaUploadContainer = agendaTreasureHuntMediaUploadContainer;
    this.agendaTreasureHuntMediaUploadImage = agendaTreasureHuntMediaUploadImage;
    this.agendaTreasureHuntMediaUploadTitle = agendaTreasureHuntMediaUploadTitle;
    this.agendaTreasureHuntMembersRecyclerView = agendaTreasureHuntMembersRecyclerView;
    this.agendaTreasureHuntMembersRecyclerViewContainer = agendaTreasureHuntMembersRecyclerViewContainer;
    this.agendaTreasureHuntMembersTitle = agendaTreasureHuntMembersTitle;
    this.agendaTreasureHuntRestrictionDescription = agendaTreasureHuntRestrictionDescription;
    this.agendaTreasureHuntSupervisorRecyclerView = agendaTreasureHuntSupervisorRecyclerView;
    this.agendaTreasureHuntSupervisorRecyclerViewContainer = agendaTreasureHuntSupervisorRecyclerViewContainer;
    this.agendaTreasureHuntSupervisorTitle = agendaTreasureHuntSupervisorTitle;
    this.agendaTreasureHuntTeamCl = agendaTreasureHuntTeamCl;
    this.agendaTreasureHuntTeamContainer = agendaTreasureHuntTeamContainer;
    this.agendaTreasureHuntTeamTitle = agendaTreasureHuntTeamTitle;
    this.completeTaskDialogComposeView = completeTaskDialogComposeView;
    this.sessionRestriction = sessionRestriction;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's own type
   * without a cast; each call returns the same object stored by the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
   * hierarchy itself; with no parent, the inflater has none to build the root's layout params for.
   */
  @NonNull
  public static FragmentAgendaTreasureHuntDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Since attachToParent is false on this path, it never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches by hand, because LayoutInflater given
   * true returns the parent instead of the layout root, and bind needs the root. Passing a
   * non-null parent still lets the inflater create layout params for the root that suit that
   * parent's class. A true attachToParent requires a non-null parent, since addView is then called
   * on it.
   */
  @NonNull
  public static FragmentAgendaTreasureHuntDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agenda_treasure_hunt_details, parent, false);
    if (attachToParent) {
      // Appends root as the parent's last child, keeping the layout params the inflater gave it;
      // with a null parent this line throws a NullPointerException before bind is reached.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere. Lookups run in alphabetical order of id
   * name and stop at the first failure, so when several views are absent only the first one in
   * that order is named in the exception.
   */
  @NonNull
  public static FragmentAgendaTreasureHuntDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last id tried;
    // because each step assigns id before its lookup, id is definitely assigned at every break.
    int id;
    // Every failed lookup breaks out of this block straight to the exception at the end of bind;
    // the return at the end of the block is the only normal exit. Java keeps labels apart from
    // variables, so this label and the String missingId declared after the block do not clash.
    missingId: {
      id = R.id.agenda_progress_bar;
      // Every step has this shape: record the id, search beneath rootView, break if null.
      // findChildViewById searches only the children of rootView and their subtrees, so an id set
      // on the root element itself is not found. If two direct children both contain the id, the
      // view under the earlier child is returned.
      ProgressBar agendaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaProgressBar == null) {
        // When the very first view is missing, the break leaves id set to
        // R.id.agenda_progress_bar, and that is the name reported.
        break missingId;
      }

      id = R.id.agenda_session_activities_container;
      ConstraintLayout agendaSessionActivitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionActivitiesContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat;
      ConstraintLayout agendaSessionChat = ViewBindings.findChildViewById(rootView, id);
      // Worked example: if the layout lacked only agenda_session_chat, the two earlier lookups
      // succeed and id holds R.id.agenda_session_chat when this break runs. The thrown message
      // then reads 'Missing required view with ID: ' followed by the name in
      // package:id/agenda_session_chat form.
      if (agendaSessionChat == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_add_container;
      RelativeLayout agendaSessionChatAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatAddContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_content_area;
      RelativeLayout agendaSessionChatContentArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatContentArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message;
      // findChildViewById is generic, so this assignment carries a checked cast to EditText. A
      // plain TextView carrying agenda_session_chat_message would be found but then fail that cast
      // with ClassCastException; the null check below never sees it.
      EditText agendaSessionChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessage == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_recycler_view;
      RecyclerView agendaSessionChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_send_message;
      ImageView agendaSessionChatSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatSendMessage == null) {
        break missingId;
      }

      id = R.id.agenda_session_close_icon;
      ImageView agendaSessionCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionCloseIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_compose_view;
      ComposeView agendaSessionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionComposeView == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_address;
      TextView agendaSessionContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentAddress == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_container;
      ConstraintLayout agendaSessionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_date;
      TextView agendaSessionContentDate = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentDate == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_details;
      ConstraintLayout agendaSessionContentDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_phone;
      TextView agendaSessionContentPhone = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentPhone == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_time;
      TextView agendaSessionContentTime = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentTime == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_webview;
      WebView agendaSessionContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentWebview == null) {
        break missingId;
      }

      id = R.id.agenda_session_dark_header;
      ConstraintLayout agendaSessionDarkHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDarkHeader == null) {
        break missingId;
      }

      id = R.id.agenda_session_description_title;
      TextView agendaSessionDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_details;
      RelativeLayout agendaSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_docs;
      ScrollView agendaSessionDocs = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDocs == null) {
        break missingId;
      }

      id = R.id.agenda_session_docs_upload;
      LinearLayout agendaSessionDocsUpload = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDocsUpload == null) {
        break missingId;
      }

      id = R.id.agenda_session_header;
      ConstraintLayout agendaSessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionHeader == null) {
        break missingId;
      }

      id = R.id.agenda_session_image;
      ImageView agendaSessionImage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionImage == null) {
        break missingId;
      }

      id = R.id.agenda_session_logo;
      ImageView agendaSessionLogo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionLogo == null) {
        break missingId;
      }

      id = R.id.agenda_session_media;
      LinearLayout agendaSessionMedia = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMedia == null) {
        break missingId;
      }

      id = R.id.agenda_session_media_recycler_view;
      RecyclerView agendaSessionMediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_session_media_recycler_view_container;
      // The container is a separate required lookup from the RecyclerView above it, so a layout
      // that keeps the list but removes its wrapper fails here.
      RelativeLayout agendaSessionMediaRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMediaRecyclerViewContainer == null) {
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

      id = R.id.agenda_session_menu_docs;
      TextView agendaSessionMenuDocs = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuDocs == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_header;
      ConstraintLayout agendaSessionMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuHeader == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_media;
      TextView agendaSessionMenuMedia = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuMedia == null) {
        break missingId;
      }

      id = R.id.agenda_session_profile_icon;
      ImageView agendaSessionProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionProfileIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_profile_icon_card;
      // MaterialCardView extends the AndroidX CardView rather than the other way round, so a plain
      // CardView under this id would be found but then fail the cast on this assignment.
      MaterialCardView agendaSessionProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionProfileIconCard == null) {
        break missingId;
      }

      id = R.id.agenda_session_progress_bar_area;
      ConstraintLayout agendaSessionProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionProgressBarArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_reactions;
      ConstraintLayout agendaSessionReactions = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactions == null) {
        break missingId;
      }

      id = R.id.agenda_session_title;
      TextView agendaSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_video_wv;
      WebView agendaSessionVideoWv = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionVideoWv == null) {
        break missingId;
      }

      // The agenda_treasure_hunt_ ids follow all agenda_session_ ids because 'session' sorts
      // before 'treasure'; a layout missing one view from each group reports the session one.
      id = R.id.agenda_treasure_hunt_activities_cl;
      ConstraintLayout agendaTreasureHuntActivitiesCl = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntActivitiesCl == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_activities_recycler_view;
      RecyclerView agendaTreasureHuntActivitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntActivitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_activities_recycler_view_container;
      RelativeLayout agendaTreasureHuntActivitiesRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntActivitiesRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_activities_title;
      TextView agendaTreasureHuntActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_doc_upload_container;
      ConstraintLayout agendaTreasureHuntDocUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntDocUploadContainer == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_doc_upload_image;
      ImageView agendaTreasureHuntDocUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntDocUploadImage == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_doc_upload_title;
      TextView agendaTreasureHuntDocUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntDocUploadTitle == null) {
        break missingId;
      }

      // agenda_treasure_hunt_doc_upload_ ids sort before agenda_treasure_hunt_docs_ ids because
      // the underscore (95) comes before the letter s (115). A layout missing one view of each
      // kind therefore reports the doc upload one.
      id = R.id.agenda_treasure_hunt_docs_recycler_view;
      RecyclerView agendaTreasureHuntDocsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntDocsRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_docs_recycler_view_container;
      RelativeLayout agendaTreasureHuntDocsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntDocsRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_feedback;
      ConstraintLayout agendaTreasureHuntFeedback = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntFeedback == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_feedback_image;
      ImageView agendaTreasureHuntFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntFeedbackImage == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_feedback_text;
      TextView agendaTreasureHuntFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntFeedbackText == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_media_counter;
      TextView agendaTreasureHuntMediaCounter = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMediaCounter == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_media_upload_container;
      ConstraintLayout agendaTreasureHuntMediaUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMediaUploadContainer == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_media_upload_image;
      ImageView agendaTreasureHuntMediaUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMediaUploadImage == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_media_upload_title;
      TextView agendaTreasureHuntMediaUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMediaUploadTitle == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_members_recycler_view;
      RecyclerView agendaTreasureHuntMembersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMembersRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_members_recycler_view_container;
      RelativeLayout agendaTreasureHuntMembersRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMembersRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_members_title;
      TextView agendaTreasureHuntMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMembersTitle == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_restriction_description;
      TextView agendaTreasureHuntRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntRestrictionDescription == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_supervisor_recycler_view;
      RecyclerView agendaTreasureHuntSupervisorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntSupervisorRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_supervisor_recycler_view_container;
      RelativeLayout agendaTreasureHuntSupervisorRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntSupervisorRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_supervisor_title;
      TextView agendaTreasureHuntSupervisorTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntSupervisorTitle == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_team_cl;
      ConstraintLayout agendaTreasureHuntTeamCl = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntTeamCl == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_team_container;
      ConstraintLayout agendaTreasureHuntTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntTeamContainer == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_team_title;
      TextView agendaTreasureHuntTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntTeamTitle == null) {
        break missingId;
      }

      id = R.id.complete_task_dialog_compose_view;
      ComposeView completeTaskDialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (completeTaskDialogComposeView == null) {
        break missingId;
      }

      id = R.id.session_restriction;
      ConstraintLayout sessionRestriction = ViewBindings.findChildViewById(rootView, id);
      if (sessionRestriction == null) {
        break missingId;
      }

      // Last of the 69 lookups: a layout that has every other view but no vertical_separator fails
      // here, after 68 successful searches.
      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // Reached only when all 69 lookups found a view. rootView is cast to ConstraintLayout only
      // here, so a root of another class throws ClassCastException after every id was found. The
      // arguments must follow the constructor's parameter order exactly.
      return new FragmentAgendaTreasureHuntDetailsBinding((ConstraintLayout) rootView,
          agendaProgressBar, agendaSessionActivitiesContainer, agendaSessionChat,
          agendaSessionChatAddContainer, agendaSessionChatContentArea, agendaSessionChatMessage,
          agendaSessionChatRecyclerView, agendaSessionChatSendMessage, agendaSessionCloseIcon,
          agendaSessionComposeView, agendaSessionContentAddress, agendaSessionContentContainer,
          agendaSessionContentDate, agendaSessionContentDetails, agendaSessionContentPhone,
          agendaSessionContentTime, agendaSessionContentWebview, agendaSessionDarkHeader,
          agendaSessionDescriptionTitle, agendaSessionDetails, agendaSessionDocs,
          agendaSessionDocsUpload, agendaSessionHeader, agendaSessionImage, agendaSessionLogo,
          agendaSessionMedia, agendaSessionMediaRecyclerView,
          agendaSessionMediaRecyclerViewContainer, agendaSessionMenu, agendaSessionMenuChat,
          agendaSessionMenuDetails, agendaSessionMenuDocs, agendaSessionMenuHeader,
          agendaSessionMenuMedia, agendaSessionProfileIcon, agendaSessionProfileIconCard,
          agendaSessionProgressBarArea, agendaSessionReactions, agendaSessionTitle,
          agendaSessionVideoWv, agendaTreasureHuntActivitiesCl,
          agendaTreasureHuntActivitiesRecyclerView, agendaTreasureHuntActivitiesRecyclerViewContainer,
          agendaTreasureHuntActivitiesTitle, agendaTreasureHuntDocUploadContainer,
          agendaTreasureHuntDocUploadImage, agendaTreasureHuntDocUploadTitle,
          agendaTreasureHuntDocsRecyclerView, agendaTreasureHuntDocsRecyclerViewContainer,
          agendaTreasureHuntFeedback, agendaTreasureHuntFeedbackImage, agendaTreasureHuntFeedbackText,
          agendaTreasureHuntMediaCounter, agendaTreasureHuntMediaUploadContainer,
          agendaTreasureHuntMediaUploadImage, agendaTreasureHuntMediaUploadTitle,
          agendaTreasureHuntMembersRecyclerView, agendaTreasureHuntMembersRecyclerViewContainer,
          agendaTreasureHuntMembersTitle, agendaTreasureHuntRestrictionDescription,
          agendaTreasureHuntSupervisorRecyclerView, agendaTreasureHuntSupervisorRecyclerViewContainer,
          agendaTreasureHuntSupervisorTitle, agendaTreasureHuntTeamCl,
          agendaTreasureHuntTeamContainer, agendaTreasureHuntTeamTitle, completeTaskDialogComposeView,
          sessionRestriction, verticalSeparator);
    }
    // Runs only after a break: id still holds the id of the lookup that failed, and
    // getResourceName turns it into the package:type/entry name used in the message. If the id
    // were unknown to these resources, getResourceName would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so nothing forces callers of bind or inflate to
    // handle it; concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
