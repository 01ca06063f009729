/*
 * Binds the speakers_filter layout: a ConstraintLayout root with an EditText for the filter value,
 * a TextView title and an ImageView icon. inflate hands the new root to bind, which finds the
 * three views by id. If any is absent, bind throws an exception naming the first one it could not
 * find. Nothing here reads or listens to the EditText; it is only stored for callers.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class SpeakersFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText whose text holds the filter value. This class stores it and does nothing else
   * with it.
   */
  @NonNull
  public final EditText speakersFilerByValue;

  @NonNull
  public final TextView speakersFilerTitle;

  @NonNull
  public final ImageView speakersFilterIcon;

  private SpeakersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText speakersFilerByValue, @NonNull TextView speakersFilerTitle,
      @NonNull ImageView speakersFilterIcon) {
    this.rootView = rootView;
    this.speakersFilerByValue = speakersFilerByValue;
    this.speakersFilerTitle = speakersFilerTitle;
    this.speakersFilterIcon = speakersFilterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params.
    // The add below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.speakers_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakersFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break, id names the first missing view. If
    // the value field and the icon are both absent, the value field is reported because it is
    // checked first.
    missingId: {
      id = R.id.speakers_filer_by_value;
      EditText speakersFilerByValue = ViewBindings.findChildViewById(rootView, id);
      if (speakersFilerByValue == null) {
        break missingId;
      }

      id = R.id.speakers_filer_title;
      TextView speakersFilerTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakersFilerTitle == null) {
        break missingId;
      }

      id = R.id.speakers_filter_icon;
      ImageView speakersFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakersFilterIcon == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout raises ClassCastException at this point.
      return new SpeakersFilterBinding((ConstraintLayout) rootView, speakersFilerByValue,
          speakersFilerTitle, speakersFilterIcon);
    }
    // Resolves the id to its resource name so the thrown message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
