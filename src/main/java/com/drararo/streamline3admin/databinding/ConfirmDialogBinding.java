/*
 * Binds a ConfirmationDialogViewModel into a layout with a LinearLayout root and four text views.
 * setDialogInfo, or setVariable with the viewModel id, stores the model and marks bit 0x1, and
 * invalidateAll marks 0x2. When either bit is set, executeBindings copies the title, both button
 * texts, their visibilities and the click handlers onto the views. Every notification from the
 * observed model marks 0x1, whatever field changed, so each pass re-reads every property.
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
 * Binding of confirmation_dialog: the root and the 4 views of CommonDialogBinding, rebound when its variable changes.
 */
public class ConfirmDialogBinding extends CommonDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four text views at 1 to 4, all located through binding
    // tags, so no id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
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
    if (BR.viewModel == variableId) {
      // An object of another type fails this cast with ClassCastException. Any other variable id
      // returns false.
      setDialogInfo((com.drararo.streamline3admin.common.dialogs.ConfirmationDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDialogInfo(@Nullable com.drararo.streamline3admin.common.dialogs.ConfirmationDialogViewModel value) {
    updateRegistration(0, value);
    this.dialogInfo = value;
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
    // Ignores the slot and the field id. Every notification sets 0x1 and returns true, so any
    // property change rebinds all views.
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
    com.drararo.streamline3admin.common.dialogs.ConfirmationDialogViewModel vm = this.dialogInfo;
    // With no model this pass writes nothing, so the views keep whatever an earlier pass gave
    // them.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vm.getTitle());
      this.titleView.setVisibility(vm.getTitleVisibility());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, vm.getPositiveButtonText());
      this.positiveButton.setVisibility(vm.getPositiveButtonVisibility());
      // Each method reference creates a new listener on every pass, tied to the model read at the
      // start of that pass.
      this.positiveButton.setOnClickListener(vm::onPositiveButtonClick);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, vm.getNegativeButtonText());
      this.negativeButton.setVisibility(vm.getNegativeButtonVisibility());
      this.negativeButton.setOnClickListener(vm::onNegativeButtonClick);
    }
  }
}
