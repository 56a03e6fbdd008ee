/*
 * Declares the binding for a denied media request review screen, driven by a
 * MediaRequestReviewViewModel supplied through setReviewItem. The constructor keeps ten of the
 * twelve views, and most of them land in fields named by position rather than by the argument's
 * name. The scroll view and header layout are not kept.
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
import com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel;

public abstract class MediaDeniedReviewBinding extends ViewDataBinding {
  @Bindable
  protected MediaRequestReviewViewModel reviewItem;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  protected MediaDeniedReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsLabel, ImageView detailsIcon, ImageView reviewIcon,
      ProgressOverlay progressOverlay, Button actionButton, ScrollView scrollView,
      ImageView statusIcon, ImageView messageIcon, TextView authorLabel,
      ConstraintLayout headerLayout, TextView statusLabel, TextView dateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Argument-to-field mapping: detailsLabel goes to titleLabel, detailsIcon to leftIcon and
    // reviewIcon to rightIcon.
    this.titleLabel = detailsLabel;
    this.leftIcon = detailsIcon;
    this.rightIcon = reviewIcon;
    this.progressOverlay = progressOverlay;
    this.actionButton = actionButton;
    // statusIcon goes to topIcon and messageIcon to bottomIcon, then authorLabel, statusLabel and
    // dateLabel fill firstLabel, secondLabel and thirdLabel in that order.
    this.topIcon = statusIcon;
    this.bottomIcon = messageIcon;
    this.firstLabel = authorLabel;
    this.secondLabel = statusLabel;
    this.thirdLabel = dateLabel;
  }

  public abstract void setReviewItem(@Nullable MediaRequestReviewViewModel reviewItem);
}
