/*
 * Binds the pending media batch screen to a MediaPendingBatchPresenter: setBatch registers the
 * presenter, and property callbacks from it set bits in a five-bit dirty mask. executeBindings
 * snapshots and clears that mask, then reads the presenter's visibility values and header text and
 * attaches four cached click listeners that forward clicks to its approve, deny, cancel and
 * clear-selection handlers. Bit 0 (new presenter or BR._all) and bit 4 (invalidateAll) are in
 * every mask, so either refreshes all bound views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchPresenter;

/**
 * Extends BatchMediaPendingBinding, which takes most views through its constructor and holds the
 * presenter in the batch field; this class adds the root layout, the mask and the listener caches.
 */
public class PendingBatchBinding extends BatchMediaPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes;
    static {
        includedLayouts = null;
        // Views found by id take slots 9 to 13; slots 0 to 8 are the root and the tagged views
        // whose tags the constructor clears.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.headerPanel, 9);
        viewIndexes.put(R.id.counterPanel, 10);
        viewIndexes.put(R.id.recyclerView, 11);
        viewIndexes.put(R.id.snackbarPanel, 12);
        viewIndexes.put(R.id.progressOverlay, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout8;
    // cached click listeners
    private QuaternaryClickListener quaternaryClickListener;
    /**
     * One listener object per action is created lazily and reused on every pass; the tertiary one
     * ends up attached to two views.
     */
    private TertiaryClickListener tertiaryClickListener;
    private SecondaryClickListener secondaryClickListener;
    private PrimaryClickListener primaryClickListener;

    public PendingBatchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array for indices 0 to 13, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIndexes));
    }
    private PendingBatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the presenter, is ever
        // registered.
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
        // Each tagged view's layout tag is set to null once the view is captured in a field.
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.emptyImage.setTag(null);
        this.bottomBar.setTag(null);
        this.rootLayout8 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Run last so the first pass finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone suffices: every mask in executeBindings includes 0x10, so the next
                // pass rebuilds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and routes to setBatch; any other id returns false.
        if (BR.viewModel == variableId) {
            setBatch((MediaPendingBatchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatch(@Nullable MediaPendingBatchPresenter Batch) {
        // Moves the slot-0 registration to the new presenter so its property callbacks reach
        // onFieldChange.
        updateRegistration(0, Batch);
        this.batch = Batch;
        synchronized(this) {
            // Bit 0 appears in every mask, so a new presenter, or null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBatchFieldChanged((MediaPendingBatchPresenter) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated ids of the observed batch properties
    private boolean onBatchFieldChanged(MediaPendingBatchPresenter Batch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
        // Unknown property ids set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaPendingBatchPresenter batch = this.batch;
        java.lang.String requestsHeaderCountTextBatch = null;
        QuaternaryClickListener batchOnApproveAndroidViewViewOnClickListener = null;
        // Visibilities default to View.VISIBLE, so with a null presenter both contentLayout and
        // emptyLayout are shown, the header text is cleared and all listeners are removed.
        int listVisibilityInt = View.VISIBLE;
        PrimaryClickListener batchOnClearSelectionAndroidViewViewOnClickListener = null;
        TertiaryClickListener batchOnCancelAndroidViewViewOnClickListener = null;
        int emptyVisibilityInt = View.VISIBLE;
        SecondaryClickListener batchOnDeclineAndroidViewViewOnClickListener = null;

        // 0x1f covers bits 0 to 4; the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners depend only on which presenter is bound, so they are rebuilt on bit 0 or 4
            // alone; with a null presenter the locals stay null and the setters below detach every
            // handler.
            if (((dirtyFlags & 0x11L) != 0) && (batch != null)) {

                        // read batch::onApprove
                        batchOnApproveAndroidViewViewOnClickListener = (((quaternaryClickListener == null) ? (quaternaryClickListener = new QuaternaryClickListener()) : quaternaryClickListener).setValue(batch));
                        // read batch::onCancel
                        batchOnCancelAndroidViewViewOnClickListener = (((tertiaryClickListener == null) ? (tertiaryClickListener = new TertiaryClickListener()) : tertiaryClickListener).setValue(batch));
                        // read batch::onDecline
                        batchOnDeclineAndroidViewViewOnClickListener = (((secondaryClickListener == null) ? (secondaryClickListener = new SecondaryClickListener()) : secondaryClickListener).setValue(batch));
                        // read batch::onClearSelection
                        batchOnClearSelectionAndroidViewViewOnClickListener = (((primaryClickListener == null) ? (primaryClickListener = new PrimaryClickListener()) : primaryClickListener).setValue(batch));
            }

                if (((dirtyFlags & 0x19L) != 0)) {

                        if (batch != null) {
                            // read batch.emptyVisibility
                            emptyVisibilityInt = batch.getEmptyVisibility();
                        }
                }
                if (((dirtyFlags & 0x13L) != 0)) {

                        if (batch != null) {
                            // read batch.listVisibility
                            listVisibilityInt = batch.getListVisibility();
                        }
                }
                if (((dirtyFlags & 0x15L) != 0)) {

                        if (batch != null) {
                            // read batch.requestsHeaderCountText
                            requestsHeaderCountTextBatch = batch.getRequestsHeaderCountText();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.contentLayout.setVisibility(emptyVisibilityInt);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.emptyLayout.setVisibility(listVisibilityInt);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // statusText and bottomBar receive the same TertiaryClickListener, so both trigger
            // onCancel; countText's SecondaryClickListener calls onDeny.
            this.titleText.setOnClickListener(batchOnApproveAndroidViewViewOnClickListener);
            this.countText.setOnClickListener(batchOnDeclineAndroidViewViewOnClickListener);
            this.statusText.setOnClickListener(batchOnCancelAndroidViewViewOnClickListener);
            this.emptyImage.setOnClickListener(batchOnClearSelectionAndroidViewViewOnClickListener);
            this.bottomBar.setOnClickListener(batchOnCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Header count text from getRequestsHeaderCountText, null when no presenter is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, requestsHeaderCountTextBatch);
        }
    }
    // Listener Stub Implementations
    public static class QuaternaryClickListener implements android.view.View.OnClickListener{
        private MediaPendingBatchPresenter value;
        public QuaternaryClickListener setValue(MediaPendingBatchPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight to
            // setOnClickListener to detach the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onApprove; value is non-null here because the listener
            // is only fetched when the presenter is non-null.
            this.value.onApprove(arg0); 
        }
    }
    public static class TertiaryClickListener implements android.view.View.OnClickListener{
        private MediaPendingBatchPresenter value;
        public TertiaryClickListener setValue(MediaPendingBatchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCancel; the same instance serves both statusText and bottomBar.
            this.value.onCancel(arg0); 
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private MediaPendingBatchPresenter value;
        public SecondaryClickListener setValue(MediaPendingBatchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onDeny.
            this.value.onDeny(arg0); 
        }
    }
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private MediaPendingBatchPresenter value;
        public PrimaryClickListener setValue(MediaPendingBatchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onClearSelection.
            this.value.onClearSelection(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batch
        flag 1 (0x2L): batch.listVisibility
        flag 2 (0x4L): batch.requestsHeaderCountText
        flag 3 (0x8L): batch.emptyVisibility
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
