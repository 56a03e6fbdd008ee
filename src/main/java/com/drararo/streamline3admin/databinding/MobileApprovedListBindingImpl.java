/*
 * Keeps the approved mobile request screen in step with its view model. setModel and the observer
 * callbacks only set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * later takes and clears those bits, calls just the getters whose mask overlaps them, and writes
 * the matching views. The same view model is also handed to the included search header as its
 * search model, and the header is observed in its own slot and bound at the end of every pass.
 * Either the model-wide bit or the full-invalidate bit lies in every mask, so either one refreshes
 * everything.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds the approved mobile-request layout to a MobileApprovedListViewModel and shares it with the
 * included header as the search model. Dirty bits: 0x1 header binding, 0x2 search model, 0x4 whole
 * view model, 0x8 empty text, 0x10 title text, 0x20 container visibility, 0x40 add button
 * visibility, 0x80 everything.
 */
public class MobileApprovedListBindingImpl extends MobileApprovedListBinding
{

    /**
     * Tells mapBindings that the layout inside slot 1 holds an include, which is mapped into slot
     * 6 as a binding rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry an id but no binding tag, and slots 7 to 15 are
     * filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x80, so the
     * first pass runs every step.
     */
    private long mDirtyFlags = -1;
    /**
     * This is the root RelativeLayout from slot 0. The constructor only clears its tag, and no
     * binding step writes to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Each listener is created once and re-pointed at the current view model on every rebind.
     */
    private RejectClickListener mModelRetryAndroidViewViewOnClickListener;
    private ApproveClickListener mModelCancelAndroidViewViewOnClickListener;


