/*
 * Holds typed references to the views of the partner_collections_collection_project layout, so
 * callers can reach them without doing their own id lookups. Both inflate overloads end in bind.
 * bind casts the root to ConstraintLayout, finds each required child by id and passes them all to
 * the private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * Every field is final and is set once, so an instance stays tied to the one view tree it was
 * built from.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class PartnerCollectionsCollectionProjectBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind stores the same object in
   * agendaStageContentArea as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout agendaStageContentArea;

  @NonNull
  public final ConstraintLayout partnersCollectionsCollectionProject;

  @NonNull
  public final ConstraintLayout partnersCollectionsCollectionProjectAddition1st;

  @NonNull
  public final ConstraintLayout partnersCollectionsCollectionProjectAddition2nd;

  @NonNull
  public final TextView partnersCollectionsCollectionProjectDescription;

  @NonNull
  public final TextView partnersCollectionsCollectionProjectTitle;

  /**
   * Private, so instances come only from bind, after every required child has been found non-null.
   */
  private PartnerCollectionsCollectionProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agendaStageContentArea,
      @NonNull ConstraintLayout partnersCollectionsCollectionProject,
      @NonNull ConstraintLayout partnersCollectionsCollectionProjectAddition1st,
      @NonNull ConstraintLayout partnersCollectionsCollectionProjectAddition2nd,
      @NonNull TextView partnersCollectionsCollectionProjectDescription,
      @NonNull TextView partnersCollectionsCollectionProjectTitle) {
    this.rootView = rootView;
    this.agendaStageContentArea = agendaStageContentArea;
    this.partnersCollectionsCollectionProject = partnersCollectionsCollectionProject;
    this.partnersCollectionsCollectionProjectAddition1st = partnersCollectionsCollectionProjectAddition1st;
    this.partnersCollectionsCollectionProjectAddition2nd = partnersCollectionsCollectionProjectAddition2nd;
    this.partnersCollectionsCollectionProjectDescription = partnersCollectionsCollectionProjectDescription;
    this.partnersCollectionsCollectionProjectTitle = partnersCollectionsCollectionProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerCollectionsCollectionProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerCollectionsCollectionProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view yet. The add happens below, and only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.partner_collections_collection_project, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerCollectionsCollectionProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id holding the
    // first required view that was not found. The checks run in field order: if both description
    // and title are missing, the error names description.
    missingId: {
      // This casts the root itself. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before any id is checked.
      ConstraintLayout agendaStageContentArea = (ConstraintLayout) rootView;

      id = R.id.partners_collections_collection_project;
      ConstraintLayout partnersCollectionsCollectionProject = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsCollectionProject == null) {
        break missingId;
      }

      id = R.id.partners_collections_collection_project_addition_1st;
      ConstraintLayout partnersCollectionsCollectionProjectAddition1st = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsCollectionProjectAddition1st == null) {
        break missingId;
      }

      id = R.id.partners_collections_collection_project_addition_2nd;
      ConstraintLayout partnersCollectionsCollectionProjectAddition2nd = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsCollectionProjectAddition2nd == null) {
        break missingId;
      }

      id = R.id.partners_collections_collection_project_description;
      TextView partnersCollectionsCollectionProjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsCollectionProjectDescription == null) {
        break missingId;
      }

      id = R.id.partners_collections_collection_project_title;
      TextView partnersCollectionsCollectionProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersCollectionsCollectionProjectTitle == null) {
        break missingId;
      }

      return new PartnerCollectionsCollectionProjectBinding((ConstraintLayout) rootView,
          agendaStageContentArea, partnersCollectionsCollectionProject,
          partnersCollectionsCollectionProjectAddition1st,
          partnersCollectionsCollectionProjectAddition2nd,
          partnersCollectionsCollectionProjectDescription, partnersCollectionsCollectionProjectTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message says which
    // view is absent, for example one ending in partners_collections_collection_project_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
