/*
 * Keeps a pending-batch layout in step with one WebPendingBatchPresenter. The presenter is
 * registered as observed field 0, and its property callbacks reach onFieldChange, which sets bits
 * in mDirtyFlags. requestRebind then schedules executeBindings, which takes a snapshot of those
 * bits and rewrites only the views whose masks they hit. Bit 0x10 comes from invalidateAll and bit
 * 0x1 from a presenter swap; either one refreshes every view and repoints the four reused click
 * listeners. A presenter has to arrive through setBatch or setVariable before taps do anything,
 * because without one the click listeners are removed.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter;

/**
 * Binds one WebPendingBatchPresenter to the pending-batch layout. Three observed properties drive
 * two visibilities and a label, and four reused click listeners pass taps to the presenter.
 */
public class FragmentWebPendingBatchBindingImpl extends FragmentWebPendingBatchBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view's resource id to its slot in the bindings array that mapBindings
     * fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 to 13 hold views that are only looked up by id and never bound to an expression.
        // They share the 14-slot array given to mapBindings with the bound views in 0 to 8, so a
        // new entry needs a free index and a larger count.
        sViewsWithIds.put(R.id.headerPanel, 9);
        sViewsWithIds.put(R.id.counterPanel, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.snackbarPanel, 12);
        sViewsWithIds.put(R.id.progressOverlay, 13);
    }
    /**
     * The root RelativeLayout at slot 0; it is only tag-cleared and is never written by
     * executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The four listener fields start null and are created on the first executeBindings pass that
     * has a presenter. Later passes reuse the same objects and only call setValue, so a view keeps
     * one listener instance while presenters come and go.
     */
    private com.drararo.streamline3admin.databinding.FragmentWebPendingBatchBindingImpl.BatchClickListener mBatchListener;
    private com.drararo.streamline3admin.databinding.FragmentWebPendingBatchBindingImpl.RetryClickListener mRetryListener;
    private com.drararo.streamline3admin.databinding.FragmentWebPendingBatchBindingImpl.CancelClickListener mCancelListener;
    private com.drararo.streamline3admin.databinding.FragmentWebPendingBatchBindingImpl.SubmitClickListener mSubmitListener;

    /**
     * mapBindings walks root and fills a 14-element array, which the private constructor then
     * unpacks by index.
     */
    public FragmentWebPendingBatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWebPendingBatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the presenter through
        // updateRegistration. Each cast depends on its view sitting at the index listed. The base
        // class takes the views in its own parameter order, not in index order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            );
        // The bound views lose their layout tags once they are captured, because the tags only
        // served to find them during mapBindings.
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView8.setTag(null);
        // bindings[0] is not passed to the base class, so the root layout is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionLabelText.setTag(null);
        // Stores this binding on root so it can be retrieved from the view later.
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 is part of every mask in executeBindings,
                // so all branches run and any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass are merged into one set of bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. After a pass clears
            // mDirtyFlags this returns false until a new change or invalidation arrives.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (BR.viewModel == variableId) {
            // The layout variable is named viewModel but holds the presenter; an object of another
            // type fails this cast with a ClassCastException.
            setBatch((com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatch(@Nullable com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter Batch) {
        // Moves the change listener from the previous presenter to this one before it is stored;
        // passing null only drops the old one.
        updateRegistration(0, Batch);
        // mBatch is the base-class field that executeBindings copies into a local at the start of
        // each pass.
        this.mBatch = Batch;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new presenter rereads all properties and rebuilds the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property; the view refresh itself
        // comes from requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBatch((com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a presenter property change into its dirty bit, following the flag table below.
     * fieldId 0 means all properties changed and sets 0x1, which refreshes everything. Any unknown
     * id returns false and leaves the views alone.
     */
    private boolean onChangeBatch(com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter Batch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters, so it requests a
            // rebind.
            return true;
        }
        else if (fieldId == BR.actionPanelVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.requestsHeaderCount) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.basicPanelVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: right after setBatch, dirtyFlags is 0x1. That bit is in 0x11, 0x19, 0x13 and
        // 0x15, so all four groups run and every bound view is written once. A lone 0x4 matches
        // only 0x15.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // written sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String batchActionLabel = null;
        // Read once, so every getter in this pass works on the same presenter even if setBatch
        // runs meanwhile.
        com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter batch = mBatch;
        int batchContentVisibility = 0;
        int batchEmptyVisibility = 0;
        android.view.View.OnClickListener batchSubmitPendingItems = null;
        android.view.View.OnClickListener batchNavigateDetails = null;
        android.view.View.OnClickListener batchSelectAll = null;
        android.view.View.OnClickListener batchSubmitSelection = null;

        // 0x11 = 0x10 | 0x1. Listeners are rebuilt only on full invalidation or when the presenter
        // itself is replaced, never on a property change.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null presenter the listeners stay null, so the views below lose their
                // click handlers. The visibilities fall back to 0 (View.VISIBLE) and the label to
                // null.
                if (batch != null) {
                    // Each setValue repoints the single cached listener and returns it, so the
                    // local holds the shared object rather than a new listener for each pass.
                    batchNavigateDetails = (((mBatchListener == null) ? (mBatchListener = new BatchClickListener()) : mBatchListener).setValue(batch));
                    batchSelectAll = (((mCancelListener == null) ? (mCancelListener = new CancelClickListener()) : mCancelListener).setValue(batch));
                    batchSubmitSelection = (((mRetryListener == null) ? (mRetryListener = new RetryClickListener()) : mRetryListener).setValue(batch));
                    batchSubmitPendingItems = (((mSubmitListener == null) ? (mSubmitListener = new SubmitClickListener()) : mSubmitListener).setValue(batch));
                }
        }
        // 0x19 = 0x10 | 0x8 | 0x1: full invalidation, a new presenter, or a contentVisibility
        // change.
        if ((dirtyFlags & 0x19L) != 0) {


                if (batch != null) {
                    // 0x8 is basicPanelVisibility: the cancel panel, shown while nothing is selected
                    batchContentVisibility = batch.getEmptyVisibility();
                }
        }
        // 0x13 = 0x10 | 0x2 | 0x1.
        if ((dirtyFlags & 0x13L) != 0) {


                if (batch != null) {
                    // 0x2 is actionPanelVisibility: approve, deny, count and clear, shown once a row is selected
                    batchEmptyVisibility = batch.getHeaderVisibility();
                }
        }
        // 0x15 = 0x10 | 0x4 | 0x1. With a null presenter the label stays null, which empties
        // actionLabelText.
        if ((dirtyFlags & 0x15L) != 0) {


                if (batch != null) {
                    batchActionLabel = batch.getRequestsHeaderCountText();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.contentLayout.setVisibility(batchContentVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.emptyLayout.setVisibility(batchEmptyVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // mboundView4 and mboundView8 get the same listener, so both call onCancelClick.
            this.mboundView2.setOnClickListener(batchNavigateDetails);
            // mboundView3 reaches onDenyClick through RetryClickListener, mboundView5 reaches
            // onClearClick through SubmitClickListener, and mboundView2 reaches onApproveClick
            // through BatchClickListener.
            this.mboundView3.setOnClickListener(batchSubmitSelection);
            this.mboundView4.setOnClickListener(batchSelectAll);
            this.mboundView5.setOnClickListener(batchSubmitPendingItems);
            this.mboundView8.setOnClickListener(batchSelectAll);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so a pass that finds the same label leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabelText, batchActionLabel);
        }
    }
    // Listener Stub Implementations
    public static class BatchClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter from the last setValue; onClick passes the tapped view to its
         * onApproveClick.
         */
        private WebPendingBatchPresenter value;
        /**
         * Returns null for a null presenter so no listener gets installed. The one instance is
         * reused and repointed whenever the presenter changes.
         */
        public BatchClickListener setValue(WebPendingBatchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // In this class setValue is only called with a non-null presenter, so a view holding
            // this listener has a presenter to call.
            this.value.onApproveClick(view); 
        }
    }
    /**
     * Follows the same pattern as BatchClickListener: setValue returns null for a null presenter,
     * and onClick forwards the tapped view to onCancelClick.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private WebPendingBatchPresenter value;
        public CancelClickListener setValue(WebPendingBatchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClick(view); 
        }
    }
    /**
     * Set on mboundView3; setValue returns null for a null presenter, and taps go to the
     * presenter's onDenyClick.
     */
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private WebPendingBatchPresenter value;
        public RetryClickListener setValue(WebPendingBatchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDenyClick(view); 
        }
    }
    /**
     * Set on mboundView5; setValue returns null for a null presenter, and taps go to the
     * presenter's onClearClick.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private WebPendingBatchPresenter value;
        public SubmitClickListener setValue(WebPendingBatchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClearClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batch
        flag 1 (0x2L): batch.emptyVisibility
        flag 2 (0x4L): batch.actionLabel
        flag 3 (0x8L): batch.contentVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
