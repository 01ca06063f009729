/*
 * Binds the layout R.layout.partner_active_representatives_item to five typed views found by id
 * beneath its ConstraintLayout root. Both inflate overloads end in bind, which returns a fully
 * populated instance or throws a NullPointerException naming the first missing id.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class PartnerActiveRepresentativesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, so it is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout partnersActiveRepresentativesItemContainer;

  @NonNull
  public final ImageView partnersActiveRepresentativesItemIcon;

  @NonNull
  public final CardView partnersActiveRepresentativesItemIconContainer;

  @NonNull
  public final TextView partnersActiveRepresentativesItemName;

  @NonNull
  public final TextView partnersActiveRepresentativesItemPosition;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private PartnerActiveRepresentativesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout partnersActiveRepresentativesItemContainer,
      @NonNull ImageView partnersActiveRepresentativesItemIcon,
      @NonNull CardView partnersActiveRepresentativesItemIconContainer,
      @NonNull TextView partnersActiveRepresentativesItemName,
      @NonNull TextView partnersActiveRepresentativesItemPosition) {
    this.rootView = rootView;
    this.partnersActiveRepresentativesItemContainer = partnersActiveRepresentativesItemContainer;
    this.partnersActiveRepresentativesItemIcon = partnersActiveRepresentativesItemIcon;
    this.partnersActiveRepresentativesItemIconContainer = partnersActiveRepresentativesItemIconContainer;
    this.partnersActiveRepresentativesItemName = partnersActiveRepresentativesItemName;
    this.partnersActiveRepresentativesItemPosition = partnersActiveRepresentativesItemPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerActiveRepresentativesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller places the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerActiveRepresentativesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.partner_active_representatives_item, parent, false);
    // parent must be non-null here or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all five ids; lookups stop at the first miss.
   */
  @NonNull
  public static PartnerActiveRepresentativesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction and leaves id set to the lookup that returned
    // null.
    missingId: {
      id = R.id.partners_active_representatives_item_container;
      ConstraintLayout partnersActiveRepresentativesItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesItemContainer == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_item_icon;
      ImageView partnersActiveRepresentativesItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesItemIcon == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_item_icon_container;
      CardView partnersActiveRepresentativesItemIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesItemIconContainer == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_item_name;
      TextView partnersActiveRepresentativesItemName = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesItemName == null) {
        break missingId;
      }

      id = R.id.partners_active_representatives_item_position;
      TextView partnersActiveRepresentativesItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (partnersActiveRepresentativesItemPosition == null) {
        break missingId;
      }

      // The cast happens after the five lookups, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view message.
      return new PartnerActiveRepresentativesItemBinding((ConstraintLayout) rootView,
          partnersActiveRepresentativesItemContainer, partnersActiveRepresentativesItemIcon,
          partnersActiveRepresentativesItemIconContainer, partnersActiveRepresentativesItemName,
          partnersActiveRepresentativesItemPosition);
    }
    // Maps the failed numeric id to its package:id/entry resource name; for a missing icon, the
    // name ends in id/partners_active_representatives_item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
