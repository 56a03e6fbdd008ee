/*
 * Binds a device-details information panel to a MachineDeviceDetailsInformationViewModel and to
 * two included sub-layouts, and sends text typed in the name field back to the view model.
 * setMachineInfo registers the view model as observed field 2, and property or included-binding
 * changes reach onFieldChange, which sets bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the object lock, calls only the getters whose bits are set, and pushes the
 * results to the views. It then hands the same view model to both included bindings. mDirtyFlags
 * is the only state shared between the setters and the binding pass, and every access to it holds
 * the lock on this.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel;

public class DeviceDetailsInformationBinding extends MachineInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The capacity 12 equals the total binding slot count passed to mapBindings;
        // setIncludes(0, ...) means both included layouts sit under the root view at index 0 and
        // are stored at slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0,
            new String[] {"item_device_details_streamline3_device_information", "item_device_details_timelock_device_information"},
            new int[] {6, 7},
            new int[] {R.layout.item_device_details_streamline3_device_information,
                    R.layout.item_device_details_timelock_device_information
                    });
        // Views that have an id but no bound expression get the remaining slots 8 to 11, so the
        // superclass can still receive them as typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceNameLayout, 8);
        sViewsWithIds.put(R.id.deviceNameLabel, 9);
        sViewsWithIds.put(R.id.deviceInformationLayoutBarrier, 10);
        sViewsWithIds.put(R.id.streamline3InformationDivider, 11);
    }
    @NonNull
    private final ConstraintLayout mRoot;
    private DeviceInformationClickListenerB mListenerB;
    private DeviceInformationClickListenerC mListenerC;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with just the
     * full-invalidation bit 0x200.
     */
    private  long mDirtyFlags = -1L;

    public DeviceDetailsInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeviceDetailsInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange; slots 1 to 5 are the views with bound expressions.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.drararo.streamline3admin.databinding.DeviceHeaderBinding) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.drararo.streamline3admin.databinding.ItemDeviceDetailsTimelockDeviceInformationBinding) bindings[7]
            );
        // The binding tags that mapBindings used to locate these views are cleared once the views
        // are resolved.
        this.iconView.setTag(null);
        this.serialInput.setTag(null);
        this.valueLabel.setTag(null);
        this.statusIcon.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.captionLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled on the first frame even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this single bit forces
                // every getter to be re-read and every view to be re-applied.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state and must be invalidated separately.
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs them
        // as part of this binding's pass.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setMachineInfo((com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMachineInfo(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel MachineInfoDetail) {
        // Registers the new view model as local field 2 so its property notifications arrive in
        // onFieldChange case 2; a previously registered instance in that slot is replaced.
        updateRegistration(2, MachineInfoDetail);
        this.machineInfo = MachineInfoDetail;
        synchronized(this) {
            // Bit 0x4 marks the view model instance itself as changed, which every mask in
            // executeBindings includes, so all derived values are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings need the same owner to observe lifecycle-aware data.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStreamline3InformationChange((com.drararo.streamline3admin.databinding.DeviceHeaderBinding) object, fieldId);
            case 1 :
                return onTimelockInformationChange((com.drararo.streamline3admin.databinding.ItemDeviceDetailsTimelockDeviceInformationBinding) object, fieldId);
            case 2 :
                return onViewModelChange((com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onStreamline3InformationChange(com.drararo.streamline3admin.databinding.DeviceHeaderBinding Streamline3Information, int fieldId) {
        // Only a whole-object change of the included binding is tracked; bit 0x1 does not fall
        // inside mask 0x3fc, so it triggers no view-model reads and only leads to the included
        // binding being executed again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimelockInformationChange(com.drararo.streamline3admin.databinding.ItemDeviceDetailsTimelockDeviceInformationBinding TimelockInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each view-model property id gets its own bit from 0x8 to 0x100, so a single property change
     * re-reads just that getter; unknown ids return false and request no rebind.
     */
    private boolean onViewModelChange(MachineDeviceDetailsInformationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.deviceInformationTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.nameTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nameEditVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.nameTextIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.timelockInformationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MachineDeviceDetailsInformationViewModel machineInfo = this.machineInfo;
        android.view.View.OnClickListener androidViewViewOnClickListenerImplC = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImplB = null;
        java.lang.String captionLabelText = null;
        java.lang.String machineInfoName = null;
        // These defaults apply when machineInfo is null; 0 equals View.VISIBLE, so with no view
        // model every controlled view is shown and the texts are set to null.
        int valueLabelVisibility = 0;
        int nameInputVisibility = 0;
        int statusIconVisibility = 0;
        int timelockInformationVisibility = 0;
        int headerVisibility = 0;

        // 0x3fc covers the bits 0x4 through 0x200, i.e. anything concerning the view model or a
        // full invalidation.
        if ((dirtyFlags & 0x3fcL) != 0) {
            // 0x204 means the view model instance was replaced (0x4) or everything was invalidated
            // (0x200); the listeners depend only on which instance is bound.
            if ((dirtyFlags & 0x204L) != 0) {
                if (machineInfo != null) {
                    // Listener objects are created once and reused; only the view model they point
                    // to is swapped.
                    if (mListenerC == null) {
                        mListenerC = new DeviceInformationClickListenerC();
                    }
                    mListenerC = mListenerC.setValue(machineInfo);
                    if (mListenerB == null) {
                        mListenerB = new DeviceInformationClickListenerB();
                    }
                    mListenerB = mListenerB.setValue(machineInfo);
                    androidViewViewOnClickListenerImplC = mListenerC;
                    androidViewViewOnClickListenerImplB = mListenerB;
                }
            }
            // Each mask combines one property bit with 0x204; for example 0x224 is
            // nameTextVisibility (0x20) plus instance change (0x4) plus full invalidation (0x200).
            if ((dirtyFlags & 0x224L) != 0) {
                if (machineInfo != null) {
                    valueLabelVisibility = machineInfo.getNameTextVisibility();
                }
            }
            // Bit 0x8 comes from a deviceInformationTitle notification, and the caption text is
            // re-read from getSubTypeDescription when it fires.
            if ((dirtyFlags & 0x20cL) != 0) {
                if (machineInfo != null) {
                    captionLabelText = machineInfo.getSubTypeDescription();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                if (machineInfo != null) {
                    nameInputVisibility = machineInfo.getNameEditVisibility();
                }
            }
            // Example: with a null view model the value stays 0 (VISIBLE), so the timelock section
            // is shown and the header is set to GONE.
            if ((dirtyFlags & 0x304L) != 0) {
                if (machineInfo != null) {
                    timelockInformationVisibility = machineInfo.getTimelockVisibility();
                }
                boolean timelockInformationVisible = timelockInformationVisibility == View.VISIBLE;
                dirtyFlags |= timelockInformationVisible ? 0x800L : 0x400L;
                // the Streamline3 header is hidden while the timelock information is shown
                headerVisibility = timelockInformationVisible ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (machineInfo != null) {
                    statusIconVisibility = machineInfo.getNameViewVisibility();
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {
                if (machineInfo != null) {
                    // read machineInfo.getName()
                    machineInfoName = machineInfo.getName();
                }
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // When machineInfo is null the local listeners are still null here, so both icons lose
            // their click handlers.
            this.iconView.setOnClickListener(androidViewViewOnClickListenerImplB);
            this.statusIcon.setOnClickListener(androidViewViewOnClickListenerImplC);
            // The included bindings receive the same view model and do their own binding when
            // executed at the end of this pass.
            this.headerBinding.setMachineInformation(machineInfo);
            this.footerBinding.setInformation(machineInfo);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // The edit icon and the text input share the nameEditVisibility value, so they always
            // appear and disappear together.
            this.iconView.setVisibility(nameInputVisibility);
            this.serialInput.setVisibility(nameInputVisibility);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            // The editable field and the read-only label show the same name value.
            TextViewBindingAdapter.setText(this.serialInput, machineInfoName);
            TextViewBindingAdapter.setText(this.valueLabel, machineInfoName);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher is attached only on full invalidation; it reads this.machineInfo when
            // text changes, so it needs no re-attachment when the view model is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serialInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mDeviceNameWatcher);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            this.valueLabel.setVisibility(valueLabelVisibility);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The two included roots get complementary visibility: if the timelock value is
            // VISIBLE the header is GONE; for INVISIBLE or GONE the header is VISIBLE and the
            // footer takes that raw value.
            this.headerBinding.getRoot().setVisibility(headerVisibility);
            this.footerBinding.getRoot().setVisibility(timelockInformationVisibility);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            TextViewBindingAdapter.setText(this.captionLabel, captionLabelText);
        }
        // Run after the parent has set their variables above, so the included bindings bind
        // against the current view model in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
    // Listener Stub Implementations
    public static class DeviceInformationClickListenerB implements android.view.View.OnClickListener{
        private MachineDeviceDetailsInformationViewModel value;
        /**
         * Returns null for a null view model, so the caller's cached listener and any assignment
         * from it become null.
         */
        public DeviceInformationClickListenerB setValue(MachineDeviceDetailsInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNameSaveClicked(arg0);
        }
    }
    public static class DeviceInformationClickListenerC implements android.view.View.OnClickListener{
        private MachineDeviceDetailsInformationViewModel value;
        public DeviceInformationClickListenerC setValue(MachineDeviceDetailsInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNameEditClicked(arg0);
        }
    }
    /**
     * Fires on each text change in serialInput and writes the current text into the bound view
     * model's name; when no view model is bound the change is dropped.
     */
    private InverseBindingListener mDeviceNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of machineInfo.setName((java.lang.String) callbackArg_0)
            //         is machineInfo.setName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serialInput))
            java.lang.String machineInfoSetNameTextViewBindingAdapterGetTextStringSerialInputJavaLangStringMachineInfoGetNameJavaLangObjectNull = null;
            // machineInfo.setName((java.lang.String) callbackArg_0)
            machineInfoSetNameTextViewBindingAdapterGetTextStringSerialInputJavaLangStringMachineInfoGetNameJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serialInput);
            // machineInfo
            MachineDeviceDetailsInformationViewModel machineInfo = DeviceDetailsInformationBinding.this.machineInfo;
            // machineInfo != null
            boolean machineInfoJavaLangObjectNull = false;



            machineInfoJavaLangObjectNull = (machineInfo) != (null);
            if (machineInfoJavaLangObjectNull) {




                // setName may raise a name notification, which sets bit 0x10 and writes the same
                // text back into serialInput in the next binding pass.
                machineInfo.setName(((java.lang.String) (machineInfoSetNameTextViewBindingAdapterGetTextStringSerialInputJavaLangStringMachineInfoGetNameJavaLangObjectNull)));
            }
        }
    };
}
