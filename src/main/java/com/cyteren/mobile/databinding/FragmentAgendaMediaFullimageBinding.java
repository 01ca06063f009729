/*
 * Binds the fragment_agenda_media_fullimage layout by looking up its ConstraintLayout root and
 * seven required child views once and storing them in final fields. Either inflate overload
 * inflates the layout, optionally adds it to a parent, and hands it to bind. bind checks each id
 * in order and either calls the private constructor with every view or throws NullPointerException
 * naming the first id not found.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class FragmentAgendaMediaFullimageBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the layout root, which bind casts from View to ConstraintLayout,
   * and every view field below is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agendaMediaFullimageCloseIcon;

  @NonNull
  public final ConstraintLayout agendaMediaFullimageHeader;

  @NonNull
  public final ImageView agendaMediaFullimageLogo;

  @NonNull
  public final ImageView agendaMediaFullimageMediaFullimageImage;

  @NonNull
  public final ConstraintLayout agendaMediaFullimageMediaFullimageMenuHeader;

  @NonNull
  public final ImageView agendaMediaFullimageProfileIcon;

  @NonNull
  public final MaterialCardView agendaMediaFullimageProfileIconCard;

  /**
   * Reachable only from bind, which has already confirmed that each of the seven views is non-null
   * before calling.
   */
  private FragmentAgendaMediaFullimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agendaMediaFullimageCloseIcon,
      @NonNull ConstraintLayout agendaMediaFullimageHeader,
      @NonNull ImageView agendaMediaFullimageLogo,
      @NonNull ImageView agendaMediaFullimageMediaFullimageImage,
      @NonNull ConstraintLayout agendaMediaFullimageMediaFullimageMenuHeader,
      @NonNull ImageView agendaMediaFullimageProfileIcon,
      @NonNull MaterialCardView agendaMediaFullimageProfileIconCard) {
    this.rootView = rootView;
    this.agendaMediaFullimageCloseIcon = agendaMediaFullimageCloseIcon;
    this.agendaMediaFullimageHeader = agendaMediaFullimageHeader;
    this.agendaMediaFullimageLogo = agendaMediaFullimageLogo;
    this.agendaMediaFullimageMediaFullimageImage = agendaMediaFullimageMediaFullimageImage;
    this.agendaMediaFullimageMediaFullimageMenuHeader = agendaMediaFullimageMediaFullimageMenuHeader;
    this.agendaMediaFullimageProfileIcon = agendaMediaFullimageProfileIcon;
    this.agendaMediaFullimageProfileIconCard = agendaMediaFullimageProfileIconCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no container layout
   * parameters and stays detached.
   */
  @NonNull
  public static FragmentAgendaMediaFullimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaMediaFullimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below so that the
    // layout root, not the parent, is what gets bound. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_agenda_media_fullimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaMediaFullimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of the block, id is
    // exactly the id that failed. For example, if only agenda_media_fullimage_logo is absent, the
    // close icon and header are found, the third lookup returns null, and the message names that
    // logo id without the last four lookups running.
    missingId: {
      id = R.id.agenda_media_fullimage_close_icon;
      ImageView agendaMediaFullimageCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaMediaFullimageCloseIcon == null) {
        break missingId;
      }

      id = R.id.agenda_media_fullimage_header;
      ConstraintLayout agendaMediaFullimageHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaMediaFullimageHeader == null) {
        break missingId;
      }

      id = R.id.agenda_media_fullimage_logo;
      ImageView agendaMediaFullimageLogo = ViewBindings.findChildViewById(rootView, id);
      if (agendaMediaFullimageLogo == null) {
        break missingId;
      }

      id = R.id.agenda_media_fullimage_media_fullimage_image;
      ImageView agendaMediaFullimageMediaFullimageImage = ViewBindings.findChildViewById(rootView, id);
      if (agendaMediaFullimageMediaFullimageImage == null) {
        break missingId;
      }

      id = R.id.agenda_media_fullimage_media_fullimage_menu_header;
      ConstraintLayout agendaMediaFullimageMediaFullimageMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaMediaFullimageMediaFullimageMenuHeader == null) {
        break missingId;
      }

      id = R.id.agenda_media_fullimage_profile_icon;
      ImageView agendaMediaFullimageProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaMediaFullimageProfileIcon == null) {
        break missingId;
      }

      id = R.id.agenda_media_fullimage_profile_icon_card;
      MaterialCardView agendaMediaFullimageProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (agendaMediaFullimageProfileIconCard == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups broke out; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentAgendaMediaFullimageBinding((ConstraintLayout) rootView,
          agendaMediaFullimageCloseIcon, agendaMediaFullimageHeader, agendaMediaFullimageLogo,
          agendaMediaFullimageMediaFullimageImage, agendaMediaFullimageMediaFullimageMenuHeader,
          agendaMediaFullimageProfileIcon, agendaMediaFullimageProfileIconCard);
    }
    // The message carries the resource name rather than the bare integer, and since the
    // constructor call above was skipped, no partly filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
