/*
 * Keeps the device information layout in step with a MobileDeviceInformationPresenter: name, user,
 * license, OS, version and id views. setViewModel registers the presenter for change observation,
 * and onDeviceInfoChanged turns each property notification into one bit in dirtyFlags.
 * executeBindings takes and clears those bits, reads only the getters whose bits are set and
 * writes only the matching views. Bit 0x1 (new presenter or all properties) and bit 0x8000
 * (invalidateAll) refresh everything. Typed names flow back through deviceNameWatcher, and three
 * small listener classes forward clicks to the presenter.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter;

public class DeviceInformationBinding extends DeviceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();


    /**
     * Click adapters are created on the first pass that has a presenter, then kept and rebound to
     * each later presenter rather than reallocated.
     */
    private OnRemoveClickListener mRemoveListener;
    private OnEditClickListener mEditListener;
    private OnDetailClickListener mDetailListener;


    /**
     * Two-way path for the name: on each text change it reads deviceNameEditText and passes the
     * text to setName on whichever presenter is held at that moment; with no presenter the typed
     * text is dropped.
     */
    private InverseBindingListener deviceNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String deviceNameEditTextString = TextViewBindingAdapter.getTextString(deviceNameEditText);
            MobileDeviceInformationPresenter presenter = viewModel;
            boolean presenterNotNull;
            presenterNotNull = (presenter) != (null);
            if (presenterNotNull) {
                presenter.setName(deviceNameEditTextString);
            }
        }
    };


    /**
     * Bits 0x1 to 0x4000 mark presenter properties, with 0x1 meaning all of them, and 0x8000 marks
     * a full invalidation. The initial -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 0x8000.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public DeviceInformationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // There are 32 slots. Index 0 is the root, indices 15 to 31 are found through the ids in
        // viewIds, and the rest are the bound views whose tags the constructor clears.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 32, includedLayouts, viewIds));
    }

    private DeviceInformationBinding(DataBindingComponent dataBindingComponent, View root, Object[] objectArray) {
        super(dataBindingComponent, root, 1, (Barrier) objectArray[30], (ImageView) objectArray[5], (EditText) objectArray[3], (TextView) objectArray[16], (ConstraintLayout) objectArray[15], (TextView) objectArray[2], (ImageView) objectArray[4], (Barrier) objectArray[19], (TextView) objectArray[18], (ConstraintLayout) objectArray[17], (TextView) objectArray[6], (TextView) objectArray[29], (ConstraintLayout) objectArray[13], (TextView) objectArray[14], (Barrier) objectArray[28], (TextView) objectArray[27], (ConstraintLayout) objectArray[26], (TextView) objectArray[12], (Barrier) objectArray[24], (ConstraintLayout) objectArray[7], (View) objectArray[31], (TextView) objectArray[1], (TextView) objectArray[25], (ConstraintLayout) objectArray[10], (TextView) objectArray[11], (TextView) objectArray[21], (ConstraintLayout) objectArray[20], (TextView) objectArray[8], (TextView) objectArray[23], (ConstraintLayout) objectArray[22], (TextView) objectArray[9]);
        // Tags on the bound views are cleared once the views have been located and handed to the
        // superclass.
        this.nameSaveButton.setTag(null);
        this.deviceNameEditText.setTag(null);
        this.deviceNameText.setTag(null);
        this.nameEditButton.setTag(null);
        this.deviceUserText.setTag(null);
        this.licenseTypeLayout.setTag(null);
        this.licenseTypeText.setTag(null);
        this.rootLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.osText.setTag(null);
        this.timelockHiddenLayout.setTag(null);
        this.subTypeTitleText.setTag(null);
        this.licenseKeyLayout.setTag(null);
        this.licenseKeyText.setTag(null);
        this.deviceIdText.setTag(null);
        this.versionText.setTag(null);
        this.setRootTag(root);

        // Schedules the first full pass with bit 0x8000, which also installs the name watcher.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
    }

    static {
        // These views carry no bound expressions; they are mapped only so the superclass receives
        // references to them.
        viewIds.put(R.id.deviceNameLayout, 15);
        viewIds.put(R.id.deviceNameLabel, 16);
        viewIds.put(R.id.deviceUserLayout, 17);
        viewIds.put(R.id.deviceUserLabel, 18);
        viewIds.put(R.id.deviceUserBarrier, 19);
        viewIds.put(R.id.streamline3SerialNumberLayout, 20);
        viewIds.put(R.id.streamline3SerialNumberLabel, 21);
        viewIds.put(R.id.streamline3VersionLayout, 22);
        viewIds.put(R.id.streamline3VersionLabel, 23);
        viewIds.put(R.id.serialNumberBarrier, 24);
        viewIds.put(R.id.streamline3ProductKeyLabel, 25);
        viewIds.put(R.id.registeredTypeLayout, 26);
        viewIds.put(R.id.registeredTypeLabel, 27);
        viewIds.put(R.id.registeredBarrier, 28);
        viewIds.put(R.id.licenseTypeLabel, 29);
        viewIds.put(R.id.deviceInformationLayoutBarrier, 30);
        viewIds.put(R.id.streamline3InformationDivider, 31);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        boolean var = false;
        // 421: view model variable id
        if (BR.viewModel == variableId) {
            this.setViewModel((MobileDeviceInformationPresenter) object);
            var = true;
        }
        return var;
    }

    @Override
    public void setViewModel(@Nullable MobileDeviceInformationPresenter viewModel) {
        // Registering at local field id 0 routes the presenter's property notifications into
        // onFieldChange case 0 and from there into onDeviceInfoChanged.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask except the watcher's 0x8000 check, so a new presenter
            // re-reads all getters and rebinds the click listeners.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MobileDeviceInformationPresenter viewModel;
        // Taking the flags and clearing them under the lock means a notification that arrives
        // while views are being written sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These locals are what the views get when the presenter is null or a property is not
        // re-read: null text, null listeners and visibility 0, which equals View.VISIBLE.
        int viewModelLicenseKeyVisibilityInt = 0;
        int viewModelLicenseTypeVisibilityInt = 0;
        int viewModelNameEditButtonVisibility = 0;
        int viewModelNameDisplayVisibility = 0;
        int viewModelTimelockVisibilityVISIBLE = 0;
        String viewModelLicenseKey = null;
        int viewModelTimelockVisibility = 0;
        OnRemoveClickListener viewModelNameEditClickListener = null;
        String viewModelSubTypeTitle = null;
        String viewModelOs = null;
        String viewModelUserName = null;
        int viewModelNameEditVisibility = 0;
        String viewModelLicenseType = null;
        String viewModelDeviceIdText = null;
        String viewModelName = null;
        String viewModelVersion = null;
        OnEditClickListener viewModelNameSaveClickListener = null;
        OnDetailClickListener viewModelUserIdClickListener = null;
        viewModel = this.viewModel;
        // Each mask is one property bit plus 0x1 and 0x8000. For example, a BR.version
        // notification sets 0x200, which matches only 0x8201, so only getVersion is called and
        // only versionText is written.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Listeners are bound only for a non-null presenter. Otherwise they stay null, and the
            // setOnClickListener calls below remove any earlier handler.
            if ((dirtyFlags & 0x8001L) != 0) {
                if (viewModel != null) {
                    OnRemoveClickListener viewModelNameEditClick;
                    // The cached instance is reused, so the binding keeps one listener object of
                    // each kind for its whole life and bind only swaps the presenter it forwards
                    // to.
                    viewModelNameEditClick = this.mRemoveListener;
                    if (viewModelNameEditClick == null) {
                        viewModelNameEditClick = new OnRemoveClickListener();
                        this.mRemoveListener = viewModelNameEditClick;
                    }
                    viewModelNameEditClickListener = viewModelNameEditClick.bind(viewModel);
                    OnEditClickListener viewModelNameSaveClick;
                    viewModelNameSaveClick = this.mEditListener;
                    if (viewModelNameSaveClick == null) {
                        viewModelNameSaveClick = new OnEditClickListener();
                        this.mEditListener = viewModelNameSaveClick;
                    }
                    viewModelNameSaveClickListener = viewModelNameSaveClick.bind(viewModel);
                    OnDetailClickListener viewModelUserIdClick;
                    viewModelUserIdClick = this.mDetailListener;
                    if (viewModelUserIdClick == null) {
                        viewModelUserIdClick = new OnDetailClickListener();
                        this.mDetailListener = viewModelUserIdClick;
                    }
                    viewModelUserIdClickListener = viewModelUserIdClick.bind(viewModel);
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                // read viewModel.deviceIdText

                if (viewModel != null) {
                    viewModelDeviceIdText = viewModel.getDeviceIdText();
                }
            }
            if ((dirtyFlags & 0xa001L) != 0) {
                // read viewModel.licenseTypeVisibility

                if (viewModel != null) {
                    viewModelLicenseTypeVisibilityInt = viewModel.getLicenseTypeVisibility();
                } else {
                    // With no presenter the license type row is shown, as are the license key,
                    // name display and name edit views below.
                    viewModelLicenseTypeVisibilityInt = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                // read viewModel.nameDisplayVisibility

                if (viewModel != null) {
                    viewModelNameDisplayVisibility = viewModel.getNameDisplayVisibility();
                } else {
                    viewModelNameDisplayVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x8003L) != 0) {
                // read viewModel.subTypeTitle

                if (viewModel != null) {
                    viewModelSubTypeTitle = viewModel.getSubTypeTitle();
                }
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                // read viewModel.version

                if (viewModel != null) {
                    viewModelVersion = viewModel.getVersion();
                }
            }
            if ((dirtyFlags & 0x9001L) != 0) {
                // read viewModel.os

                if (viewModel != null) {
                    viewModelOs = viewModel.getOs();
                }
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                // read viewModel.licenseKeyVisibility

                if (viewModel != null) {
                    viewModelLicenseKeyVisibilityInt = viewModel.getLicenseKeyVisibility();
                } else {
                    viewModelLicenseKeyVisibilityInt = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                // read viewModel.licenseKey

                if (viewModel != null) {
                    viewModelLicenseKey = viewModel.getLicenseKey();
                }
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                // read viewModel.licenseType

                if (viewModel != null) {
                    viewModelLicenseType = viewModel.getLicenseType();
                }
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                // read viewModel.nameEditVisibility

                if (viewModel != null) {
                    viewModelNameEditVisibility = viewModel.getNameEditVisibility();
                } else {
                    viewModelNameEditVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                // read viewModel.timelockVisibility

                if (viewModel != null) {
                    viewModelTimelockVisibility = viewModel.getTimelockVisibility();
                }
                // Example: a null presenter leaves timelockVisibility at 0, which equals
                // View.VISIBLE, so timelockHiddenLayout becomes GONE; any other value shows it.
                boolean viewModelTimelockVisible = (viewModelTimelockVisibility) == (View.VISIBLE);
                if ((dirtyFlags & 0x8081L) != 0) {
                    if (viewModelTimelockVisible) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // the layout is hidden while the timelock is visible
                if (viewModelTimelockVisible) {
                    viewModelTimelockVisibilityVISIBLE = View.GONE;
                } else {
                    viewModelTimelockVisibilityVISIBLE = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                // read viewModel.userName

                if (viewModel != null) {
                    viewModelUserName = viewModel.getUserName();
                }
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                // read viewModel.nameEditButtonVisibility

                if (viewModel != null) {
                    // This read has no else branch, but its default of 0 is also View.VISIBLE, so
                    // a null presenter shows the edit button.
                    viewModelNameEditButtonVisibility = viewModel.getNameEditButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                // read viewModel.name

                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
            }
        }
        // View writes come only after all reads. Each write is guarded by the same mask as the
        // value it uses, so views whose property did not change keep their current state.
        if ((dirtyFlags & 0x8001L) != 0) {
            this.nameSaveButton.setOnClickListener(viewModelNameSaveClickListener);
            this.nameEditButton.setOnClickListener(viewModelNameEditClickListener);
            this.deviceUserText.setOnClickListener(viewModelUserIdClickListener);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            // The save button and the edit text share one visibility value, so they appear and
            // disappear together.
            this.nameSaveButton.setVisibility(viewModelNameEditVisibility);
            this.deviceNameEditText.setVisibility(viewModelNameEditVisibility);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // The edit field and the read-only text both show the same name value.
            TextViewBindingAdapter.setText(this.deviceNameEditText, viewModelName);
            TextViewBindingAdapter.setText(this.deviceNameText, viewModelName);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // The watcher is installed only on a full invalidation (0x8000), not when the
            // presenter changes. It reads the presenter field on every change, so it needs no
            // reinstalling when the presenter is replaced.
            TextViewBindingAdapter.setTextWatcher(this.deviceNameEditText, null, null, null, deviceNameWatcher);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            this.deviceNameText.setVisibility(viewModelNameDisplayVisibility);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.nameEditButton.setVisibility(viewModelNameEditButtonVisibility);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            TextViewBindingAdapter.setText(this.deviceUserText, viewModelUserName);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.licenseTypeLayout.setVisibility(viewModelLicenseTypeVisibilityInt);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.licenseTypeText, viewModelLicenseType);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            TextViewBindingAdapter.setText(this.osText, viewModelOs);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            this.timelockHiddenLayout.setVisibility(viewModelTimelockVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            TextViewBindingAdapter.setText(this.subTypeTitleText, viewModelSubTypeTitle);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            this.licenseKeyLayout.setVisibility(viewModelLicenseKeyVisibilityInt);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            TextViewBindingAdapter.setText(this.licenseKeyText, viewModelLicenseKey);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            TextViewBindingAdapter.setText(this.deviceIdText, viewModelDeviceIdText);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, viewModelVersion);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them. 0x8000 is in every mask, so the next
            // pass rewrites every view and installs the name watcher.
            this.dirtyFlags = 0x8000L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered presenter, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0: {
                return this.onDeviceInfoChanged((MobileDeviceInformationPresenter) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Maps each BR property id to the bit whose mask reads the matching getter. The BR names and
     * getters do not always match: BR.serialNumber drives getDeviceIdText, BR.registeredType
     * drives getOs and BR.productKey drives getLicenseKey. Unknown ids set no bit and return
     * false.
     */
    private boolean onDeviceInfoChanged(MobileDeviceInformationPresenter viewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.deviceInformationTitle) {
            // subTypeTitle
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.name) {
            // name
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.nameTextVisibility) {
            // nameDisplayVisibility
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.nameEditVisibility) {
            // nameEditVisibility
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.nameTextIconVisibility) {
            // nameEditButtonVisibility
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.deviceUser) {
            // userName
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.timelockInformationVisibility) {
            // timelockVisibility
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.serialNumber) {
            // deviceIdText
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.version) {
            // version
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.productKeyVisibility) {
            // licenseKeyVisibility
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.productKey) {
            // licenseKey
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.registeredType) {
            // os
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.licenseTypeVisibility) {
            // licenseTypeVisibility
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.licenseType) {
            // licenseType
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Attached to deviceUserText, it forwards clicks to onUserIdClick on the presenter given to
     * bind. bind returns null for a null presenter, so the caller ends up setting no handler.
     */
    public static class OnDetailClickListener implements View.OnClickListener {
        private MobileDeviceInformationPresenter value;

        public OnDetailClickListener bind(MobileDeviceInformationPresenter viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onUserIdClick(view);
        }
    }

    /**
     * Attached to nameSaveButton, it forwards clicks to onNameSaveClick; bind behaves as in
     * OnDetailClickListener.
     */
    public static class OnEditClickListener implements View.OnClickListener {
        private MobileDeviceInformationPresenter value;

        public OnEditClickListener bind(MobileDeviceInformationPresenter viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onNameSaveClick(view);
        }
    }

    /**
     * Attached to nameEditButton, it forwards clicks to onNameEditClick; bind behaves as in
     * OnDetailClickListener.
     */
    public static class OnRemoveClickListener implements View.OnClickListener {
        private MobileDeviceInformationPresenter value;

        public OnRemoveClickListener bind(MobileDeviceInformationPresenter viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onNameEditClick(view);
        }
    }
}
