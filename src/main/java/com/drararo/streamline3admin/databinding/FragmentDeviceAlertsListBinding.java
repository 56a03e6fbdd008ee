/*
 * Declares the alerts screen's container and list views, plus an abstract setAlerts hook that a
 * subclass implements.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertItemHandler;

/**
 * Base binding for the alerts screen. It exposes the container and the alert list.
 */
public abstract class FragmentDeviceAlertsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertsLayout;

  @NonNull
  public final RecyclerView alertsList;

  /**
   * Stores the two views the subclass passes in. _localFieldCount goes straight through to
   * ViewDataBinding.
   */
  protected FragmentDeviceAlertsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertsLayout, RecyclerView alertsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsLayout = alertsLayout;
    this.alertsList = alertsList;
  }

  /**
   * Accepts null. This class has no field for the handler.
   */
  public abstract void setAlerts(@Nullable AlertItemHandler alerts);
}
