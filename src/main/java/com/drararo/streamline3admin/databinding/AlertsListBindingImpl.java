/*
 * Binds the alerts list layout. The constructor has mapBindings gather the root and four
 * id-located views into a five-slot array, passes four of them to the superclass and keeps the
 * root. dirtyFlags records pending work under the instance lock: invalidateAll overwrites it, a
 * whole-object change on local field 0 ORs in a bit, and executeBindings clears it without
 * touching any view. setViewModel stores the model, reached directly or through setVariable, but
 * no binding pass reads it.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.dashboard.alerts.AlertsListViewModel;

/**
 * Binding for the alerts list screen; its views are looked up by id into the slots the superclass
 * constructor casts.
 */
public class AlertsListBindingImpl extends AlertsListBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    // No include tags here, so mapBindings fills slots only from the root and the viewIds map.
    includedLayouts = null;
    // Ids map to slots 1 to 4, with slot 0 as the root; changing a number here without the
    // matching cast in the constructor fails with ClassCastException at inflation.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.alertsList, 1);
    viewIds.put(R.id.snackbarPanel, 2);
    viewIds.put(R.id.progressOverlay, 3);
    viewIds.put(R.id.frameBlockUi, 4);
  }

  /**
   * Bit 0x1 marks a view model change and bit 0x2 a full invalidate; -1 keeps bindings pending
   * until the first pass.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public AlertsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Size 5 covers the root plus the four mapped ids.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIds));
  }

  private AlertsListBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slots reach the superclass in the order 1, 4, 3, 2, so each cast must follow the parameter
    // type, not the slot number; the 1 is the count of observed local fields.
    super(bindingComponent, view, 1, (RecyclerView) bindings[1], (FrameLayout) bindings[4], (ProgressOverlay) bindings[3], (CoordinatorLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the marker tag mapBindings used to find the root; setRootTag then links the view to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Replaces the -1 start value with 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops a pending 0x1, which changes nothing since executeBindings clears
      // every bit alike.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 421 is the only variable id accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.drararo.streamline3admin.features.dashboard.alerts.AlertsListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.drararo.streamline3admin.features.dashboard.alerts.AlertsListViewModel ViewModel) {
    // Only stores the model: unlike invalidateAll it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAlertsChanged((AlertsListViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onAlertsChanged(AlertsListViewModel Alerts, int fieldId) {
    // Only a whole-object change (field id 0) sets the dirty bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        // OR keeps a pending 0x2; returning true reports the change as handled.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // A pass only clears the flags under the lock, so hasPendingBindings reports false afterwards.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
