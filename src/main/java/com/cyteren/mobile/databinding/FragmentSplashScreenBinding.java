/*
 * Wraps the fragment_splash_screen layout and exposes only its root: inflate ends in bind, which
 * does no child lookups and stores the root in both fields.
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

public final class FragmentSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashScreenLinearLayout;

  private FragmentSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashScreenLinearLayout) {
    this.rootView = rootView;
    this.splashScreenLinearLayout = splashScreenLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // This binding needs only a non-null root, and a null argument fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // splashScreenLinearLayout is the root itself, cast to ConstraintLayout, so it and getRoot()
    // return the same object, and a root of another type throws ClassCastException.
    ConstraintLayout splashScreenLinearLayout = (ConstraintLayout) rootView;

    return new FragmentSplashScreenBinding((ConstraintLayout) rootView,
        splashScreenLinearLayout);
  }
}
