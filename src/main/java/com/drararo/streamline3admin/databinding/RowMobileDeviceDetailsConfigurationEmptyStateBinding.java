/*
 * Holds the panel of an empty-state row and the EmptyStateItem shown in it. A subclass implements
 * setConfiguration to bind an item, and getConfiguration returns the stored item, or null if none
 * has been stored.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.mobile.configuration.EmptyStateItem;

/**
 * Base of the single empty-state row of the mobile configuration list.
 */
public abstract class RowMobileDeviceDetailsConfigurationEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout panel;

  /**
   * getConfiguration reads this field back, but nothing in this class assigns it.
   */
  @Bindable
  protected EmptyStateItem mConfiguration;

  protected RowMobileDeviceDetailsConfigurationEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
  }

  public abstract void setConfiguration(@Nullable EmptyStateItem configuration);

  @Nullable
  public EmptyStateItem getConfiguration() {
    return mConfiguration;
  }
}
