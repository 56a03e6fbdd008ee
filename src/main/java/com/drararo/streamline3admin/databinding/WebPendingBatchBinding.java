package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchViewModel;

/**
 * Holds head, address and message text, a check box, container and five icons. The
 * WebPendingBatchViewModel is set through setBatch.
 */
public abstract class WebPendingBatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView headText;

  @NonNull
  public final ImageView checkErrorIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected WebPendingBatchViewModel batch;

  /**
   * batchLayout, viewSpace and checkErrorLayout are accepted but not kept. All other views are
   * stored in argument order.
   */
  protected WebPendingBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIcon, TextView headText, ConstraintLayout batchLayout, ImageView checkErrorIcon,
      ImageView closeIcon, ImageView checkIcon, CheckBox checkBox, View viewSpace,
      ConstraintLayout container, ImageView homeIcon, TextView addressText,
      ConstraintLayout checkErrorLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIcon = addressIcon;
    this.headText = headText;
    this.checkErrorIcon = checkErrorIcon;
    this.closeIcon = closeIcon;
    this.checkIcon = checkIcon;
    this.checkBox = checkBox;
    this.container = container;
    this.homeIcon = homeIcon;
    this.addressText = addressText;
    this.messageText = messageText;
  }

  public abstract void setBatch(@Nullable WebPendingBatchViewModel batch);
}
