/*
 * Gives callers typed references to the views of the fragment_gamification layout, so they need no
 * repeated lookups. A caller gets an instance in one of two ways: through either inflate overload,
 * both of which end in bind, or by passing an inflated root straight to bind. bind searches the
 * root's descendants for the twenty-seven required ids in a fixed order. It builds the binding
 * only when every one of them resolves; the first absent id stops the search and is named in a
 * NullPointerException. All fields are final, so after construction an instance never changes and
 * each field stays non-null.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * The constructor is private, so instances come only from the static factories. bind refuses to
 * build one unless all views resolve, which lets callers use every field without a null check.
 */
public final class FragmentGamificationBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which is the whole inflated layout rather than one of its
   * children; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gamificationCloseIcon;

  @NonNull
  public final RelativeLayout gamificationLeaderboardContentArea;

  /**
   * This is one of four RecyclerView fields. The binding only holds the reference, so adapters and
   * layout managers have to be attached by the code that uses it.
   */
  @NonNull
  public final RecyclerView gamificationLeaderboardRecyclerView;

  @NonNull
  public final TextView gamificationLeaderboardSubtitle;

  @NonNull
  public final TextView gamificationLeaderboardTitle;

  @NonNull
  public final ImageView gamificationLogo;

  @NonNull
  public final TextView gamificationMainTitle;

  @NonNull
  public final ImageView gamificationProfileIcon;

  @NonNull
  public final ProgressBar gamificationProgressBar;

  @NonNull
  public final ConstraintLayout gamificationProgressBarArea;

  @NonNull
  public final ConstraintLayout gamificationRestriction;

  @NonNull
  public final TextView gamificationRestrictionDescription;

  @NonNull
  public final RelativeLayout gamificationTasksContentArea;

  @NonNull
  public final RecyclerView gamificationTasksRecyclerView;

  @NonNull
  public final TextView gamificationTasksSubtitle;

  @NonNull
  public final TextView gamificationTasksTitle;

  @NonNull
  public final ConstraintLayout gamificationTitleAndIconArea;

  @NonNull
  public final RelativeLayout gamificationUserActiveQuestsContentArea;

  @NonNull
  public final RecyclerView gamificationUserActiveQuestsRecyclerView;

  @NonNull
  public final RelativeLayout gamificationUserBadgesContentArea;

  @NonNull
  public final RecyclerView gamificationUserBadgesRecyclerView;

  @NonNull
  public final ConstraintLayout gamificationUserCl;

  @NonNull
  public final ImageView gamificationUserIcon;

  @NonNull
  public final TextView gamificationUserLevel;

  @NonNull
  public final TextView gamificationUserName;

  @NonNull
  public final TextView gamificationUserQuestsSubtitle;

  @NonNull
  public final TextView gamificationUserQuestsTitle;

  /**
   * The parameter order must match the argument order in bind. Many neighbouring parameters share
   * a type (TextView, ConstraintLayout), so a swapped pair would still compile and bind the wrong
   * view to a field.
   */
  private FragmentGamificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gamificationCloseIcon,
      @NonNull RelativeLayout gamificationLeaderboardContentArea,
      @NonNull RecyclerView gamificationLeaderboardRecyclerView,
      @NonNull TextView gamificationLeaderboardSubtitle,
      @NonNull TextView gamificationLeaderboardTitle, @NonNull ImageView gamificationLogo,
      @NonNull TextView gamificationMainTitle, @NonNull ImageView gamificationProfileIcon,
      @NonNull ProgressBar gamificationProgressBar,
      @NonNull ConstraintLayout gamificationProgressBarArea,
      @NonNull ConstraintLayout gamificationRestriction,
      @NonNull TextView gamificationRestrictionDescription,
      @NonNull RelativeLayout gamificationTasksContentArea,
      @NonNull RecyclerView gamificationTasksRecyclerView,
      @NonNull TextView gamificationTasksSubtitle, @NonNull TextView gamificationTasksTitle,
      @NonNull ConstraintLayout gamificationTitleAndIconArea,
      @NonNull RelativeLayout gamificationUserActiveQuestsContentArea,
      @NonNull RecyclerView gamificationUserActiveQuestsRecyclerView,
      @NonNull RelativeLayout gamificationUserBadgesContentArea,
      @NonNull RecyclerView gamificationUserBadgesRecyclerView,
      @NonNull ConstraintLayout gamificationUserCl, @NonNull ImageView gamificationUserIcon,
      @NonNull TextView gamificationUserLevel, @NonNull TextView gamificationUserName,
      @NonNull TextView gamificationUserQuestsSubtitle,
      @NonNull TextView gamificationUserQuestsTitle) {
    // Plain reference copies with no checks; the non-null guarantee rests entirely on bind having
    // rejected any missing view before calling here.
    this.rootView = rootView;
    this.gamificationCloseIcon = gamificationCloseIcon;
    this.gamificationLeaderboardContentArea = gamificationLeaderboardContentArea;
    this.gamificationLeaderboardRecyclerView = gamificationLeaderboardRecyclerView;
    this.gamificationLeaderboardSubtitle = gamificationLeaderboardSubtitle;
    this.gamificationLeaderboardTitle = gamificationLeaderboardTitle;
    this.gamificationLogo = gamificationLogo;
    this.gamificationMainTitle = gamificationMainTitle;
    this.gamificationProfileIcon = gamificationProfileIcon;
    this.gamificationProgressBar = gamificationProgressBar;
    this.gamificationProgressBarArea = gamificationProgressBarArea;
    this.gamificationRestriction = gamificationRestriction;
    this.gamificationRestrictionDescription = gamificationRestrictionDescription;
    this.gamificationTasksContentArea = gamificationTasksContentArea;
    this.gamificationTasksRecyclerView = gamificationTasksRecyclerView;
    this.gamificationTasksSubtitle = gamificationTasksSubtitle;
    this.gamificationTasksTitle = gamificationTasksTitle;
    this.gamificationTitleAndIconArea = gamificationTitleAndIconArea;
    this.gamificationUserActiveQuestsContentArea = gamificationUserActiveQuestsContentArea;
    this.gamificationUserActiveQuestsRecyclerView = gamificationUserActiveQuestsRecyclerView;
    this.gamificationUserBadgesContentArea = gamificationUserBadgesContentArea;
    this.gamificationUserBadgesRecyclerView = gamificationUserBadgesRecyclerView;
    this.gamificationUserCl = gamificationUserCl;
    this.gamificationUserIcon = gamificationUserIcon;
    this.gamificationUserLevel = gamificationUserLevel;
    this.gamificationUserName = gamificationUserName;
    this.gamificationUserQuestsSubtitle = gamificationUserQuestsSubtitle;
    this.gamificationUserQuestsTitle = gamificationUserQuestsTitle;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the new root receives no layout params from a parent and is not
   * added anywhere.
   */
  @NonNull
  public static FragmentGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When parent is given, it still supplies
   * the layout params used for the root.
   */
  @NonNull
  public static FragmentGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater returns
    // the parent instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_gamification, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here ends in a
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as an externally supplied view, so a
    // layout that lacks an id fails here as well.
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast needs rootView to be a ConstraintLayout; a root of
   * another class fails with ClassCastException only after all 27 lookups succeed. If rootView is
   * not a ViewGroup, nothing is found and gamification_close_icon is the id reported.
   */
  @NonNull
  public static FragmentGamificationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // Example: if the close icon and leaderboard content area are found but
    // gamification_leaderboard_recycler_view is not, the third check breaks out with id holding
    // that recycler view's id. The remaining 24 lookups never run, and the exception names only
    // that id even if others are absent too.
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it already holds the
      // id that failed; reversing the two statements would report the previous view's id.
      id = R.id.gamification_close_icon;
      // findChildViewById searches the descendants of rootView but not rootView itself. The result
      // is cast to the local's type, so a view with this id but a different class raises
      // ClassCastException instead of taking the missing-view path.
      ImageView gamificationCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamificationCloseIcon == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_content_area;
      RelativeLayout gamificationLeaderboardContentArea = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardContentArea == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_recycler_view;
      RecyclerView gamificationLeaderboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_subtitle;
      TextView gamificationLeaderboardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardSubtitle == null) {
        break missingId;
      }

      id = R.id.gamification_leaderboard_title;
      TextView gamificationLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.gamification_logo;
      ImageView gamificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLogo == null) {
        break missingId;
      }

      id = R.id.gamification_main_title;
      TextView gamificationMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationMainTitle == null) {
        break missingId;
      }

      id = R.id.gamification_profile_icon;
      ImageView gamificationProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamificationProfileIcon == null) {
        break missingId;
      }

      // The lookup order only decides which id is named when several are absent; when all are
      // present, the order has no effect on the result.
      id = R.id.gamification_progress_bar;
      ProgressBar gamificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gamificationProgressBar == null) {
        break missingId;
      }

      id = R.id.gamification_progress_bar_area;
      ConstraintLayout gamificationProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (gamificationProgressBarArea == null) {
        break missingId;
      }

      id = R.id.gamification_restriction;
      ConstraintLayout gamificationRestriction = ViewBindings.findChildViewById(rootView, id);
      if (gamificationRestriction == null) {
        break missingId;
      }

      id = R.id.gamification_restriction_description;
      TextView gamificationRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (gamificationRestrictionDescription == null) {
        break missingId;
      }

      id = R.id.gamification_tasks_content_area;
      RelativeLayout gamificationTasksContentArea = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTasksContentArea == null) {
        break missingId;
      }

      id = R.id.gamification_tasks_recycler_view;
      RecyclerView gamificationTasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTasksRecyclerView == null) {
        break missingId;
      }

      id = R.id.gamification_tasks_subtitle;
      TextView gamificationTasksSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTasksSubtitle == null) {
        break missingId;
      }

      id = R.id.gamification_tasks_title;
      TextView gamificationTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTasksTitle == null) {
        break missingId;
      }

      id = R.id.gamification_title_and_icon_area;
      ConstraintLayout gamificationTitleAndIconArea = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTitleAndIconArea == null) {
        break missingId;
      }

      id = R.id.gamification_user_active_quests_content_area;
      RelativeLayout gamificationUserActiveQuestsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserActiveQuestsContentArea == null) {
        break missingId;
      }

      id = R.id.gamification_user_active_quests_recycler_view;
      RecyclerView gamificationUserActiveQuestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserActiveQuestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.gamification_user_badges_content_area;
      RelativeLayout gamificationUserBadgesContentArea = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserBadgesContentArea == null) {
        break missingId;
      }

      id = R.id.gamification_user_badges_recycler_view;
      RecyclerView gamificationUserBadgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserBadgesRecyclerView == null) {
        break missingId;
      }

      // Resolved like every other id here. No public field in this binding refers to the root
      // itself, unlike the get-started and login bindings.
      id = R.id.gamification_user_cl;
      ConstraintLayout gamificationUserCl = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserCl == null) {
        break missingId;
      }

      id = R.id.gamification_user_icon;
      ImageView gamificationUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserIcon == null) {
        break missingId;
      }

      id = R.id.gamification_user_level;
      TextView gamificationUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserLevel == null) {
        break missingId;
      }

      id = R.id.gamification_user_name;
      TextView gamificationUserName = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserName == null) {
        break missingId;
      }

      id = R.id.gamification_user_quests_subtitle;
      TextView gamificationUserQuestsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserQuestsSubtitle == null) {
        break missingId;
      }

      // The last check; passing it is the only route to the constructor call below, so the
      // constructor never receives a null view.
      id = R.id.gamification_user_quests_title;
      TextView gamificationUserQuestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserQuestsTitle == null) {
        break missingId;
      }

      // The arguments must mirror the constructor parameters one for one. This cast of rootView is
      // the last point at which bind can still fail.
      return new FragmentGamificationBinding((ConstraintLayout) rootView, gamificationCloseIcon,
          gamificationLeaderboardContentArea, gamificationLeaderboardRecyclerView,
          gamificationLeaderboardSubtitle, gamificationLeaderboardTitle, gamificationLogo,
          gamificationMainTitle, gamificationProfileIcon, gamificationProgressBar,
          gamificationProgressBarArea, gamificationRestriction, gamificationRestrictionDescription,
          gamificationTasksContentArea, gamificationTasksRecyclerView, gamificationTasksSubtitle,
          gamificationTasksTitle, gamificationTitleAndIconArea,
          gamificationUserActiveQuestsContentArea, gamificationUserActiveQuestsRecyclerView,
          gamificationUserBadgesContentArea, gamificationUserBadgesRecyclerView, gamificationUserCl,
          gamificationUserIcon, gamificationUserLevel, gamificationUserName,
          gamificationUserQuestsSubtitle, gamificationUserQuestsTitle);
    }
    // Runs only after a break, with id holding the first missing view's id. getResourceName turns
    // it into package:type/entry form, for example ending in id/gamification_user_name, and itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract; callers that
    // want to tolerate a missing view must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
