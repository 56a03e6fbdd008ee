/*
 * Binds the web request frame layout. The root FrameLayout, the content view and frameBlockUi are
 * located once and handed to the superclass, and the dirty-flag cycle still runs although no
 * expression reads the model. setVariable routes BR.viewModel to setModel, invalidateAll and
 * onViewModelChanged set flags, and executeBindings clears them without writing any view.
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

/**
 * Web request frame binding that accepts a model through setVariable but binds nothing from it.
 */
public class WebRequestFrameBindingImpl extends WebRequestFrameBinding {
  /**
   * There are no included layouts, so mapBindings only fills the root slot and the two id slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array. Slot 0 is the root, 1 the content view and 2
    // the blocking frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.frameBlockUi, 2);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public WebRequestFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are scanned: the root plus the two ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebRequestFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field slot, index 0, which is the only case onFieldChange handles.
    super(bindingComponent, root, 1
      , (FrameLayout) bindings[0]
      , (View) bindings[1]
      , (FrameLayout) bindings[2]
      );
    // Clears the layout tag that mapBindings used to find the root container.
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs executeBindings and clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set. executeBindings does not look at which bits are set.
        mDirtyFlags = 0x2L;
    }
    // Schedules the pass that clears the flags, and no view changes as a result.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first pass. After that it is true only once
        // invalidateAll or a BR._all change on an observed field sets a bit again.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 421 is the only id this binding claims, and it returns true even though setModel stores
    // nothing.
    if (BR.viewModel == variableId) {
      // A non-null object of another type fails this cast with ClassCastException before setModel
      // runs.
      setModel((com.drararo.streamline3admin.features.requests.web.common.RequestsWebPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is dispatched. A change on any other slot returns false and requests no
    // rebind.
    switch (localFieldId) {
        case 0 :
            return onViewModelChanged((com.drararo.streamline3admin.features.requests.web.common.RequestsWebPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(com.drararo.streamline3admin.features.requests.web.common.RequestsWebPresenter ViewModel, int fieldId) {
      // 0 stands for a change of any property
      if (fieldId == BR._all) {
          synchronized(this) {
              // Keeps hasPendingBindings true until the next executeBindings clears the flags.
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      // Any specific property id returns false, since nothing in the layout depends on it.
      return false;
  }

  @Override
  public void setModel(@Nullable com.drararo.streamline3admin.features.requests.web.common.RequestsWebPresenter Model) {
      //  not used inside of this layout
  }

  @Override
  protected void executeBindings() {
    // nothing is bound here, only the dirty flags are cleared
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
