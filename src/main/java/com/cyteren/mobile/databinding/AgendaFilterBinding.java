/*
 * Wraps the agenda_filter layout and holds ten views under a ConstraintLayout root: a date icon, a
 * stages icon, two titles, two RelativeLayout content areas, a HorizontalScrollView, two
 * RecyclerViews and a LinearLayout filters container. Both inflate overloads feed the new tree
 * into bind, which is also used directly on views inflated elsewhere. bind looks up each child by
 * id in a fixed order and builds the object only if all ten exist. If one is absent, the first
 * such id becomes the message of a NullPointerException, so no partly filled binding escapes.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class AgendaFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agendaFilterByDateIcon;

  @NonNull
  public final RelativeLayout agendaFilterByDaysContentArea;

  @NonNull
  public final HorizontalScrollView agendaFilterByDaysHContentArea;

  /**
   * Only located here: no adapter or layout manager is attached, so the list shows nothing until
   * the caller configures it.
   */
  @NonNull
  public final RecyclerView agendaFilterByDaysRecyclerView;

  @NonNull
  public final TextView agendaFilterByDaysTitle;

  @NonNull
  public final RelativeLayout agendaFilterByStagesContentArea;

  @NonNull
  public final ImageView agendaFilterByStagesIcon;

  /**
   * Like the days list, this list is bound but not configured here.
   */
  @NonNull
  public final RecyclerView agendaFilterByStagesRecyclerView;

  @NonNull
  public final TextView agendaFilterByStagesTitle;

  @NonNull
  public final LinearLayout agendaFiltersContainer;

  /**
   * Private; bind supplies only views that passed their null checks, so every field annotation
   * holds for any instance.
   */
  private AgendaFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agendaFilterByDateIcon,
      @NonNull RelativeLayout agendaFilterByDaysContentArea,
      @NonNull HorizontalScrollView agendaFilterByDaysHContentArea,
      @NonNull RecyclerView agendaFilterByDaysRecyclerView,
      @NonNull TextView agendaFilterByDaysTitle,
      @NonNull RelativeLayout agendaFilterByStagesContentArea,
      @NonNull ImageView agendaFilterByStagesIcon,
      @NonNull RecyclerView agendaFilterByStagesRecyclerView,
      @NonNull TextView agendaFilterByStagesTitle, @NonNull LinearLayout agendaFiltersContainer) {
    this.rootView = rootView;
    this.agendaFilterByDateIcon = agendaFilterByDateIcon;
    this.agendaFilterByDaysContentArea = agendaFilterByDaysContentArea;
    this.agendaFilterByDaysHContentArea = agendaFilterByDaysHContentArea;
    this.agendaFilterByDaysRecyclerView = agendaFilterByDaysRecyclerView;
    this.agendaFilterByDaysTitle = agendaFilterByDaysTitle;
    this.agendaFilterByStagesContentArea = agendaFilterByStagesContentArea;
    this.agendaFilterByStagesIcon = agendaFilterByStagesIcon;
    this.agendaFilterByStagesRecyclerView = agendaFilterByStagesRecyclerView;
    this.agendaFilterByStagesTitle = agendaFilterByStagesTitle;
    this.agendaFiltersContainer = agendaFiltersContainer;
  }

  /**
   * Returns the exact view bind received, cast to ConstraintLayout, so callers can use
   * layout-specific methods directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes yield no
   * LayoutParams until a container provides them.
   */
  @NonNull
  public static AgendaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because inflate would then return
    // the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.agenda_filter, parent, false);
    // Attaching happens manually; with attachToParent true the parent must not be null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children under rootView in the order written; when several are missing, only the
   * first one is reported.
   */
  @NonNull
  public static AgendaFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view; for example,
    // if the first four lookups succeed but agenda_filter_by_days_title is absent, the fifth check
    // breaks with id equal to that resource.
    missingId: {
      id = R.id.agenda_filter_by_date_icon;
      ImageView agendaFilterByDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByDateIcon == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_days_content_area;
      RelativeLayout agendaFilterByDaysContentArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByDaysContentArea == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_days_h_content_area;
      HorizontalScrollView agendaFilterByDaysHContentArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByDaysHContentArea == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_days_recycler_view;
      RecyclerView agendaFilterByDaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByDaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_days_title;
      TextView agendaFilterByDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByDaysTitle == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_stages_content_area;
      RelativeLayout agendaFilterByStagesContentArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByStagesContentArea == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_stages_icon;
      ImageView agendaFilterByStagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByStagesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_stages_recycler_view;
      RecyclerView agendaFilterByStagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByStagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_filter_by_stages_title;
      TextView agendaFilterByStagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterByStagesTitle == null) {
        break missingId;
      }

      id = R.id.agenda_filters_container;
      LinearLayout agendaFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaFiltersContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast is last, so a root that is not a
      // ConstraintLayout raises ClassCastException only after every child was found.
      return new AgendaFilterBinding((ConstraintLayout) rootView, agendaFilterByDateIcon,
          agendaFilterByDaysContentArea, agendaFilterByDaysHContentArea,
          agendaFilterByDaysRecyclerView, agendaFilterByDaysTitle, agendaFilterByStagesContentArea,
          agendaFilterByStagesIcon, agendaFilterByStagesRecyclerView, agendaFilterByStagesTitle,
          agendaFiltersContainer);
    }
    // Converts the stored numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands in for a null result, so callers get either a complete binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
