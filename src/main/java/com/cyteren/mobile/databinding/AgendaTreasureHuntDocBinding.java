/*
 * Binds the title text view of the agenda_treasure_hunt_doc layout. inflate creates the layout,
 * and bind throws if the title ID is absent or the root is not a ConstraintLayout.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Typed references to the views of R.layout.agenda_treasure_hunt_doc.
 */
public final class AgendaTreasureHuntDocBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind obtains it by casting its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agendaTreasureHuntDocTitle;

  private AgendaTreasureHuntDocBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agendaTreasureHuntDocTitle) {
    this.rootView = rootView;
    this.agendaTreasureHuntDocTitle = agendaTreasureHuntDocTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaTreasureHuntDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated unattached so that
   * bind always receives the layout root.
   */
  @NonNull
  public static AgendaTreasureHuntDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agenda_treasure_hunt_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaTreasureHuntDocBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block has one exit to the error path, where id always holds the
    // title ID.
    missingId: {
      id = R.id.agenda_treasure_hunt_doc_title;
      TextView agendaTreasureHuntDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTreasureHuntDocTitle == null) {
        break missingId;
      }

      // Reached only if the title was found.
      return new AgendaTreasureHuntDocBinding((ConstraintLayout) rootView, agendaTreasureHuntDocTitle);
    }
    // The title's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
