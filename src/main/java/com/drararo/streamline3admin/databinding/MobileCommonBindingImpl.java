/*
 * Binds a three-view layout whose only state is the dirty-flag word: a root frame, a content view
 * and a block-UI frame. invalidateAll sets bit 0x2 and requests a rebind, and a whole-object
 * change on observed slot 0 sets bit 0x1. executeBindings resets the word to zero, which
 * hasPendingBindings then reports as no pending work.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Concrete binding for the block UI layout. It tracks dirty state but writes no values to its
 * views.
 */
public class MobileCommonBindingImpl extends MobileCommonBinding {
  /**
   * There are no included layouts, so mapBindings maps plain views only.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array. Slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.frameBlockUi, 2);
  }

  public MobileCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 must exceed the highest slot used (2, for frameBlockUi), or the indexing
    // below goes out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 becomes rootLayout, slot 1 the content view and slot 2 the block-UI frame, in the order
   * the superclass constructor expects.
   */
  private MobileCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, slot 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    // Clears the tag used to locate this view. The root is retagged by setRootTag.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so the root view can be mapped back to it.
    setRootTag(root);
    // Runs last, after the fields are assigned, so the first pass sees a dirty binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 forces a full rebind. It replaces the all-ones start value set by the field
        // initializer.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  /**
   * Only this binding's own flags count, because there is no included binding to ask.
   */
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
   * Only id 421 is accepted, and any other id returns false. A value of another type throws
   * ClassCastException on the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setMobileItem((com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonPresenter) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setMobileItem(@Nullable com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonPresenter MobileItem) {
  }

  /**
   * Slot 0 is the only observed slot, and other local ids report no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRequestChanged((com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onRequestChanged(com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonPresenter Request, int fieldId) {
    // Field id 0 means the whole object changed, and other ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Since nothing is read here, bits 0x1 and 0x2 only make hasPendingBindings return true until
   * this runs.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags. Nothing is copied to views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mobileItem
      flag 1 (0x2L): null
    flag mapping end*/
}
