/*
 * Binds the fragment_sign_up layout, whose ConstraintLayout root is itself the only bound view, so
 * getRoot and signUpFragment return the same object. bind performs no id lookups: it rejects a
 * null root and casts it, and inflate feeds it the freshly inflated layout.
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

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout signUpFragment;

  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout signUpFragment) {
    this.rootView = rootView;
    this.signUpFragment = signUpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check, both fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a ConstraintLayout.
    ConstraintLayout signUpFragment = (ConstraintLayout) rootView;

    return new FragmentSignUpBinding((ConstraintLayout) rootView, signUpFragment);
  }
}
