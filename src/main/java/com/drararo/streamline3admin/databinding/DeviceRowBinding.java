/*
 * Declares the row's two text views and root layout plus the bindable DeviceRowViewModel. A
 * subclass fills the fields through the constructor and implements setViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.dashboard.alerts.DeviceRowViewModel;

/**
 * Row binding bound to a DeviceRowViewModel.
 */
public abstract class DeviceRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Protected so a subclass can read it while binding. getViewModel exposes the same reference,
   * which may be null.
   */
  @Bindable
  protected DeviceRowViewModel viewModel;

  /**
   * firstGuideline sits between the two TextViews in argument order and is not stored. Keep it
   * there so firstText and secondText land in the right fields.
   */
  protected DeviceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, Guideline firstGuideline, TextView secondText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.rootLayout = rootLayout;
  }

  @Nullable
  public DeviceRowViewModel getViewModel() {
    return viewModel;
  }

  /**
   * getViewModel reflects a model only if the implementation assigns it to the viewModel field.
   */
  public abstract void setViewModel(@Nullable DeviceRowViewModel viewModel);
}
