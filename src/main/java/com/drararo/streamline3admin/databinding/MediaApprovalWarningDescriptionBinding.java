/*
 * Declares the message TextView, its ConstraintLayout container and a bindable WarningMessageModel
 * field for a subclass to fill. The subclass assigns the model through setWarningScreenViewModel
 * and reads the field while binding. The views are fixed at construction.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.common.warning.screen.WarningMessageModel;

/**
 * Holds a warning screen with one message text inside a container, bound to a WarningMessageModel.
 */
public abstract class MediaApprovalWarningDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected WarningMessageModel mWarningScreenViewModel;

  /**
   * messageText must come before container in the arguments.
   */
  protected MediaApprovalWarningDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, ConstraintLayout container) {
    // Only the root and slot count go to ViewDataBinding; the two views are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.container = container;
  }

  /**
   * Null is accepted as the model.
   */
  public abstract void setWarningScreenViewModel(@Nullable WarningMessageModel mWarningScreenViewModel);
}
