/*
 * Abstract data-binding class for a mobile device details layout. It keeps the root LinearLayout
 * as a public field and leaves binding a DeviceDetailsViewModel to a concrete subclass, which
 * supplies the views to the constructor.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.mobile.DeviceDetailsViewModel;

public abstract class MobileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected MobileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setDeviceDetails(@Nullable DeviceDetailsViewModel deviceDetails);
}
