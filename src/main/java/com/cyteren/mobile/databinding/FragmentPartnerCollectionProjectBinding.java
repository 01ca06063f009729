/*
 * Binds the fragment_partner_collection_project layout to nine typed, non-null view fields. The
 * inflate overloads create the view tree and always end in bind, the only place an instance is
 * constructed. bind fetches the required children one at a time and builds the instance only if
 * all nine are present. Otherwise it throws a NullPointerException naming the first absent ID.
 * Callers then read the public final fields and use getRoot as the view to display.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Holds no mutable state: every reference is fixed when bind succeeds and stays the same for the
 * object's life.
 */
public final class FragmentPartnerCollectionProjectBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView partnersCollectionProjectCloseIcon;

  /**
   * bind only finds this WebView and loads nothing into it.
   */
  @NonNull public final WebView partnersCollectionProjectDescription;

  @NonNull public final ImageView partnersCollectionProjectEventLogo;

  @NonNull public final ConstraintLayout partnersCollectionProjectHeader;

  @NonNull public final ImageView partnersCollectionProjectIcon;

  @NonNull public final ImageView partnersCollectionProjectProfileIcon;

  @NonNull public final ProgressBar partnersCollectionProjectProgressBar;

  @NonNull public final ConstraintLayout partnersCollectionProjectProgressBarArea;

  @NonNull public final TextView partnersCollectionProjectTitle;

  private FragmentPartnerCollectionProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView partnersCollectionProjectCloseIcon,
      @NonNull WebView partnersCollectionProjectDescription,
      @NonNull ImageView partnersCollectionProjectEventLogo,
      @NonNull ConstraintLayout partnersCollectionProjectHeader,
      @NonNull ImageView partnersCollectionProjectIcon,
      @NonNull ImageView partnersCollectionProjectProfileIcon,
      @NonNull ProgressBar partnersCollectionProjectProgressBar,
      @NonNull ConstraintLayout partnersCollectionProjectProgressBarArea,
      @NonNull TextView partnersCollectionProjectTitle) {
    this.rootView = rootView;
    this.partnersCollectionProjectCloseIcon = partnersCollectionProjectCloseIcon;
    this.partnersCollectionProjectDescription = partnersCollectionProjectDescription;
    this.partnersCollectionProjectEventLogo = partnersCollectionProjectEventLogo;
    this.partnersCollectionProjectHeader = partnersCollectionProjectHeader;
    this.partnersCollectionProjectIcon = partnersCollectionProjectIcon;
    this.partnersCollectionProjectProfileIcon = partnersCollectionProjectProfileIcon;
    this.partnersCollectionProjectProgressBar = partnersCollectionProjectProgressBar;
    this.partnersCollectionProjectProgressBarArea = partnersCollectionProjectProgressBarArea;
    this.partnersCollectionProjectTitle = partnersCollectionProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerCollectionProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root's layout_ attributes are
    // then not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerCollectionProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the layout's own root, not the parent,
    // which bind needs. Passing parent still lets its layout params type be applied to the root.
    View root = inflater.inflate(R.layout.fragment_partner_collection_project, parent, false);
    // Attaching is a separate step after inflation, and it needs a non-null parent whenever the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerCollectionProjectBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the value left here after a break is exactly the one that
    // was not found.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below, which avoids
    // repeating the error path nine times.
    missingId: {
      id = R.id.partners_collection_project_close_icon;
      // Because the lookup result is generic, a view under this ID with the wrong class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      ImageView partnersCollectionProjectCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectCloseIcon == null) {
        break missingId;
      }

      id = R.id.partners_collection_project_description;
      WebView partnersCollectionProjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectDescription == null) {
        break missingId;
      }

      id = R.id.partners_collection_project_event_logo;
      ImageView partnersCollectionProjectEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectEventLogo == null) {
        break missingId;
      }

      id = R.id.partners_collection_project_header;
      ConstraintLayout partnersCollectionProjectHeader = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectHeader == null) {
        break missingId;
      }

      id = R.id.partners_collection_project_icon;
      ImageView partnersCollectionProjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectIcon == null) {
        break missingId;
      }

      id = R.id.partners_collection_project_profile_icon;
      ImageView partnersCollectionProjectProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectProfileIcon == null) {
        break missingId;
      }

      id = R.id.partners_collection_project_progress_bar;
      ProgressBar partnersCollectionProjectProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectProgressBar == null) {
        break missingId;
      }

      id = R.id.partners_collection_project_progress_bar_area;
      ConstraintLayout partnersCollectionProjectProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectProgressBarArea == null) {
        break missingId;
      }

      id = R.id.partners_collection_project_title;
      TextView partnersCollectionProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast additionally requires the
      // layout's root element to be a ConstraintLayout.
      return new FragmentPartnerCollectionProjectBinding((ConstraintLayout) rootView,
          partnersCollectionProjectCloseIcon, partnersCollectionProjectDescription,
          partnersCollectionProjectEventLogo, partnersCollectionProjectHeader,
          partnersCollectionProjectIcon, partnersCollectionProjectProfileIcon,
          partnersCollectionProjectProgressBar, partnersCollectionProjectProgressBarArea,
          partnersCollectionProjectTitle);
    }
    // Example message when only the title is missing: "Missing required view with ID:
    // com.cyteren.mobile:id/partners_collection_project_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
