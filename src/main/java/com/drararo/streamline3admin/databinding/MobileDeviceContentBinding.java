/*
 * Binds a layout made of a LinearLayout root and one view with id content to a
 * DeviceDetailsViewModel variable, but no view is updated from it. The public constructor collects
 * the views, and the private one hands them to the parent binding and schedules a first pass. Bits
 * in mDirtyFlags track pending work: a whole-object field change sets 0x1 and invalidateAll sets
 * 0x2. executeBindings only clears them, so hasPendingBindings reports true from a change until
 * the next pass.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.mobile.DeviceDetailsViewModel;

public class MobileDeviceContentBinding extends MobileDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only R.id.content is looked up by id, and it lands at index 1 of the bindings array;
        // index 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }

    public MobileDeviceContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                        MobileDeviceContentBinding.sIncludes, MobileDeviceContentBinding.sViewsWithIds)
        );
    }

    private MobileDeviceContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent binding to track one observable field, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (View) bindings[1]
        );
        // The container's tag is cleared and the root is tagged with this binding before
        // invalidateAll requests the first rebind.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeDeviceDetails(DeviceDetailsViewModel obj, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to any single
        // property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // The layout binds no expressions to this variable, so nothing is stored.
    @Override
    public void setDeviceDetails(@Nullable DeviceDetailsViewModel Value) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDeviceDetails((DeviceDetailsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        boolean tmpVariableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            this.setDeviceDetails((DeviceDetailsViewModel) variable);
        } else {
            tmpVariableSet = false;
        }
        variableSet = tmpVariableSet;
        return variableSet;
    }

}
