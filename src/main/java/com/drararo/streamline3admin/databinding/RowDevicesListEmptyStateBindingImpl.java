/*
 * Puts the empty-state model's emptyStateText into a TextView that only this class holds.
 * setDevicesViewModel registers the model in observer slot 0 and sets bit 0x1. onChangeDevice
 * turns the model's notices into bits 0x1 or 0x2, and invalidateAll sets 0x4. Each path requests a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites the text when any
 * of them is set, and the constructor's invalidateAll guarantees a first pass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drararo.streamline3admin.BR;

/**
 * Binds an EmptyStateViewModel's emptyStateText into valueText.
 */
public class RowDevicesListEmptyStateBindingImpl extends com.drararo.streamline3admin.databinding.RowDevicesListEmptyStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings finds both views through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView valueText;

    public RowDevicesListEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: container at 0 and valueText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowDevicesListEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
        );
        // Slot 1 is kept only here. Slot 0 went to the superclass as the container.
        this.valueText = (android.widget.TextView) bindings[1];
        // Mapping tags are cleared once both views are held. setRootTag then links the root to
        // this binding.
        this.valueText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit, above 0x1 (new or whole model) and 0x2 (property
            // 219).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDevice((com.drararo.streamline3admin.features.devices.EmptyStateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDevice(com.drararo.streamline3admin.features.devices.EmptyStateViewModel Device, int fieldId) {
        // BR._all means the whole model changed. It gets the variable bit, the same bit a newly
        // set model gets.
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.message) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so the base class schedules no rebind for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceEmptyStateText = null;
        // Read once into a local, so the whole pass uses one model even if the setter runs
        // meanwhile.
        com.drararo.streamline3admin.features.devices.EmptyStateViewModel device = mDevices;

        // The text depends on the model and its one tracked property, so any of the three bits
        // reloads it. A null model leaves it null, which clears valueText.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (device != null) {
                        // read devices.emptyStateText
                        deviceEmptyStateText = device.getEmptyStateText();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, deviceEmptyStateText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setDevicesViewModel(@Nullable com.drararo.streamline3admin.features.devices.EmptyStateViewModel DevicesViewModel) {
        // Slot 0 routes this model's property changes to onChangeDevice.
        updateRegistration(0, DevicesViewModel);
        // Stored after registration and before the bit is set, so the pass that the bit schedules
        // sees this model.
        this.mDevices = DevicesViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Publishes the change under BR.viewModel, the id setVariable maps to this setter.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 421 is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setDevicesViewModel((com.drararo.streamline3admin.features.devices.EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
