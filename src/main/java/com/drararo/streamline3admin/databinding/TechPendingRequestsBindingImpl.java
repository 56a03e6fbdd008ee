/*
 * Binds the technician web pending-requests layout to a WebPendingTechListViewModel and drives an
 * included search layout with the same model. The model sits in observer slot 0. Setting it, or
 * any notification from it, sets dirty bit 0x1, and invalidateAll sets 0x2 and also invalidates
 * the include. executeBindings snapshots and clears the bits, rebinds every model-driven view on
 * either bit, and always finishes by running the include's pending bindings.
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
 * Binding of fragment_web_pending_tech: the root and the 14 views of TechPendingRequestsBinding, rebound when its variable or any of its properties changes.
 */
public class TechPendingRequestsBindingImpl extends TechPendingRequestsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The search layout is included directly in the root at binding index 0 and lands at index 6
    // out of fifteen slots.
    sIncludes.setIncludes(0, new String[] {"search_view_layout"}, new int[] {6}, new int[] {com.drararo.streamline3admin.R.layout.search_view_layout});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TechPendingRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is no id map, so all fifteen views, with the root at 0, are found by their layout
    // tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private TechPendingRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observer slot, used by setTechRequest for the model.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the layout tags that were used to find these bound views during mapping.
    this.constraintRoot.setTag(null);
    this.openSearchCard.setTag(null);
    this.progressOverlay.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyText.setTag(null);
    this.countText.setTag(null);
    this.snackbarPanel.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the included search binding, whose flags are separate from these.
    includeSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the include counts too, because this binding's pass runs it.
    if (includeSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setTechRequest((com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTechRequest(@Nullable com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListViewModel value) {
    // The cast through Object compiles whatever the declared type is, so a non-null model must
    // implement Observable at run time or this throws. Null only unregisters slot 0.
    updateRegistration(0, (androidx.databinding.Observable) (Object) value);
    this.mTechRequest = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot and property id are ignored: every notification from the model sets 0x1 and schedules a
    // rebind of all bound views.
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
    // Read once, so the whole pass uses one model reference.
    com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListViewModel vm = this.mTechRequest;
    // As the admin list's binding: the header title and count, the search card opens the search
    // box, the view model is the included search layout's search model (the typed text reaches
    // it), and pull-to-refresh only while the search box is closed. Any change rebinds them all.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model clears the click handler. The lambda captures this pass's vm, so a replaced
      // model takes effect only after the next pass.
      this.openSearchCard.setOnClickListener(vm == null ? null : v -> vm.onSearchOpenClick(v));
      // With no model the card stays visible and both texts are cleared to null.
      this.openSearchCard.setVisibility(vm == null ? View.VISIBLE : vm.getSearchHintVisibility());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, vm == null ? null : vm.getRequestsHeaderTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, vm == null ? null : vm.getRequestsHeaderCountText());
      // Refresh is disabled when there is no model.
      this.swipeRefreshLayout.setEnabled(vm != null && vm.getSearchBoxClosed());
      this.includeSearch.setSearch(vm);
    }
    // Runs outside the dirty check, so the include's own pending work is flushed on every pass.
    executeBindingsOn(includeSearch);
  }
}
