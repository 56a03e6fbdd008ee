/*
 * Pushes a PagingViewModel's paging state onto two image buttons, a text view and a spinner. The
 * constructor maps seven view slots and calls invalidateAll. setDevice and any change the observed
 * model reports OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock; when a bit is set and a model is present, it writes enabled
 * states, tints, click listeners, page text and spinner selection. mDirtyFlags is the only state
 * these paths share, and each access to it holds the lock on this binding.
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
 * Binding of row_device_list_paging: the root and the 6 views of RowDeviceListPagingBinding, rebound when its variable changes.
 */
public class RowDeviceListPagingBindingImpl extends RowDeviceListPagingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a model change and 0x2 a full rebind. Starting at -1 makes hasPendingBindings
   * report true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public RowDeviceListPagingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowDeviceListPagingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the model, which updateRegistration observes in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Spinner) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.powerButton.setTag(null);
    this.resetButton.setTag(null);
    this.statusText.setTag(null);
    this.modeSpinner.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets 0x2, which mask 0x3 in executeBindings covers, so the first pass writes every view.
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
    if (BR.viewModel == variableId) {
      setDevice((com.drararo.streamline3admin.features.devices.PagingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDevice(@Nullable com.drararo.streamline3admin.features.devices.PagingViewModel value) {
    // Moves observation in slot 0 to the new model so that its changes reach onFieldChange. The
    // cast requires a non-null value to implement Observable.
    updateRegistration(0, (androidx.databinding.Observable) (Object) value);
    this.mDevice = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change in any property sets 0x1, and returning true makes the base class schedule a
    // rebind, so every view is rewritten.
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
    final com.drararo.streamline3admin.features.devices.PagingViewModel vm = this.mDevice;
    // A null model skips the block, so after setDevice(null) the views keep their last values and
    // listeners.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      // previous page, page numbers and next page, as the notification lists' paging rows bind them
      this.powerButton.setEnabled(vm.isPreviousEnabled());
      // The getter's value goes to ContextCompat.getColor as a color resource id, resolved against
      // the root view's context.
      this.powerButton.setColorFilter(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), vm.getPreviousTextColor()));
      this.powerButton.setOnClickListener(vm::onPreviousClick);
      this.resetButton.setEnabled(vm.isNextEnabled());
      this.resetButton.setColorFilter(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), vm.getNextTextColor()));
      this.resetButton.setOnClickListener(vm::onNextClick);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, vm.getPageNumbersText());
      androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.modeSpinner, vm.getPreviousPageNumber());
      // Only the item-selected listener is set; the two nulls leave the nothing-selected and
      // attribute-changed listeners unset.
      androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.modeSpinner,
          vm::onPageSelected, null, null);
    }
  }
}
