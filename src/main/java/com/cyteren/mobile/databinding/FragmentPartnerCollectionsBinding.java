/*
 * Wraps the fragment_partner_collections layout in an object whose twelve public final fields
 * point at its required child views. inflate creates the hierarchy from
 * R.layout.fragment_partner_collections and optionally attaches it to a parent, then delegates to
 * bind. bind checks each required ID in the order listed and constructs the instance only after
 * the last check passes. The first absent ID ends binding with a NullPointerException carrying
 * that ID's resource name. The result gives callers the root through getRoot and every child
 * through a field, with no further lookups.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyteren.mobile.R;

/**
 * Instances exist only through bind, so each field is guaranteed non-null, and none of them is
 * refreshed if the hierarchy changes afterwards.
 */
public final class FragmentPartnerCollectionsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView partnersCollectionsCloseIcon;

  @NonNull public final RelativeLayout partnersCollectionsContentArea;

  @NonNull public final ImageView partnersCollectionsEventLogo;

  /**
   * The lookup for this field is typed as a Material ExtendedFloatingActionButton, so the layout
   * must declare that class or a subclass at this ID.
   */
  @NonNull public final ExtendedFloatingActionButton partnersCollectionsFilter;

  @NonNull public final ConstraintLayout partnersCollectionsHeader;

  @NonNull public final TextView partnersCollectionsMainTitle;

  @NonNull public final ImageView partnersCollectionsProfileIcon;

  @NonNull public final ProgressBar partnersCollectionsProgressBar;

  @NonNull public final ConstraintLayout partnersCollectionsProgressBarArea;

  @NonNull public final RecyclerView partnersCollectionsRecyclerView;

  @NonNull public final ConstraintLayout partnersCollectionsRestriction;

  @NonNull public final TextView partnersCollectionsRestrictionDescription;

  /**
   * Private, so that objects are created only after bind has found all twelve views; parameters
   * are in bind's lookup order.
   */
  private FragmentPartnerCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView partnersCollectionsCloseIcon,
      @NonNull RelativeLayout partnersCollectionsContentArea,
      @NonNull ImageView partnersCollectionsEventLogo,
      @NonNull ExtendedFloatingActionButton partnersCollectionsFilter,
      @NonNull ConstraintLayout partnersCollectionsHeader,
      @NonNull TextView partnersCollectionsMainTitle,
      @NonNull ImageView partnersCollectionsProfileIcon,
      @NonNull ProgressBar partnersCollectionsProgressBar,
      @NonNull ConstraintLayout partnersCollectionsProgressBarArea,
      @NonNull RecyclerView partnersCollectionsRecyclerView,
      @NonNull ConstraintLayout partnersCollectionsRestriction,
      @NonNull TextView partnersCollectionsRestrictionDescription) {
    this.rootView = rootView;
    this.partnersCollectionsCloseIcon = partnersCollectionsCloseIcon;
    this.partnersCollectionsContentArea = partnersCollectionsContentArea;
    this.partnersCollectionsEventLogo = partnersCollectionsEventLogo;
    this.partnersCollectionsFilter = partnersCollectionsFilter;
    this.partnersCollectionsHeader = partnersCollectionsHeader;
    this.partnersCollectionsMainTitle = partnersCollectionsMainTitle;
    this.partnersCollectionsProfileIcon = partnersCollectionsProfileIcon;
    this.partnersCollectionsProgressBar = partnersCollectionsProgressBar;
    this.partnersCollectionsProgressBarArea = partnersCollectionsProgressBarArea;
    this.partnersCollectionsRecyclerView = partnersCollectionsRecyclerView;
    this.partnersCollectionsRestriction = partnersCollectionsRestriction;
    this.partnersCollectionsRestrictionDescription = partnersCollectionsRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root receives
    // no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root itself, which bind
    // requires. Supplying parent still lets the root's layout params be created for that parent
    // type.
    View root = inflater.inflate(R.layout.fragment_partner_collections, parent, false);
    // When true, parent is dereferenced directly, so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerCollectionsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was missing.
    int id;
    // A break from any null check below jumps past the return to the throw, so a successful bind
    // leaves only through the return.
    missingId: {
      id = R.id.partners_collections_close_icon;
      // Checks stop at the first miss, so if both the close icon and the recycler view were
      // absent, only the close icon's ID would be reported.
      ImageView partnersCollectionsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsCloseIcon == null) {
        break missingId;
      }

      id = R.id.partners_collections_content_area;
      RelativeLayout partnersCollectionsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsContentArea == null) {
        break missingId;
      }

      id = R.id.partners_collections_event_logo;
      ImageView partnersCollectionsEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsEventLogo == null) {
        break missingId;
      }

      id = R.id.partners_collections_filter;
      // The generic lookup casts at this assignment, so a view with this ID but another class
      // throws ClassCastException rather than failing the null check.
      ExtendedFloatingActionButton partnersCollectionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsFilter == null) {
        break missingId;
      }

      id = R.id.partners_collections_header;
      ConstraintLayout partnersCollectionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsHeader == null) {
        break missingId;
      }

      id = R.id.partners_collections_main_title;
      TextView partnersCollectionsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsMainTitle == null) {
        break missingId;
      }

      id = R.id.partners_collections_profile_icon;
      ImageView partnersCollectionsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsProfileIcon == null) {
        break missingId;
      }

      id = R.id.partners_collections_progress_bar;
      ProgressBar partnersCollectionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsProgressBar == null) {
        break missingId;
      }

      id = R.id.partners_collections_progress_bar_area;
      ConstraintLayout partnersCollectionsProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsProgressBarArea == null) {
        break missingId;
      }

      id = R.id.partners_collections_recycler_view;
      RecyclerView partnersCollectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.partners_collections_restriction;
      ConstraintLayout partnersCollectionsRestriction = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsRestriction == null) {
        break missingId;
      }

      id = R.id.partners_collections_restriction_description;
      TextView partnersCollectionsRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsRestrictionDescription == null) {
        break missingId;
      }

      // Built only when all twelve lookups succeeded; the cast also requires the root passed to
      // bind to be a ConstraintLayout, or ClassCastException is thrown here.
      return new FragmentPartnerCollectionsBinding((ConstraintLayout) rootView,
          partnersCollectionsCloseIcon, partnersCollectionsContentArea,
          partnersCollectionsEventLogo, partnersCollectionsFilter, partnersCollectionsHeader,
          partnersCollectionsMainTitle, partnersCollectionsProfileIcon,
          partnersCollectionsProgressBar, partnersCollectionsProgressBarArea,
          partnersCollectionsRecyclerView, partnersCollectionsRestriction,
          partnersCollectionsRestrictionDescription);
    }
    // If the filter button is missing, the message reads "Missing required view with ID:
    // com.cyteren.mobile:id/partners_collections_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
