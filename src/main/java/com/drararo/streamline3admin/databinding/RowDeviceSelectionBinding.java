/*
 * Declares the abstract binding for one row of a device selection list. It holds the checkbox, the
 * name label, the row layout and a bindable DeviceSelectionRowViewModel. The setter for that model
 * is left to a concrete subclass.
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

import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowViewModel;

/**
 * Row binding that pairs a checkbox with a name label inside rowLayout; the selection model is
 * passed through setSelection.
 */
public abstract class RowDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rowLayout;

  /**
   * Stays null until a subclass's setSelection stores a model.
   */
  @Bindable
  protected DeviceSelectionRowViewModel selection;

  protected RowDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView nameText, RelativeLayout rowLayout) {
    // _localFieldCount tells the base class how many observable slots the subclass registers. The
    // three view handles are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.rowLayout = rowLayout;
  }

  /**
   * The annotation allows null, so implementations must handle a row with no model.
   */
  public abstract void setSelection(@Nullable DeviceSelectionRowViewModel selection);
}
