/*
 * Binds the my-tickets layout: a ConstraintLayout root holding ten required children, among them a
 * progress bar, two icons, a RecyclerView, and several text views and sub-layouts. Both inflate
 * methods inflate the layout and pass its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind finds each child by id in field order and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it passes all the views to the private
 * constructor, and the final fields keep the views found at bind time.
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

/** A view binding class for the layout file {@code R.layout.fragment_my_tickets}. */
public final class FragmentMyTicketsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind requires the layout's top-level view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** @param agendaProgressBar {@code R.id.agenda_progress_bar} */
  @NonNull
  public final ProgressBar agendaProgressBar;

  /** @param myTicketsCloseIcon {@code R.id.my_tickets_close_icon} */
  @NonNull
  public final ImageView myTicketsCloseIcon;

  /** @param myTicketsContentArea {@code R.id.my_tickets_content_area} */
  @NonNull
  public final RelativeLayout myTicketsContentArea;

  /** @param myTicketsMessage {@code R.id.my_tickets_message} */
  @NonNull
  public final TextView myTicketsMessage;

  /** @param myTicketsProfileIcon {@code R.id.my_tickets_profile_icon} */
  @NonNull
  public final ImageView myTicketsProfileIcon;

  /** @param myTicketsProgressBarArea {@code R.id.my_tickets_progress_bar_area} */
  @NonNull
  public final ConstraintLayout myTicketsProgressBarArea;

  /** @param myTicketsRecyclerView {@code R.id.my_tickets_recycler_view} */
  @NonNull
  public final RecyclerView myTicketsRecyclerView;

  /** @param myTicketsSaveChanges {@code R.id.my_tickets_save_changes} */
  @NonNull
  public final TextView myTicketsSaveChanges;

  /** @param myTicketsTitleAndIconArea {@code R.id.my_tickets_title_and_icon_area} */
  @NonNull
  public final ConstraintLayout myTicketsTitleAndIconArea;

  /** @param myTicketsTitleMessage {@code R.id.my_tickets_title_message} */
  @NonNull
  public final TextView myTicketsTitleMessage;

  /**
   * Only bind calls this, after confirming that all ten children exist.
   */
  private FragmentMyTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar agendaProgressBar, @NonNull ImageView myTicketsCloseIcon,
      @NonNull RelativeLayout myTicketsContentArea, @NonNull TextView myTicketsMessage,
      @NonNull ImageView myTicketsProfileIcon,
      @NonNull ConstraintLayout myTicketsProgressBarArea,
      @NonNull RecyclerView myTicketsRecyclerView, @NonNull TextView myTicketsSaveChanges,
      @NonNull ConstraintLayout myTicketsTitleAndIconArea,
      @NonNull TextView myTicketsTitleMessage) {
    this.rootView = rootView;
    this.agendaProgressBar = agendaProgressBar;
    this.myTicketsCloseIcon = myTicketsCloseIcon;
    this.myTicketsContentArea = myTicketsContentArea;
    this.myTicketsMessage = myTicketsMessage;
    this.myTicketsProfileIcon = myTicketsProfileIcon;
    this.myTicketsProgressBarArea = myTicketsProgressBarArea;
    this.myTicketsRecyclerView = myTicketsRecyclerView;
    this.myTicketsSaveChanges = myTicketsSaveChanges;
    this.myTicketsTitleAndIconArea = myTicketsTitleAndIconArea;
    this.myTicketsTitleMessage = myTicketsTitleMessage;
  }

  /**
   * Returns the ConstraintLayout root, a narrower type than the View declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Passing false here and calling addView below adds
    // the root at most once, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any failed lookup breaks out of the labeled block past the return statement. id keeps the last
   * id tried, which at that point is the first missing one.
   */
  @NonNull
  public static FragmentMyTicketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both the
      // progress bar and the recycler view are absent, only R.id.agenda_progress_bar appears in
      // the message, because checking stops here.
      id = R.id.agenda_progress_bar;
      // Searches the views below rootView and casts the match to ProgressBar, so a view of another
      // class under this id throws ClassCastException.
      ProgressBar agendaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaProgressBar == null) {
        break missingId;
      }

      id = R.id.my_tickets_close_icon;
      ImageView myTicketsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsCloseIcon == null) {
        break missingId;
      }

      id = R.id.my_tickets_content_area;
      RelativeLayout myTicketsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsContentArea == null) {
        break missingId;
      }

      id = R.id.my_tickets_message;
      TextView myTicketsMessage = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsMessage == null) {
        break missingId;
      }

      id = R.id.my_tickets_profile_icon;
      ImageView myTicketsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsProfileIcon == null) {
        break missingId;
      }

      id = R.id.my_tickets_progress_bar_area;
      ConstraintLayout myTicketsProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsProgressBarArea == null) {
        break missingId;
      }

      id = R.id.my_tickets_recycler_view;
      RecyclerView myTicketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_tickets_save_changes;
      TextView myTicketsSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsSaveChanges == null) {
        break missingId;
      }

      id = R.id.my_tickets_title_and_icon_area;
      ConstraintLayout myTicketsTitleAndIconArea = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsTitleAndIconArea == null) {
        break missingId;
      }

      id = R.id.my_tickets_title_message;
      TextView myTicketsTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsTitleMessage == null) {
        break missingId;
      }

      // All ten views were found, so the binding is built with every field non-null.
      return new FragmentMyTicketsBinding((ConstraintLayout) rootView, agendaProgressBar,
          myTicketsCloseIcon, myTicketsContentArea, myTicketsMessage, myTicketsProfileIcon,
          myTicketsProgressBarArea, myTicketsRecyclerView, myTicketsSaveChanges,
          myTicketsTitleAndIconArea, myTicketsTitleMessage);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
