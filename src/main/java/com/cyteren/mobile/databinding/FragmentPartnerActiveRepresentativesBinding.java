/*
 * Maps the twelve descendant views of the fragment_partner_active_representatives layout onto
 * typed public fields. Either inflate overload inflates that layout and hands its root to bind, or
 * a caller passes an existing tree straight to bind. bind resolves each id in a fixed order
 * beneath the root. Only when all are found does it construct the binding through the private
 * constructor; otherwise it throws an exception naming the first missing id. getRoot hands back
 * the root so it can be placed in a hierarchy.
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
 * Every field is final and set once, by the private constructor, so a binding's view references
 * never change after bind returns it.
 */
public final class FragmentPartnerActiveRepresentativesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it receives the view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView partnersActiveRepresentativesCloseIcon;

  @NonNull
  public final RelativeLayout partnersActiveRepresentativesContentArea;

  @NonNull
  public final ExtendedFloatingActionButton partnersActiveRepresentativesFilter;

  @NonNull
  public final ConstraintLayout partnersActiveRepresentativesHeader;

  @NonNull
  public final ImageView partnersActiveRepresentativesLogo;

  @NonNull
  public final TextView partnersActiveRepresentativesMainTitle;

  @NonNull
  public final ImageView partnersActiveRepresentativesProfileIcon;

  @NonNull
  public final ProgressBar partnersActiveRepresentativesProgressBar;

  @NonNull
  public final ConstraintLayout partnersActiveRepresentativesProgressBarArea;

  @NonNull
  public final RecyclerView partnersActiveRepresentativesRecyclerView;

  @NonNull
  public final ConstraintLayout partnersActiveRepresentativesRestriction;

  @NonNull
  public final TextView partnersActiveRepresentativesRestrictionDescription;

  private FragmentPartnerActiveRepresentativesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView partnersActiveRepresentativesCloseIcon,
      @NonNull RelativeLayout partnersActiveRepresentativesContentArea,
      @NonNull ExtendedFloatingActionButton partnersActiveRepresentativesFilter,
      @NonNull ConstraintLayout partnersActiveRepresentativesHeader,
      @NonNull ImageView partnersActiveRepresentativesLogo,
      @NonNull TextView partnersActiveRepresentativesMainTitle,
      @NonNull ImageView partnersActiveRepresentativesProfileIcon,
      @NonNull ProgressBar partnersActiveRepresentativesProgressBar,
      @NonNull ConstraintLayout partnersActiveRepresentativesProgressBarArea,
      @NonNull RecyclerView partnersActiveRepresentativesRecyclerView,
      @NonNull ConstraintLayout partnersActiveRepresentativesRestriction,
      @NonNull TextView partnersActiveRepresentativesRestrictionDescription) {
    this.rootView = rootView;
    this.partnersActiveRepresentativesCloseIcon = partnersActiveRepresentativesCloseIcon;
    this.partnersActiveRepresentativesContentArea = partnersActiveRepresentativesContentArea;
    this.partnersActiveRepresentativesFilter = partnersActiveRepresentativesFilter;
    this.partnersActiveRepresentativesHeader = partnersActiveRepresentativesHeader;
    this.partnersActiveRepresentativesLogo = partnersActiveRepresentativesLogo;
    this.partnersActiveRepresentativesMainTitle = partnersActiveRepresentativesMainTitle;
    this.partnersActiveRepresentativesProfileIcon = partnersActiveRepresentativesProfileIcon;
    this.partnersActiveRepresentativesProgressBar = partnersActiveRepresentativesProgressBar;
    this.partnersActiveRepresentativesProgressBarArea = partnersActiveRepresentativesProgressBarArea;
    this.partnersActiveRepresentativesRecyclerView = partnersActiveRepresentativesRecyclerView;
    this.partnersActiveRepresentativesRestriction = partnersActiveRepresentativesRestriction;
    this.partnersActiveRepresentativesRestrictionDescription = partnersActiveRepresentativesRestrictionDescription;
  }

  /**
   * No lookup happens here: this returns the same root that bind received, the ancestor of every
   * other field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentPartnerActiveRepresentativesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerActiveRepresentativesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while parent is still passed so the inflater can derive
    // the root's layout params from it; the attach step is done separately.
    View root = inflater.inflate(R.layout.fragment_partner_active_representatives, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, which does not affect the result, because bind looks only
    // beneath the root it is given.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout; ViewBindings.findChildViewById searches rootView's
   * descendants, so the ids must lie below it.
   */
  @NonNull
  public static FragmentPartnerActiveRepresentativesBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // Checks run in declaration order, and the first miss is the only one reported: with both
      // the logo and the recycler view missing, the message names the logo.
      id = R.id.partners_active_representatives_close_icon;
      ImageView partnersActiveRepresentativesCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesCloseIcon == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_content_area;
      RelativeLayout partnersActiveRepresentativesContentArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesContentArea == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_filter;
      ExtendedFloatingActionButton partnersActiveRepresentativesFilter = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesFilter == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_header;
      ConstraintLayout partnersActiveRepresentativesHeader = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesHeader == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_logo;
      ImageView partnersActiveRepresentativesLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesLogo == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_main_title;
      TextView partnersActiveRepresentativesMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesMainTitle == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_profile_icon;
      ImageView partnersActiveRepresentativesProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesProfileIcon == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_progress_bar;
      ProgressBar partnersActiveRepresentativesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesProgressBar == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_progress_bar_area;
      ConstraintLayout partnersActiveRepresentativesProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesProgressBarArea == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_recycler_view;
      RecyclerView partnersActiveRepresentativesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesRecyclerView == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_restriction;
      ConstraintLayout partnersActiveRepresentativesRestriction = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesRestriction == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_restriction_description;
      TextView partnersActiveRepresentativesRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesRestrictionDescription == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast to ConstraintLayout comes last,
      // so a wrongly rooted layout fails here with a ClassCastException rather than the exception
      // below.
      return new FragmentPartnerActiveRepresentativesBinding((ConstraintLayout) rootView,
          partnersActiveRepresentativesCloseIcon, partnersActiveRepresentativesContentArea,
          partnersActiveRepresentativesFilter, partnersActiveRepresentativesHeader,
          partnersActiveRepresentativesLogo, partnersActiveRepresentativesMainTitle,
          partnersActiveRepresentativesProfileIcon, partnersActiveRepresentativesProgressBar,
          partnersActiveRepresentativesProgressBarArea, partnersActiveRepresentativesRecyclerView,
          partnersActiveRepresentativesRestriction,
          partnersActiveRepresentativesRestrictionDescription);
    }
    // id keeps the value assigned just before the failed check. If the header lookup fails, for
    // instance, id is R.id.partners_active_representatives_header, which getResourceName converts
    // to its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never see a binding with a null
    // view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
