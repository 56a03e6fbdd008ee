/*
 * Holds the check box, info icon and layout of a mobile configuration row, together with the
 * DeviceConfigBoolItemViewModel they show. A subclass implements setViewModel to bind a model.
 * getViewModel returns the stored model, or null if none has been stored.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.mobile.configuration.DeviceConfigBoolItemViewModel;

/**
 * Base of a mobile configuration row: the setting's check box, its info icon and the row layout.
 */
public abstract class RowMobileDeviceDetailsConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox enabledCheckBox;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nothing in this class assigns it. getViewModel returns it as is, without taking a lock.
   */
  @Bindable
  protected DeviceConfigBoolItemViewModel viewModel;

  /**
   * The views arrive already looked up, in the order check box, info icon, row layout.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected RowMobileDeviceDetailsConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox enabledCheckBox, ImageView infoIcon, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enabledCheckBox = enabledCheckBox;
    this.infoIcon = infoIcon;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable DeviceConfigBoolItemViewModel viewModel);

  @Nullable
  public DeviceConfigBoolItemViewModel getViewModel() {
    return viewModel;
  }
}
