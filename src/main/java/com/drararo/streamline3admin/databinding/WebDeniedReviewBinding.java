/*
 * Holds typed references to ten views of one layout (a title, three labels, four images, an action
 * button and a progress overlay) and binds a RequestReviewViewModel kept in mViewModel. The fields
 * are filled once in the constructor, and a concrete subclass implements setViewModel.
 */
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

public abstract class WebDeniedReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @Bindable
  protected RequestReviewViewModel mViewModel;

  protected WebDeniedReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout informationSection,
      ImageView firstImage, ConstraintLayout primaryBlockLayout, ImageView secondImage,
      ProgressOverlay progressOverlay, Button actionButton, ScrollView rootLayout,
      ImageView thirdImage, ImageView fourthImage, TextView firstLabel,
      ConstraintLayout thirdCardLayout, TextView secondLabel, TextView thirdLabel) {
    // Of fourteen views passed by position, the four containers are not stored:
    // informationSection, primaryBlockLayout, the ScrollView rootLayout and thirdCardLayout. The
    // other ten keep their parameter names.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    // The four ImageView parameters lie close together, so a call that swaps firstImage with
    // secondImage, or thirdImage with fourthImage, still compiles but wires the wrong view.
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.progressOverlay = progressOverlay;
    this.actionButton = actionButton;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  /**
   * Null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable RequestReviewViewModel viewModel);
}
