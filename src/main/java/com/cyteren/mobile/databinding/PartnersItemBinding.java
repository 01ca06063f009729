/*
 * Binds the partners_item layout, a ConstraintLayout root holding an inner ConstraintLayout, a
 * logo ImageView, a separator ImageView and a title TextView. inflate hands the new root to bind,
 * which finds the four children by id. bind also stores the root itself as the content area, then
 * builds the instance. A missing child ends bind with an exception naming its id.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class PartnersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id partners_item under the root, so this is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout partnersItem;

  /**
   * Not found by id. bind stores the root itself here, so this field is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout partnersItemContentArea;

  @NonNull
  public final ImageView partnersItemLogo;

  @NonNull
  public final ImageView partnersItemSeparator;

  @NonNull
  public final TextView partnersItemTitle;

  /**
   * Private, so only bind creates instances, after all four children are found.
   */
  private PartnersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout partnersItem,
      @NonNull ConstraintLayout partnersItemContentArea, @NonNull ImageView partnersItemLogo,
      @NonNull ImageView partnersItemSeparator, @NonNull TextView partnersItemTitle) {
    this.rootView = rootView;
    this.partnersItem = partnersItem;
    this.partnersItemContentArea = partnersItemContentArea;
    this.partnersItemLogo = partnersItemLogo;
    this.partnersItemSeparator = partnersItemSeparator;
    this.partnersItemTitle = partnersItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partners_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnersItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched for, so a break leaves it set to the first child that was
    // not found.
    missingId: {
      id = R.id.partners_item;
      ConstraintLayout partnersItem = ViewBindings.findChildViewById(rootView, id);
      if (partnersItem == null) {
        break missingId;
      }

      // The root cast comes after the partners_item lookup. A missing partners_item is reported
      // even if the root's class is also wrong, and a wrong root class fails here with
      // ClassCastException.
      ConstraintLayout partnersItemContentArea = (ConstraintLayout) rootView;

      id = R.id.partners_item_logo;
      ImageView partnersItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnersItemLogo == null) {
        break missingId;
      }

      id = R.id.partners_item_separator;
      ImageView partnersItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (partnersItemSeparator == null) {
        break missingId;
      }

      id = R.id.partners_item_title;
      TextView partnersItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersItemTitle == null) {
        break missingId;
      }

      return new PartnersItemBinding((ConstraintLayout) rootView, partnersItem,
          partnersItemContentArea, partnersItemLogo, partnersItemSeparator, partnersItemTitle);
    }
    // Resolves the id to its resource name for the message. No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
