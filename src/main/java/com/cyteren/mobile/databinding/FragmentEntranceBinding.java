/*
 * Binds the fragment_entrance layout, which exposes only its root, as a ConstraintLayout, and no
 * child views.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyteren.mobile.R;

public final class FragmentEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentEntranceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntranceBinding bind(@NonNull View rootView) {
    // No child lookups dereference rootView here. This check stops a null root from producing a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new FragmentEntranceBinding((ConstraintLayout) rootView);
  }
}
