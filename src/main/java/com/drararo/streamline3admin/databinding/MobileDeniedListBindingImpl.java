/*
 * Keeps the denied mobile request list screen in step with a MobileDeniedListViewModel.
 * setDeniedList and the observer callbacks set bits in dirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears those bits, calls only the getters whose masks overlap
 * them, and writes the add button, the open-search card and the two text views. The same view
 * model is handed to the included search binding as its search model and observed in a second
 * slot, and that binding is executed at the end of every pass.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.drararo.streamline3admin.BR;

/**
 * Binds a MobileDeniedListViewModel to the list screen. It also drives an included
 * search_view_layout binding, held as toolbar, that keeps its own dirty state.
 */
public class MobileDeniedListBindingImpl extends MobileDeniedListBinding {

    /**
     * Declares that the layout inside slot 1 contains one include, which is mapped to slot 6 as a
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Holds the slots for views found by id alone, with no binding tag.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // The include inside slot 1 (the ConstraintLayout) is placed in slot 6 and becomes the
        // toolbar binding. The size 16 matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The first argument is the slot of the parent view holding the include, and the three
        // arrays pair layout names, target slots and layout resources by index.
        INCLUDES.setIncludes(1, 
            new String[] {"search_view_layout"},
            new int[] {6},
            new int[] {com.drararo.streamline3admin.R.layout.search_view_layout});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Views found by id take slots 7 to 15. Slots 0 to 6 come from tags and the include.
        SPARSE_VIEW_IDS.put(com.drararo.streamline3admin.R.id.mainBodyPanel, 7);
        SPARSE_VIEW_IDS.put(com.drararo.streamline3admin.R.id.guidelineStart, 8);
        SPARSE_VIEW_IDS.put(com.drararo.streamline3admin.R.id.guidelineEnd, 9);
        SPARSE_VIEW_IDS.put(com.drararo.streamline3admin.R.id.guidelineTop, 10);
        SPARSE_VIEW_IDS.put(com.drararo.streamline3admin.R.id.guidelineBottom, 11);
        SPARSE_VIEW_IDS.put(com.drararo.streamline3admin.R.id.swipeRefreshLayout, 12);
        SPARSE_VIEW_IDS.put(com.drararo.streamline3admin.R.id.recyclerView, 13);
        SPARSE_VIEW_IDS.put(com.drararo.streamline3admin.R.id.snackbarPanel, 14);
        SPARSE_VIEW_IDS.put(com.drararo.streamline3admin.R.id.progressOverlay, 15);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout11;
    // click listeners
    private MobileDeniedListBindingImpl.PrimaryClickListener primaryListener;
    /**
     * Both listeners are created on first use in executeBindings and then reused. Each is
     * re-pointed at the current view model on every pass that sets bit 0x4 or 0x80.
     */
    private MobileDeniedListBindingImpl.SecondaryClickListener secondaryListener;

    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 16-slot array that the private constructor casts.
     */
    public MobileDeniedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must be one more than the highest slot used (15).
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                16,
                INCLUDES,
                SPARSE_VIEW_IDS
            )
        );
    }

    /**
     * Each cast must match the view type in that slot and the parameter order of the superclass
     * constructor, or inflation fails with ClassCastException.
     */
    private MobileDeniedListBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Three observed local fields: 0 is the toolbar binding, 1 is the search model, 2 is the
        // view model.
        super(
            bindingComponent,
            root,
            3,
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5],
            (androidx.constraintlayout.widget.Guideline) bindings[11],
            (androidx.constraintlayout.widget.Guideline) bindings[9],
            (androidx.constraintlayout.widget.Guideline) bindings[8],
            (androidx.constraintlayout.widget.Guideline) bindings[10],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[6],
            (android.widget.LinearLayout) bindings[7],
            (android.widget.FrameLayout) bindings[4],
            (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[15],
            (androidx.recyclerview.widget.RecyclerView) bindings[13],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14],
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
        );
        // initialize components
        this.addButton.setTag(null);
        // rootLayout is the ConstraintLayout in slot 1, inherited from the parent class. The
        // RelativeLayout in slot 0 is held separately as rootLayout11.
        this.rootLayout.setTag(null);
        // Slot 0 is the root RelativeLayout. It is only untagged and never written to.
        this.rootLayout11 = (RelativeLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.openSearchCard.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        // Records this binding on the root so the root view can be mapped back to it.
        setRootTag(root);
        // This is the last step because it reaches includeSearch, which the superclass constructor
        // must already have set.
        invalidateAll();
    }

    /**
     * Resets the flags to the full-invalidate bit instead of OR-ing into them, since 0x80 alone
     * already selects every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is part of every mask in executeBindings, so the next pass rewrites
                // every view.
                dirtyFlags = 0x80L;
        }
        // The included binding has its own flags, so invalidating this binding alone would not
        // refresh it.
        includeSearch.invalidateAll();
        // Schedules one pass that rewrites every view and then binds the included search layout.
        requestRebind();
    }

    /**
     * The included binding is asked only after this lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A value of another type throws ClassCastException at the cast, and null goes on to
     * setDeniedList.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the same id setDeniedList reports through notifyPropertyChanged. Any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setDeniedList((com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration comes first, so the old view model stops reporting changes before the new one
     * is stored and flagged.
     */
    @Override
    public void setDeniedList(@Nullable com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel DeniedList) {
        // Registers the view model in local slot 2. Bit 0x4 is in every mask, so a new view model
        // refreshes all bound views.
        updateRegistration(2, DeniedList);
        this.deniedList = DeniedList;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Announces the variable change to observers of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        // This only schedules executeBindings, so views change on the next pass, not in this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner as this binding.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result from a handler means a bit was set, so the base class requests a rebind.
     * Unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchBindingChanged((com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onSearchFieldChanged((com.drararo.streamline3admin.common.search.BaseSearchViewModel) object, fieldId);
            case 2 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSearchBindingChanged(com.drararo.streamline3admin.databinding.SearchViewLayoutBinding object, int fieldId) {
        // Bit 0 is excluded from 0xfe and from every narrower mask. A toolbar change only
        // schedules a pass, which ends in executeBindingsOn(includeSearch).
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchFieldChanged(com.drararo.streamline3admin.common.search.BaseSearchViewModel object, int fieldId) {
        // Bit 1 appears only in mask 0x86, so a search-model change re-applies only
        // includeSearch.setSearch.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel object, int fieldId) {
        // Field id 0 marks the whole view model. The other ids each set one bit: 315 sets 0x8, 316
        // sets 0x10, 258 sets 0x20, 331 sets 0x40.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // For example, a count change sets 0x8. In executeBindings both 0x8 & 0xfe and 0x8 & 0x8c
        // are non-zero, so getRequestsHeaderCount is reread and written to titleText, and no other
        // view is touched.
        if (fieldId == BR.requestsHeaderCount) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.requestsHeaderTitle) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.openSearchCardVisibility) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.scrollToTopVisibility) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id leaves the flags untouched and schedules nothing.
        return false;
    }

    /**
     * All reads happen before any writes. The writes follow a fixed order: click listeners, add
     * button visibility, the search model of the included binding, card visibility, the two texts,
     * and finally the included binding itself.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits set during this pass start another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one model even if setDeniedList runs
        // meanwhile.
        com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel deniedList = this.deniedList;
        java.lang.String deniedListTitleText = null;
        java.lang.String deniedListEmptyText = null;
        // Both visibilities default to 0, which is View.VISIBLE, when the view model is null.
        int deniedListEmptyStateVisibility = 0;
        int deniedListContentVisibility = 0;
        android.view.View.OnClickListener deniedListOnContentClickedAndroidXDataBindingAdaptersViewOnClickListener = null;
        com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel deniedListMobileDeniedListViewModel = null;
        android.view.View.OnClickListener deniedListOnRetryClickedAndroidXDataBindingAdaptersViewOnClickListener = null;

        // 0xfe is bits 1 to 7, so a toolbar-only change skips every getter.
        if ((dirtyFlags & 0xfeL) != 0) {
            // The value read under this mask comes from getRequestsHeaderCount and is later
            // written to titleText.
            if ((dirtyFlags & 0x8cL) != 0) {
                    if (deniedList != null) {
                        deniedListTitleText = deniedList.getRequestsHeaderCount();
                    }
            }
            // The value read under this mask comes from getRequestsHeaderTitle and is later
            // written to emptyText.
            if ((dirtyFlags & 0x94L) != 0) {
                    if (deniedList != null) {
                        deniedListEmptyText = deniedList.getRequestsHeaderTitle();
                    }
            }
            // 0x84 holds no property bit, so listeners change only when the view model object is
            // swapped or everything is invalidated.
            if ((dirtyFlags & 0x84L) != 0) {
                    if (deniedList != null) {
                        // the listeners are created once and rebound to the current view model
                        deniedListOnContentClickedAndroidXDataBindingAdaptersViewOnClickListener = (((secondaryListener == null) ? (secondaryListener = new SecondaryClickListener()) : secondaryListener).bindItem(deniedList));
                        // bindItem returns the cached listener, now pointed at deniedList.
                        deniedListOnRetryClickedAndroidXDataBindingAdaptersViewOnClickListener = (((primaryListener == null) ? (primaryListener = new PrimaryClickListener()) : primaryListener).bindItem(deniedList));
                    }
            }
            // The mask 0x86 is 0x80 | 0x04 | 0x02. Local slot 1 is re-pointed whenever the view
            // model is replaced, so it never observes a stale model.
            if ((dirtyFlags & 0x86L) != 0) {
                    // This is assigned without a null check, so a null view model also clears slot
                    // 1's registration.
                    deniedListMobileDeniedListViewModel = deniedList;
                    // the view model also serves as the search model of the included toolbar
                    updateRegistration(1, deniedListMobileDeniedListViewModel);
            }
            // Empty-state visibility is reread on invalidate-all, a view-model swap, or a change
            // to field 331.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (deniedList != null) {
                        deniedListEmptyStateVisibility = deniedList.getEmptyStateVisibility();
                    }
            }
            // Bit 0x20, set on BR.openSearchCardVisibility, rereads getSearchHintVisibility for
            // openSearchCard.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (deniedList != null) {
                        deniedListContentVisibility = deniedList.getSearchHintVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {
            // The add button calls onRetryClicked, and the content frame calls onContentClicked.
            // Both are null when the view model is null.
            this.addButton.setOnClickListener(deniedListOnRetryClickedAndroidXDataBindingAdaptersViewOnClickListener);
            // openSearchCard gets the SecondaryClickListener, whose clicks go to
            // onSearchOpenClick. The add button gets the PrimaryClickListener, which calls
            // onRetryClicked.
            this.openSearchCard.setOnClickListener(deniedListOnContentClickedAndroidXDataBindingAdaptersViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The add button's visibility follows the empty-state value, not the content
            // visibility.
            this.addButton.setVisibility(deniedListEmptyStateVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // With a null view model the toolbar receives a null search model.
            this.includeSearch.setSearch(deniedListMobileDeniedListViewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The value goes straight to setVisibility, so the view model must return VISIBLE,
            // INVISIBLE or GONE.
            this.openSearchCard.setVisibility(deniedListContentVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // titleText shows the count string read under mask 0x8c.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, deniedListTitleText);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // emptyText shows the title string read under mask 0x94.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, deniedListEmptyText);
        }
        // This runs on every pass, after setSearch, so the toolbar applies the new search model in
        // the same frame.
        executeBindingsOn(includeSearch);
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks are forwarded to, and it is re-pointed on every
         * listener rebuild.
         */
        private com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel item;

        /**
         * Returning null for a null item keeps the add button without a listener that would
         * dereference null.
         */
        public PrimaryClickListener bindItem(com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel item) {
            // Overwritten on each rebuild, so one instance forwards to the latest view model it
            // was given.
            this.item = item;
            return (item == null)? null : this;
        }

        /**
         * This is reached only while attached, and it is attached only after bindItem stored a
         * non-null item.
         */
        @Override
        public void onClick(android.view.View view) {
            this.item.onRetryClicked(view);
        }
    }
    /**
     * Attached to openSearchCard, it follows the same cache-and-repoint pattern as
     * PrimaryClickListener.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel item;

        /**
         * This follows the same pattern as PrimaryClickListener but dispatches to
         * onContentClicked.
         */
        public SecondaryClickListener bindItem(com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel item) {
            // A null item returns null, so setOnClickListener leaves openSearchCard without a
            // handler.
            this.item = item;
            return (item == null)? null : this;
        }

        /**
         * The same precondition holds as in PrimaryClickListener.onClick: this is only reached
         * after bindItem stored a non-null item.
         */
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's onSearchOpenClick.
            this.item.onSearchOpenClick(view);
        }
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): deniedList as search model
        flag 2 (0x4L): deniedList
        flag 3 (0x8L): deniedList title text
        flag 4 (0x10L): deniedList empty text
        flag 5 (0x20L): deniedList content visibility
        flag 6 (0x40L): deniedList empty state visibility
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
