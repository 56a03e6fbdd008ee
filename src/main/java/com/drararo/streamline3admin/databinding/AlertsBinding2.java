package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertItem;

/**
 * Row binding for one alert: the message text inside a FrameLayout container, bound to an
 * AlertItem.
 */
public abstract class AlertsBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected AlertItem viewModel;

  protected AlertsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.container = container;
  }

  /**
   * The item may be null.
   */
  public abstract void setViewModel(@Nullable AlertItem viewModel);
}
