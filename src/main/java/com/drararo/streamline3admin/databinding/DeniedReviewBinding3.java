/*
 * Concrete binding over WebDeniedReviewBinding for a RequestReviewViewModel. The constructor maps
 * 15 tagged slots, hands slots 1 to 14 to the superclass, clears the tags and requests the first
 * rebind. setViewModel observes the model in slot 0, and onFieldChange marks bit 0x1 for any
 * callback from it. executeBindings takes and clears the flags under the binding's monitor.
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
 * Binding of fragment_request_review: the root and the 14 views of WebDeniedReviewBinding, rebound when its variable changes.
 */
public class DeniedReviewBinding3 extends WebDeniedReviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view is found by its tag, not by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DeniedReviewBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root LinearLayout, and 1 to 14 are passed to the superclass in constructor
    // order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DeniedReviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order. A layout that puts another view type
    // in a slot makes the cast throw here.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.ScrollView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.progressOverlay.setTag(null);
    this.actionButton.setTag(null);
    this.thirdImage.setTag(null);
    this.fourthImage.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.thirdLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation. The 0x3 mask in executeBindings covers it together with
      // 0x1.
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
    // Only this variable id is accepted; every other id returns false and leaves the binding
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel value) {
    // Registering before storing moves property callbacks from the previous model to the new one.
    // With null, slot 0 is left without a model.
    updateRegistration(0, (androidx.databinding.Observable) (Object) value);
    this.mViewModel = value;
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
    // Neither localFieldId nor fieldId is checked, so every callback from the observed model sets
    // 0x1 and returns true, which asks for a rebind.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags together under the lock means a bit set during this pass waits
    // for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel vm = this.mViewModel;
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
    }
  }
}
