/*
 * Declares the views of a filter row and the bindable FilterOptionViewModel that a concrete
 * subclass writes into them. The four views arrive once through the constructor and never change,
 * so setFilter is the only way to change what the row shows.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel;

/**
 * Binding for a filter row. Icon, check box, label and container are final and set once, so only
 * the filter model is swapped later.
 */
public abstract class DeviceFilterItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Protected and without a getter in this class, so only subclasses can read the current model,
   * and it may be null.
   */
  @Bindable
  protected FilterOptionViewModel filter;

  protected DeviceFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CheckBox checkBox, TextView label, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.checkBox = checkBox;
    this.label = label;
    this.container = container;
  }

  /**
   * May receive null, so anything reading the filter field has to cope with no model being bound.
   */
  public abstract void setFilter(@Nullable FilterOptionViewModel filter);
}
