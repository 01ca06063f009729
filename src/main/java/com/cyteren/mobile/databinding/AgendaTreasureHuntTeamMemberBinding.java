/*
 * Wraps one inflated team-member row so callers reach its icon, icon card and name views through
 * typed fields instead of repeated id lookups. Both inflate methods end in bind, and callers can
 * also hand an already inflated root straight to bind. Bind checks every required child before the
 * private constructor runs, so a finished instance always holds non-null references. A layout
 * change that drops one of these ids shows up as an exception at bind time rather than later.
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

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

public final class AgendaTreasureHuntTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agendaSessionHeader;

  @NonNull
  public final ImageView agendaTreasureHuntMemberIcon;

  @NonNull
  public final MaterialCardView agendaTreasureHuntMemberIconCard;

  @NonNull
  public final TextView agendaTreasureHuntMemberName;

  private AgendaTreasureHuntTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agendaSessionHeader, @NonNull ImageView agendaTreasureHuntMemberIcon,
      @NonNull MaterialCardView agendaTreasureHuntMemberIconCard,
      @NonNull TextView agendaTreasureHuntMemberName) {
    this.rootView = rootView;
    this.agendaSessionHeader = agendaSessionHeader;
    this.agendaTreasureHuntMemberIcon = agendaTreasureHuntMemberIcon;
    this.agendaTreasureHuntMemberIconCard = agendaTreasureHuntMemberIconCard;
    this.agendaTreasureHuntMemberName = agendaTreasureHuntMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaTreasureHuntTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaTreasureHuntTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that parent's type, but
    // attaching is left false and done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.agenda_treasure_hunt_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaTreasureHuntTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first required view not found, and views later in the order are never searched.
    missingId: {
      ConstraintLayout agendaSessionHeader = (ConstraintLayout) rootView;

      id = R.id.agenda_treasure_hunt_member_icon;
      ImageView agendaTreasureHuntMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMemberIcon == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_member_icon_card;
      MaterialCardView agendaTreasureHuntMemberIconCard = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMemberIconCard == null) {
        break missingId;
      }

      id = R.id.agenda_treasure_hunt_member_name;
      TextView agendaTreasureHuntMemberName = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntMemberName == null) {
        break missingId;
      }

      return new AgendaTreasureHuntTeamMemberBinding((ConstraintLayout) rootView,
          agendaSessionHeader, agendaTreasureHuntMemberIcon, agendaTreasureHuntMemberIconCard,
          agendaTreasureHuntMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
