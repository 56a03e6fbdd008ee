/*
 * Binds the approved media list layout to a MediaApprovedListViewModel and drives an included
 * search toolbar binding. setViewModel and observed field changes OR bits into dirtyFlags under
 * the instance lock and request a rebind; executeBindings takes the bits, calls only the getters
 * whose mask they hit and writes only the matching views. The same view model object is also
 * handed to the toolbar as its search model and observed in a second local slot. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the included binding, so the two stay
 * in step.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListViewModel;

/**
 * Binding for the approved media list screen. It fills the header texts, the button and the
 * container from an MediaApprovedListViewModel and drives the included search toolbar. Dirty bits: 1 is
 * the toolbar binding, 2 is the search model, 4 is the view model itself or a whole-object change,
 * 8/16/32/64 are the view model fields 315/316/258/331, and 128 is a full invalidation.
 */
public class ApprovedMediaListBindingImpl extends ApprovedMediaListBinding {

    /**
     * Built in the static block at the end of the class, which Java runs at class initialization,
     * before any constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * The invalidateAll call at the end of the constructor overwrites this with 128.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array; executeBindings writes nothing to it.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Cached PrimaryClickListener, reused on every rebind and re-pointed at the current view
     * model. The add button's listener comes from here.
     */
    private ApprovedMediaListBindingImpl.PrimaryClickListener secondaryClickListener;
    /**
     * Cached SecondaryClickListener, reused on every rebind. The container's listener comes from
     * here.
     */
    private ApprovedMediaListBindingImpl.SecondaryClickListener primaryClickListener;

