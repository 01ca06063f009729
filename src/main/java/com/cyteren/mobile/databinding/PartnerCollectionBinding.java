/*
 * Binds the layout R.layout.partner_collection to six typed views found by id beneath a
 * LinearLayout root, including a RecyclerView whose adapter and layout manager are not set here.
 * Both inflate overloads lead to bind, which returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PartnerCollectionBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, so getRoot returns LinearLayout and bind casts the passed view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout partnersCollectionProjectsContentArea;

  @NonNull
  public final RecyclerView partnersCollectionProjectsRecyclerView;

  @NonNull
  public final TextView partnersCollectionTitle;

  @NonNull
  public final ConstraintLayout partnersCollectionTitleArea;

  @NonNull
  public final TextView partnersCollectionTitleCloseExpandedList;

  @NonNull
  public final LinearLayout partnersCollectionTitleCloseExpandedListArea;

  /**
   * Private; reached only from bind once all six lookups succeed.
   */
  private PartnerCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout partnersCollectionProjectsContentArea,
      @NonNull RecyclerView partnersCollectionProjectsRecyclerView,
      @NonNull TextView partnersCollectionTitle,
      @NonNull ConstraintLayout partnersCollectionTitleArea,
      @NonNull TextView partnersCollectionTitleCloseExpandedList,
      @NonNull LinearLayout partnersCollectionTitleCloseExpandedListArea) {
    this.rootView = rootView;
    this.partnersCollectionProjectsContentArea = partnersCollectionProjectsContentArea;
    this.partnersCollectionProjectsRecyclerView = partnersCollectionProjectsRecyclerView;
    this.partnersCollectionTitle = partnersCollectionTitle;
    this.partnersCollectionTitleArea = partnersCollectionTitleArea;
    this.partnersCollectionTitleCloseExpandedList = partnersCollectionTitleCloseExpandedList;
    this.partnersCollectionTitleCloseExpandedListArea = partnersCollectionTitleCloseExpandedListArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind must receive; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.partner_collection, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all six ids among its descendants; lookups run in the
   * order below.
   */
  @NonNull
  public static PartnerCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks here with id still holding the failed id.
    missingId: {
      // If the content area and recycler view are found but the title is absent, the block exits
      // at the title lookup and the message names partners_collection_title, whatever else is
      // missing.
      id = R.id.partners_collection_projects_content_area;
      RelativeLayout partnersCollectionProjectsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectsContentArea == null) {
        break missingId;
      }

      id = R.id.partners_collection_projects_recycler_view;
      RecyclerView partnersCollectionProjectsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionProjectsRecyclerView == null) {
        break missingId;
      }

      id = R.id.partners_collection_title;
      TextView partnersCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionTitle == null) {
        break missingId;
      }

      id = R.id.partners_collection_title_area;
      ConstraintLayout partnersCollectionTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionTitleArea == null) {
        break missingId;
      }

      id = R.id.partners_collection_title_close_expanded_list;
      TextView partnersCollectionTitleCloseExpandedList = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionTitleCloseExpandedList == null) {
        break missingId;
      }

      id = R.id.partners_collection_title_close_expanded_list_area;
      LinearLayout partnersCollectionTitleCloseExpandedListArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionTitleCloseExpandedListArea == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new PartnerCollectionBinding((LinearLayout) rootView,
          partnersCollectionProjectsContentArea, partnersCollectionProjectsRecyclerView,
          partnersCollectionTitle, partnersCollectionTitleArea,
          partnersCollectionTitleCloseExpandedList, partnersCollectionTitleCloseExpandedListArea);
    }
    // Builds a package:id/entry name from the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
