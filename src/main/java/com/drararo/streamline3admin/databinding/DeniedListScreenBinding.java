/*
 * Binds a WebDeniedListViewModel to a denied-requests list screen inside a RelativeLayout root.
 * The screen has header texts, an add button, a search card, a swipe-refresh layout and an
 * included search layout. Property-change callbacks from the view model only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, calls only
 * the getters whose masks they hit, and writes the matching views. The same view model is also
 * handed to the included search binding as its search model, and invalidation, pending-state
 * checks and the lifecycle owner are passed down to that include.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.drararo.streamline3admin.BR;

public class DeniedListScreenBinding extends com.drararo.streamline3admin.databinding.DeniedWebRequestsBinding {

    /**
     * Sixteen binding slots in total. Slot 1 (contentLayout) hosts the search_view_layout include,
     * whose binding object is placed in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"search_view_layout"},
            new int[] {7},
            new int[] {com.drararo.streamline3admin.R.layout.search_view_layout});
        // Views that have ids but no binding expressions are mapped to slots 8 to 15, so the base
        // class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.mainBodyPanel, 8);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineStart, 9);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineEnd, 10);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineTop, 11);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineBottom, 12);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.recyclerView, 13);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.snackbarPanel, 14);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.progressOverlay, 15);
    }
    // listeners
    private DeniedListScreenBinding.DismissClickHandler dismissClickListener;
    /**
     * Both handlers are created lazily in executeBindings and kept for the life of the binding.
     * Later rebinds only retarget them at the current view model.
     */
    private DeniedListScreenBinding.RetryClickHandler retryClickListener;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills a 16-entry array by tag, id and include
     * before the private constructor casts each entry by slot index.
     */
    public DeniedListScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeniedListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observation slots (0 to 2), matching the cases handled in
        // onFieldChange. Slot 0 of the array is the root view itself.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[7], (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4], (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]);
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.addButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openSearchCard.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is part of every mask tested in executeBindings, so the next pass rewrites every
        // view. Assigning instead of OR-ing is enough because that bit already covers the narrower
        // ones.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        this.includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included search binding has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the state untouched and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setDeniedRequest((com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 2 for the view model
        // (setDeniedRequest) and 1 for the search model (executeBindings). Returning true means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayout((com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.drararo.streamline3admin.common.search.BaseSearchViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.drararo.streamline3admin.databinding.SearchViewLayoutBinding SearchLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(com.drararo.streamline3admin.common.search.BaseSearchViewModel Search, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised property sets one bit, and unknown ids return false so no rebind happens.
     * Example: BR.openSearchCardVisibility sets 0x20, which only the 0x124 mask tests, so only
     * getSearchHintVisibility is re-read and only the search card's visibility changes. Likewise
     * openedSearchStatus (0x40) drives getSearchBoxClosed, and scrollToTopVisibility (0x80) drives
     * getEmptyStateVisibility.
     */
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.requestsHeaderCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.requestsHeaderTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.openSearchCardVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.openedSearchStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.scrollToTopVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDeniedRequest(@Nullable com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel DeniedRequest) {
        // Re-registers slot 2, so property changes of the new model reach onChangeViewModel.
        updateRegistration(2, DeniedRequest);
        this.mDeniedRequest = DeniedRequest;
        synchronized(this) {
            // 0x4 is included in every mask tested in executeBindings, so swapping the model
            // refreshes every view and listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included search binding observes with the same lifecycle owner.
        this.includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel deniedRequest = mDeniedRequest;
        java.lang.String deniedRequestRequestsHeaderCountText = null;
        java.lang.String deniedRequestRequestsHeaderTitle = null;
        boolean deniedRequestSearchBoxClosed = false;
        int deniedRequestEmptyStateVisibility = 0;
        com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel deniedRequestSearch = null;
        int deniedRequestSearchHintVisibility = 0;
        DeniedListScreenBinding.DismissClickHandler deniedRequestOnDismissClickJavaLangObjectAndroidViewViewVoid = null;
        DeniedListScreenBinding.RetryClickHandler deniedRequestOnRetryClickJavaLangObjectAndroidViewViewVoid = null;

        // Each inner mask combines the model bit 0x4, the rebind-all bit 0x100 and one property
        // bit. Example: dirty 0x10 passes 0x1fe and 0x114 but not 0x10c, so only the title is read
        // and written.
        if ((dirtyFlags & 0x1feL) != 0) {


            // With a null model these locals keep their defaults (null, false, 0), and the
            // defaults are still written to the views below. Visibility 0 equals View.VISIBLE.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.requestsHeaderCountText
                        deniedRequestRequestsHeaderCountText = deniedRequest.getRequestsHeaderCountText();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.requestsHeaderTitle
                        deniedRequestRequestsHeaderTitle = deniedRequest.getRequestsHeaderTitle();
                    }
            }
            if ((dirtyFlags & 0x104L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest::onDismissClick
                        deniedRequestOnDismissClickJavaLangObjectAndroidViewViewVoid = (((dismissClickListener == null) ? (dismissClickListener = new DeniedListScreenBinding.DismissClickHandler()) : dismissClickListener).setViewModel(deniedRequest));
                        // read deniedRequest::onRetryClick
                        deniedRequestOnRetryClickJavaLangObjectAndroidViewViewVoid = (((retryClickListener == null) ? (retryClickListener = new DeniedListScreenBinding.RetryClickHandler()) : retryClickListener).setViewModel(deniedRequest));
                    }
            }
            // This also runs when only 0x2 is set by the search slot. It re-registers slot 1 and
            // re-passes the model to the include.
            if ((dirtyFlags & 0x106L) != 0) {

                    // the view model itself is the search model of the included search layout
                    deniedRequestSearch = deniedRequest;
                    updateRegistration(1, deniedRequestSearch);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.emptyStateVisibility
                        deniedRequestEmptyStateVisibility = deniedRequest.getEmptyStateVisibility();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.searchHintVisibility
                        deniedRequestSearchHintVisibility = deniedRequest.getSearchHintVisibility();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.searchBoxClosed
                        deniedRequestSearchBoxClosed = deniedRequest.getSearchBoxClosed();
                    }
            }
        }
        // With a null model both handler locals stay null, so the click handling on these views is
        // removed.
        if ((dirtyFlags & 0x104L) != 0) {

            // addButton triggers onRetryClick, and openSearchCard triggers onSearchOpenClick
            // through DismissClickHandler.
            this.addButton.setOnClickListener(deniedRequestOnRetryClickJavaLangObjectAndroidViewViewVoid);
            this.openSearchCard.setOnClickListener(deniedRequestOnDismissClickJavaLangObjectAndroidViewViewVoid);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // addButton's visibility follows getEmptyStateVisibility.
            this.addButton.setVisibility(deniedRequestEmptyStateVisibility);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            this.includeSearch.setSearch(deniedRequestSearch);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.openSearchCard.setVisibility(deniedRequestSearchHintVisibility);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // emptyText shows the header count text, while countText shows the header title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, deniedRequestRequestsHeaderCountText);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, deniedRequestRequestsHeaderTitle);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Pull-to-refresh is enabled only while getSearchBoxClosed is true. It is disabled
            // when there is no model, because the default is false.
            this.swipeRefreshLayout.setEnabled(deniedRequestSearchBoxClosed);
        }
        // Runs the include's pending bindings synchronously in this pass, so it reflects the
        // search model just set.
        executeBindingsOn(includeSearch);
    }
    // Listener Stub Implementations
    public static class RetryClickHandler implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel value;
        /**
         * Returns null for a null model, so the result can go straight into setOnClickListener to
         * clear the click. Otherwise the same instance is reused.
         */
        public RetryClickHandler setViewModel(com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed here, because a null target yields a null listener and the
            // handler is never installed.
            this.value.onRetryClick(arg0); 
        }
    }
    public static class DismissClickHandler implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel value;
        public DismissClickHandler setViewModel(com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Despite the class name, a click forwards to onSearchOpenClick.
            this.value.onSearchOpenClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 1 (0x2L): search model
        flag 2 (0x4L): deniedRequest
        flag 3 (0x8L): deniedRequest.requestsHeaderCountText
        flag 4 (0x10L): deniedRequest.requestsHeaderTitle
        flag 5 (0x20L): deniedRequest.searchHintVisibility
        flag 6 (0x40L): deniedRequest.searchBoxClosed
        flag 7 (0x80L): deniedRequest.emptyStateVisibility
        flag 8 (0x100L): rebind all
    flag mapping end*/
}
