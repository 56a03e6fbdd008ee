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
 * Row binding for one boolean device configuration setting: a checkbox for the value, an info icon
 * and the row layout.
 */
public abstract class RowMobileDeviceDetailsConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox enabledCheckBox;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected DeviceConfigBoolItemViewModel mViewModel;

  /**
   * Every parameter after the base arguments is stored, in the same order as the fields.
   */
  protected RowMobileDeviceDetailsConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox enabledCheckBox, ImageView infoIcon, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enabledCheckBox = enabledCheckBox;
    this.infoIcon = infoIcon;
    this.rootLayout = rootLayout;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable DeviceConfigBoolItemViewModel viewModel);
}
