/*
 * Binds the feedback screen's layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up 23 child views by resource ID,
 * stops at the first one it cannot find and throws, and otherwise passes every found view with the
 * root to the private constructor. The resulting object holds only final references and no other
 * state, so callers read its public fields and getRoot.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

/**
 * Final with a private constructor, so an instance can only be obtained through inflate or bind,
 * and both go through the full set of lookups first.
 */
@SuppressWarnings("deprecation")
public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ScrollView because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is non-null once the object exists, because bind refuses to construct
   * it while any lookup has returned null.
   */
  @NonNull
  public final ConstraintLayout contentPagesStrippedContainer;

  @NonNull
  public final ImageView feedbackCloseIcon;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final ConstraintLayout feedbackContentContainer;

  @NonNull
  public final TextView feedbackContentLabel;

  @NonNull
  public final TextView feedbackHeaderDescription;

  @NonNull
  public final TextView feedbackHeaderTitle;

  /**
   * The four RadioButton fields after this one are looked up by their own IDs, not through this
   * group, so bind requires each of them separately.
   */
  @NonNull
  public final RadioGroup feedbackRelevancy;

  @NonNull
  public final RadioButton feedbackRelevancy2;

  @NonNull
  public final RadioButton feedbackRelevancy3;

  @NonNull
  public final RadioButton feedbackRelevancy4;

  @NonNull
  public final RadioButton feedbackRelevancy5;

  @NonNull
  public final ConstraintLayout feedbackRelevancyContainer;

  @NonNull
  public final TextView feedbackRelevancyLabel;

  @NonNull
  public final ConstraintLayout feedbackSendContainer;

  @NonNull
  public final ImageView feedbackSendImage;

  @NonNull
  public final TextView feedbackSendTitle;

  /**
   * Editable input, distinct from feedbackHeaderTitle and feedbackTitleLabel, which are plain
   * TextViews.
   */
  @NonNull
  public final EditText feedbackTitle;

  @NonNull
  public final ConstraintLayout feedbackTitleContainer;

  @NonNull
  public final TextView feedbackTitleLabel;

  @NonNull
  public final ConstraintLayout feedbackUploadContainer;

  @NonNull
  public final ImageView feedbackUploadImage;

  @NonNull
  public final TextView feedbackUploadTitle;

  /**
   * Stores the references without checking them; bind is the only caller and has already confirmed
   * that every one is non-null.
   */
  private FragmentFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contentPagesStrippedContainer, @NonNull ImageView feedbackCloseIcon,
      @NonNull EditText feedbackContent, @NonNull ConstraintLayout feedbackContentContainer,
      @NonNull TextView feedbackContentLabel, @NonNull TextView feedbackHeaderDescription,
      @NonNull TextView feedbackHeaderTitle, @NonNull RadioGroup feedbackRelevancy,
      @NonNull RadioButton feedbackRelevancy2, @NonNull RadioButton feedbackRelevancy3,
      @NonNull RadioButton feedbackRelevancy4, @NonNull RadioButton feedbackRelevancy5,
      @NonNull ConstraintLayout feedbackRelevancyContainer, @NonNull TextView feedbackRelevancyLabel,
      @NonNull ConstraintLayout feedbackSendContainer, @NonNull ImageView feedbackSendImage,
      @NonNull TextView feedbackSendTitle, @NonNull EditText feedbackTitle,
      @NonNull ConstraintLayout feedbackTitleContainer, @NonNull TextView feedbackTitleLabel,
      @NonNull ConstraintLayout feedbackUploadContainer, @NonNull ImageView feedbackUploadImage,
      @NonNull TextView feedbackUploadTitle) {
    this.rootView = rootView;
    this.contentPagesStrippedContainer = contentPagesStrippedContainer;
    this.feedbackCloseIcon = feedbackCloseIcon;
    this.feedbackContent = feedbackContent;
    this.feedbackContentContainer = feedbackContentContainer;
    this.feedbackContentLabel = feedbackContentLabel;
    this.feedbackHeaderDescription = feedbackHeaderDescription;
    this.feedbackHeaderTitle = feedbackHeaderTitle;
    this.feedbackRelevancy = feedbackRelevancy;
    this.feedbackRelevancy2 = feedbackRelevancy2;
    this.feedbackRelevancy3 = feedbackRelevancy3;
    this.feedbackRelevancy4 = feedbackRelevancy4;
    this.feedbackRelevancy5 = feedbackRelevancy5;
    this.feedbackRelevancyContainer = feedbackRelevancyContainer;
    this.feedbackRelevancyLabel = feedbackRelevancyLabel;
    this.feedbackSendContainer = feedbackSendContainer;
    this.feedbackSendImage = feedbackSendImage;
    this.feedbackSendTitle = feedbackSendTitle;
    this.feedbackTitle = feedbackTitle;
    this.feedbackTitleContainer = feedbackTitleContainer;
    this.feedbackTitleLabel = feedbackTitleLabel;
    this.feedbackUploadContainer = feedbackUploadContainer;
    this.feedbackUploadImage = feedbackUploadImage;
    this.feedbackUploadTitle = feedbackUploadTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
   * casting; the same instance is returned on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached tree: with no parent, the inflater gives the root no
   * container layout parameters and it is not added anywhere.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * a null parent then throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters suited to it, but with
    // attachToRoot false, so the call returns the layout's own root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view fails with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. It throws NullPointerException
   * naming the first missing ID in the order below, and ClassCastException if every child is found
   * but the root is not a ScrollView.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so breaking out of this labeled block leaves id
    // holding exactly the ID that failed; reaching the return means all 23 lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null: if both feedback_close_icon
      // and feedback_upload_title were absent, only feedback_close_icon would be reported.
      id = R.id.content_pages_stripped_container;
      ConstraintLayout contentPagesStrippedContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentPagesStrippedContainer == null) {
        break missingId;
      }

      id = R.id.feedback_close_icon;
      ImageView feedbackCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCloseIcon == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_content_container;
      ConstraintLayout feedbackContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentContainer == null) {
        break missingId;
      }

      id = R.id.feedback_content_label;
      TextView feedbackContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentLabel == null) {
        break missingId;
      }

      id = R.id.feedback_header_description;
      TextView feedbackHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderDescription == null) {
        break missingId;
      }

      id = R.id.feedback_header_title;
      TextView feedbackHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderTitle == null) {
        break missingId;
      }

      id = R.id.feedback_relevancy;
      RadioGroup feedbackRelevancy = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRelevancy == null) {
        break missingId;
      }

      id = R.id.feedback_relevancy_2;
      RadioButton feedbackRelevancy2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRelevancy2 == null) {
        break missingId;
      }

      id = R.id.feedback_relevancy_3;
      RadioButton feedbackRelevancy3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRelevancy3 == null) {
        break missingId;
      }

      id = R.id.feedback_relevancy_4;
      RadioButton feedbackRelevancy4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRelevancy4 == null) {
        break missingId;
      }

      id = R.id.feedback_relevancy_5;
      RadioButton feedbackRelevancy5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRelevancy5 == null) {
        break missingId;
      }

      id = R.id.feedback_relevancy_container;
      ConstraintLayout feedbackRelevancyContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRelevancyContainer == null) {
        break missingId;
      }

      id = R.id.feedback_relevancy_label;
      TextView feedbackRelevancyLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRelevancyLabel == null) {
        break missingId;
      }

      id = R.id.feedback_send_container;
      ConstraintLayout feedbackSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSendContainer == null) {
        break missingId;
      }

      id = R.id.feedback_send_image;
      ImageView feedbackSendImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSendImage == null) {
        break missingId;
      }

      id = R.id.feedback_send_title;
      TextView feedbackSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSendTitle == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      EditText feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_title_container;
      ConstraintLayout feedbackTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleContainer == null) {
        break missingId;
      }

      id = R.id.feedback_title_label;
      TextView feedbackTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleLabel == null) {
        break missingId;
      }

      id = R.id.feedback_upload_container;
      ConstraintLayout feedbackUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUploadContainer == null) {
        break missingId;
      }

      id = R.id.feedback_upload_image;
      ImageView feedbackUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUploadImage == null) {
        break missingId;
      }

      id = R.id.feedback_upload_title;
      TextView feedbackUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUploadTitle == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new FragmentFeedbackBinding((ScrollView) rootView, contentPagesStrippedContainer,
          feedbackCloseIcon, feedbackContent, feedbackContentContainer, feedbackContentLabel,
          feedbackHeaderDescription, feedbackHeaderTitle, feedbackRelevancy, feedbackRelevancy2,
          feedbackRelevancy3, feedbackRelevancy4, feedbackRelevancy5, feedbackRelevancyContainer,
          feedbackRelevancyLabel, feedbackSendContainer, feedbackSendImage, feedbackSendTitle,
          feedbackTitle, feedbackTitleContainer, feedbackTitleLabel, feedbackUploadContainer,
          feedbackUploadImage, feedbackUploadTitle);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if feedback_send_image were absent, the message would be the fixed prefix
    // followed by that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
