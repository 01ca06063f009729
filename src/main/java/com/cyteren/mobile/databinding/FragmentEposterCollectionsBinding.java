/*
 * Gives typed access to the views of the fragment_eposter_collections layout: eleven views below a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind, which
 * finds each view by id in turn and only then calls the private constructor. A lookup that returns
 * null ends bind with a NullPointerException carrying that view's resource name, so an instance
 * always holds a view in every field.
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

import com.cyteren.mobile.R;

public final class FragmentEposterCollectionsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eposterCollectionsCloseIcon;

  @NonNull
  public final RelativeLayout eposterCollectionsContentArea;

  @NonNull
  public final ConstraintLayout eposterCollectionsHeader;

  @NonNull
  public final ImageView eposterCollectionsLogo;

  @NonNull
  public final TextView eposterCollectionsMainTitle;

  @NonNull
  public final ImageView eposterCollectionsProfileIcon;

  @NonNull
  public final ProgressBar eposterCollectionsProgressBar;

  @NonNull
  public final ConstraintLayout eposterCollectionsProgressBarArea;

  @NonNull
  public final RecyclerView eposterCollectionsRecyclerView;

  @NonNull
  public final ConstraintLayout eposterCollectionsRestriction;

  @NonNull
  public final TextView eposterCollectionsRestrictionDescription;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEposterCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eposterCollectionsCloseIcon,
      @NonNull RelativeLayout eposterCollectionsContentArea,
      @NonNull ConstraintLayout eposterCollectionsHeader,
      @NonNull ImageView eposterCollectionsLogo,
      @NonNull TextView eposterCollectionsMainTitle,
      @NonNull ImageView eposterCollectionsProfileIcon,
      @NonNull ProgressBar eposterCollectionsProgressBar,
      @NonNull ConstraintLayout eposterCollectionsProgressBarArea,
      @NonNull RecyclerView eposterCollectionsRecyclerView,
      @NonNull ConstraintLayout eposterCollectionsRestriction,
      @NonNull TextView eposterCollectionsRestrictionDescription) {
    this.rootView = rootView;
    this.eposterCollectionsCloseIcon = eposterCollectionsCloseIcon;
    this.eposterCollectionsContentArea = eposterCollectionsContentArea;
    this.eposterCollectionsHeader = eposterCollectionsHeader;
    this.eposterCollectionsLogo = eposterCollectionsLogo;
    this.eposterCollectionsMainTitle = eposterCollectionsMainTitle;
    this.eposterCollectionsProfileIcon = eposterCollectionsProfileIcon;
    this.eposterCollectionsProgressBar = eposterCollectionsProgressBar;
    this.eposterCollectionsProgressBarArea = eposterCollectionsProgressBarArea;
    this.eposterCollectionsRecyclerView = eposterCollectionsRecyclerView;
    this.eposterCollectionsRestriction = eposterCollectionsRestriction;
    this.eposterCollectionsRestrictionDescription = eposterCollectionsRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root holds the views of all the other fields, so attaching it attaches every one of
    // them.
    return rootView;
  }

  @NonNull
  public static FragmentEposterCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root with no parent-derived
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEposterCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can derive layout parameters. attachToRoot stays
    // false, so the returned view is the layout's root, which bind expects, and not the parent.
    View root = inflater.inflate(R.layout.fragment_eposter_collections, parent, false);
    // With attachToParent true the parent must be non-null, since it is dereferenced here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. The order of the lookups below decides which id is
   * reported when more than one view is missing.
   */
  @NonNull
  public static FragmentEposterCollectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Every failed check leaves the block by break and skips the return, so the code after the
    // block runs only on failure.
    missingId: {
      // findChildViewById searches below rootView and yields null for an absent id rather than
      // throwing.
      id = R.id.eposter_collections_close_icon;
      ImageView eposterCollectionsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsCloseIcon == null) {
        break missingId;
      }

      id = R.id.eposter_collections_content_area;
      RelativeLayout eposterCollectionsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsContentArea == null) {
        break missingId;
      }

      id = R.id.eposter_collections_header;
      ConstraintLayout eposterCollectionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsHeader == null) {
        break missingId;
      }

      id = R.id.eposter_collections_logo;
      ImageView eposterCollectionsLogo = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsLogo == null) {
        break missingId;
      }

      id = R.id.eposter_collections_main_title;
      TextView eposterCollectionsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsMainTitle == null) {
        break missingId;
      }

      id = R.id.eposter_collections_profile_icon;
      ImageView eposterCollectionsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsProfileIcon == null) {
        break missingId;
      }

      id = R.id.eposter_collections_progress_bar;
      ProgressBar eposterCollectionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsProgressBar == null) {
        break missingId;
      }

      id = R.id.eposter_collections_progress_bar_area;
      ConstraintLayout eposterCollectionsProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsProgressBarArea == null) {
        break missingId;
      }

      id = R.id.eposter_collections_recycler_view;
      RecyclerView eposterCollectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsRecyclerView == null) {
        break missingId;
      }

      // Example: a tree that has every view up to the recycler view but no
      // eposter_collections_restriction reaches this line, sets id and gets null. The exception
      // then names eposter_collections_restriction, and restriction_description is never looked
      // up.
      id = R.id.eposter_collections_restriction;
      ConstraintLayout eposterCollectionsRestriction = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsRestriction == null) {
        break missingId;
      }

      id = R.id.eposter_collections_restriction_description;
      TextView eposterCollectionsRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (eposterCollectionsRestrictionDescription == null) {
        break missingId;
      }

      // Runs once all eleven views are found. If the layout's root is not a ConstraintLayout, the
      // cast throws ClassCastException instead of the missing-view error.
      return new FragmentEposterCollectionsBinding((ConstraintLayout) rootView,
          eposterCollectionsCloseIcon, eposterCollectionsContentArea, eposterCollectionsHeader,
          eposterCollectionsLogo, eposterCollectionsMainTitle, eposterCollectionsProfileIcon,
          eposterCollectionsProgressBar, eposterCollectionsProgressBarArea,
          eposterCollectionsRecyclerView, eposterCollectionsRestriction,
          eposterCollectionsRestrictionDescription);
    }
    // Converts the id from the failed step into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
