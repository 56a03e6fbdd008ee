/*
 * Binds one address line of the account settings form to an AddressLineRowViewModel. The label,
 * value and error go into a TextInputLayout and its TextInputEditText, and edits are reported back
 * through the model's onAddressTextChanged. Only two dirty bits are used: 0x1 for a new model or
 * any change in it, and 0x2 for a full rebind. Both lead to the same four writes. The model is
 * observed in slot 0, so each of its property changes rebinds the whole line.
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
 * Binding of row_account_address_line_edit: one address line of the account form, rebound when its row model changes.
 */
public class S3AccountBindingImpl extends S3AccountFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public S3AccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight views are resolved. Index 0 is the root LinearLayout, and indexes 1 to 7 go to the
    // base class in the order of the super call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private S3AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only these four views have their tags cleared. The four Guideline views keep theirs.
    this.mboundView0.setTag(null);
    this.inputField.setTag(null);
    this.inputLayout.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone satisfies the 0x3 mask in executeBindings, so the next pass writes hint, text,
      // error and watcher.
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
      // The BR.viewModel variable is routed to setAccountForm, which keeps the model in
      // mAccountForm.
      setAccountForm((com.drararo.streamline3admin.features.settings.s3account.AddressLineRowViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setAccountForm(@Nullable com.drararo.streamline3admin.features.settings.s3account.AddressLineRowViewModel value) {
    // The model is cast to Observable so slot 0 can listen to it, and the listener on any previous
    // model is replaced.
    updateRegistration(0, (androidx.databinding.Observable) (Object) value);
    this.mAccountForm = value;
    synchronized (this) {
      // Setting 0x1 makes the 0x3 mask match, so a new or null model rewrites every field on the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Adds nothing to the base class behaviour.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot and property id are ignored. Any callback sets 0x1, so even an unrelated property
    // rewrites hint, text, error and watcher, and always reports a change.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are copied and cleared under the lock, so a change made during this pass sets
      // fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.settings.s3account.AddressLineRowViewModel vm = this.mAccountForm;
    // the line's label as the hint, its value in the field, its error under it; typing goes back to the row model
    if ((dirtyFlags & 0x3L) != 0) {
      this.inputLayout.setHint(vm == null ? null : vm.getLabel());
      // With a null model, hint, text and error are all set to null, and the text-change callback
      // passed below is null as well.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, vm == null ? null : vm.getValue());
      this.inputLayout.setError(vm == null ? null : vm.getError());
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null,
          vm == null ? null : vm::onAddressTextChanged, null, null);
    }
  }
}
