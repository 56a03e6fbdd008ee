package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel;

/**
 * Base binding for the denied web request review screen, bound to RequestReviewViewModel. Exposes
 * the title, logo, three user images with three labels, the action button and the progress
 * overlay.
 */
public abstract class WebDeniedReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView primaryUserImg;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView secondUserImg;

  @NonNull
  public final ImageView thirdUserImg;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @Bindable
  protected RequestReviewViewModel mViewModel;

  /**
   * Arguments are positional. The ScrollView rootLayout and the information, primary block and
   * third card layouts are taken only to keep argument order and are not stored. That is why there
   * is no rootLayout field.
   */
  protected WebDeniedReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout informationSection,
      ImageView logoImage, ConstraintLayout primaryBlockLayout, ImageView primaryUserImg,
      ProgressOverlay progressOverlay, Button actionButton, ScrollView rootLayout,
      ImageView secondUserImg, ImageView thirdUserImg, TextView firstLabel,
      ConstraintLayout thirdCardLayout, TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.primaryUserImg = primaryUserImg;
    this.progressOverlay = progressOverlay;
    this.actionButton = actionButton;
    this.secondUserImg = secondUserImg;
    this.thirdUserImg = thirdUserImg;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  public abstract void setViewModel(@Nullable RequestReviewViewModel viewModel);
}
