/*
 * Declares the abstract binding for the device list's empty-state row. It exposes the row's
 * LinearLayout container and the model that a subclass binds through setDevicesViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.EmptyStateViewModel;

/**
 * Holds the device list container and an optional empty-state model. The setter accepts null.
 */
public abstract class RowDevicesListEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Assigned by the subclass's setDevicesViewModel and read by its executeBindings. It is null
   * until then.
   */
  @Bindable
  protected EmptyStateViewModel mDevices;

  protected RowDevicesListEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    // _localFieldCount gives the base class the number of observed slots. The subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setDevicesViewModel(@Nullable EmptyStateViewModel mDevices);
}
