/*
 * Gives code typed access to the views of the fragment_eposter layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up twenty-one views
 * below the root by id, in a fixed order, and hands them to the private constructor. If any lookup
 * comes back null, bind stops there and throws a NullPointerException naming that id, so an
 * instance only exists with every field filled. The fields are public and final, so callers read
 * the views directly and none is reassigned after construction.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class FragmentEposterBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; kept private so getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView eposterAuthorsContent;

  @NonNull
  public final RecyclerView eposterAuthorsRecyclerView;

  @NonNull
  public final RelativeLayout eposterAuthorsRecyclerViewContainer;

  @NonNull
  public final ImageView eposterCloseIcon;

  @NonNull
  public final TextView eposterDescription;

  @NonNull
  public final CardView eposterDescriptionCardView;

  @NonNull
  public final TextView eposterDescriptionTitle;

  @NonNull
  public final CardView eposterFavoriteCardView;

  @NonNull
  public final ImageView eposterFavoriteIcon;

  @NonNull
  public final TextView eposterFavoriteTitle;

  @NonNull
  public final ConstraintLayout eposterHeader;

  @NonNull
  public final ImageView eposterImage;

  @NonNull
  public final CardView eposterImageCardView;

  @NonNull
  public final ImageView eposterLogo;

  @NonNull
  public final TextView eposterMainTitle;

  @NonNull
  public final ImageView eposterProfileIcon;

  @NonNull
  public final ProgressBar eposterProgressBar;

  @NonNull
  public final ConstraintLayout eposterProgressBarArea;

  @NonNull
  public final RatingBar eposterRating;

  @NonNull
  public final CardView eposterRatingCardView;

  @NonNull
  public final TextView eposterRatingTitle;

  /**
   * Called only from bind, after every lookup has returned a view, so no argument reaches it as
   * null.
   */
  private FragmentEposterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView eposterAuthorsContent,
      @NonNull RecyclerView eposterAuthorsRecyclerView,
      @NonNull RelativeLayout eposterAuthorsRecyclerViewContainer,
      @NonNull ImageView eposterCloseIcon, @NonNull TextView eposterDescription,
      @NonNull CardView eposterDescriptionCardView, @NonNull TextView eposterDescriptionTitle,
      @NonNull CardView eposterFavoriteCardView, @NonNull ImageView eposterFavoriteIcon,
      @NonNull TextView eposterFavoriteTitle, @NonNull ConstraintLayout eposterHeader,
      @NonNull ImageView eposterImage, @NonNull CardView eposterImageCardView,
      @NonNull ImageView eposterLogo, @NonNull TextView eposterMainTitle,
      @NonNull ImageView eposterProfileIcon, @NonNull ProgressBar eposterProgressBar,
      @NonNull ConstraintLayout eposterProgressBarArea, @NonNull RatingBar eposterRating,
      @NonNull CardView eposterRatingCardView, @NonNull TextView eposterRatingTitle) {
    // Plain assignments in parameter order; nothing is checked here, since bind has already done
    // the null checks.
    this.rootView = rootView;
    this.eposterAuthorsContent = eposterAuthorsContent;
    this.eposterAuthorsRecyclerView = eposterAuthorsRecyclerView;
    this.eposterAuthorsRecyclerViewContainer = eposterAuthorsRecyclerViewContainer;
    this.eposterCloseIcon = eposterCloseIcon;
    this.eposterDescription = eposterDescription;
    this.eposterDescriptionCardView = eposterDescriptionCardView;
    this.eposterDescriptionTitle = eposterDescriptionTitle;
    this.eposterFavoriteCardView = eposterFavoriteCardView;
    this.eposterFavoriteIcon = eposterFavoriteIcon;
    this.eposterFavoriteTitle = eposterFavoriteTitle;
    this.eposterHeader = eposterHeader;
    this.eposterImage = eposterImage;
    this.eposterImageCardView = eposterImageCardView;
    this.eposterLogo = eposterLogo;
    this.eposterMainTitle = eposterMainTitle;
    this.eposterProfileIcon = eposterProfileIcon;
    this.eposterProgressBar = eposterProgressBar;
    this.eposterProgressBarArea = eposterProgressBarArea;
    this.eposterRating = eposterRating;
    this.eposterRatingCardView = eposterRatingCardView;
    this.eposterRatingTitle = eposterRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every other field refers to a view found below this root, so adding this one view to a
    // hierarchy brings all of them along.
    return rootView;
  }

  @NonNull
  public static FragmentEposterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEposterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets LayoutInflater build layout
    // parameters for the root, and inflate then returns the layout's own root rather than the
    // parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.fragment_eposter, parent, false);
    // Attaching is done by hand afterwards, so passing true with a null parent throws a
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from this layout. Lookups stop at the first absent
   * id, so when several views are missing only the earliest in the written order is reported.
   */
  @NonNull
  public static FragmentEposterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null instead of throwing when no view below
      // rootView has the id, and that null is what sends control to the break.
      id = R.id.eposter_authors_content;
      HorizontalScrollView eposterAuthorsContent = ViewBindings.findChildViewById(rootView, id);
      if (eposterAuthorsContent == null) {
        break missingId;
      }

      id = R.id.eposter_authors_recycler_view;
      RecyclerView eposterAuthorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eposterAuthorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.eposter_authors_recycler_view_container;
      RelativeLayout eposterAuthorsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (eposterAuthorsRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.eposter_close_icon;
      ImageView eposterCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (eposterCloseIcon == null) {
        break missingId;
      }

      // Example: if the tree lacks eposter_description, the first four lookups succeed, id holds
      // R.id.eposter_description when the break runs, and the exception after the block names that
      // id.
      id = R.id.eposter_description;
      TextView eposterDescription = ViewBindings.findChildViewById(rootView, id);
      if (eposterDescription == null) {
        break missingId;
      }

      id = R.id.eposter_description_card_view;
      CardView eposterDescriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (eposterDescriptionCardView == null) {
        break missingId;
      }

      id = R.id.eposter_description_title;
      TextView eposterDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (eposterDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.eposter_favorite_card_view;
      CardView eposterFavoriteCardView = ViewBindings.findChildViewById(rootView, id);
      if (eposterFavoriteCardView == null) {
        break missingId;
      }

      id = R.id.eposter_favorite_icon;
      ImageView eposterFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (eposterFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.eposter_favorite_title;
      TextView eposterFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (eposterFavoriteTitle == null) {
        break missingId;
      }

      id = R.id.eposter_header;
      ConstraintLayout eposterHeader = ViewBindings.findChildViewById(rootView, id);
      if (eposterHeader == null) {
        break missingId;
      }

      id = R.id.eposter_image;
      ImageView eposterImage = ViewBindings.findChildViewById(rootView, id);
      if (eposterImage == null) {
        break missingId;
      }

      id = R.id.eposter_image_card_view;
      CardView eposterImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (eposterImageCardView == null) {
        break missingId;
      }

      id = R.id.eposter_logo;
      ImageView eposterLogo = ViewBindings.findChildViewById(rootView, id);
      if (eposterLogo == null) {
        break missingId;
      }

      id = R.id.eposter_main_title;
      TextView eposterMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (eposterMainTitle == null) {
        break missingId;
      }

      id = R.id.eposter_profile_icon;
      ImageView eposterProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (eposterProfileIcon == null) {
        break missingId;
      }

      id = R.id.eposter_progress_bar;
      ProgressBar eposterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eposterProgressBar == null) {
        break missingId;
      }

      id = R.id.eposter_progress_bar_area;
      ConstraintLayout eposterProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (eposterProgressBarArea == null) {
        break missingId;
      }

      id = R.id.eposter_rating;
      RatingBar eposterRating = ViewBindings.findChildViewById(rootView, id);
      if (eposterRating == null) {
        break missingId;
      }

      id = R.id.eposter_rating_card_view;
      CardView eposterRatingCardView = ViewBindings.findChildViewById(rootView, id);
      if (eposterRatingCardView == null) {
        break missingId;
      }

      id = R.id.eposter_rating_title;
      TextView eposterRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (eposterRatingTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups found a view. The cast needs the layout's root
      // element to be a ConstraintLayout; any other root fails here with a ClassCastException
      // rather than the missing-view message.
      return new FragmentEposterBinding((ConstraintLayout) rootView, eposterAuthorsContent,
          eposterAuthorsRecyclerView, eposterAuthorsRecyclerViewContainer, eposterCloseIcon,
          eposterDescription, eposterDescriptionCardView, eposterDescriptionTitle,
          eposterFavoriteCardView, eposterFavoriteIcon, eposterFavoriteTitle, eposterHeader,
          eposterImage, eposterImageCardView, eposterLogo, eposterMainTitle, eposterProfileIcon,
          eposterProgressBar, eposterProgressBarArea, eposterRating, eposterRatingCardView,
          eposterRatingTitle);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a package:type/entry string, and throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of passing a null on, means no caller ever gets a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
