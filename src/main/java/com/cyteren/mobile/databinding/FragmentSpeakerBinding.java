/*
 * Binds the fragment_speaker layout to typed fields covering twenty-one child views, among them a
 * WebView, a RecyclerView and several cards. Callers reach bind either through an inflate overload
 * or with a tree they already hold. bind resolves every id in a fixed order and constructs the
 * binding only if none is missing. Otherwise it throws with the first absent id's resource name.
 * After construction the root and child references are final and never change.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class FragmentSpeakerBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agendaSessionTitle;

  @NonNull
  public final ImageView speakerCloseIcon;

  @NonNull
  public final TextView speakerCompany;

  @NonNull
  public final CardView speakerFavoriteCardView;

  @NonNull
  public final ImageView speakerFavoriteIcon;

  @NonNull
  public final TextView speakerFavoriteTitle;

  @NonNull
  public final ConstraintLayout speakerHeader;

  @NonNull
  public final MaterialCardView speakerHeaderMc;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final MaterialCardView speakerIconMc;

  @NonNull
  public final ImageView speakerLogo;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final ImageView speakerProfileIcon;

  @NonNull
  public final MaterialCardView speakerProfileIconCard;

  @NonNull
  public final RelativeLayout speakerSessionsContentArea;

  @NonNull
  public final RecyclerView speakerSessionsRecyclerView;

  @NonNull
  public final TextView speakerTitle;

  @NonNull
  public final WebView speakerWebView;

  @NonNull
  public final TextView speakersMainTitle;

  @NonNull
  public final ProgressBar speakersProgressBar;

  @NonNull
  public final ConstraintLayout speakersProgressBarArea;

  /**
   * Private, so a binding exists only after bind has found all twenty-one views. The argument
   * order must line up with the constructor call in bind, because several parameters share a type.
   * Swapping two TextView or ImageView arguments would compile but bind the wrong views.
   */
  private FragmentSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agendaSessionTitle, @NonNull ImageView speakerCloseIcon,
      @NonNull TextView speakerCompany, @NonNull CardView speakerFavoriteCardView,
      @NonNull ImageView speakerFavoriteIcon, @NonNull TextView speakerFavoriteTitle,
      @NonNull ConstraintLayout speakerHeader, @NonNull MaterialCardView speakerHeaderMc,
      @NonNull ImageView speakerIcon, @NonNull MaterialCardView speakerIconMc,
      @NonNull ImageView speakerLogo, @NonNull TextView speakerName,
      @NonNull ImageView speakerProfileIcon, @NonNull MaterialCardView speakerProfileIconCard,
      @NonNull RelativeLayout speakerSessionsContentArea,
      @NonNull RecyclerView speakerSessionsRecyclerView, @NonNull TextView speakerTitle,
      @NonNull WebView speakerWebView, @NonNull TextView speakersMainTitle,
      @NonNull ProgressBar speakersProgressBar,
      @NonNull ConstraintLayout speakersProgressBarArea) {
    this.rootView = rootView;
    this.agendaSessionTitle = agendaSessionTitle;
    this.speakerCloseIcon = speakerCloseIcon;
    this.speakerCompany = speakerCompany;
    this.speakerFavoriteCardView = speakerFavoriteCardView;
    this.speakerFavoriteIcon = speakerFavoriteIcon;
    this.speakerFavoriteTitle = speakerFavoriteTitle;
    this.speakerHeader = speakerHeader;
    this.speakerHeaderMc = speakerHeaderMc;
    this.speakerIcon = speakerIcon;
    this.speakerIconMc = speakerIconMc;
    this.speakerLogo = speakerLogo;
    this.speakerName = speakerName;
    this.speakerProfileIcon = speakerProfileIcon;
    this.speakerProfileIconCard = speakerProfileIconCard;
    this.speakerSessionsContentArea = speakerSessionsContentArea;
    this.speakerSessionsRecyclerView = speakerSessionsRecyclerView;
    this.speakerTitle = speakerTitle;
    this.speakerWebView = speakerWebView;
    this.speakersMainTitle = speakersMainTitle;
    this.speakersProgressBar = speakersProgressBar;
    this.speakersProgressBarArea = speakersProgressBarArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and adding to it happens below when
    // requested. That makes a non-null parent a precondition whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException. Each id must also resolve to the class used for its local variable.
   */
  @NonNull
  public static FragmentSpeakerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each null result breaks out of this labeled block, jumping over the constructor to the
    // exception, with id naming the view that failed.
    missingId: {
      // agenda_session_title is looked up first, before the speaker ids, so when it is absent it
      // is reported even if later views are missing too.
      id = R.id.agenda_session_title;
      TextView agendaSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionTitle == null) {
        break missingId;
      }

      id = R.id.speaker_close_icon;
      ImageView speakerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerCloseIcon == null) {
        break missingId;
      }

      id = R.id.speaker_company;
      TextView speakerCompany = ViewBindings.findChildViewById(rootView, id);
      if (speakerCompany == null) {
        break missingId;
      }

      id = R.id.speaker_favorite_card_view;
      CardView speakerFavoriteCardView = ViewBindings.findChildViewById(rootView, id);
      if (speakerFavoriteCardView == null) {
        break missingId;
      }

      id = R.id.speaker_favorite_icon;
      ImageView speakerFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.speaker_favorite_title;
      TextView speakerFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakerFavoriteTitle == null) {
        break missingId;
      }

      id = R.id.speaker_header;
      ConstraintLayout speakerHeader = ViewBindings.findChildViewById(rootView, id);
      if (speakerHeader == null) {
        break missingId;
      }

      id = R.id.speaker_header_mc;
      MaterialCardView speakerHeaderMc = ViewBindings.findChildViewById(rootView, id);
      if (speakerHeaderMc == null) {
        break missingId;
      }

      id = R.id.speaker_icon;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      id = R.id.speaker_icon_mc;
      MaterialCardView speakerIconMc = ViewBindings.findChildViewById(rootView, id);
      if (speakerIconMc == null) {
        break missingId;
      }

      id = R.id.speaker_logo;
      ImageView speakerLogo = ViewBindings.findChildViewById(rootView, id);
      if (speakerLogo == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.speaker_profile_icon;
      ImageView speakerProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerProfileIcon == null) {
        break missingId;
      }

      id = R.id.speaker_profile_icon_card;
      MaterialCardView speakerProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (speakerProfileIconCard == null) {
        break missingId;
      }

      id = R.id.speaker_sessions_content_area;
      RelativeLayout speakerSessionsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (speakerSessionsContentArea == null) {
        break missingId;
      }

      id = R.id.speaker_sessions_recycler_view;
      RecyclerView speakerSessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speakerSessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.speaker_title;
      TextView speakerTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakerTitle == null) {
        break missingId;
      }

      id = R.id.speaker_web_view;
      WebView speakerWebView = ViewBindings.findChildViewById(rootView, id);
      if (speakerWebView == null) {
        break missingId;
      }

      id = R.id.speakers_main_title;
      TextView speakersMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakersMainTitle == null) {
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

      // Runs only after all twenty-one lookups returned a view, which the @NonNull fields rely on.
      return new FragmentSpeakerBinding((ConstraintLayout) rootView, agendaSessionTitle,
          speakerCloseIcon, speakerCompany, speakerFavoriteCardView, speakerFavoriteIcon,
          speakerFavoriteTitle, speakerHeader, speakerHeaderMc, speakerIcon, speakerIconMc,
          speakerLogo, speakerName, speakerProfileIcon, speakerProfileIconCard,
          speakerSessionsContentArea, speakerSessionsRecyclerView, speakerTitle, speakerWebView,
          speakersMainTitle, speakersProgressBar, speakersProgressBarArea);
    }
    // If speaker_web_view were the only absent view, the nineteen before it would be found and the
    // message would read "Missing required view with ID: package:id/speaker_web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
