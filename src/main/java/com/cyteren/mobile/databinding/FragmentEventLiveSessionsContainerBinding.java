/*
 * Keeps typed references to the views of the live sessions container layout, whose root serves
 * both as getRoot's result and as the container field. Both inflate overloads pass the inflated
 * root to bind, which finds the title, the recycler view and its wrapper by id and throws on the
 * first one that is absent.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentEventLiveSessionsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout eventLiveSessionsContainer;

  @NonNull
  public final TextView eventLiveSessionsContainerTitle;

  @NonNull
  public final RecyclerView eventLiveSessionsRecyclerView;

  @NonNull
  public final RelativeLayout eventLiveSessionsRecyclerViewContainer;

  private FragmentEventLiveSessionsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventLiveSessionsContainer,
      @NonNull TextView eventLiveSessionsContainerTitle,
      @NonNull RecyclerView eventLiveSessionsRecyclerView,
      @NonNull RelativeLayout eventLiveSessionsRecyclerViewContainer) {
    this.rootView = rootView;
    this.eventLiveSessionsContainer = eventLiveSessionsContainer;
    this.eventLiveSessionsContainerTitle = eventLiveSessionsContainerTitle;
    this.eventLiveSessionsRecyclerView = eventLiveSessionsRecyclerView;
    this.eventLiveSessionsRecyclerViewContainer = eventLiveSessionsRecyclerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventLiveSessionsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventLiveSessionsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes the layout params, and attaching is done by
    // addView below when requested.
    View root = inflater.inflate(R.layout.fragment_event_live_sessions_container, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventLiveSessionsContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The cast comes first and needs no id, so a root of another type fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout eventLiveSessionsContainer = (ConstraintLayout) rootView;

      // Example: if the title is missing, the break leaves id at
      // R.id.event_live_sessions_container_title, and the thrown message names that resource.
      id = R.id.event_live_sessions_container_title;
      TextView eventLiveSessionsContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventLiveSessionsContainerTitle == null) {
        break missingId;
      }

      id = R.id.event_live_sessions_recycler_view;
      RecyclerView eventLiveSessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventLiveSessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_live_sessions_recycler_view_container;
      RelativeLayout eventLiveSessionsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventLiveSessionsRecyclerViewContainer == null) {
        break missingId;
      }

      // Reached only once all three lookups have succeeded.
      return new FragmentEventLiveSessionsContainerBinding((ConstraintLayout) rootView,
          eventLiveSessionsContainer, eventLiveSessionsContainerTitle, eventLiveSessionsRecyclerView,
          eventLiveSessionsRecyclerViewContainer);
    }
    // Resolves the id captured at the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
