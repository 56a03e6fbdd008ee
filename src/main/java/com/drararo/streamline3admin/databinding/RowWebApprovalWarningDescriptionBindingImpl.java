/*
 * Shows a WarningDescriptionRowViewModel's message in one text view. setWarning, or setVariable,
 * swaps the model and registers it for observation. The model's property changes reach
 * onChangeWarning, which sets a dirty bit and lets the base class schedule a rebind.
 * executeBindings then clears the flags under the lock and writes getMessage into messageText
 * whenever any of the three bits is set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

/**
 * Binding for a warning row with one message text. Bit 0x1 is the view model, 0x2 is its message
 * property and 0x4 requests a full rebind.
 */
public class RowWebApprovalWarningDescriptionBindingImpl extends RowWebApprovalWarningDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set, so hasPendingBindings reports true until the first bind clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public RowWebApprovalWarningDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two view slots: the root at 0 and the message text at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowWebApprovalWarningDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setWarning fills.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.messageText.setTag(null);
        this.contentLayout.setTag(null);
        // Clearing the collected tags and then tagging the root marks the row as bound by this
        // object.
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x4 and schedules the first pass,
        // so the text is written even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so this bit alone refreshes the message.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A non-null value of another type throws
        // ClassCastException at the cast, and a null value clears the model.
        if (BR.viewModel == variableId) {
            setWarning((com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningDescriptionRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarning(@Nullable com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningDescriptionRowViewModel Warning) {
        // Moves the observer to the new model, so its later property changes reach onFieldChange.
        updateRegistration(0, Warning);
        this.mWarning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells callbacks registered on the binding that its variable changed, apart from the
        // view refresh driven by the flag.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the registered model; no other slot is registered here, so any
                // other slot returns false.
                return onChangeWarning((com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningDescriptionRowViewModel) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit that belongs to the changed property id
    private boolean onChangeWarning(com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningDescriptionRowViewModel Warning, int fieldId) {
        // Id 0 marks the whole model dirty (0x1) and 112 marks only the message (0x2). Both lie
        // inside the 0x7 mask, so either one refreshes the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // bind schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String warningMessage = null;

        // The model is read once, so the pass uses a single model even if setWarning runs
        // meanwhile.
        com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningDescriptionRowViewModel warning = mWarning;

        // A null model leaves the message text null.
        if ((dirtyFlags & 0x7L) != 0) {

                        // read warning.getMessage()
                        warningMessage = (warning != null) ? warning.getMessage() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The text is written for the same 0x7 mask used to read it, so the view and the value
            // read always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, warningMessage);
        }
    }
}
