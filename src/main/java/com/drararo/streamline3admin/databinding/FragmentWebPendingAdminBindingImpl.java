/*
 * Keeps the pending web admin screen's header texts, avatar and search card visibility,
 * swipe-refresh switch and click handlers in step with a WebPendingAdminListViewModel, and gives
 * the same object to the included search layout as its search model. Change callbacks from the
 * include, the search registration and the admin each OR one bit into mDirtyFlags, and setAdmin
 * and invalidateAll do the same and then request a rebind. executeBindings takes a snapshot of the
 * flags and clears them, reads only the admin getters whose masks are hit and writes the matching
 * views. It then calls setSearch on the include and runs the include's own pass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListViewModel;

/**
 * Binds a WebPendingAdminListViewModel to the pending admin requests screen and passes the same
 * object on to the included search layout.
 */
public class FragmentWebPendingAdminBindingImpl extends FragmentWebPendingAdminBinding {

    /**
     * This is handed to mapBindings together with sViewsWithIds each time an instance is built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 14 are located by view id, and the constructor casts each of them to its expected
     * view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * This is slot 0, the root RelativeLayout. The class holds it only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each bit marks one input as stale: 0x1 the included layout, 0x2 the search object, 0x4 the
     * admin object, 0x8 to 0x80 single admin properties, and 0x100 a full rebind.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slots 0 to 14 hold the bound views; the search layout is included inside slot 1 and
        // lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
                sIncludes.setIncludes(1, 
                            new String[]{"search_view_layout"},
                            new int[]{7},
                            new int[]{R.layout.search_view_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainBodyPanel, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.guidelineTop, 10);
        sViewsWithIds.put(R.id.guidelineBottom, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.snackbarPanel, 13);
        sViewsWithIds.put(R.id.progressOverlay, 14);
    }
    // reusable listener; setValue returns null when there is no view model to forward to
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        /**
         * setValue replaces this on every pass that hits mask 0x104 with a non-null admin.
         */
        private com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListViewModel value;
        public SecondaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable through the instance setValue returns, which is non-null only after a
            // non-null view model was stored.
            this.value.onSearchOpenClick(arg0);
        }
    }
    /**
     * This is created on the first pass that has a non-null admin. It is then reused, and setValue
     * points it at the current admin each time.
     */
    private com.drararo.streamline3admin.databinding.FragmentWebPendingAdminBindingImpl.SecondaryClickListener mAdminOnSearchOpenClickAndroidViewViewOnClickListener;
    // reusable listener; setValue returns null when there is no view model to forward to
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListViewModel value;
        public PrimaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This handler is bound to the avatar, so a tap on the avatar calls onSaveState.
            this.value.onSaveState(arg0);
        }
    }
    /**
     * This has the same lifecycle as the search-open listener above it.
     */
    private com.drararo.streamline3admin.databinding.FragmentWebPendingAdminBindingImpl.PrimaryClickListener mAdminOnSaveStateAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and returns the fifteen-slot array that the private
     * constructor unpacks.
     */
    public FragmentWebPendingAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, so the indexes must agree with sIncludes and sViewsWithIds or
     * inflation fails with a ClassCastException.
     */
    private FragmentWebPendingAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the included layout, 1 the search object, 2 the admin object.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // The tags were needed only so mapBindings could find these views, and they are cleared
        // now that each view is held in a field.
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openSearchCard.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // This ties root back to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings to push every value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this bit alone refreshes every
                // view.
                mDirtyFlags = 0x100L;
        }
        // The included layout keeps its own flags and must be invalidated separately.
        this.includeSearch.invalidateAll();
        // The request comes after the flag write, so the pass it schedules sees 0x100.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending here too.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic binding code that only knows variable ids comes in here. The cast throws a
     * ClassCastException for any other type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id this layout accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            setAdmin((WebPendingAdminListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdmin(@Nullable WebPendingAdminListViewModel admin) {
        // Slot 2 routes the object's property changes to onChangeAdmin and replaces the listener
        // on any previous admin.
        updateRegistration(2, admin);
        this.mAdmin = admin;
        synchronized(this) {
            // Every admin-derived mask includes 0x4, so a new admin refreshes all of its views.
            mDirtyFlags |= 0x4L;
        }
        // This notifies callbacks registered on this binding under the same id that setVariable
        // accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slots are 0 for the include, 1 for the search registration made inside executeBindings
     * and 2 for the admin registered by setAdmin.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoundView((com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.drararo.streamline3admin.common.search.BaseSearchViewModel) object, fieldId);
            case 2 :
                return onChangeAdmin((com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * No view mask contains 0x1. A pass holding only this bit therefore writes no view of this
     * layout and just runs the include's own pass.
     */
    private boolean onChangeBoundView(com.drararo.streamline3admin.databinding.SearchViewLayoutBinding BoundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 appears only in mask 0x106, so a whole-object change on the search registration repeats
     * setSearch and the registration itself.
     */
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
     * Worked case: a requestsHeaderCount change sets 0x10, and of the view masks only 0x114
     * contains it. So only titleText is read again and set again.
     */
    private boolean onChangeAdmin(com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListViewModel Admin, int fieldId) {
        // Field 0 means the whole object changed. The other ids map to single views: 315
        // (requestsHeaderCount) count text, 316 (requestsHeaderTitle) title, 14 search button
        // visibility, 258 search hint visibility, 259 refresh enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.requestsHeaderCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.requestsHeaderTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.addMultipleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.openSearchCardVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.openedSearchStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mAdmin is read once here, so one pass uses one admin even if setAdmin runs in the
        // meantime.
        WebPendingAdminListViewModel admin = mAdmin;
        SecondaryClickListener searchOpenClickListener = null;
        PrimaryClickListener saveStateClickListener = null;
        String headerTitle = null;
        String headerCountText = null;
        // This stays null when admin is null, and setSearch(null) then clears the include's model.
        WebPendingAdminListViewModel search = null;
        // With a null admin, visibilities stay 0 (View.VISIBLE), texts are null and refresh is
        // disabled.
        int searchHintVisibility = 0;
        int searchButtonVisibility = 0;
        boolean refreshEnabled = false;

        // 0x1fe is every bit except 0x1, so a change only in the included layout skips reading the
        // view model.
        if ((dirtyFlags & 0x1feL) != 0) {
            // With a null admin both listeners stay null, which clears the click handlers set
            // below.
            if ((dirtyFlags & 0x104L) != 0 && admin != null) {
                // Both listeners are created on first use and then kept, so later passes point the
                // same objects at the new admin instead of allocating new ones.
                if (mAdminOnSearchOpenClickAndroidViewViewOnClickListener == null) {
                    mAdminOnSearchOpenClickAndroidViewViewOnClickListener = new SecondaryClickListener();
                }
                searchOpenClickListener = mAdminOnSearchOpenClickAndroidViewViewOnClickListener.setValue(admin);
                if (mAdminOnSaveStateAndroidViewViewOnClickListener == null) {
                    mAdminOnSaveStateAndroidViewViewOnClickListener = new PrimaryClickListener();
                }
                saveStateClickListener = mAdminOnSaveStateAndroidViewViewOnClickListener.setValue(admin);
            }
            // 0x10c is 0x100 | 0x8 | 0x4: a full rebind, a header title change or a new admin.
            if ((dirtyFlags & 0x10cL) != 0 && admin != null) {
                headerTitle = admin.getRequestsHeaderTitle();
            }
            // 0x114 adds 0x10, the bit set by a header count change, to the full-rebind and
            // new-admin bits.
            if ((dirtyFlags & 0x114L) != 0 && admin != null) {
                headerCountText = admin.getRequestsHeaderCountText();
            }
            // With a null admin, updateRegistration on slot 1 drops any earlier registration
            // instead of adding one.
            if ((dirtyFlags & 0x106L) != 0) {
                // the admin view model also feeds the included search layout
                search = admin;
                // Slot 1 watches the same admin object as a search model; its whole-object change
                // sets 0x2.
                updateRegistration(1, search);
            }
            // 0x144 is hit by 0x40, which onChangeAdmin sets for openSearchCardVisibility.
            if ((dirtyFlags & 0x144L) != 0 && admin != null) {
                searchHintVisibility = admin.getSearchHintVisibility();
            }
            // 0x124 is hit by 0x20, which onChangeAdmin sets for addMultipleVisibility.
            if ((dirtyFlags & 0x124L) != 0 && admin != null) {
                searchButtonVisibility = admin.getRequestsHeaderVisibility();
            }
            // 0x184 is hit by 0x80, which onChangeAdmin sets for openedSearchStatus.
            if ((dirtyFlags & 0x184L) != 0 && admin != null) {
                refreshEnabled = admin.getSearchBoxClosed();
            }
        }
        // Each write block uses the same mask as its read block above, so a view is set only in a
        // pass that has just read its value.
        if ((dirtyFlags & 0x104L) != 0) {
            // Both listeners are null when admin is null, which removes any handlers attached
            // earlier.
            this.avatar.setOnClickListener(saveStateClickListener);
            this.openSearchCard.setOnClickListener(searchOpenClickListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.avatar.setVisibility(searchButtonVisibility);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // setSearch runs before executeBindingsOn at the end, so the include's pass already
            // sees the new search object.
            this.includeSearch.setSearch(search);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.openSearchCard.setVisibility(searchHintVisibility);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // emptyText shows the header title, and it is empty when there is no admin.
            TextViewBindingAdapter.setText(this.emptyText, headerTitle);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerCountText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // With a null admin this is false, which disables swipe-to-refresh.
            this.swipeRefreshLayout.setEnabled(refreshEnabled);
        }
        // Runs after setSearch, so the included layout binds against the new search object.
        executeBindingsOn(includeSearch);
    }
}
