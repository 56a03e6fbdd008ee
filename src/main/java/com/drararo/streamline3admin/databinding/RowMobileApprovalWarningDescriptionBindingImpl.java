/*
 * Shows a DescriptionViewModel's description text in messageLabel. setWarningScreen or setVariable
 * stores and observes the model and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears the bits under the lock and writes the text when either bit was set.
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
 * Binding of row_mobile_approval_warning_description: the root and the 5 views of RowMobileApprovalWarningDescriptionBinding, rebound when its variable changes.
 */
public class RowMobileApprovalWarningDescriptionBindingImpl extends RowMobileApprovalWarningDescriptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root LinearLayout from slot 0 of the mapped views; only its tag is cleared, and nothing is
   * bound to it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RowMobileApprovalWarningDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover indexes 0 to 5, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowMobileApprovalWarningDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.container.setTag(null);
    this.messageLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit; assigning it drops any earlier bits, which the 0x3 mask in
      // executeBindings would cover anyway.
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
      setWarningScreen((com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.DescriptionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setWarningScreen(@Nullable com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.DescriptionViewModel value) {
    // Registers the model as observed slot 0, so its property callbacks reach onFieldChange; a
    // null value just removes the previous registration.
    updateRegistration(0, (androidx.databinding.Observable) (Object) value);
    this.mWarningScreen = value;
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
    // Every callback sets 0x1 whatever the slot or property id, so any property change on the
    // model rewrites the message text, and returning true always asks for a rebind.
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
    com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.DescriptionViewModel vm = this.mWarningScreen;
    // A null model writes nothing, so messageLabel keeps the text it last had.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLabel, vm.getDescriptionText());
    }
  }
}
