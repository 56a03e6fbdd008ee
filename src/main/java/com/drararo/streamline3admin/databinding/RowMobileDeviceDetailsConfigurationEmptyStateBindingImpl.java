/*
 * Writes the text of an EmptyStateItem into a TextView and keeps it current. setConfiguration,
 * which setVariable also reaches with BR.viewModel, observes the item in slot 0 and sets flag 0.
 * Notifications from the item set flag 0 or flag 1 through onChangeConfiguration, and
 * invalidateAll sets flag 2. Each path only marks flags and requests a rebind. executeBindings
 * then takes and clears the flags and rewrites the text.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Shows an EmptyStateItem's text in one TextView inside panel.
 */
public class RowMobileDeviceDetailsConfigurationEmptyStateBindingImpl extends RowMobileDeviceDetailsConfigurationEmptyStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Kept here rather than on the base class, so callers of the base see only panel.
   */
  @NonNull
  private final TextView textView;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public RowMobileDeviceDetailsConfigurationEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views: index 0 is the LinearLayout panel and index 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowMobileDeviceDetailsConfigurationEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Reserves one observable slot, which setConfiguration fills.
    super(bindingComponent, root, 1
    , (android.widget.LinearLayout) bindings[0]
    );
    this.textView = (TextView) bindings[1];
    // The views have already been found by mapBindings, so their tags are cleared.
    this.textView.setTag(null);
    this.panel.setTag(null);
    setRootTag(root);
    // Makes the first pass write the text, which is null if no item has been set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment leaves only flag 2 (0x4), rebind all.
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

  /**
   * Only BR.viewModel is recognised, and it is routed to setConfiguration. Other ids return false,
   * and a value of another type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setConfiguration((com.drararo.streamline3admin.features.devices.details.mobile.configuration.EmptyStateItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfiguration(@Nullable com.drararo.streamline3admin.features.devices.details.mobile.configuration.EmptyStateItem Configuration) {
    // Slot 0 is registered before storing, so later text changes reach onChangeConfiguration.
    updateRegistration(0, Configuration);
    this.mConfiguration = Configuration;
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
        return onChangeConfiguration((com.drararo.streamline3admin.features.devices.details.mobile.configuration.EmptyStateItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConfiguration(com.drararo.streamline3admin.features.devices.details.mobile.configuration.EmptyStateItem Configuration, int fieldId) {
    // Field id 0 reports that every property changed, so the whole item is marked dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.message) {
      // A BR.message notification sets flag 1. The next pass then rereads getText, so it is this
      // flag that ties the message property to the shown text.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Other field ids return false, so no rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change during binding sets new bits
    // for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.devices.details.mobile.configuration.EmptyStateItem configuration = mConfiguration;
    java.lang.String configurationText = null;

    // 0x7 = item 0x1 | text 0x2 | rebind all 0x4. Any of them rereads the text, and a null item
    // gives null text.
    if ((dirtyFlags & 0x7L) != 0) {



        if (configuration != null) {
          // read configuration.text
          configurationText = configuration.getText();
        }
    }
    // The write uses the same 0x7 mask as the read, so a pass with no flag set leaves the text
    // untouched.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, configurationText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): configuration
      flag 1 (0x2L): configuration.text
      flag 2 (0x4L): rebind all
    flag mapping end*/
}
