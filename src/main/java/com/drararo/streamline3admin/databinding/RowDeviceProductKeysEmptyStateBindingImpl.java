/*
 * Copies the empty-state model's text into labelView, tracking what changed in a dirty bitmask.
 * setMachineInfoEntry registers the model in observer slot 0 and sets bit 0x1. onFieldChange sets
 * the same bit for any notice from that model, and invalidateAll sets 0x2. Each path requests a
 * rebind. executeBindings then takes and clears the bits under the lock and writes the text when
 * either bit is set and a model is present.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Binding of row_device_product_keys_empty_state: the root and the 3 views of RowDeviceProductKeysEmptyStateBinding, rebound when its variable changes.
 */
public class RowDeviceProductKeysEmptyStateBindingImpl extends RowDeviceProductKeysEmptyStateBinding {
  /**
   * Null, so mapBindings maps views by their binding tags alone, with no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root LinearLayout from slot 0. It is held only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public RowDeviceProductKeysEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the label, 2 the spacing and 3 the container, matching the
    // casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowDeviceProductKeysEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.Space) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The binding tags served mapBindings in finding the views and are cleared once the views are
    // held. setRootTag then links the root to this binding.
    this.mboundView0.setTag(null);
    this.labelView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops any earlier bits. 0x2 alone lies inside executeBindings' mask 0x3,
      // so the next pass writes the text if a model is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout variable is BR.viewModel even though the setter is named setMachineInfoEntry.
    // Other ids return false.
    if (BR.viewModel == variableId) {
      setMachineInfoEntry((com.drararo.streamline3admin.features.devices.details.machine.information.EmptyStateViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMachineInfoEntry(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.EmptyStateViewModel value) {
    // Moves slot 0's observation to the new model. The double cast compiles whatever
    // EmptyStateViewModel's declared type is. A value that is not an Observable throws
    // ClassCastException here.
    updateRegistration(0, (androidx.databinding.Observable) (Object) value);
    this.mMachineInfoEntry = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Publishes the change under BR.viewModel, the same id setVariable accepts.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every notice from slot 0 sets bit 0x1 and returns true, whatever the field id. Returning
    // true makes the base class request a rebind, so any property change rebinds.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.devices.details.machine.information.EmptyStateViewModel vm = this.mMachineInfoEntry;
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so a set model's text is written. With
    // a null model nothing is written and the label keeps its previous text.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      // the empty product key list names what is missing
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, vm.getText());
    }
  }
}
