/*
 * Keeps one context menu row's title and click handling in step with a single item model. Setting
 * the model, or any change it reports, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes both bits under the lock and, if either is set, rewrites the
 * title and the row's click listener.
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
 * Binding of row_media_denied_context_menu: the root and the 2 views of MediaDeniedContextMenuRowBinding, rebound when its variable changes.
 */
public class MediaDeniedContextMenuRowBindingImpl extends MediaDeniedContextMenuRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id alone, so only the three tagged slots are filled.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Slot 0, the outer row, is kept only in this class and receives the row's click listener.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MediaDeniedContextMenuRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the outer row, 1 is the title passed up as titleLabel, and 2 is the layout
    // passed up as menuLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MediaDeniedContextMenuRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleLabel.setTag(null);
    this.menuLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Both masks in executeBindings are 0x3, which holds this bit, so a full refresh rewrites
      // the title and the listener.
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
    // The id checked is BR.viewModel even though the setter is setContextMenu, and any other id
    // returns false.
    if (BR.viewModel == variableId) {
      setContextMenu((com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setContextMenu(@Nullable com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuItemViewModel value) {
    updateRegistration(0, value);
    this.mContextMenu = value;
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

  /**
   * Only one object is observed, so every reported change, whatever its field, just marks the
   * model bit and asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuItemViewModel vm = this.mContextMenu;
    // With a null model the title is not written, so the label keeps the text it last had.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, vm.getTitle());
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A tap anywhere on the row picks its entry; with no model the row takes no clicks.
      this.mboundView0.setOnClickListener(vm == null ? null : vm::onClick);
    }
  }
}
