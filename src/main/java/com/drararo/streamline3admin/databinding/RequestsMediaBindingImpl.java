/*
 * Binds the media request layout: it maps the root frame and two id views into a three-slot array,
 * keeps one observable slot and binds no expressions. invalidateAll sets bit 2 and schedules a
 * pass, and markDirtyForField sets bit 1 on a whole-object change of the observable.
 * executeBindings only clears the flags, so a pass writes to no view and exists to make
 * hasPendingBindings false again.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsPresenter;

public class RequestsMediaBindingImpl extends RequestsMediaBinding {
  /**
   * Null, because no slot in this layout is filled by an included layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots: content to 1 and frameBlockUi to 2. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.frameBlockUi, 2);
  }

  /**
   * Every bit stays set until the constructor's invalidateAll narrows the flags to 2.
   */
  private long mDirtyFlags = -1L;

  public RequestsMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 3 covers the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RequestsMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the slots in sViewsWithIds. A local field count of 1 reserves the
    // single observable handled by onFieldChange case 0.
    super(bindingComponent, root, 1, (FrameLayout) bindings[0], (View) bindings[1], (FrameLayout) bindings[2]);
    // Drops the tag by which mapBindings found the root frame.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 marks a full invalidate, kept apart from bit 1, which is set on field changes.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set reports pending work, including the all-ones value the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 421 is taken. Any other id returns false, so the caller knows nothing was
    // applied.
    if (BR.viewModel == variableId) {
      setMediaRequest((MediaRequestsPresenter) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
      return markDirtyForField((MediaRequestsPresenter) object, fieldId);
    }
    return false;
  }

  /**
   * Only BR._all marks the binding dirty; a specific property id returns false, so no rebind is
   * requested.
   */
  private boolean markDirtyForField(MediaRequestsPresenter object, int fieldId) {
    switch (fieldId) {
      case BR._all:
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setMediaRequest(@Nullable MediaRequestsPresenter mediaRequest) {
  }

  @Override
  protected void executeBindings() {
    // Clears every bit in one locked step without writing to any view, so hasPendingBindings
    // returns false after any pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
