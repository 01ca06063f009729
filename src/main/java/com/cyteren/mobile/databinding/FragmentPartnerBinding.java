/*
 * Gives typed access to the views of the fragment_partner layout, so callers never look them up by
 * ID themselves. Both inflate overloads build the view tree from R.layout.fragment_partner and
 * pass its root to bind. bind resolves seventeen required child IDs in a fixed order and hands the
 * results to the private constructor. Since instances come only from bind, and only after every
 * lookup succeeds, each public field is non-null once an instance exists. If a view is dropped or
 * renamed in the layout, binding stops at the first missing ID with a NullPointerException that
 * names it, instead of failing later on a null field.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.cyteren.mobile.R;

/**
 * Instances hold only the references captured at bind time and never query the hierarchy again, so
 * a view swapped into the layout later is not seen through these fields.
 */
public final class FragmentPartnerBinding implements ViewBinding {
  /**
   * Holds the object passed to bind, cast by bind to ConstraintLayout, so the layout's top element
   * must be one; getRoot returns this same reference.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout partnerActionsArea;

  @NonNull public final RelativeLayout partnerActionsContentArea;

  @NonNull public final RecyclerView partnerActionsRecyclerView;

  @NonNull public final ImageView partnerCloseIcon;

  @NonNull public final WebView partnerDescription;

  @NonNull public final ConstraintLayout partnerDetailsArea;

  @NonNull public final ImageView partnerEventLogo;

  @NonNull public final CardView partnerFavoriteCardView;

  @NonNull public final ImageView partnerFavoriteIcon;

  @NonNull public final ConstraintLayout partnerHeader;

  @NonNull public final ImageView partnerIcon;

  @NonNull public final TextView partnerName;

  @NonNull public final ImageView partnerProfileIcon;

  @NonNull public final ProgressBar partnerProgressBar;

  @NonNull public final ConstraintLayout partnerProgressBarArea;

  /**
   * bind only finds this view and attaches no player to it.
   */
  @NonNull public final PlayerView partnerVideoPlayer;

  @NonNull public final RelativeLayout partnerVideoVideoRl;

  /**
   * Private so that every instance goes through bind's checks; parameters follow the same order as
   * bind's lookups.
   */
  private FragmentPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout partnerActionsArea,
      @NonNull RelativeLayout partnerActionsContentArea,
      @NonNull RecyclerView partnerActionsRecyclerView, @NonNull ImageView partnerCloseIcon,
      @NonNull WebView partnerDescription, @NonNull ConstraintLayout partnerDetailsArea,
      @NonNull ImageView partnerEventLogo, @NonNull CardView partnerFavoriteCardView,
      @NonNull ImageView partnerFavoriteIcon, @NonNull ConstraintLayout partnerHeader,
      @NonNull ImageView partnerIcon, @NonNull TextView partnerName,
      @NonNull ImageView partnerProfileIcon, @NonNull ProgressBar partnerProgressBar,
      @NonNull ConstraintLayout partnerProgressBarArea, @NonNull PlayerView partnerVideoPlayer,
      @NonNull RelativeLayout partnerVideoVideoRl) {
    this.rootView = rootView;
    this.partnerActionsArea = partnerActionsArea;
    this.partnerActionsContentArea = partnerActionsContentArea;
    this.partnerActionsRecyclerView = partnerActionsRecyclerView;
    this.partnerCloseIcon = partnerCloseIcon;
    this.partnerDescription = partnerDescription;
    this.partnerDetailsArea = partnerDetailsArea;
    this.partnerEventLogo = partnerEventLogo;
    this.partnerFavoriteCardView = partnerFavoriteCardView;
    this.partnerFavoriteIcon = partnerFavoriteIcon;
    this.partnerHeader = partnerHeader;
    this.partnerIcon = partnerIcon;
    this.partnerName = partnerName;
    this.partnerProfileIcon = partnerProfileIcon;
    this.partnerProgressBar = partnerProgressBar;
    this.partnerProgressBarArea = partnerProgressBarArea;
    this.partnerVideoPlayer = partnerVideoPlayer;
    this.partnerVideoVideoRl = partnerVideoVideoRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent-derived layout params, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout's own root, which bind needs. The parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_partner, parent, false);
    // addView is called on parent directly, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after an early exit from the block, it still holds the
    // ID that failed and the throw below can name it.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor and lands on the throw
    // after the block, and the return is the only normal way out.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both the actions area
      // and the name view were absent, only the actions area would be reported.
      id = R.id.partner_actions_area;
      // findChildViewById has a generic return type, so a view with this ID but of another class
      // fails here with ClassCastException rather than coming back null.
      ConstraintLayout partnerActionsArea = ViewBindings.findChildViewById(rootView, id);
      if (partnerActionsArea == null) {
        break missingId;
      }

      id = R.id.partner_actions_content_area;
      RelativeLayout partnerActionsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (partnerActionsContentArea == null) {
        break missingId;
      }

      id = R.id.partner_actions_recycler_view;
      RecyclerView partnerActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerActionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.partner_close_icon;
      ImageView partnerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerCloseIcon == null) {
        break missingId;
      }

      id = R.id.partner_description;
      WebView partnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (partnerDescription == null) {
        break missingId;
      }

      id = R.id.partner_details_area;
      ConstraintLayout partnerDetailsArea = ViewBindings.findChildViewById(rootView, id);
      if (partnerDetailsArea == null) {
        break missingId;
      }

      id = R.id.partner_event_logo;
      ImageView partnerEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerEventLogo == null) {
        break missingId;
      }

      id = R.id.partner_favorite_card_view;
      CardView partnerFavoriteCardView = ViewBindings.findChildViewById(rootView, id);
      if (partnerFavoriteCardView == null) {
        break missingId;
      }

      id = R.id.partner_favorite_icon;
      ImageView partnerFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.partner_header;
      ConstraintLayout partnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeader == null) {
        break missingId;
      }

      id = R.id.partner_icon;
      ImageView partnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerIcon == null) {
        break missingId;
      }

      id = R.id.partner_name;
      TextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.partner_profile_icon;
      ImageView partnerProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerProfileIcon == null) {
        break missingId;
      }

      id = R.id.partner_progress_bar;
      ProgressBar partnerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (partnerProgressBar == null) {
        break missingId;
      }

      id = R.id.partner_progress_bar_area;
      ConstraintLayout partnerProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (partnerProgressBarArea == null) {
        break missingId;
      }

      id = R.id.partner_video_player;
      PlayerView partnerVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (partnerVideoPlayer == null) {
        break missingId;
      }

      id = R.id.partner_video_video_rl;
      RelativeLayout partnerVideoVideoRl = ViewBindings.findChildViewById(rootView, id);
      if (partnerVideoVideoRl == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all seventeen children were found.
      return new FragmentPartnerBinding((ConstraintLayout) rootView, partnerActionsArea,
          partnerActionsContentArea, partnerActionsRecyclerView, partnerCloseIcon,
          partnerDescription, partnerDetailsArea, partnerEventLogo, partnerFavoriteCardView,
          partnerFavoriteIcon, partnerHeader, partnerIcon, partnerName, partnerProfileIcon,
          partnerProgressBar, partnerProgressBarArea, partnerVideoPlayer, partnerVideoVideoRl);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.cyteren.mobile:id/partner_name" when the name view is absent. The exception type is
    // NullPointerException, so any handler must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
