/*
 * Concrete tabbed-pager binding for device details: the constructor maps the root container, tab
 * strip and pager out of the view tree and schedules a first bind, while dirtyFlags, guarded by
 * the binding's own lock, records what still needs rebinding.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drararo.streamline3admin.BR;
import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.mobile.DeviceDetailsViewModel;

public class DeviceTabsBinding extends TabbedPagerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    // Slot indexes for mapBindings; slot 0 holds the root, so tabStrip is 1 and tabPager 2,
    // matching the count of 3.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tabStrip, 1);
    viewIds.put(R.id.tabPager, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true before any bind.
   */
  private long dirtyFlags = -1L;

  public DeviceTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIds));
  }

  private DeviceTabsBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Argument order differs from slot order: slot 2 is the pager and slot 1 the tab strip.
    super(bindingComponent, view, 1, (LinearLayout) bindings[0], (ViewPager) bindings[2], (TabLayout) bindings[1]);
    this.container.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind; bit 0x1 is set when the details object reports a change to
      // all its fields.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setDetails((com.drararo.streamline3admin.features.devices.details.mobile.DeviceDetailsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetails(
      @Nullable com.drararo.streamline3admin.features.devices.details.mobile.DeviceDetailsViewModel Details) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDetailsChanged((DeviceDetailsViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onDetailsChanged(DeviceDetailsViewModel Details, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing every bit makes hasPendingBindings false until the next invalidation or field
      // change.
      dirtyFlags = 0;
    }
  }
}
