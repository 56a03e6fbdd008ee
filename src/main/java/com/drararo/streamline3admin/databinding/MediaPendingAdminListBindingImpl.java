/*
 * Keeps a pending-request screen in step with its view model. setAdmin, or a property change on
 * the view model, search model or included header, sets dirty bits and schedules a pass.
 * executeBindings then copies and clears those bits, rereads only the getters whose masks match,
 * and writes the results into the views. The same view model object is handed to the included
 * header as its search model, and the header is bound at the end of every pass. Two reused click
 * listeners forward avatar and container clicks to the current view model, and every access to
 * mDirtyFlags is made under the binding's lock.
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
 * Binds the pending-request layout to a MediaPendingAdminListViewModel and hands the same object
 * to the included header as its search model. Dirty bits: 0x1 header binding, 0x2 search model,
 * 0x4 whole view model, 0x8 empty text, 0x10 title text, 0x20 avatar visibility, 0x40 container
 * visibility, 0x80 everything.
 */
public class MediaPendingAdminListBindingImpl extends MediaPendingAdminListBinding
{

    /**
     * Both tables are filled once in the static block and shared by every instance. mapBindings
     * reads them to place the included header and the id-only views into their slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor then replaces it with 0x80 through invalidateAll,
     * so the first executeBindings runs every step.
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 0 of the bindings array. It carries no bound expression here and only has its tag
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * One listener of each kind is kept for the life of the binding. Each rebind points it at the
     * current view model instead of allocating a new one.
     */
    private RejectClickListener mRequestCancelAndroidViewViewOnClickListener;
    /**
     * Stays null until the first pass with a non-null view model creates it.
     */
    private ApproveClickListener mRequestRetryAndroidViewViewOnClickListener;


