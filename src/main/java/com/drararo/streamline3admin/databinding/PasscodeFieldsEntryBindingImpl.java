/*
 * Binds the passcode-entry layout. mapBindings fills six slots from view tags, since sViewsWithIds
 * is null: slot 0 holds the root LinearLayout, slots 1 to 4 the digits and slot 5 the container.
 * Construction clears the tags and calls invalidateAll to set bit 0x2. A change reported on the
 * one observable slot sets 0x1. executeBindings only takes and clears the bits, so nothing is ever
 * written into the views.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of passcode_fields_entry: the root and the 5 views of PasscodeFieldsEntryBinding, rebound when its variable changes.
 */
public class PasscodeFieldsEntryBindingImpl extends PasscodeFieldsEntryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PasscodeFieldsEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 must match the highest slot index read in the private constructor plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PasscodeFieldsEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one observable slot, even though setVariable accepts no variable.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.digit1.setTag(null);
    this.digit2.setTag(null);
    this.digit3.setTag(null);
    this.digit4.setTag(null);
    this.formContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Rejects every variable id, so data cannot be bound to this layout through setVariable.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Any change reported on the observable slot marks a rebind, whatever the field id.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing under the lock leaves hasPendingBindings false until the next
      // invalidateAll or field change.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
