/*
 * Fills the device information card from a MobileDeviceInformationPresenter: the model name, the
 * OS version text and the visibility of the OS version row. setInformation registers the presenter
 * in slot 0 and raises bit 0x1. The presenter's property changes reach onChangeInformation through
 * onFieldChange and raise a per-property bit. executeBindings snapshots and clears the bits, reads
 * only the getters whose masks hit, and applies text and visibility under those same masks.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.google.android.material.card.MaterialCardView;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter;

/**
 * Binds a MobileDeviceInformationPresenter into the device information card. Dirty bits: 0x1
 * presenter swap or all properties, 0x2 model name (id 365), 0x4 OS version code (id 381), 0x8 OS
 * version (id 260), 0x10 full rebind.
 */
public class ItemDeviceDetailsMobileSystemInformationBindingImpl extends ItemDeviceDetailsMobileSystemInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The -1 lasts only until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 hold views found by id, and slots 0 to 4 hold tagged bound views, so
        // mapBindings needs 12.
        sViewsWithIds.put(R.id.statusInformationDivider, 5);
        sViewsWithIds.put(R.id.pcSystemInformationLabel, 6);
        sViewsWithIds.put(R.id.systemInformationCardView, 7);
        sViewsWithIds.put(R.id.modelNameLabel, 8);
        sViewsWithIds.put(R.id.modelNameBarrier, 9);
        sViewsWithIds.put(R.id.modelNameDivider, 10);
        sViewsWithIds.put(R.id.osVersionSpace, 11);
    }

    public ItemDeviceDetailsMobileSystemInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                        ItemDeviceDetailsMobileSystemInformationBindingImpl.sIncludes, ItemDeviceDetailsMobileSystemInformationBindingImpl.sViewsWithIds)
        );
    }

    private ItemDeviceDetailsMobileSystemInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, slot 1 is passed
        // as modelNameText and slot 4 as osVersionBarrier. Swapping two slots of the same type
        // would bind the wrong view.
        super(bindingComponent, root, 1
                , (Barrier) bindings[9]
                , (View) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (Barrier) bindings[4]
                , (TextView) bindings[2]
                , (Space) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[5]
                , (MaterialCardView) bindings[7]
        );
        // The root is kept here because the base constructor has no parameter for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelNameText.setTag(null);
        this.osVersionBarrier.setTag(null);
        this.osVersionLabel.setTag(null);
        this.osVersionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeInformation(MobileDeviceInformationPresenter obj, int fieldId) {
        // BR._all raises 0x1, which every mask contains, so a full property refresh reruns all
        // reads and writes.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.systemModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.timelockInformationVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.osVersion) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown ids mark nothing and return false.
        return false;
    }

    @Override
    public void setInformation(@Nullable MobileDeviceInformationPresenter Value) {
        // Moves change observation in slot 0 from the previous presenter to this one.
        updateRegistration(0, Value);
        // Stored after re-registration. viewModel is the id that observers of this binding are
        // told changed.
        this.information = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so every getter in this pass uses the same presenter.
        MobileDeviceInformationPresenter information = this.information;
        String modelName = null;
        int osVersionVisibility = 0;
        // osVersion has no initializer, so both branches below must assign it.
        String osVersion;

        // 0x1f covers all five bits. Each mask adds 0x10 and 0x1 to the property's bit; for
        // example, the model name uses 0x13 = 0x10 | 0x2 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Example: an OS version change sets 0x8. 0x8 & 0x19 is nonzero, but 0x8 & 0x13 and
            // 0x8 & 0x15 are zero, so only getOsVersion runs and only osVersionText's text is
            // rewritten.
            osVersion = (dirtyFlags & 0x19L) != 0L && information != null ? information.getOsVersion() : null;
            if ((dirtyFlags & 0x13L) != 0L && information != null) {
                modelName = information.getModelName();
            }
            long osVersionCodeFlags = dirtyFlags & 0x15L;
            // A null presenter counts as version code 0, so the OS version rows are also hidden
            // when nothing is bound.
            if (osVersionCodeFlags != 0L) {
                // The OS version row is hidden (GONE) when no version code is known
                boolean osVersionCodeMissing = (information != null ? information.getOsVersionCode() : 0) == 0;
                if (osVersionCodeFlags != 0L) {
                    dirtyFlags |= osVersionCodeMissing ? 0x40L : 0x20L;
                }
                if (osVersionCodeMissing) {
                    // 8 is View.GONE. Otherwise the value stays 0, which is View.VISIBLE.
                    osVersionVisibility = View.GONE;
                }
            }
        } else {
            osVersion = null;
        }

        // modelName is null either when the presenter is null or when its mask missed. In the
        // second case this same 0x13 test skips the write.
        if ((dirtyFlags & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.modelNameText, modelName);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // The barrier, label and text share one visibility value, so the whole OS version row
            // collapses together.
            this.osVersionBarrier.setVisibility(osVersionVisibility);
            this.osVersionLabel.setVisibility(osVersionVisibility);
            this.osVersionText.setVisibility(osVersionVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The text is written whenever 0x19 hit, even while the row is GONE, so a hidden row
            // still holds the current version.
            TextViewBindingAdapter.setText(this.osVersionText, osVersion);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is taken. Null is passed through to setInformation and still returns
        // true.
        boolean variableSet = false;
        boolean tmpVariableSet = true;
        if (BR.viewModel == variableId) {
            this.setInformation((MobileDeviceInformationPresenter) variable);
        } else {
            tmpVariableSet = false;
        }
        variableSet = tmpVariableSet;
        return variableSet;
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
            // Replaces all bits with the full-rebind bit, which every mask includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so changes from any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeInformation((MobileDeviceInformationPresenter) object, fieldId);
        }
        return false;
    }
}
