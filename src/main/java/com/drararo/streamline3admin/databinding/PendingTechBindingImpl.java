/*
 * Binds a pending-requests screen to a PendingTechViewModel by setting two header texts, the
 * visibility and click handler of openSearchCard, and the search variable of the included search
 * layout. The view model is registered twice: at slot 2 for its own properties and at slot 1 as
 * the search layout's BaseSearchViewModel. Each change sets a bit in mDirtyFlags. executeBindings
 * takes and clears the bits, reads only the values whose masks match, writes them to the views and
 * then runs the included binding. Bits 0x4 (a new view model) and 0x40 (invalidateAll) are in
 * every mask, so either one forces a full refresh.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class PendingTechBindingImpl extends PendingTechBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots: expression views 0 to 4, the search include at 5 inside the view
        // at slot 1, and id-only views 6 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"search_view_layout"},
            new int[] {5},
            new int[] {com.drararo.streamline3admin.R.layout.search_view_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainBodyPanel, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.snackbarPanel, 13);
        sViewsWithIds.put(R.id.progressOverlay, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first bind with a non-null view model and reused on later binds.
     */
    private com.drararo.streamline3admin.databinding.PendingTechBindingImpl.PendingTechClickListener mPendingTechClickListener;

    public PendingTechBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array in a single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PendingTechBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots: 0 for the search layout binding, 1 for the view model as a
        // search view model, and 2 for the view model itself.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, now that they are stored.
        this.constLayoutSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openSearchCard.setTag(null);
        this.mainBodyPanelEmpty.setTag(null);
        this.mainBodyPanelEmpty1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every executeBindings mask, so assigning it alone schedules a full
                // bind; the include is invalidated on its own.
                mDirtyFlags = 0x40L;
        }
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
        // Pending work in the included search layout also counts as pending for this binding.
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
            setPendingTech((com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingTech(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel PendingTech) {
        // Registers the new view model at slot 2 so its property changes reach
        // onChangePendingTech.
        updateRegistration(2, PendingTech);
        this.mPendingTech = PendingTech;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included search layout gets the same lifecycle owner.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewLayout((com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangePendingTechSearchViewModel((com.drararo.streamline3admin.common.search.BaseSearchViewModel) object, fieldId);
            case 2 :
                return onChangePendingTech((com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 react only to BR._all. 0x1 appears in no executeBindings mask, while 0x2
     * triggers the slot-1 registration and the search layout update under mask 0x46.
     */
    private boolean onChangeSearchViewLayout(com.drararo.streamline3admin.databinding.SearchViewLayoutBinding SearchViewLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingTechSearchViewModel(com.drararo.streamline3admin.common.search.BaseSearchViewModel PendingTechSearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits are requestsHeaderCount 0x8, requestsHeaderTitle 0x10 and openSearchCardVisibility
     * 0x20; any other property returns false, so no rebind happens.
     */
    private boolean onChangePendingTech(com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel PendingTech, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null: texts are null, visibility is 0 (View.VISIBLE) and there is
        // no click listener.
        java.lang.String pendingTechEmptyLabel = null;
        com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel pendingTech = mPendingTech;
        int pendingTechEmptyStateVisibility = 0;
        java.lang.String pendingTechEmptyMessage = null;
        com.drararo.streamline3admin.databinding.PendingTechBindingImpl.PendingTechClickListener pendingTechRequestsInvoke = null;

        // 0x7e covers bits 0x2 through 0x40, so a pass with only 0x1 set reads nothing from the
        // view model.
        if ((dirtyFlags & 0x7eL) != 0) {



                // Example: a requestsHeaderCount change gives 0x8. Then 0x8 & 0x4c is non-zero, so
                // the count text is read, while 0x8 & 0x54 is 0, so the title is not.
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (pendingTech != null) {
                            pendingTechEmptyLabel = pendingTech.getRequestsHeaderCountText();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (pendingTech != null) {
                            pendingTechEmptyStateVisibility = pendingTech.getSearchHintVisibility();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (pendingTech != null) {
                            pendingTechEmptyMessage = pendingTech.getRequestsHeaderTitle();
                        }
                }
                // Slot 1 is updated here, not in setPendingTech, so the search registration
                // follows a newly set view model only once this pass runs.
                if ((dirtyFlags & 0x46L) != 0) {

                        // the view model also backs the included search layout
                        updateRegistration(1, pendingTech);
                }
                if ((dirtyFlags & 0x44L) != 0) {

                        if (pendingTech != null) {
                            if (mPendingTechClickListener == null) {
                                mPendingTechClickListener = new com.drararo.streamline3admin.databinding.PendingTechBindingImpl.PendingTechClickListener();
                            }
                            // For a non-null view model setValue returns the listener itself, so
                            // openSearchCard forwards its clicks to onSearchOpenClick.
                            pendingTechRequestsInvoke = mPendingTechClickListener.setValue(pendingTech);
                        }
                }
        }
        // Each view is written only under the mask that produced its value.
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyPanelEmpty, pendingTechEmptyLabel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.openSearchCard.setVisibility(pendingTechEmptyStateVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyPanelEmpty1, pendingTechEmptyMessage);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Hands the same object to the included layout as its search variable.
            this.includeSearch.setSearch(pendingTech);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.openSearchCard.setOnClickListener(pendingTechRequestsInvoke);
        }
        // The included search layout runs its pending work after this binding's own views.
        executeBindingsOn(includeSearch);
    }
    /**
     * Reused listener that holds the current view model; a null view model yields a null listener,
     * which clears the card's click handler.
     */
    public static class PendingTechClickListener implements android.view.View.OnClickListener {
        private com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel value;
        public PendingTechClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchOpenClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
