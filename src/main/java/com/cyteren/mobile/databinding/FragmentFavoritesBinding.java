/*
 * Wraps the views of the fragment_favorites layout in one object with a typed, final field per
 * view, so callers reach each widget without repeated lookups. Control runs from either inflate
 * overload into bind, which finds all 51 child views by id under the given root and only then
 * calls the private constructor to store them. If any one view is absent, bind stops at that view
 * and throws a NullPointerException that names its resource, so no partly filled binding is ever
 * returned. The object holds no other state; every field is set once in the constructor and never
 * reassigned.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot;
 * instances are produced only by bind, since the constructor is private.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts the view it receives to ConstraintLayout, so the
   * layout root must be that class or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoritesCloseIcon;

  /**
   * A ComposeView lets Jetpack Compose content sit inside this classic view tree; it is found and
   * stored like any other view here.
   */
  @NonNull
  public final ComposeView favoritesComposeView;

  @NonNull
  public final RelativeLayout favoritesContentArea;

  @NonNull
  public final RelativeLayout favoritesEventsContentArea;

  /**
   * One of two RecyclerViews; the events and types sections each get their own list, search field,
   * select-all row, separators and title, declared with the same widget types in the same order.
   */
  @NonNull
  public final RecyclerView favoritesEventsRecyclerView;

  @NonNull
  public final EditText favoritesEventsSearch;

  @NonNull
  public final RelativeLayout favoritesEventsSearchContainer;

  @NonNull
  public final ConstraintLayout favoritesEventsSelectAllContainer;

  @NonNull
  public final ImageView favoritesEventsSelectAllIcon;

  @NonNull
  public final TextView favoritesEventsSelectAllText;

  /**
   * Declared as plain View, so the separator matches whatever widget class the layout uses for it.
   */
  @NonNull
  public final View favoritesEventsSeparator;

  @NonNull
  public final View favoritesEventsSeparator2;

  @NonNull
  public final TextView favoritesEventsTitle;

  @NonNull
  public final ConstraintLayout favoritesEventsTitleContainer;

  @NonNull
  public final ConstraintLayout favoritesFiltersAllContainer;

  @NonNull
  public final ConstraintLayout favoritesFiltersContainer;

  @NonNull
  public final ConstraintLayout favoritesFiltersEventsContainer;

  @NonNull
  public final ConstraintLayout favoritesFiltersTypesContainer;

  @NonNull
  public final ImageView favoritesGroupContentByButton;

  @NonNull
  public final ConstraintLayout favoritesGroupContentByContainer;

  @NonNull
  public final TextView favoritesGroupContentByEventLabel;

  @NonNull
  public final TextView favoritesGroupContentByLabel;

  @NonNull
  public final TextView favoritesGroupContentByTypeLabel;

  @NonNull
  public final ConstraintLayout favoritesGroupContentSelectedContainer;

  @NonNull
  public final TextView favoritesGroupContentSelectedLabel;

  @NonNull
  public final ImageView favoritesGroupSelectedIcon;

  @NonNull
  public final TextView favoritesGroupSelectedItemLabel;

  @NonNull
  public final ImageView favoritesGroupSelectedOpenButton;

  @NonNull
  public final ImageView favoritesLogo;

  @NonNull
  public final TextView favoritesMainTitle;

  @NonNull
  public final ImageView favoritesProfileIcon;

  /**
   * The bar itself and the ConstraintLayout holding it, stored separately at the next field, are
   * distinct views, so code that shows or hides the loading state can target either one.
   */
  @NonNull
  public final ProgressBar favoritesProgressBar;

  @NonNull
  public final ConstraintLayout favoritesProgressBarArea;

  @NonNull
  public final ConstraintLayout favoritesRestriction;

  @NonNull
  public final TextView favoritesRestrictionDescription;

  /**
   * A third EditText, separate from the events and types search fields; all three are looked up
   * independently by their own ids.
   */
  @NonNull
  public final EditText favoritesSearch;

  @NonNull
  public final ImageView favoritesSearchButton;

  @NonNull
  public final ImageView favoritesSearchEventsButton;

  @NonNull
  public final ImageView favoritesSearchTypesButton;

  @NonNull
  public final ConstraintLayout favoritesTitleAndIconArea;

  @NonNull
  public final RelativeLayout favoritesTypesContentArea;

  @NonNull
  public final RecyclerView favoritesTypesRecyclerView;

  @NonNull
  public final EditText favoritesTypesSearch;

  @NonNull
  public final RelativeLayout favoritesTypesSearchContainer;

  @NonNull
  public final ConstraintLayout favoritesTypesSelectAllContainer;

  @NonNull
  public final ImageView favoritesTypesSelectAllIcon;

  @NonNull
  public final TextView favoritesTypesSelectAllText;

  @NonNull
  public final View favoritesTypesSeparator;

  @NonNull
  public final View favoritesTypesSeparator2;

  @NonNull
  public final TextView favoritesTypesTitle;

  @NonNull
  public final ConstraintLayout favoritesTypesTitleContainer;

  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoritesCloseIcon, @NonNull ComposeView favoritesComposeView,
      @NonNull RelativeLayout favoritesContentArea,
      @NonNull RelativeLayout favoritesEventsContentArea,
      @NonNull RecyclerView favoritesEventsRecyclerView,
      @NonNull EditText favoritesEventsSearch,
      @NonNull RelativeLayout favoritesEventsSearchContainer,
      @NonNull ConstraintLayout favoritesEventsSelectAllContainer,
      @NonNull ImageView favoritesEventsSelectAllIcon,
      @NonNull TextView favoritesEventsSelectAllText, @NonNull View favoritesEventsSeparator,
      @NonNull View favoritesEventsSeparator2, @NonNull TextView favoritesEventsTitle,
      @NonNull ConstraintLayout favoritesEventsTitleContainer,
      @NonNull ConstraintLayout favoritesFiltersAllContainer,
      @NonNull ConstraintLayout favoritesFiltersContainer,
      @NonNull ConstraintLayout favoritesFiltersEventsContainer,
      @NonNull ConstraintLayout favoritesFiltersTypesContainer,
      @NonNull ImageView favoritesGroupContentByButton,
      @NonNull ConstraintLayout favoritesGroupContentByContainer,
      @NonNull TextView favoritesGroupContentByEventLabel,
      @NonNull TextView favoritesGroupContentByLabel,
      @NonNull TextView favoritesGroupContentByTypeLabel,
      @NonNull ConstraintLayout favoritesGroupContentSelectedContainer,
      @NonNull TextView favoritesGroupContentSelectedLabel,
      @NonNull ImageView favoritesGroupSelectedIcon,
      @NonNull TextView favoritesGroupSelectedItemLabel,
      @NonNull ImageView favoritesGroupSelectedOpenButton, @NonNull ImageView favoritesLogo,
      @NonNull TextView favoritesMainTitle, @NonNull ImageView favoritesProfileIcon,
      @NonNull ProgressBar favoritesProgressBar,
      @NonNull ConstraintLayout favoritesProgressBarArea,
      @NonNull ConstraintLayout favoritesRestriction,
      @NonNull TextView favoritesRestrictionDescription, @NonNull EditText favoritesSearch,
      @NonNull ImageView favoritesSearchButton, @NonNull ImageView favoritesSearchEventsButton,
      @NonNull ImageView favoritesSearchTypesButton,
      @NonNull ConstraintLayout favoritesTitleAndIconArea,
      @NonNull RelativeLayout favoritesTypesContentArea,
      @NonNull RecyclerView favoritesTypesRecyclerView, @NonNull EditText favoritesTypesSearch,
      @NonNull RelativeLayout favoritesTypesSearchContainer,
      @NonNull ConstraintLayout favoritesTypesSelectAllContainer,
      @NonNull ImageView favoritesTypesSelectAllIcon,
      @NonNull TextView favoritesTypesSelectAllText, @NonNull View favoritesTypesSeparator,
      @NonNull View favoritesTypesSeparator2, @NonNull TextView favoritesTypesTitle,
      @NonNull ConstraintLayout favoritesTypesTitleContainer) {
    // Each parameter is copied to the field of the same name; bind passes arguments positionally,
    // so swapping two of the same type in either list still compiles but wires the wrong view to a
    // field.
    this.rootView = rootView;
    this.favoritesCloseIcon = favoritesCloseIcon;
    this.favoritesComposeView = favoritesComposeView;
    this.favoritesContentArea = favoritesContentArea;
    this.favoritesEventsContentArea = favoritesEventsContentArea;
    this.favoritesEventsRecyclerView = favoritesEventsRecyclerView;
    this.favoritesEventsSearch = favoritesEventsSearch;
    this.favoritesEventsSearchContainer = favoritesEventsSearchContainer;
    this.favoritesEventsSelectAllContainer = favoritesEventsSelectAllContainer;
    this.favoritesEventsSelectAllIcon = favoritesEventsSelectAllIcon;
    this.favoritesEventsSelectAllText = favoritesEventsSelectAllText;
    this.favoritesEventsSeparator = favoritesEventsSeparator;
    this.favoritesEventsSeparator2 = favoritesEventsSeparator2;
    this.favoritesEventsTitle = favoritesEventsTitle;
    this.favoritesEventsTitleContainer = favoritesEventsTitleContainer;
    this.favoritesFiltersAllContainer = favoritesFiltersAllContainer;
    this.favoritesFiltersContainer = favoritesFiltersContainer;
    this.favoritesFiltersEventsContainer = favoritesFiltersEventsContainer;
    this.favoritesFiltersTypesContainer = favoritesFiltersTypesContainer;
    this.favoritesGroupContentByButton = favoritesGroupContentByButton;
    this.favoritesGroupContentByContainer = favoritesGroupContentByContainer;
    this.favoritesGroupContentByEventLabel = favoritesGroupContentByEventLabel;
    this.favoritesGroupContentByLabel = favoritesGroupContentByLabel;
    this.favoritesGroupContentByTypeLabel = favoritesGroupContentByTypeLabel;
    this.favoritesGroupContentSelectedContainer = favoritesGroupContentSelectedContainer;
    this.favoritesGroupContentSelectedLabel = favoritesGroupContentSelectedLabel;
    this.favoritesGroupSelectedIcon = favoritesGroupSelectedIcon;
    this.favoritesGroupSelectedItemLabel = favoritesGroupSelectedItemLabel;
    this.favoritesGroupSelectedOpenButton = favoritesGroupSelectedOpenButton;
    this.favoritesLogo = favoritesLogo;
    this.favoritesMainTitle = favoritesMainTitle;
    this.favoritesProfileIcon = favoritesProfileIcon;
    this.favoritesProgressBar = favoritesProgressBar;
    this.favoritesProgressBarArea = favoritesProgressBarArea;
    this.favoritesRestriction = favoritesRestriction;
    this.favoritesRestrictionDescription = favoritesRestrictionDescription;
    this.favoritesSearch = favoritesSearch;
    this.favoritesSearchButton = favoritesSearchButton;
    this.favoritesSearchEventsButton = favoritesSearchEventsButton;
    this.favoritesSearchTypesButton = favoritesSearchTypesButton;
    this.favoritesTitleAndIconArea = favoritesTitleAndIconArea;
    this.favoritesTypesContentArea = favoritesTypesContentArea;
    this.favoritesTypesRecyclerView = favoritesTypesRecyclerView;
    this.favoritesTypesSearch = favoritesTypesSearch;
    this.favoritesTypesSearchContainer = favoritesTypesSearchContainer;
    this.favoritesTypesSelectAllContainer = favoritesTypesSelectAllContainer;
    this.favoritesTypesSelectAllIcon = favoritesTypesSelectAllIcon;
    this.favoritesTypesSelectAllText = favoritesTypesSelectAllText;
    this.favoritesTypesSeparator = favoritesTypesSeparator;
    this.favoritesTypesSeparator2 = favoritesTypesSeparator2;
    this.favoritesTypesTitle = favoritesTypesTitle;
    this.favoritesTypesTitleContainer = favoritesTypesTitleContainer;
  }

  /**
   * Returns the same ConstraintLayout bind received, so a fragment can hand it back as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching; with a null parent the inflater has no parent to build layout
   * params from, so the root's layout_ attributes are not applied until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, because with true it would return the parent instead
    // of the layout root and bind would search and cast the wrong view; the parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // Attaching is done by hand after inflating, which gives the same tree as letting the inflater
    // attach but keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated root to bind, so both inflate overloads share its checks and
    // failure message.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example by a fragment, and must receive the layout's
   * root, since every id is searched for beneath it and it is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup leave with a single break; id is assigned right
    // before every lookup, so after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in a fixed order and the first miss ends the search; for example, if only the
      // compose view is absent, the close icon is found, id becomes favorites_compose_view, and
      // the later 49 views are never checked.
      id = R.id.favorites_close_icon;
      // findChildViewById is generic, so the assignment casts the found view to the declared type;
      // a view of the wrong class under this id throws ClassCastException here rather than
      // reaching the missing-id message.
      ImageView favoritesCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCloseIcon == null) {
        break missingId;
      }

      id = R.id.favorites_compose_view;
      ComposeView favoritesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesComposeView == null) {
        break missingId;
      }

      id = R.id.favorites_content_area;
      RelativeLayout favoritesContentArea = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContentArea == null) {
        break missingId;
      }

      // From here to the events title container, the events section's eleven views are fetched;
      // the types section further down repeats the same types in the same order.
      id = R.id.favorites_events_content_area;
      RelativeLayout favoritesEventsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsContentArea == null) {
        break missingId;
      }

      id = R.id.favorites_events_recycler_view;
      RecyclerView favoritesEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.favorites_events_search;
      EditText favoritesEventsSearch = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsSearch == null) {
        break missingId;
      }

      id = R.id.favorites_events_search_container;
      RelativeLayout favoritesEventsSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsSearchContainer == null) {
        break missingId;
      }

      id = R.id.favorites_events_select_all_container;
      ConstraintLayout favoritesEventsSelectAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsSelectAllContainer == null) {
        break missingId;
      }

      id = R.id.favorites_events_select_all_icon;
      ImageView favoritesEventsSelectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsSelectAllIcon == null) {
        break missingId;
      }

      id = R.id.favorites_events_select_all_text;
      TextView favoritesEventsSelectAllText = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsSelectAllText == null) {
        break missingId;
      }

      // Both separators are typed as View, so only their presence is checked, not their widget
      // class.
      id = R.id.favorites_events_separator;
      View favoritesEventsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsSeparator == null) {
        break missingId;
      }

      id = R.id.favorites_events_separator2;
      View favoritesEventsSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsSeparator2 == null) {
        break missingId;
      }

      id = R.id.favorites_events_title;
      TextView favoritesEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsTitle == null) {
        break missingId;
      }

      id = R.id.favorites_events_title_container;
      ConstraintLayout favoritesEventsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEventsTitleContainer == null) {
        break missingId;
      }

      // The four filter containers are all typed ConstraintLayout, so each id must point to that
      // class or the cast on assignment fails.
      id = R.id.favorites_filters_all_container;
      ConstraintLayout favoritesFiltersAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFiltersAllContainer == null) {
        break missingId;
      }

      id = R.id.favorites_filters_container;
      ConstraintLayout favoritesFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFiltersContainer == null) {
        break missingId;
      }

      id = R.id.favorites_filters_events_container;
      ConstraintLayout favoritesFiltersEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFiltersEventsContainer == null) {
        break missingId;
      }

      id = R.id.favorites_filters_types_container;
      ConstraintLayout favoritesFiltersTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFiltersTypesContainer == null) {
        break missingId;
      }

      // The grouping controls come next: a button, its container, three labels, then the
      // selected-group container, label, icon, item label and open button.
      id = R.id.favorites_group_content_by_button;
      ImageView favoritesGroupContentByButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupContentByButton == null) {
        break missingId;
      }

      id = R.id.favorites_group_content_by_container;
      ConstraintLayout favoritesGroupContentByContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupContentByContainer == null) {
        break missingId;
      }

      id = R.id.favorites_group_content_by_event_label;
      TextView favoritesGroupContentByEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupContentByEventLabel == null) {
        break missingId;
      }

      id = R.id.favorites_group_content_by_label;
      TextView favoritesGroupContentByLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupContentByLabel == null) {
        break missingId;
      }

      id = R.id.favorites_group_content_by_type_label;
      TextView favoritesGroupContentByTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupContentByTypeLabel == null) {
        break missingId;
      }

      id = R.id.favorites_group_content_selected_container;
      ConstraintLayout favoritesGroupContentSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupContentSelectedContainer == null) {
        break missingId;
      }

      id = R.id.favorites_group_content_selected_label;
      TextView favoritesGroupContentSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupContentSelectedLabel == null) {
        break missingId;
      }

      id = R.id.favorites_group_selected_icon;
      ImageView favoritesGroupSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupSelectedIcon == null) {
        break missingId;
      }

      id = R.id.favorites_group_selected_item_label;
      TextView favoritesGroupSelectedItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupSelectedItemLabel == null) {
        break missingId;
      }

      id = R.id.favorites_group_selected_open_button;
      ImageView favoritesGroupSelectedOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroupSelectedOpenButton == null) {
        break missingId;
      }

      // Views found here and below are still searched under the same root, so it does not matter
      // how deep in the tree the layout nests them.
      id = R.id.favorites_logo;
      ImageView favoritesLogo = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLogo == null) {
        break missingId;
      }

      id = R.id.favorites_main_title;
      TextView favoritesMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesMainTitle == null) {
        break missingId;
      }

      id = R.id.favorites_profile_icon;
      ImageView favoritesProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesProfileIcon == null) {
        break missingId;
      }

      // The ProgressBar and its surrounding area are two separate lookups, so the layout must give
      // both ids even though one contains the other.
      id = R.id.favorites_progress_bar;
      ProgressBar favoritesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (favoritesProgressBar == null) {
        break missingId;
      }

      id = R.id.favorites_progress_bar_area;
      ConstraintLayout favoritesProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (favoritesProgressBarArea == null) {
        break missingId;
      }

      // The restriction container and its description are separate required views; a layout that
      // drops either one makes bind fail.
      id = R.id.favorites_restriction;
      ConstraintLayout favoritesRestriction = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRestriction == null) {
        break missingId;
      }

      id = R.id.favorites_restriction_description;
      TextView favoritesRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRestrictionDescription == null) {
        break missingId;
      }

      // This EditText is checked before the three search buttons and is independent of the events
      // and types search fields found elsewhere.
      id = R.id.favorites_search;
      EditText favoritesSearch = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSearch == null) {
        break missingId;
      }

      id = R.id.favorites_search_button;
      ImageView favoritesSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSearchButton == null) {
        break missingId;
      }

      id = R.id.favorites_search_events_button;
      ImageView favoritesSearchEventsButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSearchEventsButton == null) {
        break missingId;
      }

      id = R.id.favorites_search_types_button;
      ImageView favoritesSearchTypesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSearchTypesButton == null) {
        break missingId;
      }

      id = R.id.favorites_title_and_icon_area;
      ConstraintLayout favoritesTitleAndIconArea = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitleAndIconArea == null) {
        break missingId;
      }

      // The types section mirrors the events section found earlier: content area, list, search
      // field and container, select-all container, icon and text, two separators, title and title
      // container.
      id = R.id.favorites_types_content_area;
      RelativeLayout favoritesTypesContentArea = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesContentArea == null) {
        break missingId;
      }

      id = R.id.favorites_types_recycler_view;
      RecyclerView favoritesTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.favorites_types_search;
      EditText favoritesTypesSearch = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesSearch == null) {
        break missingId;
      }

      id = R.id.favorites_types_search_container;
      RelativeLayout favoritesTypesSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesSearchContainer == null) {
        break missingId;
      }

      id = R.id.favorites_types_select_all_container;
      ConstraintLayout favoritesTypesSelectAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesSelectAllContainer == null) {
        break missingId;
      }

      id = R.id.favorites_types_select_all_icon;
      ImageView favoritesTypesSelectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesSelectAllIcon == null) {
        break missingId;
      }

      id = R.id.favorites_types_select_all_text;
      TextView favoritesTypesSelectAllText = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesSelectAllText == null) {
        break missingId;
      }

      id = R.id.favorites_types_separator;
      View favoritesTypesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesSeparator == null) {
        break missingId;
      }

      id = R.id.favorites_types_separator2;
      View favoritesTypesSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesSeparator2 == null) {
        break missingId;
      }

      id = R.id.favorites_types_title;
      TextView favoritesTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesTitle == null) {
        break missingId;
      }

      // The last lookup; passing this check means all 51 child views exist with the expected
      // types.
      id = R.id.favorites_types_title_container;
      ConstraintLayout favoritesTypesTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTypesTitleContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child lookup succeeds, so a wrong
      // root class is reported as ClassCastException only when no view is missing.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, favoritesCloseIcon,
          favoritesComposeView, favoritesContentArea, favoritesEventsContentArea,
          favoritesEventsRecyclerView, favoritesEventsSearch, favoritesEventsSearchContainer,
          favoritesEventsSelectAllContainer, favoritesEventsSelectAllIcon,
          favoritesEventsSelectAllText, favoritesEventsSeparator, favoritesEventsSeparator2,
          favoritesEventsTitle, favoritesEventsTitleContainer, favoritesFiltersAllContainer,
          favoritesFiltersContainer, favoritesFiltersEventsContainer, favoritesFiltersTypesContainer,
          favoritesGroupContentByButton, favoritesGroupContentByContainer,
          favoritesGroupContentByEventLabel, favoritesGroupContentByLabel,
          favoritesGroupContentByTypeLabel, favoritesGroupContentSelectedContainer,
          favoritesGroupContentSelectedLabel, favoritesGroupSelectedIcon,
          favoritesGroupSelectedItemLabel, favoritesGroupSelectedOpenButton, favoritesLogo,
          favoritesMainTitle, favoritesProfileIcon, favoritesProgressBar, favoritesProgressBarArea,
          favoritesRestriction, favoritesRestrictionDescription, favoritesSearch,
          favoritesSearchButton, favoritesSearchEventsButton, favoritesSearchTypesButton,
          favoritesTitleAndIconArea, favoritesTypesContentArea, favoritesTypesRecyclerView,
          favoritesTypesSearch, favoritesTypesSearchContainer, favoritesTypesSelectAllContainer,
          favoritesTypesSelectAllIcon, favoritesTypesSelectAllText, favoritesTypesSeparator,
          favoritesTypesSeparator2, favoritesTypesTitle, favoritesTypesTitleContainer);
    }
    // Reached only by a break from the block above; getResourceName turns the numeric id into the
    // package:id/name form, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch it receive the
    // whole message, for example "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
