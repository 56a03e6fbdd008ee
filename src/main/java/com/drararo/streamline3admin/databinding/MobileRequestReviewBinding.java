/*
 * Declares the fourteen views of the request review screen and the view-model variable, and leaves
 * the binding work to a subclass. MobileRequestReviewBindingImpl looks the views up and passes
 * them to the protected constructor, which keeps them in public final fields so callers can reach
 * each view directly. The model sits in mViewModel. getViewModel reads it, and setViewModel is
 * abstract so the subclass can register for change notices and schedule a rebind when the model is
 * replaced.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that MobileRequestReviewBindingImpl binds.
 */
public abstract class MobileRequestReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageFooterText;

  @NonNull
  public final android.widget.TextView detailText;

  @NonNull
  public final android.widget.TextView submissionInfoText;

  @NonNull
  public final android.widget.ImageView heroImage;

  @NonNull
  public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;

  @NonNull
  public final android.widget.Button requestButton;

  @NonNull
  public final android.widget.ScrollView requestReviewScrollView;

  @NonNull
  public final android.widget.TextView developerText;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final android.widget.TextView buttonFooterText;

  @NonNull
  public final android.widget.TextView noteText;

  @NonNull
  public final android.widget.TextView deploymentInfoText;

  /**
   * Null until setViewModel stores a model, and null again if a caller passes null.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewViewModel mViewModel;

  protected MobileRequestReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView messageFooterText,
      android.widget.TextView detailText,
      android.widget.TextView submissionInfoText,
      android.widget.ImageView heroImage,
      com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay,
      android.widget.Button requestButton,
      android.widget.ScrollView requestReviewScrollView,
      android.widget.TextView developerText,
      android.widget.ImageView statusIcon,
      android.widget.TextView statusText,
      android.widget.FrameLayout titleLayout,
      android.widget.TextView buttonFooterText,
      android.widget.TextView noteText,
      android.widget.TextView deploymentInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageFooterText = messageFooterText;
    this.detailText = detailText;
    this.submissionInfoText = submissionInfoText;
    this.heroImage = heroImage;
    this.progressOverlay = progressOverlay;
    this.requestButton = requestButton;
    this.requestReviewScrollView = requestReviewScrollView;
    this.developerText = developerText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.titleLayout = titleLayout;
    this.buttonFooterText = buttonFooterText;
    this.noteText = noteText;
    this.deploymentInfoText = deploymentInfoText;
  }

  /**
   * Returns whatever setViewModel last stored, which can be null before the first call.
   */
  @Nullable
  public com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must write mViewModel so getViewModel sees the new model.
   * MobileRequestReviewBindingImpl also moves its observer to the new model and marks every view
   * for rebinding.
   */
  public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewViewModel viewModel);
}
