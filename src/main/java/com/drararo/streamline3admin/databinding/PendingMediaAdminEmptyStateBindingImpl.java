/*
 * Implements the pending-admin empty-state binding with one observed model in local slot 0.
 * setPendingAdmin and the model's change callbacks only mark bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits, re-reads the message, and updates
 * titleText. The text is refreshed on any bit, but the single reusable click listener is
 * re-pointed only when the model is replaced or everything is invalidated.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Shows the pending-admin empty message in titleText and sends taps on it to the model's
 * onCloseClicked.
 */
public class PendingMediaAdminEmptyStateBindingImpl extends PendingMediaAdminEmptyStateBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // noRequestsBody carries no binding tag, so it is found by id and stored in slot 2. The
        // slot count of 3 given to mapBindings must cover it.
        sViewsWithIds.put(R.id.noRequestsBody, 2);
    }
    // listeners
    @Nullable
    private PendingRequestClickListener clickListener;

    // 0x1 = item, 0x2 = item message, 0x4 = full rebind
    private long mDirtyFlags = -1L;

    public PendingMediaAdminEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PendingMediaAdminEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is titleText, slot 2 is the body layout and slot 0 is the root.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
        );
        // listLayout is slot 0, the root itself, so the binding tags of both held views are
        // cleared here. setRootTag then attaches this binding to the root.
        this.titleText.setTag(null);
        this.listLayout.setTag(null);
        setRootTag(root);
        // 0x4 sits in both masks, 0x7 and 0x5, so the first pass sets the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1 or 0x2 bits. Nothing is lost, because 0x4
                // alone triggers both updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or callback until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Another type makes this cast throw ClassCastException, while null clears the model.
            setPendingAdmin((com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so other ids return false.
                return onItemChanged((com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewModel item, int fieldId) {
        // For example, an appNextPanelText change sets 0x2, which is in mask 0x7 but not in 0x5.
        // The pass then re-reads getEmptyMessage and leaves the click listener alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.appNextPanelText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids change nothing that is bound here, so no rebind is requested.
        return false;
    }





    @Override
    public void setPendingAdmin(@Nullable com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewModel PendingAdmin) {
        // Moves observation slot 0 from the previous model to this one. With null it only
        // unregisters, so a dropped model stops triggering rebinds.
        updateRegistration(0, PendingAdmin);
        // Stored after the observer swap, so executeBindings always reads the model that is being
        // observed.
        this.mPendingAdmin = PendingAdmin;
        synchronized(this) {
            // 0x1 is in both masks, so a new model, or null, refreshes the text and re-points or
            // removes the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so that concurrent setters either land in this pass or schedule
            // the next one.
            mDirtyFlags = 0;
        }
        // Null text and a null listener are the values used when no model is bound.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemEmptyMessage = null;
        com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewModel pendingAdmin = mPendingAdmin;
        com.drararo.streamline3admin.databinding.PendingMediaAdminEmptyStateBindingImpl.PendingRequestClickListener androidxDatabindingViewDataBindingSafeUnboxItemPendingAdminClickListener = null;
        com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewModel pendingAdminClickListenerWithItem = null;

        // 0x7 covers all three bits, so the model is read on every pass that has work to do.
        if ((dirtyFlags & 0x7L) != 0) {



                if (pendingAdmin != null) {
                    // read pendingAdmin.emptyMessage
                    androidxDatabindingViewDataBindingSafeUnboxItemEmptyMessage = pendingAdmin.getEmptyMessage();
                }


                // This is the same model reference and serves only the null check below.
                pendingAdminClickListenerWithItem = pendingAdmin;
            // A single listener instance is created on first use and then re-pointed at each new
            // model rather than replaced.
            if((dirtyFlags & 0x5L) != 0) {
                if(pendingAdminClickListenerWithItem != null) {
                    // read (pendingAdmin) == null ? null : pendingAdmin::onCloseClicked
                    androidxDatabindingViewDataBindingSafeUnboxItemPendingAdminClickListener = ((clickListener == null) ? (clickListener = new PendingRequestClickListener()) : clickListener).setValue(pendingAdminClickListenerWithItem);
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model leaves the listener variable null, which removes the click handler from
            // titleText.
            this.titleText.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemPendingAdminClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. A null model shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxItemEmptyMessage);
        }
    }
    // Listener Stub Implementations
    public static class PendingRequestClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewModel value;
        public PendingRequestClickListener setValue(com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener instead of one with
            // nothing to call.
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0); }
    }
}
