/*
 * Binds an EmptyStateModel to a layout so that its empty-state text appears in a TextView. Setting
 * the model through setVariable or setApps registers it for change callbacks, sets dirty bits and
 * requests a rebind, and model change events also set bits. executeBindings later takes and clears
 * those bits under the lock and writes the text. The dirty flags are the shared state, guarded by
 * synchronized(this).
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

public class MachineAppsItemBinding2 extends RowDeviceDetailsInstalledProgramsEmptyStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView titleText;

    // 0x1 = item, 0x2 = item text, 0x4 = full rebind
    private long mDirtyFlags = -1L;

    public MachineAppsItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 2 views into an array: index 0 is the root
        // layout and index 1 is the title text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MachineAppsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; local id 0 is the model, matched in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.appsLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with the full-rebind bit 0x4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false, so the caller can offer them
        // to other bindings.
        if (BR.viewModel == variableId) {
            setApps((com.drararo.streamline3admin.features.devices.details.machine.apps.EmptyStateModel) variable);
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
                return onItemChanged((com.drararo.streamline3admin.features.devices.details.machine.apps.EmptyStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.drararo.streamline3admin.features.devices.details.machine.apps.EmptyStateModel item, int fieldId) {
        // A change to all fields sets 0x1 and a message change sets 0x2; other field ids return
        // false and cause no rebind.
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
    public void setApps(@Nullable com.drararo.streamline3admin.features.devices.details.machine.apps.EmptyStateModel Apps) {
        // Moves the change listener from the previous model to this one under local id 0.
        updateRegistration(0, Apps);
        this.mApps = Apps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes arriving during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemEmptyStateText = null;
        com.drararo.streamline3admin.features.devices.details.machine.apps.EmptyStateModel Apps = mApps;

        // The mask 0x7 covers all three bits; for example, a message change alone gives 0x2 & 0x7
        // = 2, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the text stays null, and null is what setText receives.
                if (Apps != null) {
                    // read Apps.emptyStateText
                    androidxDatabindingViewDataBindingSafeUnboxItemEmptyStateText = Apps.getEmptyStateText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxItemEmptyStateText);
        }
    }
}
