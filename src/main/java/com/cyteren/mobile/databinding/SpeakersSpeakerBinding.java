/*
 * Gives typed access to the speakers_speaker layout: a ConstraintLayout root with company,
 * description and name TextViews and an icon ImageView. Instances are built only by bind, reached
 * directly or through either inflate overload, and bind requires all four children under the given
 * root. Fields are final and set once in the private constructor, so a binding stays tied to the
 * views it was created with; showing another speaker means changing those views' contents, not the
 * references.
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

/**
 * Typed references to the views of R.layout.speakers_speaker.
 */
public final class SpeakersSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView speakersSpeakerCompany;

  @NonNull
  public final TextView speakersSpeakerDescription;

  @NonNull
  public final ImageView speakersSpeakerIcon;

  @NonNull
  public final TextView speakersSpeakerName;

  private SpeakersSpeakerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView speakersSpeakerCompany, @NonNull TextView speakersSpeakerDescription, @NonNull ImageView speakersSpeakerIcon, @NonNull TextView speakersSpeakerName) {
    this.rootView = rootView;
    this.speakersSpeakerCompany = speakersSpeakerCompany;
    this.speakersSpeakerDescription = speakersSpeakerDescription;
    this.speakersSpeakerIcon = speakersSpeakerIcon;
    this.speakersSpeakerName = speakersSpeakerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakersSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no parent layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakersSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speakers_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakersSpeakerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go company, description, icon, name; with several views missing, the exception names
    // the first of them in that order.
    missingId: {
      id = R.id.speakers_speaker_company;
      TextView speakersSpeakerCompany = ViewBindings.findChildViewById(rootView, id);
      if (speakersSpeakerCompany == null) {
        break missingId;
      }

      id = R.id.speakers_speaker_description;
      TextView speakersSpeakerDescription = ViewBindings.findChildViewById(rootView, id);
      if (speakersSpeakerDescription == null) {
        break missingId;
      }

      id = R.id.speakers_speaker_icon;
      ImageView speakersSpeakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakersSpeakerIcon == null) {
        break missingId;
      }

      id = R.id.speakers_speaker_name;
      TextView speakersSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakersSpeakerName == null) {
        break missingId;
      }

      return new SpeakersSpeakerBinding((ConstraintLayout) rootView, speakersSpeakerCompany, speakersSpeakerDescription, speakersSpeakerIcon, speakersSpeakerName);
    }
    // The resource name, not the numeric id, goes into the message so the missing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
