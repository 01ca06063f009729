/*
 * Gives typed access to the treasure_hunt_member_custom_fields layout, a ConstraintLayout root
 * with a label TextView and a value TextView. inflate creates the layout detached, adds it to the
 * parent when asked, and passes it to bind, which finds the label and then the value by id. A
 * missing child ends in a NullPointerException naming its resource, so a returned binding always
 * holds both text views.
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

/**
 * Typed references to the views of R.layout.treasure_hunt_member_custom_fields.
 */
public final class TreasureHuntMemberCustomFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView treasureHuntMemberCustomFieldLabel;

  @NonNull
  public final TextView treasureHuntMemberCustomFieldValue;

  private TreasureHuntMemberCustomFieldsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView treasureHuntMemberCustomFieldLabel, @NonNull TextView treasureHuntMemberCustomFieldValue) {
    this.rootView = rootView;
    this.treasureHuntMemberCustomFieldLabel = treasureHuntMemberCustomFieldLabel;
    this.treasureHuntMemberCustomFieldValue = treasureHuntMemberCustomFieldValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureHuntMemberCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureHuntMemberCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; the root is added later by
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.treasure_hunt_member_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureHuntMemberCustomFieldsBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, the message names only the label, since the lookup stops at the
    // first miss.
    missingId: {
      id = R.id.treasure_hunt_member_custom_field_label;
      TextView treasureHuntMemberCustomFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberCustomFieldLabel == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_member_custom_field_value;
      TextView treasureHuntMemberCustomFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntMemberCustomFieldValue == null) {
        break missingId;
      }

      // The cast of the root relies on the layout's top element being a ConstraintLayout.
      return new TreasureHuntMemberCustomFieldsBinding((ConstraintLayout) rootView, treasureHuntMemberCustomFieldLabel, treasureHuntMemberCustomFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
