/*
 * Declares the abstract binding for the machine configuration empty-state row. It exposes the
 * row's LinearLayout and a bindable empty-state model that a subclass sets through
 * setConfiguration.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.configuration.EmptyStateViewModel;

/**
 * Binding for the configuration section. Its EmptyStateViewModel is the configuration package's
 * class, not the one PendingMediaAdminEmptyStateBinding uses.
 */
public abstract class RowMachineDeviceDetailsConfigurationEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout configLayout;

  /**
   * Written by the subclass's setConfiguration and read by its executeBindings. It is null until
   * then.
   */
  @Bindable
  protected EmptyStateViewModel mConfiguration;

  protected RowMachineDeviceDetailsConfigurationEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout configLayout) {
    // _localFieldCount is the number of observed slots. The subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies this layout from binding slot 0.
    this.configLayout = configLayout;
  }

  /**
   * Null is accepted.
   */
  public abstract void setConfiguration(@Nullable EmptyStateViewModel configuration);
}
