/*
 * Declares the abstract binding for an alert group header. The root ConstraintLayout is exposed as
 * container, and the subclass's setAlerts stores the MachineAlerts variable alerts.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.information.alerts.MachineAlerts;

/**
 * Exposes only container and the alerts model. The model changes only through setAlerts, which
 * accepts null.
 */
public abstract class RowDeviceAlertHeadListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected MachineAlerts alerts;

  /**
   * The subclass passes the view from slot 0 of its bindings array as container.
   */
  protected RowDeviceAlertHeadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setAlerts(@Nullable MachineAlerts alerts);
}
