/*
 * Binds a country-code screen layout by mapping the inflated view tree into a toolbar, divider and
 * list for the parent binding, then tracking pending work in a dirty-flag bitmask. View-model
 * notifications and invalidateAll set bits, requestRebind schedules a pass, and executeBindings
 * clears the mask without writing any view. After construction, every access to the mask is
 * synchronized on this instance.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class CountryCodesBinding extends AbstractCountryCodeBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so mapBindings is
   * asked for 4 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.countryCodesList, 3);
  }

  /**
   * Starts with all bits set, so work is pending even before the constructor's invalidateAll
   * replaces it with 0x2.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout mRootLayout;

  public CountryCodesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CountryCodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.view.View) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag so that setRootTag can attach this binding to the root view.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind, while bit 0x1 is set by view-model notifications.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed field, so any other id reports no change.
        return onCountryCodeChanged((com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodesListViewModel) object, fieldId);
    }
    return false;
  }
  // Field id 0 stands for all properties.
  private boolean onCountryCodeChanged(com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodesListViewModel CountryCode, int fieldId) {
    // Only a notification for every property dirties the binding; a single-property change returns
    // false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // For example, setVariable(BR.viewModel, vm) returns true, while any other id returns false
    // and leaves the state untouched.
    if (BR.viewModel == variableId) {
      setCountryCode((com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodesListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountryCode(@Nullable com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodesListViewModel CountryCode) {
    // The layout binds nothing from this variable.
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask makes hasPendingBindings return false until the next notification or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
