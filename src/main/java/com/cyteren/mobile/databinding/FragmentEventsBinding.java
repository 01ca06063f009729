/*
 * Wraps a layout whose only view is a ComposeView at the root, so bind needs no child lookups and
 * both fields refer to that same view.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.cyteren.mobile.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentEventsBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only null guard, and it reports
    // the null argument by its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts rather than searches: the layout's root must itself be a ComposeView, or
    // ClassCastException is thrown.
    ComposeView composeView = (ComposeView) rootView;

    // composeView and rootView end up as the same object.
    return new FragmentEventsBinding((ComposeView) rootView, composeView);
  }
}
