/*
 * Binds a layout whose root is a ConstraintLayout with no child views exposed, so the binding
 * carries only that root; inflate still builds the tree and passes it to bind.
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

public final class ContentMainGeneratedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentMainGeneratedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainGeneratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainGeneratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main_generated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainGeneratedBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming the parameter,
    // despite the NonNull annotation; a non-null root of another type fails at the cast below with
    // a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMainGeneratedBinding((ConstraintLayout) rootView);
  }
}
