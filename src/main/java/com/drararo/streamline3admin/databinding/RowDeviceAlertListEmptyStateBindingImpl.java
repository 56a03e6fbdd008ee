/*
 * Renders the empty-state row by copying one string from the bound AlertEmptyStateModel into
 * messageText. setViewModel and the model's property callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits under the object lock and rewrites the text.
 * The model is observed in local slot 0, so onFieldChange handles only that slot and routes it to
 * onChangeAlert.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

/**
 * Shows an AlertEmptyStateModel's message in messageText. That single text view is the only bound output.
 */
public class RowDeviceAlertListEmptyStateBindingImpl extends RowDeviceAlertListEmptyStateBinding {

    /**
     * Both static tables are null because the layout has no included layouts and no views mapped
     * by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0x1: view model replaced, 0x2: message changed, 0x4: full invalidation
    private long mDirtyFlags = -1L;

    public RowDeviceAlertListEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped, at indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * b[0] is the FrameLayout and b[1] the message TextView. The 1 passed to super is the number
     * of observed local fields, which matches the single slot that setViewModel registers.
     */
    private RowDeviceAlertListEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] b) {
        super(bindingComponent, root, 1,
                (android.widget.TextView) b[1], (android.widget.FrameLayout) b[0]);
        this.messageText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Seeds the dirty state with the full-invalidation bit, so the first pass writes the text
        // even if no model is ever set.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 0x4 left by the constructor, counts as pending until
        // executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false. A value of the wrong type
        // fails the cast inside this branch.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertEmptyStateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertEmptyStateModel ViewModel) {
        // updateRegistration drops the listener on the previous model and subscribes to this one
        // in slot 0, so its later property changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new model at once, but the text changes only on the next
        // executeBindings pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it is the highest bit this class uses.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlert((com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertEmptyStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlert(com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertEmptyStateModel Alert, int fieldId) {
        // A change to every property sets the same bit as replacing the model, and the message
        // property sets 0x2. Any other property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the same lock that onChangeAlert uses, so no
            // bit set concurrently is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Message = null;
        com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertEmptyStateModel Alert = viewModel;

        // 0x7 covers all three bits, so any dirty state rereads the message. A null AlertEmptyStateModel
        // clears the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Alert != null) {
                // The shown text comes from getStatusNameText. That getter is reread even when
                // only the 0x2 bit fired.
                Message = Alert.getStatusNameText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a single message change leaves dirtyFlags at 0x2. Because 0x2 & 0x7 is
            // nonzero, the text is read and written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, Message);
        }
    }
}
