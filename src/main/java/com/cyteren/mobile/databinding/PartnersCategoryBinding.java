/*
 * Binds the partners_category layout, whose root is a LinearLayout, and exposes six views. These
 * are a title stage with its title text, a close control with its own surrounding area, and a
 * content area holding a RecyclerView. inflate passes the inflated root to bind, which looks up
 * each child by id in a fixed order and hands them to the private constructor. If any child is
 * missing, bind aborts with an exception that names it. Nothing here configures the RecyclerView:
 * it is returned exactly as inflated.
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

public final class PartnersCategoryBinding implements ViewBinding {
  /**
   * Root of the layout. It is typed LinearLayout because bind casts the view it is given to that
   * class. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout partnersCategoryItemsContentArea;

  /**
   * Returned as inflated; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView partnersCategoryItemsRecyclerView;

  @NonNull
  public final ConstraintLayout partnersCategoryTitleStageArea;

  /**
   * The close TextView and its enclosing LinearLayout (the next field) are found separately, so
   * either one can be reached on its own.
   */
  @NonNull
  public final TextView partnersCategoryTitleStageCloseExpandedList;

  @NonNull
  public final LinearLayout partnersCategoryTitleStageCloseExpandedListArea;

  @NonNull
  public final TextView partnersCategoryTitleStageTitle;

  /**
   * Private, so instances come only from bind, once all six children have been found.
   */
  private PartnersCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout partnersCategoryItemsContentArea,
      @NonNull RecyclerView partnersCategoryItemsRecyclerView,
      @NonNull ConstraintLayout partnersCategoryTitleStageArea,
      @NonNull TextView partnersCategoryTitleStageCloseExpandedList,
      @NonNull LinearLayout partnersCategoryTitleStageCloseExpandedListArea,
      @NonNull TextView partnersCategoryTitleStageTitle) {
    this.rootView = rootView;
    this.partnersCategoryItemsContentArea = partnersCategoryItemsContentArea;
    this.partnersCategoryItemsRecyclerView = partnersCategoryItemsRecyclerView;
    this.partnersCategoryTitleStageArea = partnersCategoryTitleStageArea;
    this.partnersCategoryTitleStageCloseExpandedList = partnersCategoryTitleStageCloseExpandedList;
    this.partnersCategoryTitleStageCloseExpandedListArea = partnersCategoryTitleStageCloseExpandedListArea;
    this.partnersCategoryTitleStageTitle = partnersCategoryTitleStageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnersCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnersCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the layout params, and any attach
    // happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.partners_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnersCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order the fields are declared. The first one that returns null
    // breaks out with id still set to it, and the views after it are never searched.
    missingId: {
      id = R.id.partners_category_items_content_area;
      RelativeLayout partnersCategoryItemsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersCategoryItemsContentArea == null) {
        break missingId;
      }

      id = R.id.partners_category_items_recycler_view;
      RecyclerView partnersCategoryItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnersCategoryItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.partners_category_title_stage_area;
      ConstraintLayout partnersCategoryTitleStageArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersCategoryTitleStageArea == null) {
        break missingId;
      }

      id = R.id.partners_category_title_stage_close_expanded_list;
      TextView partnersCategoryTitleStageCloseExpandedList = ViewBindings.findChildViewById(rootView, id);
      if (partnersCategoryTitleStageCloseExpandedList == null) {
        break missingId;
      }

      id = R.id.partners_category_title_stage_close_expanded_list_area;
      LinearLayout partnersCategoryTitleStageCloseExpandedListArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersCategoryTitleStageCloseExpandedListArea == null) {
        break missingId;
      }

      id = R.id.partners_category_title_stage_title;
      TextView partnersCategoryTitleStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersCategoryTitleStageTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last. A root of another class fails with ClassCastException
      // only after all six children have been found.
      return new PartnersCategoryBinding((LinearLayout) rootView, partnersCategoryItemsContentArea,
          partnersCategoryItemsRecyclerView, partnersCategoryTitleStageArea,
          partnersCategoryTitleStageCloseExpandedList,
          partnersCategoryTitleStageCloseExpandedListArea, partnersCategoryTitleStageTitle);
    }
    // Resolves the id to its resource name for the message. A NullPointerException is thrown
    // instead of returning a partial binding, so no field is ever null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
