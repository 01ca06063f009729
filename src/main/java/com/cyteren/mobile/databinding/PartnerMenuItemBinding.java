/*
 * Binds the partner_menu_item layout, a ConstraintLayout root holding two TextViews that are
 * exposed as public final fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds both TextViews by id and builds the instance, or throws an exception naming the
 * first id it could not find.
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

public final class PartnerMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView partnerMenuItemIcon;

  @NonNull
  public final TextView partnerMenuItemIconBrands;

  private PartnerMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView partnerMenuItemIcon, @NonNull TextView partnerMenuItemIconBrands) {
    this.rootView = rootView;
    this.partnerMenuItemIcon = partnerMenuItemIcon;
    this.partnerMenuItemIconBrands = partnerMenuItemIconBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partner_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view.
    // partner_menu_item_icon is checked first, so if both views are absent, that is the one
    // reported.
    missingId: {
      id = R.id.partner_menu_item_icon;
      TextView partnerMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.partner_menu_item_icon_brands;
      TextView partnerMenuItemIconBrands = ViewBindings.findChildViewById(rootView, id);
      if (partnerMenuItemIconBrands == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type therefore
      // raises ClassCastException rather than the missing-view error.
      return new PartnerMenuItemBinding((ConstraintLayout) rootView, partnerMenuItemIcon,
          partnerMenuItemIconBrands);
    }
    // Resolves the id to its resource name for the message. A partial binding is never returned,
    // so neither TextView field can be null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
