/*
 * A subclass passes every mapped view of the layout to this constructor by position. The
 * constructor forwards the binding component, root view and observable count to ViewDataBinding
 * and keeps two of the views. The presenter lives in the protected bindable field, which the
 * subclass's setViewModel stores and binds.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationPresenter;

/**
 * Exposes only the progress overlay and the submit button of the reset confirmation screen. The
 * other views are constructor parameters but are not kept.
 */
public abstract class ResetPasswordConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Button submitButton;

  @Bindable
  protected ResetPasswordConfirmationPresenter mViewModel;

  /**
   * Parameters are positional. The five Guideline arguments share one type, so their order must
   * match the caller's.
   */
  protected ResetPasswordConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline vOffsetStart, Guideline vOffsetEnd,
      Guideline hOffsetTop, Guideline hOffsetBottom, Guideline hOffsetStart,
      ProgressOverlay progressOverlay, Button submitButton, TextView bodyTitle, View header,
      ImageView map, TextView deviceMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverlay = progressOverlay;
    this.submitButton = submitButton;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable ResetPasswordConfirmationPresenter viewModel);
}