    public ApprovedMediaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 view slots: 0 to 5 are tagged views in the layout, 6 is the included search layout,
        // and 7 to 15 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private ApprovedMediaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (0 toolbar binding, 1 search model, 2 view
        // model), matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (FloatingActionButton) bindings[5], (Guideline) bindings[11], (Guideline) bindings[9], (Guideline) bindings[8], (Guideline) bindings[10], (ConstraintLayout) bindings[1], (SearchViewLayoutBinding) bindings[6], (LinearLayout) bindings[7], (FrameLayout) bindings[4], (ProgressOverlay) bindings[15], (RecyclerView) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (CoordinatorLayout) bindings[14], (SwipeRefreshLayout) bindings[12]);
        // Clears the binding tags that were used to locate these views.
        this.addButton.setTag(null);
        this.openSearchCard.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        this.setRootTag(root);
        // Forces the first executeBindings pass to set every view.
        this.invalidateAll();
    }

    /**
     * Reached through local field 1. Bit 2 appears only in mask 134, so only the toolbar view
     * model step reruns.
     */
    private boolean onSearchViewChanged(BaseSearchViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // OR keeps any bits already pending from other sources.
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached through local field 0. Bit 1 is outside every mask below, so it only leads to the
     * trailing executeBindingsOn call for the toolbar.
     */
    private boolean onSearchLayoutChanged(SearchViewLayoutBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Field 0 sets bit 4, which every per-view mask contains, so all views refresh. Each other id
     * refreshes one view. Unknown ids return false and request nothing.
     */
    private boolean onItemFieldChanged(MediaApprovedListViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == BR.requestsHeaderCount) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == BR.requestsHeaderTitle) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == BR.openSearchCardVisibility) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == BR.scrollToTopVisibility) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable MediaApprovedListViewModel viewModel) {
        // Registering before storing moves change notifications from the old model to the new one
        // under local field 2.
        this.updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in every per-view mask and in 134, so the next pass refreshes every view
            // and hands the new model to the toolbar.
            this.dirtyFlags |= 4L;
        }

        // 421 is the same id that setVariable accepts.
        this.notifyPropertyChanged(BR.viewModel);
        // Queues a binding pass instead of running it now, so several changes in a row share one
        // executeBindings call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Changes that arrive while views update set
        // fresh bits for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        MediaApprovedListViewModel viewModel = this.mViewModel;
        // Stays null unless mask 134 hits; then it takes the view model, which may itself be null.
        MediaApprovedListViewModel searchViewModel = null;
        String headerCountText = null;
        String headerTitle = null;
        ApprovedMediaListBindingImpl.SecondaryClickListener containerClickListener = null;
        ApprovedMediaListBindingImpl.PrimaryClickListener addButtonClickListener = null;
        // Stays 0 (View.VISIBLE) when the view model is null, just as the texts and listeners stay
        // null.
        int emptyViewVisibility = View.VISIBLE;
        int containerVisibility = View.VISIBLE;

        // 254 covers bits 2 through 128, so bit 1 alone skips every lookup.
        if ((dirtyFlags & 254L) != 0L) {
            // Each mask is 128 + 4 + one field bit. For example, 140 = 128 + 8 + 4 reruns this on
            // a full rebind, a new view model, or field 315.
            if ((dirtyFlags & 140L) != 0L && viewModel != null) {
                headerCountText = viewModel.getRequestsHeaderCountText();
            }

            if ((dirtyFlags & 148L) != 0L && viewModel != null) {
                headerTitle = viewModel.getRequestsHeaderTitle();
            }

            // Both listener objects are created on first use, kept in the fields and then only
            // re-pointed at the current model; this block is skipped when the model is null.
            if ((dirtyFlags & 132L) != 0L && viewModel != null) {
                ApprovedMediaListBindingImpl.SecondaryClickListener secondaryclicklistener = this.primaryClickListener;
                if (secondaryclicklistener == null) {
                    secondaryclicklistener = new ApprovedMediaListBindingImpl.SecondaryClickListener();
                    this.primaryClickListener = secondaryclicklistener;
                }

                // withItem returns null for a null model, so the view ends up with no listener.
                containerClickListener = secondaryclicklistener.withItem(viewModel);

                PrimaryClickListener primaryClickListener = this.secondaryClickListener;
                if (primaryClickListener == null) {
                    primaryClickListener = new ApprovedMediaListBindingImpl.PrimaryClickListener();
                    this.secondaryClickListener = primaryClickListener;
                }

                addButtonClickListener = primaryClickListener.withItem(viewModel);
            }

            if ((dirtyFlags & 134L) != 0L) {
                // The view model also serves as the search model. Registering it as local field 1
                // lets its field 0 changes rebind the toolbar.
                searchViewModel = viewModel;
                this.updateRegistration(1, searchViewModel);
            }

            // Example: a change to field bit 64 alone gives 64 & 196 != 0 while 140, 148, 132, 134
            // and 164 miss, so only this getter and the add button visibility write run, plus the
            // trailing toolbar pass.
            if ((dirtyFlags & 196L) != 0L && viewModel != null) {
                emptyViewVisibility = viewModel.getEmptyViewVisibility();
            }

            if ((dirtyFlags & 164L) != 0L && viewModel != null) {
                containerVisibility = viewModel.getSearchHintVisibility();
            }
        }

        // With a null model the listener block was skipped, so both views receive null and lose
        // any listener attached earlier.
        if ((dirtyFlags & 132L) != 0L) {
            this.addButton.setOnClickListener(addButtonClickListener);
            this.container.setOnClickListener(containerClickListener);
        }
        if ((dirtyFlags & 196L) != 0L) {
            this.addButton.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 134L) != 0L) {
            // Receives null when mask 134 hits and there is no model.
            this.includeSearch.setSearch(searchViewModel);
        }
        if ((dirtyFlags & 164L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 140L) != 0L) {
            // The count text goes to emptyText and the title to countText; with a null model both
            // receive null.
            TextViewBindingAdapter.setText(this.emptyText, headerCountText);
        }
        if ((dirtyFlags & 148L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, headerTitle);
        }

        // Runs the included toolbar binding after its view model was set above.
        ViewDataBinding.executeBindingsOn(this.includeSearch);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's bits are read under the lock; the toolbar is asked outside it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar counts as well.
        return this.includeSearch.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing: 128 is in every mask, and bit 1 only
            // leads to the toolbar pass that runs every time anyway.
            this.dirtyFlags = 128L;
        }

        // The included binding is invalidated together with this one so both rebind in full.
        this.includeSearch.invalidateAll();
        // Schedules one pass; the included binding was invalidated first so its own pass starts
        // from full bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 2 is registered by setViewModel and slot 1 by executeBindings; an unknown slot
        // returns false, so no rebind follows.
        boolean bool = true;
        switch (localFieldId) {
        case 0: 
                bool = this.onSearchLayoutChanged((SearchViewLayoutBinding) object, fieldId);
            break;
        case 1: 
                bool = this.onSearchViewChanged((BaseSearchViewModel) object, fieldId);
            break;
        case 2: 
                bool = this.onItemFieldChanged((MediaApprovedListViewModel) object, fieldId);
            break;
        default :
                bool = false;
        }
        return bool;

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares the same lifecycle owner.
        this.includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 421 is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // The cast is unchecked until it runs: a non-null value of another type throws
            // ClassCastException here, before any state changes.
            this.setViewModel((MediaApprovedListViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        // 16 is the slot count and has to match the array size the public constructor passes to
        // mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The ConstraintLayout in slot 1 includes search_view_layout, whose binding fills slot 6.
        includedLayouts.setIncludes(1, new String[]{"search_view_layout"}, new int[]{6}, new int[]{R.layout.search_view_layout});
        viewsWithIds = new SparseIntArray();
        // Views without binding expressions are located by id. The numbers are their slots in the
        // bindings array.
        viewsWithIds.put(R.id.mainBodyPanel, 7);
        viewsWithIds.put(R.id.guidelineStart, 8);
        viewsWithIds.put(R.id.guidelineEnd, 9);
        viewsWithIds.put(R.id.guidelineTop, 10);
        viewsWithIds.put(R.id.guidelineBottom, 11);
        viewsWithIds.put(R.id.swipeRefreshLayout, 12);
        viewsWithIds.put(R.id.recyclerView, 13);
        viewsWithIds.put(R.id.snackbarPanel, 14);
        viewsWithIds.put(R.id.progressOverlay, 15);
    }

    /**
     * Forwards add button clicks to onRetryClick on the bound view model.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        private MediaApprovedListViewModel viewModel;

        /**
         * Stores the model even when it is null, so the object keeps no stale reference after a
         * null call.
         */
        public ApprovedMediaListBindingImpl.PrimaryClickListener withItem(MediaApprovedListViewModel value) {
            this.viewModel = value;
            // A null model yields null, so no listener is attached that would dereference it on
            // click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on withItem having stored a non-null model; that is the only case in which
            // executeBindings attaches this listener.
            this.viewModel.onRetryClick(view);
        }
    }

    /**
     * Forwards container clicks to onContainerClick on the bound view model.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        private MediaApprovedListViewModel viewModel;

        public ApprovedMediaListBindingImpl.SecondaryClickListener withItem(MediaApprovedListViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Calls onSearchOpenClick with the clicked view on the model from the last withItem
            // call.
            this.viewModel.onSearchOpenClick(view);
        }
    }
}
