/*
 * Binds the QR code form area layout: its root ConstraintLayout and five children, four text views
 * and one image view. inflate creates the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and builds the binding only once all five are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/** A view binding class for the layout file {@code R.layout.fragment_my_qr_code_form_area}. */
public final class FragmentMyQrCodeFormAreaBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's
   * top-level view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** @param myQrCodeFormAreaCloseTab {@code R.id.my_qr_code_form_area_close_tab} */
  @NonNull
  public final TextView myQrCodeFormAreaCloseTab;

  /** @param myQrCodeFormAreaDisclaimer {@code R.id.my_qr_code_form_area_disclaimer} */
  @NonNull
  public final TextView myQrCodeFormAreaDisclaimer;

  /** @param myQrCodeFormAreaQrCode {@code R.id.my_qr_code_form_area_qr_code} */
  @NonNull
  public final ImageView myQrCodeFormAreaQrCode;

  /** @param myQrCodeFormAreaScanQr {@code R.id.my_qr_code_form_area_scan_qr} */
  @NonNull
  public final TextView myQrCodeFormAreaScanQr;

  /** @param myQrCodeFormAreaTitle {@code R.id.my_qr_code_form_area_title} */
  @NonNull
  public final TextView myQrCodeFormAreaTitle;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private FragmentMyQrCodeFormAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myQrCodeFormAreaCloseTab, @NonNull TextView myQrCodeFormAreaDisclaimer,
      @NonNull ImageView myQrCodeFormAreaQrCode, @NonNull TextView myQrCodeFormAreaScanQr,
      @NonNull TextView myQrCodeFormAreaTitle) {
    this.rootView = rootView;
    this.myQrCodeFormAreaCloseTab = myQrCodeFormAreaCloseTab;
    this.myQrCodeFormAreaDisclaimer = myQrCodeFormAreaDisclaimer;
    this.myQrCodeFormAreaQrCode = myQrCodeFormAreaQrCode;
    this.myQrCodeFormAreaScanQr = myQrCodeFormAreaScanQr;
    this.myQrCodeFormAreaTitle = myQrCodeFormAreaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params derived from a parent.
   */
  @NonNull
  public static FragmentMyQrCodeFormAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentMyQrCodeFormAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for the container.
    // The single addView below then performs the attach.
    View root = inflater.inflate(R.layout.fragment_my_qr_code_form_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first miss. For example, if only the title is
   * absent, the first four succeed and id is left at R.id.my_qr_code_form_area_title when the
   * block is exited.
   */
  @NonNull
  public static FragmentMyQrCodeFormAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_qr_code_form_area_close_tab;
      TextView myQrCodeFormAreaCloseTab = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeFormAreaCloseTab == null) {
        break missingId;
      }

      id = R.id.my_qr_code_form_area_disclaimer;
      TextView myQrCodeFormAreaDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeFormAreaDisclaimer == null) {
        break missingId;
      }

      id = R.id.my_qr_code_form_area_qr_code;
      ImageView myQrCodeFormAreaQrCode = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeFormAreaQrCode == null) {
        break missingId;
      }

      id = R.id.my_qr_code_form_area_scan_qr;
      TextView myQrCodeFormAreaScanQr = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeFormAreaScanQr == null) {
        break missingId;
      }

      id = R.id.my_qr_code_form_area_title;
      TextView myQrCodeFormAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeFormAreaTitle == null) {
        break missingId;
      }

      return new FragmentMyQrCodeFormAreaBinding((ConstraintLayout) rootView,
          myQrCodeFormAreaCloseTab, myQrCodeFormAreaDisclaimer, myQrCodeFormAreaQrCode,
          myQrCodeFormAreaScanQr, myQrCodeFormAreaTitle);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
