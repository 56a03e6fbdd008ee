/*
 * Binds a layout made of a root LinearLayout and one view with the id content, but writes no
 * view-model value into any view. The constructor maps both views and clears the root's tag. It
 * then calls invalidateAll, which leaves only the full-rebind bit set and asks for a rebind.
 * executeBindings later clears the dirty flags, and hasPendingBindings reports true until that
 * happens.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class ActivityDeviceDetailsMachineBinding extends MachineDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array holds the content view, and the private constructor casts
        // that slot to View.
        sViewsWithIds.put(R.id.content, 1);
    }

    public ActivityDeviceDetailsMachineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots: slot 0 for the root LinearLayout and slot 1 for
        // the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailsMachineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register, and onFieldChange
        // handles only local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits with the full-rebind bit
                // 0x2, which only marks that a rebind is pending.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.viewModel returns false, which tells the caller the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.devices.details.machine.MachineDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.machine.MachineDetailsModel machineDetails) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeMachineDetails((com.drararo.streamline3admin.features.devices.details.machine.MachineDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMachineDetails(com.drararo.streamline3admin.features.devices.details.machine.MachineDetailsModel MachineDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Only a change to all properties (BR._all) sets bit 0x1 and returns true. Any
                    // other field id returns false and leaves the flags as they were.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): machineDetails
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
