/*
 * Binds the fragment_get_started layout to three typed fields. Two are TextViews found among the
 * root's descendants; the third, getStartedLinearLayout, is the root itself, which getRoot also
 * returns. Inflation and binding follow the same path as in the other bindings and end in a
 * NullPointerException naming the first missing id.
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

public final class FragmentGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getStartedButton;

  /**
   * Refers to the same ConstraintLayout as rootView; it is obtained by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout getStartedLinearLayout;

  @NonNull
  public final TextView slogan;

  private FragmentGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getStartedButton,
      @NonNull ConstraintLayout getStartedLinearLayout, @NonNull TextView slogan) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.getStartedLinearLayout = getStartedLinearLayout;
    this.slogan = slogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.getStartedButton;
      TextView getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      // No id is set and no null check is made here, because findChildViewById skips the root
      // view. A root that is not a ConstraintLayout fails here with ClassCastException before
      // slogan is searched for.
      ConstraintLayout getStartedLinearLayout = (ConstraintLayout) rootView;

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      return new FragmentGetStartedBinding((ConstraintLayout) rootView, getStartedButton,
          getStartedLinearLayout, slogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
