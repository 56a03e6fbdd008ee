/*
 * Shows a WarningMessageModel's warning message in messageText. setVariable and
 * setWarningScreenViewModel register the model as observable slot 0. Its property callbacks arrive
 * through onFieldChange, and invalidateAll forces a full pass. Every path sets a dirty bit and
 * requests a rebind, and executeBindings later clears the bits, calls getWarningMessage and writes
 * the result to messageText.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.media.common.warning.screen.WarningMessageModel;

/**
 * Binds a WarningMessageModel's message to messageText. Dirty bits: 0x1 means the model was
 * replaced or all properties changed, 0x2 is property 112, and 0x4 is a full invalidation. Mask
 * 0x7 reacts to any of them.
 */
public class MediaApprovalWarningDescriptionBindingImpl extends MediaApprovalWarningDescriptionBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views exist, so no id map is needed. Both views are found by their binding
        // tags in the two slots mapBindings fills.
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * mapBindings fills two slots: slot 0 with the root container and slot 1 with the tagged
     * message view.
     */
    public MediaApprovalWarningDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MediaApprovalWarningDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 sets aside the one observable slot that the model uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.messageText.setTag(null);
        this.container.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first bind, so messageText is written even if no model is ever set.
        invalidateAll();
    }

    /**
     * Sets 0x4 alone, replacing any pending property bits; 0x7 still covers it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 421 is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setWarningScreenViewModel((WarningMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unsubscribes the old model and subscribes the new one as local field 0. A null model clears
     * messageText on the next bind.
     */
    @Override
    public void setWarningScreenViewModel(@Nullable WarningMessageModel WarningScreenViewModel) {
        updateRegistration(0, WarningScreenViewModel);
        this.mWarningScreenViewModel = WarningScreenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // The bits are ORed in, so several calls before the pass runs are handled together by it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the model set in setWarningScreenViewModel.
        switch (localFieldId) {
            case 0 :
                return onWarningFieldChange((WarningMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed. Unrecognized ids return false and request no
     * rebind.
     */
    private boolean onWarningFieldChange(WarningMessageModel WarningScreenViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A BR.description change sets 0x2. Since 0x2 & 0x7 is nonzero, the next bind calls
            // getWarningMessage again.
            case BR.description: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are taken and reset under the lock, so changes made during the bind schedule another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as null, so one write path serves both a present and an absent model.
        java.lang.String warningScreenViewModelWarningMessage = null;
        com.drararo.streamline3admin.features.requests.media.common.warning.screen.WarningMessageModel warningScreenViewModel = mWarningScreenViewModel;

        // The read and the write below share mask 0x7, so the message is never read without also
        // being written.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (warningScreenViewModel != null) {
                        // read warningScreenViewModel.warningMessage
                        warningScreenViewModelWarningMessage = warningScreenViewModel.getWarningMessage();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, warningScreenViewModelWarningMessage);
        }
    }
}
