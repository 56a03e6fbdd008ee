/*
 * Binds a MachineDeviceDetailsInformationViewModel into the header layout and keeps the views in
 * step with it. setMachineInformation stores the model, observes it in slot 0 and schedules a
 * rebind, and the model's property changes come back through onFieldChange, which turns each
 * property id into one dirty bit. executeBindings takes and clears the bits under the object lock,
 * calls only the getters whose masks match and writes only the matching views. The constructor's
 * invalidateAll sets the full-rebind bit so every view is filled once.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel;

/**
 * Shows a MachineDeviceDetailsInformationViewModel as serial number, version, product key and
 * license type rows.
 */
public class DeviceHeaderBindingImpl extends DeviceHeaderBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no bound expression their slots, 7 to 13, after the bound
     * views in slots 0 to 6, so mapBindings still finds them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared. No value is
     * bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1 to 0x40 track the view model and its properties; 0x80 is the full-rebind bit and is
     * part of every mask.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.streamline3SerialNumberLayout, 7);
        sViewsWithIds.put(R.id.streamline3SerialNumberLabel, 8);
        sViewsWithIds.put(R.id.streamline3VersionLayout, 9);
        sViewsWithIds.put(R.id.streamline3VersionLabel, 10);
        sViewsWithIds.put(R.id.serialNumberBarrier, 11);
        sViewsWithIds.put(R.id.streamline3ProductKeyLabel, 12);
        sViewsWithIds.put(R.id.licenseTypeLabel, 13);
    }

    public DeviceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 13 hold the bound views; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot into the base constructor's positional parameters. For example, slot
     * 13 becomes licenseTypeLabel and slot 1 becomes serialNumberText, so these indices must stay
     * in step with sViewsWithIds and the layout.
     */
    private DeviceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views, and setRootTag then links the
        // root view to this binding.
        this.licenseTypeLayout.setTag(null);
        this.licenseTypeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productKeyLayout.setTag(null);
        this.productKeyText.setTag(null);
        this.serialNumberText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views get values even if
        // no model is ever set.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because 0x80 alone already matches every mask in executeBindings,
     * so older bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers hold. Any set bit, including the initial -1,
     * means a binding pass is still due.
     */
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
     * Generic entry used by code that binds by variable id. Any id other than BR.viewModel returns
     * false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id this layout accepts.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for any other object type, while null passes
            // through and unbinds the model.
            setMachineInformation((MachineDeviceDetailsInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMachineInformation(@Nullable MachineDeviceDetailsInformationViewModel machineInformation) {
        // Registers for property changes so single fields update without a full rebind.
        updateRegistration(0, machineInformation);
        this.mMachineinformation = machineInformation;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all six views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object reports a property change. Slot 0 is the
     * only registered slot, so any other id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMachineinformation((com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMachineinformation(com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel Machineinformation, int fieldId) {
        // Field 0 means the whole object changed. The others map to one view each: 346 serial
        // number, 419 version, 288 product key visibility, 287 product key, 205 license type
        // visibility, 204 license type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serialNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.version) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.productKeyVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.productKey) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.licenseTypeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.licenseType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unrelated property id returns false, so the base class schedules no rebind for it.
        return false;
    }

    /**
     * Each getter runs only when its own bit, 0x1 or 0x80 is set. For example, a full rebind sets
     * 0x80, which matches all six masks, so all six getters run and all six views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes made during binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MachineDeviceDetailsInformationViewModel machineInformation = mMachineinformation;
        String serialNumber = null;
        // With a null view model, visibilities stay 0 (View.VISIBLE) and all texts are null.
        int productKeyVisibility = 0;
        int licenseTypeVisibility = 0;
        String licenseType = null;
        String productKey = null;
        String version = null;

        // Example: a change to field 287 sets 0x10, which matches only 0x91, so only the product
        // key text is refreshed.
        if ((dirtyFlags & 0xffL) != 0) {
            // The null check sits beside the mask test, so with no model the matching view is
            // still written, with null text or visibility 0.
            if ((dirtyFlags & 0x83L) != 0 && machineInformation != null) {
                serialNumber = machineInformation.getIdText();
            }
            if ((dirtyFlags & 0x89L) != 0 && machineInformation != null) {
                productKeyVisibility = machineInformation.getLicenseKeyVisibility();
            }
            if ((dirtyFlags & 0xa1L) != 0 && machineInformation != null) {
                licenseTypeVisibility = machineInformation.getLicenseTypeVisibility();
            }
            if ((dirtyFlags & 0xc1L) != 0 && machineInformation != null) {
                licenseType = machineInformation.getLicenseType();
            }
            if ((dirtyFlags & 0x91L) != 0 && machineInformation != null) {
                productKey = machineInformation.getLicenseKey();
            }
            if ((dirtyFlags & 0x85L) != 0 && machineInformation != null) {
                version = machineInformation.getVersion();
            }
        }
        // The view writes reuse the masks used for the reads, so a view is written exactly when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0xa1L) != 0) {
            // The getter's int goes straight to setVisibility, so the model must return
            // View.VISIBLE, INVISIBLE or GONE.
            this.licenseTypeLayout.setVisibility(licenseTypeVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.licenseTypeText, licenseType);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.productKeyLayout.setVisibility(productKeyVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.productKeyText, productKey);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.serialNumberText, serialNumber);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, version);
        }
    }
}
