/*
 * Fills the timelock information views from a MachineDeviceDetailsInformationViewModel using dirty
 * bits in mDirtyFlags. setInformation and the property callbacks routed through onFieldChange only
 * set bits and schedule a rebind. executeBindings snapshots and clears the bits, calls only the
 * getters whose masks match, and writes the matching views. Every mask contains 0x1 and 0x100, so
 * a new model or invalidateAll rewrites all bound views. All access to the flags is under the
 * instance lock.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one MachineDeviceDetailsInformationViewModel, variable id 421. Bit 0x1 means the view
 * model was replaced or all its properties changed. Bits 0x2 to 0x80 each stand for one property,
 * and 0x100 forces a full rebind.
 */
public class ItemDeviceDetailsTimelockDeviceInformationBindingImpl extends ItemDeviceDetailsTimelockDeviceInformationBinding {

    /**
     * There are no included layouts, so only tagged views and the ids below are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only views with an id but no expression. The bound views are found through their
     * layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no expressions take slots 8 to 16, after the bound views in 0 to 7.
        // That is why mapBindings gets 17 entries.
        sViewsWithIds.put(R.id.timelockSerialNumberLayout, 8);
        sViewsWithIds.put(R.id.timelockSerialNumberLabel, 9);
        sViewsWithIds.put(R.id.p2SerialVersionLayout, 10);
        sViewsWithIds.put(R.id.p2SerialNumberLabel, 11);
        sViewsWithIds.put(R.id.serialNumberBarrier, 12);
        sViewsWithIds.put(R.id.streamline3ProductKeyLabel, 13);
        sViewsWithIds.put(R.id.timelockVersionLayout, 14);
        sViewsWithIds.put(R.id.timelockVersionLabel, 15);
        sViewsWithIds.put(R.id.productKeyBarrier, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings returns 17 entries. The private constructor casts them in the superclass
     * parameter order.
     */
    public ItemDeviceDetailsTimelockDeviceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow parameter order, not slot order. For example, slot 10 goes to
     * barrierOneInclude and is dropped, while slot 3 goes to barrierTwoInclude and becomes
     * contentLayout.
     */
    private ItemDeviceDetailsTimelockDeviceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views in slots 1 to 7 and on the root. The id-only views
        // are left alone.
        this.dateText.setTag(null);
        this.modelText.setTag(null);
        this.nameText.setTag(null);
        // Slot 0 is the root layout, which the superclass does not hold.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.serialText.setTag(null);
        this.contentLayout.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // The first pass writes every bound view before any model is set. Texts become null and
        // both visibilities become 0, which is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so this bit alone refreshes every
                // bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after any
            // setter or callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and it is routed to setInformation. The variable id and
        // the field name differ, so callers must use BR.viewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setInformation((com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformation(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel Information) {
        // Slot 0 watches the view model, so its property changes come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Information);
        this.information = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.viewModel, the same id setVariable accepts, not an id named after the
        // field.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the field count of 1 passed to the superclass. Other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInformation((com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id to bit: 382 → 0x2 timelockSerial, 261 → 0x4 idText, 288 → 0x8
     * licenseKeyVisibility, 287 → 0x10 licenseKey, 419 → 0x20 version, 205 → 0x40
     * licenseTypeVisibility, 204 → 0x80 licenseType. Field id 0 means all of them.
     */
    private boolean onChangeInformation(com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel Information, int fieldId) {
        // _all sets only 0x1, and since every mask contains it, all views are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.timelockSerialNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.p2SerialNumber) {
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
        else if (fieldId == BR.version) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.licenseTypeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.licenseType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared under the lock, so changes during the pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int informationLicenseTypeVisibility = 0;
            java.lang.String informationTimelockSerial = null;
            java.lang.String informationVersion = null;
            int informationLicenseKeyVisibility = 0;
            // Read once so the whole pass uses a single model.
            com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel information = this.information;
            java.lang.String informationLicenseKey = null;
            java.lang.String informationIdText = null;
            java.lang.String informationLicenseType = null;

        // 0x1ff covers all nine bits. Without a view model, strings stay null and visibilities
        // stay 0.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Example mask: 0x141 = 0x100 full rebind | 0x40 licenseTypeVisibility | 0x1 view
                // model. It fires on any of the three.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (information != null) {
                            // read information.licenseTypeVisibility
                            informationLicenseTypeVisibility = information.getLicenseTypeVisibility();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        if (information != null) {
                            // read information.licenseType
                            informationLicenseType = information.getLicenseType();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {

                        if (information != null) {
                            // read information.version
                            informationVersion = information.getVersion();
                        }
                }
                if ((dirtyFlags & 0x109L) != 0) {

                        if (information != null) {
                            // read information.licenseKeyVisibility
                            informationLicenseKeyVisibility = information.getLicenseKeyVisibility();
                        }
                }
                if ((dirtyFlags & 0x105L) != 0) {

                        if (information != null) {
                            // read information.idText
                            informationIdText = information.getIdText();
                        }
                }
                if ((dirtyFlags & 0x111L) != 0) {

                        if (information != null) {
                            // read information.licenseKey
                            informationLicenseKey = information.getLicenseKey();
                        }
                }
                // Example: a timelockSerial callback sets 0x2, and 0x2 & 0x103 is nonzero while no
                // other mask contains 0x2. So only getTimelockSerial runs, and only serialText is
                // rewritten.
                if ((dirtyFlags & 0x103L) != 0) {

                        if (information != null) {
                            // read information.timelockSerial
                            informationTimelockSerial = information.getTimelockSerial();
                        }
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Both views share one value. With a null view model this is 0, View.VISIBLE.
            this.dateText.setVisibility(informationLicenseTypeVisibility);
            this.nameText.setVisibility(informationLicenseTypeVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // View names differ from property names. idText goes to statusText, and licenseKey
            // goes to modelText. Check these pairs when renaming either side.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, informationIdText);
        }
        // serialText takes the timelockSerial value, the one pairing here where the view and
        // property names line up only loosely.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialText, informationTimelockSerial);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, informationLicenseKey);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, informationVersion);
        }
        // nameText is touched twice on a full pass: its visibility from the license type
        // visibility above and its text from the license type here, under different masks.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, informationLicenseType);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Only this layout follows licenseKeyVisibility. modelText gets its text from
            // licenseKey but its visibility is set nowhere here.
            this.contentLayout.setVisibility(informationLicenseKeyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
