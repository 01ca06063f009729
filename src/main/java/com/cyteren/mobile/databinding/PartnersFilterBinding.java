/*
 * Binds the partners_filter layout: a ConstraintLayout root with an EditText for the filter value,
 * a TextView title and an ImageView icon. inflate hands the new root to bind. bind finds the three
 * views by id and fails with an exception naming the first one that is absent. Nothing here reads
 * or listens to the EditText; it is only stored for callers.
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

public final class PartnersFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText whose text holds the filter value. This class stores it and does nothing else
   * with it.
   */
  @NonNull
  public final EditText partnersFilerByValue;

  @NonNull
  public final TextView partnersFilerTitle;

  @NonNull
  public final ImageView partnersFilterIcon;

  private PartnersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText partnersFilerByValue, @NonNull TextView partnersFilerTitle,
      @NonNull ImageView partnersFilterIcon) {
    this.rootView = rootView;
    this.partnersFilerByValue = partnersFilerByValue;
    this.partnersFilerTitle = partnersFilerTitle;
    this.partnersFilterIcon = partnersFilterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params.
    // The add below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.partners_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnersFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break, id names the first missing view. If
    // the value field and the icon are both absent, the value field is reported because it is
    // checked first.
    missingId: {
      id = R.id.partners_filer_by_value;
      EditText partnersFilerByValue = ViewBindings.findChildViewById(rootView, id);
      if (partnersFilerByValue == null) {
        break missingId;
      }

      id = R.id.partners_filer_title;
      TextView partnersFilerTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersFilerTitle == null) {
        break missingId;
      }

      id = R.id.partners_filter_icon;
      ImageView partnersFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnersFilterIcon == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout raises ClassCastException at this point.
      return new PartnersFilterBinding((ConstraintLayout) rootView, partnersFilerByValue,
          partnersFilerTitle, partnersFilterIcon);
    }
    // Resolves the id to its resource name so the thrown message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
