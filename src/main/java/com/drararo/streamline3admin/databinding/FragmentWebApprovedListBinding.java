/*
 * Binds the approved web requests list layout to a WebApprovedListViewModel and to an included
 * search layout. The view model is observed twice: at slot 2 as itself, and at slot 1 as the view
 * model of the included search binding. Each reported property sets its own bit in mDirtyFlags.
 * executeBindings takes those bits under a lock and calls only the getters whose masks match. It
 * then writes two texts, two visibilities, two click listeners and the enabled state of the
 * swipe-refresh view. Last, it runs the included layout's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to that included binding.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class FragmentWebApprovedListBinding extends ApprovedRequestsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(16) matches the 16-slot bindings array. setIncludes(1, ...) places the
        // search_view_layout include inside the view in slot 1 and stores its binding in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"search_view_layout"},
            new int[] {7},
            new int[] {R.layout.search_view_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions take slots 8 to 15, so the constructor can
        // cast each one by a fixed index.
        sViewsWithIds.put(R.id.mainBodyPanel, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.guidelineTop, 11);
        sViewsWithIds.put(R.id.guidelineBottom, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.snackbarPanel, 14);
        sViewsWithIds.put(R.id.progressOverlay, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Each listener object is created on the first bind with a non-null view model. Later binds
     * reuse it and only swap the view model it calls.
     */
    private CancelClickListener cancelClickListener;
    private ApproveClickListener approveClickListener;

    public FragmentWebApprovedListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWebApprovedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the search layout binding, 1 for the view
        // model as search view model and 2 for the view model itself, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // The views that carry bound expressions lose the layout tags that mapBindings used to
        // find them.
        this.addButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openSearchCard.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so after invalidateAll each
                // view is written again.
                mDirtyFlags = 0x100L;
        }
        // The included search binding is invalidated as well, so a full rebind also reaches the
        // search views.
        includeSearch.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, so a caller waiting on
        // this binding also waits for the search view.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner, so both bindings observe under
        // one lifecycle.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel ViewModel) {
        // updateRegistration at slot 2 moves observation from the previous view model to the new
        // one. Bit 0x4 appears in every per-view mask in executeBindings, so all values are read
        // again from the new instance, or reset to defaults if it is null.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot the change came from. An unknown slot returns false
        // and no rebind is marked.
        switch(localFieldId) {
            case 0 :
                return onChangeSearchViewLayout((com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchViewModel((com.drararo.streamline3admin.common.search.BaseSearchViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewLayout(com.drararo.streamline3admin.databinding.SearchViewLayoutBinding SearchViewLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // No mask in executeBindings tests bit 0x1, so this bit only marks a rebind as
                    // pending. The included layout's bindings run at the end of executeBindings
                    // whatever the flags are.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.drararo.streamline3admin.common.search.BaseSearchViewModel SearchViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x2 appears only in mask 0x106, so a full change seen through slot 1
                    // just hands the view model to includeSearch again.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Turns each observed property id into one dirty bit. For example, BR.requestsHeaderCount sets
     * 0x10, and only mask 0x114 tests that bit, so only countText is rewritten. Ids not listed
     * return false.
     */
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.requestsHeaderCount: {
                // requestsHeaderCount: the count text
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.requestsHeaderTitle: {
                // requestsHeaderTitle: the title
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Sets 0x20, tested by mask 0x124, so getSearchHintVisibility is read and applied to
            // openSearchCard.
            case BR.openSearchCardVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Sets 0x40, tested by mask 0x144, so getSearchBoxClosed is read and applied as the
            // enabled state of swipeRefreshLayout.
            case BR.openedSearchStatus: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Sets 0x80, tested by mask 0x184, so getShowEmptyView is read and applied as the
            // visibility of addButton.
            case BR.scrollToTopVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change reported while the views are
        // being written therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the view model is null: 0 (View.VISIBLE) for
        // visibilities, false for the switch and null for texts and listeners.
        int viewModelContentVisibility = 0;
        int viewModelEmptyViewVisibility = 0;
        boolean viewModelSearchBoxClosed = false;
        java.lang.String viewModelEmptyText = null;
        java.lang.String viewModelCountText = null;
        CancelClickListener viewModelCancelClickListener = null;
        ApproveClickListener viewModelApproveClickListener = null;
        com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel searchViewModel = null;
        com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel viewModel = this.viewModel;
        // Mask 0x1fe covers bits 1 to 8. When only bit 0x1 is set, no getter is called.
        if ((dirtyFlags & 0x1feL) != 0) {
            if ((dirtyFlags & 0x10cL) != 0) {
                // read viewModel.emptyText
                viewModelEmptyText = ((viewModel) != null) ? viewModel.getRequestsHeaderTitle() : null;
            }
            if ((dirtyFlags & 0x114L) != 0) {
                // read viewModel.countText
                viewModelCountText = ((viewModel) != null) ? viewModel.getRequestsHeaderCount() : null;
            }
            // With a null view model both listeners stay null, and the setOnClickListener calls
            // below remove any click handlers.
            if ((dirtyFlags & 0x104L) != 0 && viewModel != null) {
                viewModelCancelClickListener = ((cancelClickListener == null) ? (cancelClickListener = new CancelClickListener()) : cancelClickListener).setValue(viewModel);
                viewModelApproveClickListener = ((approveClickListener == null) ? (approveClickListener = new ApproveClickListener()) : approveClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x106L) != 0) {
                // the view model also drives the included search view
                searchViewModel = viewModel;
                // The same object is registered again at slot 1, so a full change on it sets bit
                // 0x2 through onChangeSearchViewModel as well as 0x4.
                updateRegistration(1, searchViewModel);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.emptyViewVisibility
                viewModelEmptyViewVisibility = ((viewModel) != null) ? viewModel.getShowEmptyView() : 0;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // read viewModel.contentVisibility
                viewModelContentVisibility = ((viewModel) != null) ? viewModel.getSearchHintVisibility() : 0;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // read viewModel.searchBoxClosed
                viewModelSearchBoxClosed = ((viewModel) != null) ? viewModel.getSearchBoxClosed() : false;
            }
        }
        // Each write below is guarded by the same mask as its read above, so a view is touched
        // only when its value was read in this pass.
        if ((dirtyFlags & 0x104L) != 0) {
            // addButton gets the listener that calls onRetryClicked, and openSearchCard gets the
            // one that calls onSearchOpenClick.
            this.addButton.setOnClickListener(viewModelApproveClickListener);
            this.openSearchCard.setOnClickListener(viewModelCancelClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.addButton.setVisibility(viewModelEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // The view model, possibly null, becomes the search variable of the included layout.
            this.includeSearch.setSearch(searchViewModel);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.openSearchCard.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelEmptyText);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // Swipe-to-refresh is enabled while getSearchBoxClosed returns true and disabled
            // otherwise. A null view model gives false.
            this.swipeRefreshLayout.setEnabled(viewModelSearchBoxClosed);
        }
        // Always runs the included binding's pending work, whatever flags were set in this
        // binding.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateSection
        flag 1 (0x2L): viewModel as search view model
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.emptyText
        flag 4 (0x10L): viewModel.countText
        flag 5 (0x20L): viewModel.contentVisibility
        flag 6 (0x40L): viewModel.searchBoxClosed
        flag 7 (0x80L): viewModel.emptyViewVisibility
        flag 8 (0x100L): full rebind
    flag mapping end*/
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel value;
        /**
         * Returns the listener itself for a non-null view model and null otherwise, so the result
         * can go straight into setOnClickListener.
         */
        public CancelClickListener setValue(com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null view model before attaching this
            // listener, so value is set whenever a click arrives through it.
            this.value.onSearchOpenClick(arg0);
        }
    }
    public static class ApproveClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel value;
        public ApproveClickListener setValue(com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onRetryClicked on the view model stored by the latest
            // setValue call.
            this.value.onRetryClicked(arg0);
        }
    }
}
