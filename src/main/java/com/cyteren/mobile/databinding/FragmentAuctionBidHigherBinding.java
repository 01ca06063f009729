/*
 * Binds the bid-higher layout, which holds a single ComposeView under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind returns a binding only if that
 * ComposeView is found.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentAuctionBidHigherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView auctionBidHigherComposeView;

  private FragmentAuctionBidHigherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView auctionBidHigherComposeView) {
    this.rootView = rootView;
    this.auctionBidHigherComposeView = auctionBidHigherComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionBidHigherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBidHigherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auction_bid_higher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view there is no labeled block. A failed lookup throws immediately, naming
   * auction_bid_higher_compose_view through getResourceName.
   */
  @NonNull
  public static FragmentAuctionBidHigherBinding bind(@NonNull View rootView) {
    // Search covers descendants of rootView only, not the root itself.
    int id = R.id.auction_bid_higher_compose_view;
    ComposeView auctionBidHigherComposeView = ViewBindings.findChildViewById(rootView, id);
    if (auctionBidHigherComposeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
    return new FragmentAuctionBidHigherBinding((ConstraintLayout) rootView,
        auctionBidHigherComposeView);
  }
}
