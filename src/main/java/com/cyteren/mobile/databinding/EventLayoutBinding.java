/*
 * Wraps the event_layout view, whose root is a ComposeView, and performs no child lookups. Both
 * fields refer to that single root view, so bind only null-checks the root and casts it.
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

public final class EventLayoutBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView eventLayoutComposeView2;

  private EventLayoutBinding(@NonNull ComposeView rootView, @NonNull ComposeView eventLayoutComposeView2) {
    this.rootView = rootView;
    this.eventLayoutComposeView2 = eventLayoutComposeView2;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast silently and be stored in both
    // fields, breaking their non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; no resource id is consulted, so no
    // missing-view message can arise.
    ComposeView eventLayoutComposeView2 = (ComposeView) rootView;

    return new EventLayoutBinding((ComposeView) rootView, eventLayoutComposeView2);
  }
}
