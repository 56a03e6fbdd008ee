/*
 * Declares what the alert header bindings share: the bindable AlertHeaderViewModel, which
 * subclasses set through setAlerts, and the header ConstraintLayout that the constructor stores.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.dashboard.alerts.AlertHeaderViewModel;

public abstract class AlertHeaderBinding extends ViewDataBinding {
  @Bindable
  protected AlertHeaderViewModel mAlerts;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The headerLayout argument is stored as its own field, apart from the root view handed to the base
   * class. Both values come from the caller.
   */
  protected AlertHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  @Nullable
  public AlertHeaderViewModel getAlerts() {
    return mAlerts;
  }

  /**
   * Implementations store the value in mAlerts so getAlerts returns it; AlertHeaderBindingImpl
   * also registers it and schedules a pass.
   */
  public abstract void setAlerts(@Nullable AlertHeaderViewModel alerts);
}
