/*
 * Declares the abstract binding for one row of a pending media batch list. The constructor
 * receives the row's views from a concrete subclass and passes the binding component, root and
 * local field count on to ViewDataBinding. It then keeps the views it exposes as final fields. The
 * row's view model sits in a bindable field that only the subclass's implementation of the
 * abstract setter fills.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchRowViewModel;

public abstract class PendingBatchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sizeText;

  @Bindable
  protected MediaPendingBatchRowViewModel mPendingBatchViewModel;

  protected PendingBatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, ConstraintLayout detailsLayout, ImageView statusImage,
      ImageView actionImage, ImageView thumbnailImage, CheckBox selectCheckBox, View divider,
      RelativeLayout itemLayout, ImageView moreImage, TextView timeText,
      ConstraintLayout quarantineLayout, TextView sizeText) {
    // Java requires the superclass to be constructed first, so the view fields are assigned only
    // after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.statusImage = statusImage;
    this.actionImage = actionImage;
    this.thumbnailImage = thumbnailImage;
    this.selectCheckBox = selectCheckBox;
    this.itemLayout = itemLayout;
    this.moreImage = moreImage;
    this.timeText = timeText;
    this.sizeText = sizeText;
  }

  public abstract void setPendingBatchViewModel(@Nullable MediaPendingBatchRowViewModel mPendingBatchViewModel);
}
