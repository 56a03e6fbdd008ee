/*
 * Binds one app row: a title TextView shows the highlighted name of an AppRowModel. setAppItem
 * stores the model, observes it as slot 0, sets a dirty bit and requests a rebind. Property
 * notifications from the model come back through onFieldChange and set more bits. executeBindings
 * then takes and clears the bits and writes the title; mDirtyFlags is shared by these paths and
 * only touched under the object lock.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

public class MachineAppsItemBinding extends AppItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Pending-work bits, laid out as in the flag mapping at the end; the constructor's invalidateAll
   * replaces the initial all-ones value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public MachineAppsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of views collected: index 0 is the root layout and index 1 the title,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MachineAppsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 1
    , (android.widget.TextView) bindings[1]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    this.title.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, yet 0x4 alone still passes the 0x7 test in executeBindings, so
      // the next pass rewrites the title.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setAppItem((com.drararo.streamline3admin.features.devices.details.machine.apps.AppRowModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppItem(@Nullable com.drararo.streamline3admin.features.devices.details.machine.apps.AppRowModel AppItem) {
    // Slot 0 routes the model's notifications to onFieldChange with localFieldId 0; passing null
    // drops the previous registration.
    updateRegistration(0, AppItem);
    this.mAppItem = AppItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppItem((com.drararo.streamline3admin.features.devices.details.machine.apps.AppRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppItem(com.drararo.streamline3admin.features.devices.details.machine.apps.AppRowModel AppItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.devices.details.machine.apps.AppRowModel appItem = mAppItem;
    android.text.SpannableString appItemHighlightedName = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // With no model the name stays null and the title is cleared.
        if (appItem != null) {
          // read appItem.highlightedName
          appItemHighlightedName = appItem.getHighlightedName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, appItemHighlightedName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): appItem
      flag 1 (0x2L): appItem.highlightedName
      flag 2 (0x4L): rebind all
    flag mapping end*/
}
