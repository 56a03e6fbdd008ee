/*
 * Keeps a dirty bitmask for one empty-state model and writes its text into titleText.
 * setConfiguration re-registers observer slot 0 and sets bit 0x1. onItemChanged maps the model's
 * notices to 0x1 or 0x2, and invalidateAll sets 0x4. Each path requests a rebind. executeBindings
 * takes and clears the bits under the lock and, when any is set, reads the text and passes it to
 * setText.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

/**
 * Binds one EmptyStateViewModel, accepted through variable id 421, to titleText. Its text is
 * refreshed on a new model, on a full invalidate, or when the model reports field 219.
 */
public class RowMachineDeviceDetailsConfigurationEmptyStateBindingImpl extends RowMachineDeviceDetailsConfigurationEmptyStateBinding {

    /**
     * Null, so mapBindings finds the two views by binding tag, with no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView titleText;

    // 0x1 = item, 0x2 = item text, 0x4 = full rebind
    private long mDirtyFlags = -1L;

    public RowMachineDeviceDetailsConfigurationEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: bindings[0] is the LinearLayout root and bindings[1] is titleText.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMachineDeviceDetailsConfigurationEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is slot 0. updateRegistration and onFieldChange both use
        // that index.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
        );
        // titleText comes from slot 1 and is held only here, not in the superclass.
        this.titleText = (android.widget.TextView) bindings[1];
        // Mapping tags are cleared once both views are held.
        this.titleText.setTag(null);
        this.configLayout.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Sets the flags to exactly 0x4, which lies inside mask 0x7, so the first executeBindings
        // writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits set before it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 421 is applied. A value of the wrong type fails the cast rather than being
        // ignored.
        if (BR.viewModel == variableId) {
            setConfiguration((com.drararo.streamline3admin.features.devices.details.machine.configuration.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.drararo.streamline3admin.features.devices.details.machine.configuration.EmptyStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.drararo.streamline3admin.features.devices.details.machine.configuration.EmptyStateViewModel item, int fieldId) {
        // Field 0 means the whole model changed, so it gets the item bit.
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
        // Any other field id returns false, so the base class schedules no rebind for it.
        return false;
    }





    @Override
    public void setConfiguration(@Nullable com.drararo.streamline3admin.features.devices.details.machine.configuration.EmptyStateViewModel Configuration) {
        // Re-registering first detaches the previous model, so its later changes no longer reach
        // onFieldChange.
        updateRegistration(0, Configuration);
        // Stored before the bit is set, so the pass the bit schedules reads this model.
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Publishes the change under BR.viewModel, the id setVariable routes here.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings for later rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset inside the lock. Bits set after this point trigger a new pass rather
            // than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemText = null;
        // Read once into a local, so the pass uses one model even if setConfiguration runs
        // meanwhile.
        com.drararo.streamline3admin.features.devices.details.machine.configuration.EmptyStateViewModel configuration = mConfiguration;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the text stays null, and setText clears titleText.
                if (configuration != null) {
                    // read configuration.text
                    androidxDatabindingViewDataBindingSafeUnboxItemText = configuration.getText();
                }
        }
        // Same mask as the read, so the text is written in exactly the passes that reread it.
        // Example: a message notice leaves 0x2, and 0x2 & 0x7 = 2, so getText is called and its
        // result set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxItemText);
        }
    }
}
