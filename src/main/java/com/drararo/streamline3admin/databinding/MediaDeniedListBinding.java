/*
 * Binds a media denied-list view model to a list screen with a search include, header texts, an
 * add button and a container view. Bits in dirtyFlags record which expressions are stale:
 * setViewModel and the onChange handlers set them, and executeBindings snapshots and clears them,
 * then re-reads only the matching getters. The same view model object is observed twice, in slot 2
 * as the list view model and in slot 1 as the search view model passed to includeSearch. Clicks
 * reach the view model through two cached listener objects that are retargeted with setItem on
 * each full rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

public class MediaDeniedListBinding extends DeniedRequestsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // mapBindings fills a 16-slot array. Index 0 is the root, 1–5 are tagged views, 6 is the
        // search include, and 7–15 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The search layout is included inside the view at index 1, and its binding lands at index
        // 6.
        includedLayouts.setIncludes(1, new String[] {"search_view_layout"}, new int[] {6}, new int[] {R.layout.search_view_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainBodyPanel, 7);
        viewIdMap.put(R.id.guidelineStart, 8);
        viewIdMap.put(R.id.guidelineEnd, 9);
        viewIdMap.put(R.id.guidelineTop, 10);
        viewIdMap.put(R.id.guidelineBottom, 11);
        viewIdMap.put(R.id.swipeRefreshLayout, 12);
        viewIdMap.put(R.id.recyclerView, 13);
        viewIdMap.put(R.id.snackbarPanel, 14);
        viewIdMap.put(R.id.progressOverlay, 15);
    }

    /**
     * Each listener is created on the first bind that has a view model and then reused; only its
     * target changes.
     */
    private RejectClickListener mRejectListenerRef;
    private AcceptClickListener mAcceptListenerRef;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bit meanings: 0x1 marks an includeSearch change, 0x2 marks the view model observed as the
     * search view model, 0x4 marks a new list view model or a whole-object change, 0x8–0x40 mark
     * single properties, and 0x80 marks full invalidation. Starting at -1 marks everything dirty
     * until invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;

    public MediaDeniedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private MediaDeniedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots (0–2) handled in onFieldChange.
        super(bindingComponent, root, 3
, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
, (androidx.constraintlayout.widget.Guideline) bindings[11]
, (androidx.constraintlayout.widget.Guideline) bindings[9]
, (androidx.constraintlayout.widget.Guideline) bindings[8]
, (androidx.constraintlayout.widget.Guideline) bindings[10]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
, (SearchViewLayoutBinding) bindings[6]
, (android.widget.LinearLayout) bindings[7]
, (android.widget.FrameLayout) bindings[4]
, (ProgressOverlay) bindings[15]
, (androidx.recyclerview.widget.RecyclerView) bindings[13]
, (TextView) bindings[2]
, (TextView) bindings[3]
, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
);
        this.addButton.setTag(null);
        this.openSearchCard.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80, which is inside every mask tested in executeBindings, so the next
                // pass recomputes everything.
                dirtyFlags = 128L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The search include's own pending work also counts, since it binds through
        // executeBindingsOn.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel ViewModel) {
        // Slot 2 observes the list view model; slot 1 is registered with the same object later,
        // during executeBindings.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includeSearch.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a bit was set, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewLayout((SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchViewModel((com.drararo.streamline3admin.common.search.BaseSearchViewModel) object, fieldId);
            case 2 :
                return onChangeDeniedListViewModel((com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewLayout(SearchViewLayoutBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.drararo.streamline3admin.common.search.BaseSearchViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeniedListViewModel(com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.requestsHeaderCount) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.requestsHeaderTitle) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.openSearchCardVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.scrollToTopVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; changes that arrive mid-pass set fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelRequestsHeaderCountText = null;
        // Both visibilities default to View.VISIBLE, so with a null view model the button and
        // container stay shown.
        int viewModelSearchHintVisibility = View.VISIBLE;
        RejectClickListener androidViewViewOnClickListenerViewModelOnRejectClickAndroidViewView = null;
        int viewModelEmptyViewVisibility = View.VISIBLE;
        com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel viewModel = this.viewModel;
        java.lang.String viewModelRequestsHeaderTitle = null;
        AcceptClickListener androidViewViewOnClickListenerViewModelOnRefreshClickAndroidViewView = null;

        // 0xfe covers every bit except 0x1, so a change that only marks includeSearch skips all
        // getters.
        if ((dirtyFlags & 0xfeL) != 0) {


            if ((dirtyFlags & 0x8cL) != 0) {

                    if(viewModel != null) {
                        // read viewModel.requestsHeaderCountText
                        viewModelRequestsHeaderCountText = viewModel.getRequestsHeaderCountText();
                    }
            }
            // 0xa4 is 0x80 | 0x20 | 0x4, and the 0x20 bit comes from BR.openSearchCardVisibility.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.searchHintVisibility
                        viewModelSearchHintVisibility = viewModel.getSearchHintVisibility();
                    }
            }
            // 0x84 matches only full invalidation or a new view model. When the view model is
            // null, both locals stay null and the clicks are cleared below.
            if ((dirtyFlags & 0x84L) != 0) {



                    if(viewModel != null) {
                        // read viewModel::onRejectClick
                        androidViewViewOnClickListenerViewModelOnRejectClickAndroidViewView = (((mRejectListenerRef == null) ? (mRejectListenerRef = new RejectClickListener()) : mRejectListenerRef).setItem(viewModel));
                        // read viewModel::onRefreshClick
                        androidViewViewOnClickListenerViewModelOnRefreshClickAndroidViewView = (((mAcceptListenerRef == null) ? (mAcceptListenerRef = new AcceptClickListener()) : mAcceptListenerRef).setItem(viewModel));
                    }
            }
            // 0xc4 is 0x80 | 0x40 | 0x4, and the 0x40 bit comes from BR.scrollToTopVisibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.emptyViewVisibility
                        viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                    }
            }
            // 0x94 is 0x80 | 0x10 | 0x4, tied to BR.requestsHeaderTitle.
            if ((dirtyFlags & 0x94L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.requestsHeaderTitle
                        viewModelRequestsHeaderTitle = viewModel.getRequestsHeaderTitle();
                    }
            }
                // 0x86 = 0x80 | 0x4 | 0x2. The same object is registered as slot 1, so its changes
                // also pass it again to includeSearch.
                if ((dirtyFlags & 0x86L) != 0) {
                    // observe the view model also as the search view model
                    updateRegistration(1, viewModel);
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // addButton gets the AcceptClickListener, which calls onRefreshClick, and
            // containerLayout gets the RejectClickListener, which calls onSearchOpenClick.
            this.addButton.setOnClickListener(androidViewViewOnClickListenerViewModelOnRefreshClickAndroidViewView);
            this.containerLayout.setOnClickListener(androidViewViewOnClickListenerViewModelOnRejectClickAndroidViewView);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.addButton.setVisibility(viewModelEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // The include receives the list view model as its search object whenever slot 1 or
            // slot 2 changes, or on full invalidation.
            this.includeSearch.setSearch(viewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.containerLayout.setVisibility(viewModelSearchHintVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // emptyText shows the count text, while countText just below shows the header title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelRequestsHeaderCountText);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelRequestsHeaderTitle);
        }
        // This runs after includeSearch received the view model, so it binds it in this same
        // pass.
        executeBindingsOn(includeSearch);
    }
        /**
         * The listener keeps one view model target. setItem returns this for a non-null target and
         * null otherwise, so a null target leaves the view with no listener.
         */
        public static class RejectClickListener implements android.view.View.OnClickListener{
            private com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel value;
            public RejectClickListener setItem(com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel value) {
                this.value = value;
                return this.value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // Each click is forwarded, with the clicked view, to the stored view model's
                // onSearchOpenClick.
                this.value.onSearchOpenClick(arg0);
            }
        }
        /**
         * Like RejectClickListener, this returns null from setItem for a null target, so no
         * listener is installed.
         */
        public static class AcceptClickListener implements android.view.View.OnClickListener{
            private com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel value;
            public AcceptClickListener setItem(com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel value) {
                this.value = value;
                return this.value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // Each click is forwarded, with the clicked view, to the stored view model's
                // onRefreshClick.
                this.value.onRefreshClick(arg0);
            }
        }
}
