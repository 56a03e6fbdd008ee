/*
 * Exposes a bound layout's device RecyclerView and ProgressOverlay as fields, and declares an
 * abstract setter through which subclasses pass a SelectDeviceModel into the layout's bindings.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceModel;

public abstract class SelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ProgressOverlay progress;

  protected SelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceList, ProgressOverlay progress) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.progress = progress;
  }

  /**
   * The parameter is marked nullable, so implementations must handle a null device.
   */
  public abstract void setDevice(@Nullable SelectDeviceModel device);
}
