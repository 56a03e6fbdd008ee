/*
 * Declares the view holder for the alert list's empty-state row: a FrameLayout container holding
 * one TextView, plus the AlertEmptyStateModel that a concrete subclass stores and renders.
 * RowDeviceAlertListEmptyStateBindingImpl supplies both views from its mapped bindings array and
 * implements setViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertEmptyStateModel;

/**
 * Row binding for one alert: the message text inside a FrameLayout container, bound to an
 * AlertEmptyStateModel.
 */
public abstract class RowDeviceAlertListEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout container;

  /**
   * Written by the concrete setViewModel before it requests a rebind; executeBindings reads the
   * text for messageText from it.
   */
  @Bindable
  protected AlertEmptyStateModel viewModel;

  /**
   * The views arrive already located by the subclass, which passes 1 as the count of observed
   * local fields.
   */
  protected RowDeviceAlertListEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.container = container;
  }

  /**
   * The item may be null.
   */
  public abstract void setViewModel(@Nullable AlertEmptyStateModel viewModel);
}
