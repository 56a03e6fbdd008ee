/*
 * Declares the two views of a device list row, title and container, plus its bindable row model. A
 * subclass implements setDeviceItem and turns the model into view state.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowViewModel;

/**
 * Binding with only a title and a container view. deviceItem is the one part that can change after
 * construction.
 */
public abstract class MediaDeviceShowListRowBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout container;

  /**
   * Protected and written by the subclass setter, which reads it back whenever the views are
   * rebound.
   */
  @Bindable
  protected MediaDeviceShowListRowViewModel deviceItem;

  /**
   * The views arrive already resolved from the layout, and the superclass keeps the count of
   * observed fields that the subclass registers.
   */
  protected MediaDeviceShowListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }

  /**
   * Null is accepted, so readers of deviceItem must allow for a missing row model.
   */
  public abstract void setDeviceItem(@Nullable MediaDeviceShowListRowViewModel deviceItem);
}
