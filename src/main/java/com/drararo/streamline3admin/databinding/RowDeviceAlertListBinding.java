/*
 * Declares the abstract binding for one alert row: two TextViews, a LinearLayout and a View,
 * stored under names that differ from the constructor arguments, plus the AlertRowModel variable
 * alert. The subclass decides which layout view goes into each field and implements setAlert,
 * which accepts null.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertRowModel;

/**
 * Binding for one alert row: title, description, an actions container and a divider.
 */
public abstract class RowDeviceAlertListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final View divider;

  /**
   * Null until setAlert runs. There is no getter, so subclasses read it directly.
   */
  @Bindable
  protected AlertRowModel alert;

  protected RowDeviceAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTitle, TextView alertDescription, LinearLayout alertAction, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from argument names. titleText is alertTitle, messageText is
    // alertDescription, actionsContainer is alertAction and divider is dividerLine.
    this.titleText = alertTitle;
    this.messageText = alertDescription;
    this.actionsContainer = alertAction;
    this.divider = dividerLine;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setAlert(@Nullable AlertRowModel alert);
}
