/*
 * Binds the five child views of the agenda_treasure_hunt_media layout (date, time, author, icon
 * and name) to final fields of an immutable holder. inflate builds the view tree and passes its
 * root to bind. bind looks up each ID in declaration order and either returns the binding or
 * throws for the first ID it cannot find.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Typed references to the views of R.layout.agenda_treasure_hunt_media.
 */
public final class AgendaTreasureHuntMediaBinding implements ViewBinding {
  /**
   * This is returned by getRoot. Because bind casts to ConstraintLayout, the layout root must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two of the five fields use agenda_session_content IDs rather than treasure_hunt_media ones.
   * bind still looks them up under this layout's root and requires them just like the rest.
   */
  @NonNull
  public final TextView agendaSessionContentDate;

  @NonNull
  public final TextView agendaSessionContentTime;

  @NonNull
  public final TextView agendaTreasureHuntMediaAuthor;

  @NonNull
  public final ImageView agendaTreasureHuntMediaIcon;

  @NonNull
  public final TextView agendaTreasureHuntMediaName;

  /**
   * The constructor is private, so instances come only from bind, after all five lookups have
   * succeeded.
   */
  private AgendaTreasureHuntMediaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agendaSessionContentDate, @NonNull TextView agendaSessionContentTime, @NonNull TextView agendaTreasureHuntMediaAuthor, @NonNull ImageView agendaTreasureHuntMediaIcon, @NonNull TextView agendaTreasureHuntMediaName) {
    this.rootView = rootView;
    this.agendaSessionContentDate = agendaSessionContentDate;
    this.agendaSessionContentTime = agendaSessionContentTime;
    this.agendaTreasureHuntMediaAuthor = agendaTreasureHuntMediaAuthor;
    this.agendaTreasureHuntMediaIcon = agendaTreasureHuntMediaIcon;
    this.agendaTreasureHuntMediaName = agendaTreasureHuntMediaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaTreasureHuntMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   * Inflating unattached keeps the returned view the layout root for bind.
   */
  @NonNull
  public static AgendaTreasureHuntMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agenda_treasure_hunt_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaTreasureHuntMediaBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id left at that ID. A missing author view, for
    // example, ends the search after the date and time were found, and the error names the author
    // ID.
    missingId: {
      id = R.id.agenda_session_content_date;
      TextView agendaSessionContentDate = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentDate == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_time;
      TextView agendaSessionContentTime = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentTime == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_media_author;
      TextView agendaTreasureHuntMediaAuthor = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMediaAuthor == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_media_icon;
      ImageView agendaTreasureHuntMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMediaIcon == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_media_name;
      TextView agendaTreasureHuntMediaName = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMediaName == null) {
        break missingId;
      }

      // Every argument here is non-null, because any null would have left the block earlier.
      return new AgendaTreasureHuntMediaBinding((ConstraintLayout) rootView, agendaSessionContentDate, agendaSessionContentTime, agendaTreasureHuntMediaAuthor, agendaTreasureHuntMediaIcon, agendaTreasureHuntMediaName);
    }
    // Translates the numeric id into its resource name, so the exception message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
