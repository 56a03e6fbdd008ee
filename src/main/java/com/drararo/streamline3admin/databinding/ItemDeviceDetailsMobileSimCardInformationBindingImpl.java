/*
 * Fills four TextViews from a MobileDeviceInformationPresenter and keeps them in step with its
 * property changes. setDeviceInformation registers the presenter in observed slot 0 and raises bit
 * 0x1. Each property change the presenter reports comes through onFieldChange to
 * onInformationChanged, which raises that property's own bit. executeBindings snapshots and clears
 * the bits, then reads only the getters whose masks hit and writes only the views whose masks hit,
 * so one changed property rewrites one view.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter;

/**
 * Binds a MobileDeviceInformationPresenter into four text views. The bit layout is listed at the
 * end of the class.
 */
public class ItemDeviceDetailsMobileSimCardInformationBindingImpl extends ItemDeviceDetailsMobileSimCardInformationBinding  {

    /**
     * There are no included layouts, so mapBindings resolves every slot from tagged views or from
     * the ids below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 18 hold id-only views. The 19 given to mapBindings must exceed the highest
        // slot, 18.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its bindings index, which the constructor reads back. For
        // example, carrierLabel at slot 10 is handed up as primaryLabel.
        sViewsWithIds.put(R.id.simCardInformationDivider, 5);
        sViewsWithIds.put(R.id.simCardInformationLabel, 6);
        sViewsWithIds.put(R.id.simCardNameLabel, 7);
        sViewsWithIds.put(R.id.simCardNameBarrier, 8);
        sViewsWithIds.put(R.id.simCardNameDivider, 9);
        sViewsWithIds.put(R.id.carrierLabel, 10);
        sViewsWithIds.put(R.id.carrierBarrier, 11);
        sViewsWithIds.put(R.id.carrierDivider, 12);
        sViewsWithIds.put(R.id.roamingLabel, 13);
        sViewsWithIds.put(R.id.roamingBarrier, 14);
        sViewsWithIds.put(R.id.roamingDivider, 15);
        sViewsWithIds.put(R.id.phoneNumberLabel, 16);
        sViewsWithIds.put(R.id.phoneNumberBarrier, 17);
        sViewsWithIds.put(R.id.phoneNumberSpace, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ItemDeviceDetailsMobileSimCardInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDetailsMobileSimCardInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ItemDeviceDetailsMobileSimCardInformationBinding's constructor. Slot 0 is the
        // root and slots 1 to 4 are the bound text views.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view carries the layout tag that located it. The tag is set to null now that
        // a field holds the view.
        this.primaryText.setTag(null);
        // Slot 0 is kept in this subclass because the base constructor has no parameter for the
        // root layout.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, because the rebind it schedules writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, "all bindings". Every mask in executeBindings contains it, so
                // the next pass sets all four texts.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is taken. It returns true even when the variable is null, and a value
        // that is not a presenter throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setDeviceInformation((com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInformation(@Nullable MobileDeviceInformationPresenter DeviceInformation) {
        // The slot 0 registration routes this presenter's property changes to
        // onInformationChanged.
        updateRegistration(0, DeviceInformation);
        // Bit 0x1 is in all four masks, so a new presenter, or null, rewrites every view on the
        // next pass.
        this.mDeviceInformation = DeviceInformation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only this binding's own observers are told that viewModel changed. The pass itself is
        // scheduled by the requestRebind call after it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so a change from any other slot returns false and is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onInformationChanged((com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Example: fieldId 60 sets 0x4, and of the masks 0x23, 0x25, 0x29 and 0x31 only 0x25 contains
     * it. So only primaryText is rewritten.
     */
    private boolean onInformationChanged(MobileDeviceInformationPresenter DeviceInformation, int fieldId) {
        // BR._all means the presenter reported every property changed. It raises 0x1, which every
        // mask contains, so all four getters run and all four views are rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.simCardsNames) {
            // Each property id below sets its own bit, and exactly one mask in executeBindings
            // reads it back. Example: simCardsNames sets 0x2, which only 0x23 contains, so only
            // footerText changes.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.carrierNames) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.roamingNames) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown property id marks nothing and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set mid-pass trigger a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A string also stays null when its own mask missed. In that case the matching setText
        // below is skipped by the same mask, so that null is never written.
        java.lang.String deviceInformationDeviceInformationSimCardName = null;
        java.lang.String deviceInformationDeviceInformationSimPhoneNumber = null;
        java.lang.String deviceInformationDeviceInformationCarrierName = null;
        com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter deviceInformation = mDeviceInformation;
        java.lang.String deviceInformationDeviceInformationRoamingText = null;

        // 0x3f is the union of all six bits. This test only guards the reads, because each write
        // below repeats its own mask test.
        if ((dirtyFlags & 0x3fL) != 0) {

            // With a null presenter no getter runs and the strings stay null, and those nulls are
            // passed on to setText.
            if ((dirtyFlags & 0x23L) != 0 && deviceInformation != null) {
                    // read deviceInformation.simCardName
                    deviceInformationDeviceInformationSimCardName = deviceInformation.getSimCardName();
            }
            // Example: a phone number change sets 0x10. 0x10 & 0x31 is nonzero, while 0x23, 0x25
            // and 0x29 all miss, so only getSimPhoneNumber runs.
            if ((dirtyFlags & 0x31L) != 0 && deviceInformation != null) {
                    // read deviceInformation.simPhoneNumber
                    deviceInformationDeviceInformationSimPhoneNumber = deviceInformation.getSimPhoneNumber();
            }
            if ((dirtyFlags & 0x25L) != 0 && deviceInformation != null) {
                    // read deviceInformation.carrierName
                    deviceInformationDeviceInformationCarrierName = deviceInformation.getCarrierName();
            }
            // The roaming bit 0x8 drives this read, but the text comes from getSimCardsText.
            if ((dirtyFlags & 0x29L) != 0 && deviceInformation != null) {
                    // read deviceInformation.roamingText
                    deviceInformationDeviceInformationRoamingText = deviceInformation.getSimCardsText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // Carrier name goes to primaryText, phone number to secondaryText, roaming text to
            // tertiaryText and SIM name to footerText. The view names do not follow the order of
            // the reads above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, deviceInformationDeviceInformationCarrierName);
        }
        // Each write mask here equals the mask of the read that fills its string: 0x25 carrier,
        // 0x31 phone number, 0x29 roaming text, 0x23 SIM name. Keeping them equal ensures a view
        // is written only with a string this pass actually read.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, deviceInformationDeviceInformationSimPhoneNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, deviceInformationDeviceInformationRoamingText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, deviceInformationDeviceInformationSimCardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInformation
        flag 1 (0x2L): deviceInformation.simCardName
        flag 2 (0x4L): deviceInformation.carrierName
        flag 3 (0x8L): deviceInformation.roamingText
        flag 4 (0x10L): deviceInformation.simPhoneNumber
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
