/*
 * Binds one configuration row: it keeps the row's check box, icon and root layout, plus a
 * ConfigRowViewModel that a concrete subclass supplies through setConfiguration.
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

import com.drararo.streamline3admin.features.devices.details.machine.configuration.ConfigRowViewModel;

public abstract class ConfigurationItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected ConfigRowViewModel mConfiguration;

  protected ConfigurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView icon, ConstraintLayout rootLayout) {
    // The superclass receives the binding component, root view and local field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.rootLayout = rootLayout;
  }

  public abstract void setConfiguration(@Nullable ConfigRowViewModel configuration);
}
