/*
 * Gives typed access to the views of the fragment_eposters layout: twelve views found below a
 * ConstraintLayout root. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up each view by id in sequence and builds the binding only when all are present. The first
 * id that is not found ends bind with a NullPointerException whose message contains that id's
 * resource name.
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

public final class FragmentEpostersBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView epostersCloseIcon;

  @NonNull
  public final RelativeLayout epostersContentArea;

  @NonNull
  public final ConstraintLayout epostersHeader;

  @NonNull
  public final ImageView epostersLogo;

  @NonNull
  public final TextView epostersMainDescription;

  @NonNull
  public final TextView epostersMainTitle;

  @NonNull
  public final ImageView epostersProfileIcon;

  @NonNull
  public final ProgressBar epostersProgressBar;

  @NonNull
  public final ConstraintLayout epostersProgressBarArea;

  @NonNull
  public final RecyclerView epostersRecyclerView;

  @NonNull
  public final ConstraintLayout epostersRestriction;

  @NonNull
  public final TextView epostersRestrictionDescription;

  /**
   * Reached only from bind with every view already found, so the fields are never null.
   */
  private FragmentEpostersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView epostersCloseIcon, @NonNull RelativeLayout epostersContentArea,
      @NonNull ConstraintLayout epostersHeader, @NonNull ImageView epostersLogo,
      @NonNull TextView epostersMainDescription, @NonNull TextView epostersMainTitle,
      @NonNull ImageView epostersProfileIcon, @NonNull ProgressBar epostersProgressBar,
      @NonNull ConstraintLayout epostersProgressBarArea,
      @NonNull RecyclerView epostersRecyclerView, @NonNull ConstraintLayout epostersRestriction,
      @NonNull TextView epostersRestrictionDescription) {
    this.rootView = rootView;
    this.epostersCloseIcon = epostersCloseIcon;
    this.epostersContentArea = epostersContentArea;
    this.epostersHeader = epostersHeader;
    this.epostersLogo = epostersLogo;
    this.epostersMainDescription = epostersMainDescription;
    this.epostersMainTitle = epostersMainTitle;
    this.epostersProfileIcon = epostersProfileIcon;
    this.epostersProgressBar = epostersProgressBar;
    this.epostersProgressBarArea = epostersProgressBarArea;
    this.epostersRecyclerView = epostersRecyclerView;
    this.epostersRestriction = epostersRestriction;
    this.epostersRestrictionDescription = epostersRestrictionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Adding this root to a hierarchy brings along all twelve views held in the fields.
    return rootView;
  }

  @NonNull
  public static FragmentEpostersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach: the root stays detached and
    // gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters suited to that
    // parent. It also still returns the root itself, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_eposters, parent, false);
    // A true flag with a null parent throws NullPointerException on this call, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent view in the lookup order is reported; the views after it are not
   * checked.
   */
  @NonNull
  public static FragmentEpostersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A full pass returns from inside the block; breaking out leads only to the error code after
    // it.
    missingId: {
      // findChildViewById returns null for an absent id instead of throwing, and the checks below
      // rely on that.
      id = R.id.eposters_close_icon;
      ImageView epostersCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (epostersCloseIcon == null) {
        break missingId;
      }

      id = R.id.eposters_content_area;
      RelativeLayout epostersContentArea = ViewBindings.findChildViewById(rootView, id);
      if (epostersContentArea == null) {
        break missingId;
      }

      id = R.id.eposters_header;
      ConstraintLayout epostersHeader = ViewBindings.findChildViewById(rootView, id);
      if (epostersHeader == null) {
        break missingId;
      }

      id = R.id.eposters_logo;
      ImageView epostersLogo = ViewBindings.findChildViewById(rootView, id);
      if (epostersLogo == null) {
        break missingId;
      }

      // Example: if eposters_main_description is absent, the four lookups above succeed and this
      // one returns null. The message then names eposters_main_description, and
      // eposters_main_title is never checked.
      id = R.id.eposters_main_description;
      TextView epostersMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (epostersMainDescription == null) {
        break missingId;
      }

      id = R.id.eposters_main_title;
      TextView epostersMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (epostersMainTitle == null) {
        break missingId;
      }

      id = R.id.eposters_profile_icon;
      ImageView epostersProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (epostersProfileIcon == null) {
        break missingId;
      }

      id = R.id.eposters_progress_bar;
      ProgressBar epostersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (epostersProgressBar == null) {
        break missingId;
      }

      id = R.id.eposters_progress_bar_area;
      ConstraintLayout epostersProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (epostersProgressBarArea == null) {
        break missingId;
      }

      id = R.id.eposters_recycler_view;
      RecyclerView epostersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epostersRecyclerView == null) {
        break missingId;
      }

      id = R.id.eposters_restriction;
      ConstraintLayout epostersRestriction = ViewBindings.findChildViewById(rootView, id);
      if (epostersRestriction == null) {
        break missingId;
      }

      id = R.id.eposters_restriction_description;
      TextView epostersRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (epostersRestrictionDescription == null) {
        break missingId;
      }

      // All twelve lookups succeeded. A root other than ConstraintLayout fails on this cast with
      // ClassCastException.
      return new FragmentEpostersBinding((ConstraintLayout) rootView, epostersCloseIcon,
          epostersContentArea, epostersHeader, epostersLogo, epostersMainDescription,
          epostersMainTitle, epostersProfileIcon, epostersProgressBar, epostersProgressBarArea,
          epostersRecyclerView, epostersRestriction, epostersRestrictionDescription);
    }
    // id still holds the failed lookup's value. getResourceName throws Resources.NotFoundException
    // if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:type/entry name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
