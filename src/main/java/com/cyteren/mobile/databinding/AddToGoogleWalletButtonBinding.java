/*
 * Wraps the add_to_google_wallet_button layout, whose FrameLayout root has no child bound by id,
 * so binding only checks and casts the root.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteren.mobile.R;

public final class AddToGoogleWalletButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AddToGoogleWalletButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToGoogleWalletButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToGoogleWalletButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.add_to_google_wallet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToGoogleWalletButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, only two failures remain: a null root gives a NullPointerException
    // naming rootView, and a root that is not a FrameLayout gives a ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddToGoogleWalletButtonBinding((FrameLayout) rootView);
  }
}
