/*
 * Wraps a layout whose root is itself a ComposeView and exposes that view both through getRoot and
 * through the composeView field. The inflate methods pass the inflated view to bind, which needs
 * no id lookups.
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

/** A view binding class for the layout file {@code R.layout.fragment_mit_statistics}. */
public final class FragmentMitStatisticsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentMitStatisticsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMitStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMitStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mit_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMitStatisticsBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below unchanged and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so composeView and rootView end up as the same object. A root of
    // any other class throws ClassCastException here.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentMitStatisticsBinding((ComposeView) rootView, composeView);
  }
}
