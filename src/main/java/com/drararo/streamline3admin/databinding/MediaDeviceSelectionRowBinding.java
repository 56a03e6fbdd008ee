/*
 * Declares the device row's view fields and a bindable slot for its row model, which
 * MediaDeviceSelectionRowBindingImpl fills. The views are fixed by the constructor, while the
 * model can be replaced later through setDeviceSelectionViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel;

/**
 * A single device row: a checkbox, the device name and the row container. The row model may be
 * null, and a subclass supplies the binding.
 */
public abstract class MediaDeviceSelectionRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final RelativeLayout itemContainer;

  @Bindable
  protected MediaDeviceSelectionRowViewModel mDeviceSelectionViewModel;

  protected MediaDeviceSelectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectCheckBox, TextView deviceNameText, RelativeLayout itemContainer) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.deviceNameText = deviceNameText;
    this.itemContainer = itemContainer;
  }

  /**
   * The subclass stores the model, starts observing it and schedules a rebind.
   */
  public abstract void setDeviceSelectionViewModel(
      @Nullable MediaDeviceSelectionRowViewModel mDeviceSelectionViewModel);
}
