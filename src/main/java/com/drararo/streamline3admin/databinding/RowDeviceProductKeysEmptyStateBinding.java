/*
 * Declares the abstract binding for the product keys empty-state row. It holds the label and
 * container views and a bindable EmptyStateViewModel. A concrete subclass implements
 * setMachineInfoEntry and the rebinding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.information.EmptyStateViewModel;

/**
 * Bound to an EmptyStateViewModel under the name machineInfoEntry. The infoEntrySpacing view is
 * not stored.
 */
public abstract class RowDeviceProductKeysEmptyStateBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setMachineInfoEntry and read by its executeBindings. It is null
   * until a model is set.
   */
  @Bindable
  protected EmptyStateViewModel mMachineInfoEntry;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ConstraintLayout container;

  protected RowDeviceProductKeysEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoEntryLabel, Space infoEntrySpacing, ConstraintLayout infoEntryContainer) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    // The subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    // labelView holds tvInfoEntryLabel and container holds infoEntryContainer, so the field names
    // do not match the argument names.
    this.labelView = tvInfoEntryLabel;
    this.container = infoEntryContainer;
  }

  /**
   * Implementations store the model, register it for change notices and schedule a rebind. The
   * annotation allows null.
   */
  public abstract void setMachineInfoEntry(@Nullable EmptyStateViewModel machineInfoEntry);
}
