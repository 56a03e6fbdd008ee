/*
 * Binds a layout made of an app bar, toolbar, content frame and progress overlay, with a
 * ConfigurePasscodeViewModel as its only variable. Views are mapped once at construction and dirty
 * bits are tracked and cleared, but executeBindings writes no value to any view.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

public class PasscodeBinding extends AppBarPasscodeBinding {
  /**
   * There are no included layouts, so mapBindings resolves only the ids listed in sViewsWithIds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Bit 0x1 marks a change on the registered view model and 0x2 a full rebind; all bits are set
   * until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout rootLayout;
  
  public PasscodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root LinearLayout and 1 to 4 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private PasscodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, local field id 0, which onFieldChange routes to onPasscodeChanged.
    super(bindingComponent, root, 1, (AppBarLayout)bindings[1], (FrameLayout)bindings[3], (ProgressOverlay)bindings[4], (Toolbar)bindings[2]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  private boolean onPasscodeChanged(com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeViewModel passcode, int fieldId) {
    switch (fieldId) {
      case BR._all:
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
          return true;
        } 
    } 
    return false;
  }
  
  @Override
  public void setPasscodeSettings(@Nullable com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeViewModel passcodeSettings) {
  }
  
  @Override
  protected void executeBindings() {
    // Only clears the pending bits, so hasPendingBindings becomes false after each pass.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 is bit 0x2, and it replaces any bit already pending.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Any local field id other than 0 reports no change, so no rebind is scheduled.
    switch (localFieldId) {
      case 0:
        return onPasscodeChanged((com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeViewModel)observable, fieldId);
    } 
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR.viewModel is the only accepted id; any other id returns false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setPasscodeSettings((com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.contentFrame, 3);
    sViewsWithIds.put(R.id.progressOverlay, 4);
  }
}
