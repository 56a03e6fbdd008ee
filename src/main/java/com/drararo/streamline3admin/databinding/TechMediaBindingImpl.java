/*
 * Binds the media pending-requests layout: the header count and title texts, the click handler and
 * visibility of the search hint container, and the included search layout, whose search source is
 * the same view model. Setters and observer callbacks only OR bits into mDirtyFlags under the lock
 * and schedule a pass. executeBindings snapshots and clears the bits, reads from the model only
 * the values whose masks are hit, applies them, and then runs the included layout's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the included binding,
 * because its state is part of this one's.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechListViewModel;

/**
 * Binds the media pending-requests layout to a MediaPendingTechListViewModel. Observer slots:
 * 0 is the included search layout, 1 is the same model acting as its search source, and 2 is the
 * model itself. Dirty bits: 0x4 means the model was replaced or fully changed, 0x8 property 315,
 * 0x10 property 316, 0x20 property 258, and 0x40 a full rebind.
 */
public class TechMediaBindingImpl extends TechMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots, matching mapBindings. The search layout is included inside the view at
        // index 1 and lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The single include goes inside the ConstraintLayout at binding index 1. The arrays give
        // its layout name, its binding index 5 and its layout resource.
        sIncludes.setIncludes(1
                , new String[]{"search_view_layout"}
                , new int[]{5}
                , new int[]{R.layout.search_view_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions take indices 6 to 14. The root and the
        // tagged views occupy 0 to 4.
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

    /**
     * Created on the first pass that binds a click handler and reused after that. setViewModel
     * swaps its model.
     */
    private MediaPendingClickListener mPendingClickListener;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout at binding index 0. It takes no bindings; only its tag is cleared.
     */
    @NonNull
    private final RelativeLayout mRoot;

    public TechMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TechMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, numbered as in onFieldChange.
        super(bindingComponent, root, 3
                , (Guideline) bindings[10]
                , (Guideline) bindings[8]
                , (Guideline) bindings[7]
                , (Guideline) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (SearchViewLayoutBinding) bindings[5]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[4]
                , (ProgressOverlay) bindings[14]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (CoordinatorLayout) bindings[13]
                , (SwipeRefreshLayout) bindings[11]
        );
        // Clears the layout tags that were used to find the root and the four bound views during
        // mapping.
        this.openSearchCard.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.container.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, because it also invalidates includeSearch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests, so assigning it covers all pending
            // work.
            mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own dirty state and has to be invalidated separately.
        includeSearch.invalidateAll();
        // Schedules a pass instead of binding at once. executeBindings also runs the work that
        // includeSearch now has pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs it.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 421 is the id also passed to notifyPropertyChanged in setTechMedia. Other ids return
        // false.
        if (BR.viewModel == variableId) {
            setTechMedia((MediaPendingTechListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTechMedia(@Nullable MediaPendingTechListViewModel techMedia) {
        // Moves slot 2 to the new model, so its property changes arrive with localFieldId 2.
        updateRegistration(2, techMedia);
        this.techMedia = techMedia;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel variable changed. The view refresh
        // itself waits for the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both are tied to one lifecycle.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only when it sets a bit, and that return is what makes the
        // base class schedule a rebind. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onSearchLayoutFieldChanged((SearchViewLayoutBinding) object, fieldId);
            case 1:
                // The object in slot 1 is the view model registered in executeBindings, so the
                // model has to be a BaseSearchViewModel for this cast.
                return onSearchFieldChanged((BaseSearchViewModel) object, fieldId);
            case 2:
                return onPendingFieldChanged((MediaPendingTechListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onSearchLayoutFieldChanged(SearchViewLayoutBinding SearchLayout, int fieldId) {
        // Bit 0x1 is in no mask of executeBindings, so a full change of the include leads only to
        // executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchFieldChanged(BaseSearchViewModel Search, int fieldId) {
        // While the model is registered in both slot 1 and slot 2, a full change of it arrives
        // through both and sets 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Maps changed view model properties to dirty flag bits
    private boolean onPendingFieldChanged(MediaPendingTechListViewModel Pending, int fieldId) {
        // Property id 0 means the whole model changed and is handled like a new model. Unknown ids
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.requestsHeaderCount) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.requestsHeaderTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.openSearchCardVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int searchHintVisibilityPending = View.VISIBLE;

        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-bind wait for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String requestsHeaderCountTextPending = null;
        String requestsHeaderTitlePending = null;
        // The model is read once into a local, so the whole pass uses one reference even if
        // setTechMedia runs in the meantime.
        MediaPendingTechListViewModel Pending = this.techMedia;
        MediaPendingTechListViewModel Pending1 = null;
        MediaPendingClickListener ViewModelOpenSearchOnSearchOpenClickAndroidViewViewOnClickListener = null;
        // 0x7e covers every bit from 0x2 to 0x40. With a null model each value keeps its default:
        // visibility 0, null texts and a null listener.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x46 is hit by a new model, a full change of the search source or a full rebind.
            // Re-registering slot 1 keeps it on the current model and drops the old one.
            if ((dirtyFlags & 0x46L) != 0) {
                if (Pending != null) {
                    Pending1 = Pending;
                }
                // The view model also serves as the search source of the included layout
                updateRegistration(1, Pending1);
            }
            // Each mask below is 0x44 plus the property bit it depends on. A model replacement or
            // a full rebind therefore refreshes every value, while a single property refreshes
            // only its own.
            if (((dirtyFlags & 0x44L) != 0)
                    && (Pending != null)) {
                // The listener object is reused. setViewModel yields null for a null model, which
                // clears the click handler.
                ViewModelOpenSearchOnSearchOpenClickAndroidViewViewOnClickListener = ((mPendingClickListener == null) ? (mPendingClickListener = new MediaPendingClickListener()) : mPendingClickListener).setViewModel(Pending);
            }
            if (((dirtyFlags & 0x4cL) != 0)
                    && (Pending != null)) {
                requestsHeaderCountTextPending = Pending.getRequestsHeaderCountText();
            }
            if (((dirtyFlags & 0x64L) != 0)
                    && (Pending != null)) {
                searchHintVisibilityPending = Pending.getSearchHintVisibility();
            }
            if (((dirtyFlags & 0x54L) != 0)
                    && (Pending != null)) {
                requestsHeaderTitlePending = Pending.getRequestsHeaderTitle();
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // This is the same object as the model, typed as the included layout's search source.
            // It is null when no model is set.
            this.includeSearch.setSearch(Pending1);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.container.setOnClickListener(ViewModelOpenSearchOnSearchOpenClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visibility follows property 258. The default 0 with no model is View.VISIBLE.
            this.container.setVisibility(searchHintVisibilityPending);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Count text follows property 315 and title text follows 316. Both are also refreshed
            // on a new model or a full rebind.
            TextViewBindingAdapter.setText(this.countText, requestsHeaderCountTextPending);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, requestsHeaderTitlePending);
        }
        // Runs the included layout's pending bindings now, so it shows the search source set above
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.includeSearch);
    }

    /**
     * Click handler for container that forwards to onSearchOpenClick. onClick assumes a model, and
     * it is only attached when setViewModel returned this.
     */
    public static class MediaPendingClickListener implements android.view.View.OnClickListener {
        /**
         * The model that clicks go to. It is replaced on every pass that hits 0x44 with a non-null
         * model.
         */
        private MediaPendingTechListViewModel value;

        /**
         * Called only when the model is non-null, so the listener instance is created only for a
         * real model.
         */
        public MediaPendingClickListener setViewModel(MediaPendingTechListViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {


            // Passes the clicked view through to the model.
            this.value.onSearchOpenClick(arg0);
        }
    }
}
