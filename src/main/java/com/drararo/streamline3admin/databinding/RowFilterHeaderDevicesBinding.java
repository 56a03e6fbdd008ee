/*
 * Declares the abstract binding for a devices filter row. It holds the ConstraintLayout root, the
 * clearText label and a bindable FilterOptionViewModel that a concrete subclass stores and
 * renders.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel;

/**
 * Binding for a filter option row. Only the root layout and the clear text are exposed as fields.
 */
public abstract class RowFilterHeaderDevicesBinding extends ViewDataBinding {
  /**
   * The subclass fills this from binding slot 0. It is a separate field from the _root View passed
   * to the base class.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView clearText;

  /**
   * Written by the subclass's setFilter and read by its executeBindings. It is null until set.
   */
  @Bindable
  protected FilterOptionViewModel filter;

  protected RowFilterHeaderDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView clearText) {
    // _localFieldCount is the number of observed slots. The subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.clearText = clearText;
  }

  /**
   * The annotation allows null for the filter model.
   */
  public abstract void setFilter(@Nullable FilterOptionViewModel filter);
}
