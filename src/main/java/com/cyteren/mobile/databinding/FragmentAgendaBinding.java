/*
 * Wraps an inflated fragment_agenda layout in an object whose final fields hold its
 * ConstraintLayout root and twenty-three typed child views, so callers reach them without repeated
 * lookups. Control runs from either inflate overload through LayoutInflater, then an optional
 * addView into the parent, then bind, which looks up each required id beneath the root in a fixed
 * order. When every lookup succeeds, the private constructor stores the views once and the
 * instance is returned. The first id that finds nothing ends binding with a NullPointerException
 * that names it. Instances share no state, and nothing is changed after construction.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyteren.mobile.R;

public final class FragmentAgendaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout by the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is typed by the class bind expects for its id; because findChildViewById
   * returns a generic View subtype, a layout whose view under that id has a different class fails
   * with ClassCastException at the assignment in bind, not later when the field is used.
   */
  @NonNull
  public final ImageView agendaCloseIcon;

  @NonNull
  public final ConstraintLayout agendaDates;

  @NonNull
  public final RecyclerView agendaDatesRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton agendaFilter;

  @NonNull
  public final ConstraintLayout agendaFilterView;

  @NonNull
  public final TextView agendaFilterViewGroupedView;

  @NonNull
  public final TextView agendaFilterViewLiveSessions;

  @NonNull
  public final TextView agendaFilterViewViewAll;

  @NonNull
  public final ConstraintLayout agendaHeader;

  @NonNull
  public final ImageView agendaLogo;

  @NonNull
  public final TextView agendaMainTitle;

  @NonNull
  public final ImageView agendaProfileIcon;

  @NonNull
  public final MaterialCardView agendaProfileIconCard;

  @NonNull
  public final ProgressBar agendaProgressBar;

  @NonNull
  public final ConstraintLayout agendaProgressBarArea;

  @NonNull
  public final ConstraintLayout agendaRestriction;

  @NonNull
  public final TextView agendaRestrictionDescription;

  @NonNull
  public final RelativeLayout agendaSessionsContentArea;

  @NonNull
  public final RecyclerView agendaSessionsRecyclerView;

  @NonNull
  public final LinearLayout agendaTracksContainer;

  @NonNull
  public final RelativeLayout agendaTracksContentArea;

  @NonNull
  public final RecyclerView agendaTracksRecyclerView;

  @NonNull
  public final MaterialCardView networkingAttendeesFilterBorder;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter; each argument is stored unchanged in the field of the same name.
   */
  private FragmentAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agendaCloseIcon, @NonNull ConstraintLayout agendaDates,
      @NonNull RecyclerView agendaDatesRecyclerView,
      @NonNull ExtendedFloatingActionButton agendaFilter,
      @NonNull ConstraintLayout agendaFilterView, @NonNull TextView agendaFilterViewGroupedView,
      @NonNull TextView agendaFilterViewLiveSessions, @NonNull TextView agendaFilterViewViewAll,
      @NonNull ConstraintLayout agendaHeader, @NonNull ImageView agendaLogo,
      @NonNull TextView agendaMainTitle, @NonNull ImageView agendaProfileIcon,
      @NonNull MaterialCardView agendaProfileIconCard, @NonNull ProgressBar agendaProgressBar,
      @NonNull ConstraintLayout agendaProgressBarArea, @NonNull ConstraintLayout agendaRestriction,
      @NonNull TextView agendaRestrictionDescription,
      @NonNull RelativeLayout agendaSessionsContentArea,
      @NonNull RecyclerView agendaSessionsRecyclerView, @NonNull LinearLayout agendaTracksContainer,
      @NonNull RelativeLayout agendaTracksContentArea,
      @NonNull RecyclerView agendaTracksRecyclerView,
      @NonNull MaterialCardView networkingAttendeesFilterBorder) {
    this.rootView = rootView;
    this.agendaCloseIcon = agendaCloseIcon;
    this.agendaDates = agendaDates;
    this.agendaDatesRecyclerView = agendaDatesRecyclerView;
    this.agendaFilter = agendaFilter;
    this.agendaFilterView = agendaFilterView;
    this.agendaFilterViewGroupedView = agendaFilterViewGroupedView;
    this.agendaFilterViewLiveSessions = agendaFilterViewLiveSessions;
    this.agendaFilterViewViewAll = agendaFilterViewViewAll;
    this.agendaHeader = agendaHeader;
    this.agendaLogo = agendaLogo;
    this.agendaMainTitle = agendaMainTitle;
    this.agendaProfileIcon = agendaProfileIcon;
    this.agendaProfileIconCard = agendaProfileIconCard;
    this.agendaProgressBar = agendaProgressBar;
    this.agendaProgressBarArea = agendaProgressBarArea;
    this.agendaRestriction = agendaRestriction;
    this.agendaRestrictionDescription = agendaRestrictionDescription;
    this.agendaSessionsContentArea = agendaSessionsContentArea;
    this.agendaSessionsRecyclerView = agendaSessionsRecyclerView;
    this.agendaTracksContainer = agendaTracksContainer;
    this.agendaTracksContentArea = agendaTracksContentArea;
    this.agendaTracksRecyclerView = agendaTracksRecyclerView;
    this.networkingAttendeesFilterBorder = networkingAttendeesFilterBorder;
  }

  /**
   * Returns the same root object each time; every public field of this binding lies beneath it in
   * the view hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the true branch
   * calls parent.addView directly.
   */
  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when a parent is given, so the parent only supplies the
    // root's layout parameters; with true, LayoutInflater would return the parent rather than the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws after the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup and breaks out as soon as one returns null, so after
    // the block ends abnormally id still holds the id that failed; the order of lookups therefore
    // decides which view is reported when several are missing.
    missingId: {
      id = R.id.agenda_close_icon;
      ImageView agendaCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaCloseIcon == null) {
        break missingId;
      }

      id = R.id.agenda_dates;
      ConstraintLayout agendaDates = ViewBindings.findChildViewById(rootView, id);
      if (agendaDates == null) {
        break missingId;
      }

      id = R.id.agenda_dates_recycler_view;
      RecyclerView agendaDatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaDatesRecyclerView == null) {
        break missingId;
      }

      // Example: if the layout lacks agenda_filter, the first three lookups succeed, id becomes
      // R.id.agenda_filter here, the null check breaks out, and the exception names agenda_filter
      // without looking up the nineteen views after it.
      id = R.id.agenda_filter;
      ExtendedFloatingActionButton agendaFilter = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilter == null) {
        break missingId;
      }

      id = R.id.agenda_filter_view;
      ConstraintLayout agendaFilterView = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterView == null) {
        break missingId;
      }

      id = R.id.agenda_filter_view_grouped_view;
      TextView agendaFilterViewGroupedView = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterViewGroupedView == null) {
        break missingId;
      }

      id = R.id.agenda_filter_view_live_sessions;
      TextView agendaFilterViewLiveSessions = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterViewLiveSessions == null) {
        break missingId;
      }

      id = R.id.agenda_filter_view_view_all;
      TextView agendaFilterViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterViewViewAll == null) {
        break missingId;
      }

      id = R.id.agenda_header;
      ConstraintLayout agendaHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaHeader == null) {
        break missingId;
      }

      id = R.id.agenda_logo;
      ImageView agendaLogo = ViewBindings.findChildViewById(rootView, id);
      if (agendaLogo == null) {
        break missingId;
      }

      id = R.id.agenda_main_title;
      TextView agendaMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaMainTitle == null) {
        break missingId;
      }

      id = R.id.agenda_profile_icon;
      ImageView agendaProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaProfileIcon == null) {
        break missingId;
      }

      id = R.id.agenda_profile_icon_card;
      MaterialCardView agendaProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (agendaProfileIconCard == null) {
        break missingId;
      }

      id = R.id.agenda_progress_bar;
      ProgressBar agendaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_progress_bar_area;
      ConstraintLayout agendaProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaProgressBarArea == null) {
        break missingId;
      }

      id = R.id.agenda_restriction;
      ConstraintLayout agendaRestriction = ViewBindings.findChildViewById(rootView, id);
      if (agendaRestriction == null) {
        break missingId;
      }

      id = R.id.agenda_restriction_description;
      TextView agendaRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (agendaRestrictionDescription == null) {
        break missingId;
      }

      id = R.id.agenda_sessions_content_area;
      RelativeLayout agendaSessionsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionsContentArea == null) {
        break missingId;
      }

      id = R.id.agenda_sessions_recycler_view;
      RecyclerView agendaSessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_tracks_container;
      LinearLayout agendaTracksContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaTracksContainer == null) {
        break missingId;
      }

      id = R.id.agenda_tracks_content_area;
      RelativeLayout agendaTracksContentArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaTracksContentArea == null) {
        break missingId;
      }

      id = R.id.agenda_tracks_recycler_view;
      RecyclerView agendaTracksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaTracksRecyclerView == null) {
        break missingId;
      }

      id = R.id.networking_attendees_filter_border;
      MaterialCardView networkingAttendeesFilterBorder = ViewBindings.findChildViewById(rootView, id);
      if (networkingAttendeesFilterBorder == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast assumes the layout root itself is a
      // ConstraintLayout and throws ClassCastException otherwise, which none of the null checks
      // above would catch.
      return new FragmentAgendaBinding((ConstraintLayout) rootView, agendaCloseIcon, agendaDates,
          agendaDatesRecyclerView, agendaFilter, agendaFilterView, agendaFilterViewGroupedView,
          agendaFilterViewLiveSessions, agendaFilterViewViewAll, agendaHeader, agendaLogo,
          agendaMainTitle, agendaProfileIcon, agendaProfileIconCard, agendaProgressBar,
          agendaProgressBarArea, agendaRestriction, agendaRestrictionDescription,
          agendaSessionsContentArea, agendaSessionsRecyclerView, agendaTracksContainer,
          agendaTracksContentArea, agendaTracksRecyclerView, networkingAttendeesFilterBorder);
    }
    // Turns the numeric id into its full resource name, e.g. com.cyteren.mobile:id/agenda_logo, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned, since the constructor call is
    // skipped whenever any required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