    public MediaPendingAdminListBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull final View root) {
        // 15 is the size of the bindings array. Slots 0 to 14 are the ones cast in the private
        // constructor, and sIncludes and sViewsWithIds must use the same numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    private MediaPendingAdminListBindingImpl(final DataBindingComponent bindingComponent, final
    View root, final Object[] bindings) {
        // 3 is the number of observable slots, local field ids 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]);
        // The tags used to locate these views are cleared once they are mapped.
        this.avatar.setTag(null);
        this.openSearchCard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This must come last, after every view field is assigned, because the pass it schedules
        // touches those fields and the included header.
        invalidateAll();
    }

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // search_view_layout is included inside the view at slot 1 and takes slot 6, which the
        // constructor casts to SearchViewLayoutBinding.
        sIncludes.setIncludes(1
                , new String[] {"search_view_layout"}
                , new int[] {6}
                , new int[] {R.layout.search_view_layout});
        // These views have plain ids and no expressions. Each id maps to its slot in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainBodyPanel, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.snackbarPanel, 13);
        sViewsWithIds.put(R.id.progressOverlay, 14);
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings and the onChange handlers
        // use, so a half-written value is never seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a caller waiting on this binding
        // waits for the search view too.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false without touching any state, so a caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // 421 is the id of the bound view model variable
        if (BR.viewModel == variableId) {
            setAdmin((com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setAdmin(@Nullable final com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel admin) {
        // Registering under local id 2 routes later property changes of the view model to
        // onFieldChange case 2, replacing the previous registration.
        updateRegistration(2, admin);
        // The field is assigned before the dirty bit is set, so a pass triggered from any thread
        // reads the new model.
        this.admin = admin;
        synchronized(this) {
            // 0x4 is part of every mask tested in executeBindings, so a new view model refreshes
            // every view.
            mDirtyFlags |= 0x4L;
        }
        // This lets observers of the binding itself see that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is plain assignment because 0x80 alone is in every mask. The header keeps its
            // own flags and is invalidated separately.
            mDirtyFlags = 0x80L;
        }
        includeSearch.invalidateAll();
        // Only schedules a pass. The views update later in executeBindings, not during this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots: 0 is the header binding, 1 the search model set
        // in executeBindings, and 2 the view model set in setAdmin. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutChanged((com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onSearchChanged((com.drararo.streamline3admin.common.search.BaseSearchViewModel) object, fieldId);
            case 2 :
                return onRequestChanged((com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is in none of the masks. It only causes a pass that ends in
     * executeBindingsOn(header), without rereading the view model.
     */
    private boolean onLayoutChanged(com.drararo.streamline3admin.databinding.SearchViewLayoutBinding ViewModel, int fieldId) {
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
     * Bit 0x2 appears only in mask 0x86, so a search model change just reassigns the header's
     * search value.
     */
    private boolean onSearchChanged(com.drararo.streamline3admin.common.search.BaseSearchViewModel ViewModel, int fieldId) {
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
    private boolean onRequestChanged(com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Each property id sets one bit that executeBindings tests together with 0x4 and 0x80.
            // 315 maps to empty text (0x8c), 316 to title (0x94), 14 to avatar visibility (0xa4)
            // and 258 to container visibility (0xc4). Any other id returns false and causes no
            // rebind.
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
            case BR.addMultipleVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.openSearchCardVisibility: {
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
        // The included header observes with the same lifecycle owner.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Example: a new view model sets 0x4, which matches 0x84, 0x86, 0x8c, 0xc4, 0xa4 and 0x94,
        // so every getter is reread. A change to requestsHeaderTitle sets only 0x10, which matches
        // only 0x94, so only titleText is rewritten before the header is bound.
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving while views update sets
        // fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model the texts stay null and the visibilities stay 0, which is
        // View.VISIBLE.
        java.lang.String adminEmptyText = null;
        // The field is read once into a local, so every step of this pass uses the same object
        // even if setAdmin runs meanwhile.
        com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel admin = this.admin;
        int adminAvatarVisibility = View.VISIBLE;
        ApproveClickListener androidViewViewOnClickListenerRequestApproveAndroidViewViewOid = null;
        java.lang.String adminTitleText = null;
        int adminContainerVisibility = View.VISIBLE;
        RejectClickListener androidViewViewOnClickListenerRequestCancelAndroidViewViewOi = null;
        com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel headerandroidDatabindingvalueSearch = null;

        // 0xfe covers every bit except 0x1, so a header-only change skips reading the view model.
        if ((dirtyFlags & 0xfeL) != 0) {
            // Listeners depend only on which object is bound, so only a swap (0x4) or a full
            // invalidation (0x80) rebuilds them. Property bits never do.
            if ((dirtyFlags & 0x84L) != 0) {

                        // When admin is null both listeners stay null, and the setOnClickListener
                        // calls below remove any earlier handler.
                        if (admin != null) {
                            // read admin::onContainerClick
                            androidViewViewOnClickListenerRequestApproveAndroidViewViewOid = (mRequestRetryAndroidViewViewOnClickListener == null) ? (mRequestRetryAndroidViewViewOnClickListener = new ApproveClickListener()) : mRequestRetryAndroidViewViewOnClickListener;
                            // admin is non-null here, so withRequest returns the same listener
                            // instance, now pointing at admin.
                            androidViewViewOnClickListenerRequestApproveAndroidViewViewOid = androidViewViewOnClickListenerRequestApproveAndroidViewViewOid.withRequest(admin);
                        }
                        if (admin != null) {
                            // read admin::onStateRequested
                            androidViewViewOnClickListenerRequestCancelAndroidViewViewOi = (mRequestCancelAndroidViewViewOnClickListener == null) ? (mRequestCancelAndroidViewViewOnClickListener = new RejectClickListener()) : mRequestCancelAndroidViewViewOnClickListener;
                            androidViewViewOnClickListenerRequestCancelAndroidViewViewOi = androidViewViewOnClickListenerRequestCancelAndroidViewViewOi.withRequest(admin);
                        }
            }
            // 0x2 is included so a change reported by the search model reassigns the header's
            // search value without rereading any other getter.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (admin != null) {
                        // the view model also serves as the search view model of the header
                        headerandroidDatabindingvalueSearch = admin;
                    }
                    // This runs even for a null admin, so the slot-1 registration follows the
                    // current view model or is dropped.
                    updateRegistration(1, headerandroidDatabindingvalueSearch);
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (admin != null) {
                        adminEmptyText = admin.getRequestsHeaderCountText();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (admin != null) {
                        // getSearchHintVisibility supplies the visibility of the container view.
                        adminContainerVisibility = admin.getSearchHintVisibility();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (admin != null) {
                        // getHeaderVisibility supplies the visibility of the avatar view.
                        adminAvatarVisibility = admin.getHeaderVisibility();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (admin != null) {
                        adminTitleText = admin.getRequestsHeaderTitle();
                    }
            }
        }
        // From here on, values are only applied. Each view is written under the same mask that
        // computed its value, so an untouched view is never reset to a default.
        if ((dirtyFlags & 0x84L) != 0) {

            // Avatar clicks reach onStateRequested and container clicks reach onContainerClick.
            this.avatar.setOnClickListener(androidViewViewOnClickListenerRequestCancelAndroidViewViewOi);
            this.container.setOnClickListener(androidViewViewOnClickListenerRequestApproveAndroidViewViewOid);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // With a null view model this passes View.VISIBLE, so the avatar is shown.
            this.avatar.setVisibility(adminAvatarVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.includeSearch.setSearch(headerandroidDatabindingvalueSearch);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.container.setVisibility(adminContainerVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // With a null view model or a null getter result, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, adminEmptyText);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, adminTitleText);
        }
        // The header binds last, after setSearch above, so it sees the current search model in
        // this same pass.
        executeBindingsOn(includeSearch);
    }
    // Listener Stub Implementations
    public static class RejectClickListener implements android.view.View.OnClickListener{
        /**
         * Set only through withRequest and read in onClick. The instance is shared by every rebind
         * of this binding.
         */
        private com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel request;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener.
         */
        public RejectClickListener withRequest(com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel request) {
            this.request = request;
            // The field is assigned even for null, so a null call also drops the old model
            // reference.
            return this.request == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // request is only ever set through withRequest with a non-null view model before the
            // listener is attached.
            request.onStateRequested(arg0);
        }
    }
    public static class ApproveClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel request;
        /**
         * Same contract as RejectClickListener.withRequest: null in gives null out, otherwise the
         * same instance.
         */
        public ApproveClickListener withRequest(com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel request) {
            this.request = request;
            return this.request == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The container view is the one given this listener, so container clicks are forwarded
            // here to onSearchOpenClick with the clicked view.
            request.onSearchOpenClick(arg0);
        }
    }
}