    /**
     * mapBindings walks the root once and returns the slot array that the private constructor
     * consumes.
     */
    public MobileApprovedListBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull final View root) {
        // 16 is the size of the bindings array. Slots 0 to 15 are cast in the private constructor
        // and must match the numbering in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match both the view type at that slot and the parameter order of the
     * superclass constructor, and a mismatch throws ClassCastException at inflation.
     */
    private MobileApprovedListBindingImpl(final DataBindingComponent bindingComponent, final
    View root, final Object[] bindings) {
        // 3 is the count of observable slots, local ids 0 to 2, matching onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]);
        // Tags used to find these views are cleared after mapping.
        this.addButton.setTag(null);
        this.content.setTag(null);
        // Slot 0 is the root, which the superclass constructor does not take, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openSearchCard.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // This is called last because it also invalidates includeSearch, which the superclass
        // constructor must already have assigned.
        invalidateAll();
    }

    static {
        // Sized to 16 to match the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // search_view_layout is included inside the view at slot 1 and occupies slot 6, cast to
        // SearchViewLayoutBinding in the constructor.
        sIncludes.setIncludes(1
                , new String[] {"search_view_layout"}
                , new int[] {6}
                , new int[] {R.layout.search_view_layout});
        // These are id-only views. Each id maps to its slot, here including guidelineStart at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainBodyPanel, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.guidelineTop, 10);
        sViewsWithIds.put(R.id.guidelineBottom, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.snackbarPanel, 14);
        sViewsWithIds.put(R.id.progressOverlay, 15);
    }

    /**
     * Work is pending when this binding's flags are non-zero or the header still has work. The
     * header is asked only after this lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel. A value of another type throws ClassCastException, and
     * null is passed on to setModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 421 is the id of the bound view model variable
        if (BR.viewModel == variableId) {
            setModel((com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * The registration must switch observation to the new model before the model is stored and
     * flagged, so the old model's property changes stop setting bits. requestRebind schedules
     * executeBindings rather than running it here.
     */
    @Override
    public void setModel(@Nullable final com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel model) {
        // Local id 2 ties the view model's property changes to onFieldChange case 2, replacing the
        // earlier registration.
        updateRegistration(2, model);
        this.model = model;
        synchronized(this) {
            // 0x4 is in every mask in executeBindings, so a new view model refreshes all views.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Invalidates this binding and its header, so both are rebuilt on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is plain assignment because 0x80 alone is in every mask. The header is
            // invalidated on its own flags.
            mDirtyFlags = 0x80L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches observer callbacks by local slot: 0 is the header binding, 1 the search model and
     * 2 the view model. A true result marks the binding dirty, so the base class requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutChanged((com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onSearchChanged((com.drararo.streamline3admin.common.search.BaseSearchViewModel) object, fieldId);
            case 2 :
                return onRequestChanged((com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }

    /**
     * Bit 0x1 is in no mask. It only leads to executeBindingsOn(includeSearch) at the end of a pass.
     */
    private boolean onLayoutChanged(com.drararo.streamline3admin.databinding.SearchViewLayoutBinding ViewModel, int fieldId) {
        // Only BR._all counts here. Specific property changes on the header binding are left to
        // the header itself.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is only in mask 0x86, so the header's search value is the only thing reassigned.
     */
    private boolean onSearchChanged(com.drararo.streamline3admin.common.search.BaseSearchViewModel ViewModel, int fieldId) {
        // Slot 1 is registered with the same object as slot 2, so a whole-object change on the
        // view model sets both 0x2 and 0x4.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // field ids are the bindable property ids of the view model; 0 means all properties
    private boolean onRequestChanged(com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel ViewModel, int fieldId) {
        // For example, a change of BR.requestsHeaderTitle sets 0x10. In executeBindings 0x10 &
        // 0x94 is non-zero, so only the title text is reread and written, while 0x10 & 0x8c is
        // zero and the empty text is left alone.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Property ids map to bits tested with 0x4 and 0x80. 315 maps to empty text (0x8c),
            // 316 to title (0x94), 258 to container visibility (0xa4) and 331 to add button
            // visibility (0xc4). Other ids return false and cause no rebind.
            case BR.requestsHeaderCount: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.requestsHeaderTitle: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.openSearchCardVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.scrollToTopVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header uses the same lifecycle owner.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reads the model only for the bits that need it, then writes views in a fixed order: click
     * listeners, add button visibility, the header's search model, container visibility, the two
     * texts, and last the header itself.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every getter in this pass uses the same model even if
        // setModel runs meanwhile.
        final com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel model = this.model;
        // With a null model the texts stay null and both visibilities stay 0, which is
        // View.VISIBLE.
        RejectClickListener androidViewViewOnClickListenerModelRetryAndroidViewViewOid = null;
        java.lang.String modelTitleText = null;
        int modelContainerVisibility = 0;
        int modelAddButtonVisibility = 0;
        ApproveClickListener androidViewViewOnClickListenerModelCancelAndroidViewViewOid = null;
        java.lang.String modelEmptyText = null;
        com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel headerandroidDatabindingvalueSearch = null;

        // 0xfe excludes 0x1, so a header-only change does not read the model.
        if ((dirtyFlags & 0xfeL) != 0) {
                // BR.requestsHeaderCount changes set 0x8, and 0x4 and 0x80 also match this mask.
                if ((dirtyFlags & 0x8cL) != 0) {
                        if (model != null) {
                            modelEmptyText = model.getRequestsHeaderCountText();
                        }
                }
                if ((dirtyFlags & 0x94L) != 0) {
                        if (model != null) {
                            modelTitleText = model.getRequestsHeaderTitleText();
                        }
                }
                // 0x84 holds no property bit, so listeners are rebuilt only when the model object
                // is replaced or everything is invalidated.
                if ((dirtyFlags & 0x84L) != 0) {

                        // With a null model both listeners stay null, and the calls below clear
                        // any earlier click handler.
                        if (model != null) {
                            // read model::onContainerClick
                            androidViewViewOnClickListenerModelRetryAndroidViewViewOid = (mModelRetryAndroidViewViewOnClickListener == null) ? (mModelRetryAndroidViewViewOnClickListener = new RejectClickListener()) : mModelRetryAndroidViewViewOnClickListener;
                            // withRequest returns the same cached instance, now pointed at model.
                            androidViewViewOnClickListenerModelRetryAndroidViewViewOid = androidViewViewOnClickListenerModelRetryAndroidViewViewOid.withRequest(model);
                        }
                        if (model != null) {
                            // read model::onRetryClick
                            androidViewViewOnClickListenerModelCancelAndroidViewViewOid = (mModelCancelAndroidViewViewOnClickListener == null) ? (mModelCancelAndroidViewViewOnClickListener = new ApproveClickListener()) : mModelCancelAndroidViewViewOnClickListener;
                            androidViewViewOnClickListenerModelCancelAndroidViewViewOid = androidViewViewOnClickListenerModelCancelAndroidViewViewOid.withRequest(model);
                        }
                }
                // 0x86 adds the search-model bit 0x2, so a whole-object change on the search slot
                // reassigns the header's search value without rereading the texts.
                if ((dirtyFlags & 0x86L) != 0) {
                        if (model != null) {
                            // the view model also serves as the search view model of the header
                            headerandroidDatabindingvalueSearch = model;
                        }
                        // This runs for a null model too, so the slot-1 registration follows the
                        // current model or is dropped.
                        updateRegistration(1, headerandroidDatabindingvalueSearch);
                }
                // Bit 0x40, set by BR.scrollToTopVisibility changes, rereads getHeaderVisibility
                // for the add button.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (model != null) {
                            modelAddButtonVisibility = model.getHeaderVisibility();
                        }
                }
                // Bit 0x20, set by BR.openSearchCardVisibility changes, rereads
                // getSearchHintVisibility for openSearchCard.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (model != null) {
                            modelContainerVisibility = model.getSearchHintVisibility();
                        }
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The add button calls onRetryClick through ApproveClickListener, and the container
            // calls onContainerClick through RejectClickListener.
            this.addButton.setOnClickListener(androidViewViewOnClickListenerModelCancelAndroidViewViewOid);
            // openSearchCard gets the RejectClickListener, whose clicks go to onSearchOpenClick.
            // The add button gets the ApproveClickListener, whose clicks go to onRetryClick.
            this.openSearchCard.setOnClickListener(androidViewViewOnClickListenerModelRetryAndroidViewViewOid);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The int from the model is passed straight to setVisibility, so it must be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.addButton.setVisibility(modelAddButtonVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Passing null detaches the header from any search model, and the header applies the
            // new value when executeBindingsOn runs below.
            this.includeSearch.setSearch(headerandroidDatabindingvalueSearch);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.openSearchCard.setVisibility(modelContainerVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

                // emptyText shows the count text from getRequestsHeaderCountText, and titleText
                // below shows getRequestsHeaderTitleText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, modelEmptyText);
        }
        if ((dirtyFlags & 0x94L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitleText);
        }
        // The header binds after setSearch above, so it uses the search model set in this pass.
        executeBindingsOn(includeSearch);
    }
    // Listener Stub Implementations
    public static class RejectClickListener implements android.view.View.OnClickListener{
        /**
         * This is the model that clicks are forwarded to, and it is reassigned on every pass that
         * rebuilds listeners.
         */
        private com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel request;
        /**
         * A null view model yields null, which setOnClickListener takes as no listener.
         */
        public RejectClickListener withRequest(com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel request) {
            this.request = request;
            // For a non-null model the caller gets this same instance back, so the view keeps one
            // listener object across rebinds.
            return this.request == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to the model's onSearchOpenClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // request is non-null here because withRequest is only called with a non-null model
            // before the listener is attached.
            request.onSearchOpenClick(arg0);
        }
    }
    /**
     * Attached to the add button, it follows the same cache-and-repoint pattern as
     * RejectClickListener.
     */
    public static class ApproveClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel request;
        /**
         * Stores the model and returns null when it is null, so setOnClickListener clears the add
         * button's handler.
         */
        public ApproveClickListener withRequest(com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel request) {
            this.request = request;
            return this.request == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is reached only while attached, and it is attached only after withRequest
            // stored a non-null model.
            request.onRetryClick(arg0);
        }
    }
}
