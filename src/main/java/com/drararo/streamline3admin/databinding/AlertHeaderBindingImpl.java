/*
 * Binds an AlertHeaderViewModel to a header row: the model's title spannable becomes the text of a
 * TextView, and its status icon resource becomes that TextView's start drawable. setAlerts
 * registers the model in slot 0 and sets 0x1, every change notification also sets 0x1, and
 * invalidateAll sets 0x2. executeBindings rebinds when either bit is set. All three view slots are
 * found through binding tags, since there is no id map.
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
 * Binding of row_alerts_list_header: the root and the 1 views of AlertHeaderBinding, rebound when its variable changes.
 */
public class AlertHeaderBindingImpl extends AlertHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts at -1, so every bit is pending until the constructor's invalidateAll replaces the value
   * with 0x2.
   */
  private long mDirtyFlags = -1L;

  public AlertHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AlertHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.headerLayout.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
      setAlerts((com.drararo.streamline3admin.features.dashboard.alerts.AlertHeaderViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setAlerts(@Nullable com.drararo.streamline3admin.features.dashboard.alerts.AlertHeaderViewModel value) {
    updateRegistration(0, value);
    this.mAlerts = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Only delegates to the base class; there is no included layout to forward to.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Any notification, whatever its slot or field id, sets 0x1 and returns true, so every change of
   * the model schedules a full rebind of the row.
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
    com.drararo.streamline3admin.features.dashboard.alerts.AlertHeaderViewModel vm = this.mAlerts;
    // Mask 0x3 covers a new model (0x1) and full invalidation (0x2). With a null model nothing is
    // written to the views.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vm.getTitleSpannable());
      // The drawable is looked up again on every pass from the model's resource id through the
      // root view's context; ContextCompat.getDrawable throws Resources.NotFoundException for an
      // id that does not exist.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView2,
          androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vm.getStatusIconRes()));
    }
  }
}
