/*
 * Binds a mobile device configuration layout to a MobileDeviceConfigViewModel in one direction:
 * view model properties drive text, icons, visibility and one button's enabled state, and that
 * button's clicks go back to the view model. setDeviceConfiguration registers the view model as
 * observed local field 0. Its property notifications set bits in dirtyFlags through
 * onConfigurationFieldChanged, and executeBindings takes and clears those bits under the lock and
 * updates only the views they cover. Icons arrive as drawable resource ids and are resolved
 * against the root view's context.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.MobileDeviceConfigViewModel;

public class MobileConfigurationBinding extends DeviceConfigurationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression take slots 12 to 18, after the tagged
        // views at slots 0 to 11, for 19 slots in all.
        sViewsWithIds.put(R.id.bannerImageView, 12);
        sViewsWithIds.put(R.id.resetPasswordLabel, 13);
        sViewsWithIds.put(R.id.updateConfigMessage, 14);
        sViewsWithIds.put(R.id.cancelUpdateConfigurationButton, 15);
        sViewsWithIds.put(R.id.updateConfigurationButton, 16);
        sViewsWithIds.put(R.id.progressOverlay, 17);
        sViewsWithIds.put(R.id.snackbarPanel, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // listeners
    private ClickListener clickListener;
    // internal
    private long dirtyFlags = -1L;
    public MobileConfigurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 matches the highest slot index, 18, plus one; mapBindings fills each slot from a
        // view's tag or its sViewsWithIds entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MobileConfigurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and only index 0 is registered. Each
        // cast must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]);
        // Each view's tag is reset to null once the view has been located.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        this.closeImage.setTag(null);
        this.actionText.setTag(null);
        // rootLayout2 is the layout's root at slot 0, a different view from the base class's
        // rootLayout at slot 11.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.contentLayout.setTag(null);
        this.saveButton.setTag(null);
        this.divider.setTag(null);
        this.hintText.setTag(null);
        // Called after every field is assigned, because the full bind requested by invalidateAll
        // touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask below, so this forces a complete rewrite. Bit 0x1
                // marks a new view model or BR._all, and bits 0x2 to 0x200 each mark one property.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings pass, because the field starts at -1 and the
            // constructor sets 0x400.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a wrong-typed value throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setDeviceConfiguration((MobileDeviceConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceConfiguration(@Nullable MobileDeviceConfigViewModel deviceConfiguration) {
        // This moves the subscription to the new object under local field 0.
        // notifyPropertyChanged(BR.viewModel) then tells observers of this binding that the variable
        // changed.
        updateRegistration(0, deviceConfiguration);
        this.mDeviceConfiguration = deviceConfiguration;
        synchronized(this) {
            // 0x1 sits in every mask, so a replaced view model refreshes every view and the click
            // listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; returning false means no rebind.
        switch (localFieldId) {
            case 0 :
                return onConfigurationFieldChanged((MobileDeviceConfigViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR property ids; each one marks its own dirty bit
    private boolean onConfigurationFieldChanged(MobileDeviceConfigViewModel object, int fieldId) {
        // BR._all reuses 0x1, so the whole layout refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deviceSubTypeIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.deviceStatusIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deviceStatusIconVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.serialNumberWithSubType) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.resetPasswordSectionVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.resetPasswordButtonEnabled) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.configurationSectionVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        // Other property ids are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the field under the lock lets a notification that arrives during this pass
        // schedule a new one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model these defaults apply. Visibility 0 equals View.VISIBLE, so those
        // views stay visible while the reset button is disabled and has no listener.
        java.lang.String serialNumberAndSubTypeDeviceConf = null;
        com.drararo.streamline3admin.features.devices.details.mobile.configuration.MobileDeviceConfigViewModel deviceConfiguration = this.mDeviceConfiguration;
        boolean resetPasswordEnabled = false;
        java.lang.String deviceNameDeviceConfiguratio = null;
        android.graphics.drawable.Drawable deviceConfigurationGetTypeIconDeviceConfig = null;
        android.graphics.drawable.Drawable deviceConfigurationGetOverallSta = null;
        int mobilePasswordResetVisibility = 0;
        android.graphics.drawable.Drawable deviceConfigurationGetSubTypeIc = null;
        int contentVisibility = 0;
        int statusVisibility = 0;
        ClickListener onResetPasswordClick = null;

        // 0x7ff spans all eleven bits; when none is set, no view model getter is called.
        if ((dirtyFlags & 0x7ffL) != 0) {
                // Example: a deviceSubTypeIcon notification sets 0x2, and 0x2 & 0x403 is non-zero.
                // Resource id 0, which includes the null-view-model case, gives a null drawable
                // and clears closeImage; any other id is resolved through ContextCompat. Unlike
                // the other reads, the three icon reads run even without a view model.
                if ((dirtyFlags & 0x403L) != 0) {
                    // read deviceConfiguration.subTypeIconResId
                    int subTypeIconResId = deviceConfiguration != null ? deviceConfiguration.getSubTypeIconResId() : 0;
                    deviceConfigurationGetSubTypeIc = (subTypeIconResId != 0) ? ContextCompat.getDrawable(getRoot().getContext(), subTypeIconResId) : null;
                }
                if ((dirtyFlags & 0x501L) != 0 && deviceConfiguration != null) {
                    // read deviceConfiguration.resetPasswordEnabled
                    resetPasswordEnabled = deviceConfiguration.isResetPasswordEnabled();
                }
                if ((dirtyFlags & 0x409L) != 0) {
                    // read deviceConfiguration.overallStatusResId
                    int overallStatusResId = deviceConfiguration != null ? deviceConfiguration.getOverallStatusResId() : 0;
                    deviceConfigurationGetOverallSta = (overallStatusResId != 0) ? ContextCompat.getDrawable(getRoot().getContext(), overallStatusResId) : null;
                }
                // The stub is created once and reused, and is rebound only on full invalidation or
                // replacement (0x401).
                if ((dirtyFlags & 0x401L) != 0 && deviceConfiguration != null) {
                    // read deviceConfiguration
                    clickListener = (clickListener == null) ? new ClickListener() : clickListener;
                    onResetPasswordClick = clickListener.setDeviceConfiguration(deviceConfiguration);
                }
                if ((dirtyFlags & 0x421L) != 0) {
                    // read deviceConfiguration.typeIconResId
                    int typeIconResId = deviceConfiguration != null ? deviceConfiguration.getTypeIconResId() : 0;
                    deviceConfigurationGetTypeIconDeviceConfig = (typeIconResId != 0) ? ContextCompat.getDrawable(getRoot().getContext(), typeIconResId) : null;
                }
                if ((dirtyFlags & 0x601L) != 0 && deviceConfiguration != null) {
                    // read deviceConfiguration.contentVisibility
                    contentVisibility = deviceConfiguration.getMobileConfigVisibility();
                }
                if ((dirtyFlags & 0x481L) != 0 && deviceConfiguration != null) {
                    // read deviceConfiguration.mobilePasswordResetVisibility
                    mobilePasswordResetVisibility = deviceConfiguration.getMobilePasswordResetVisibility();
                }
                if ((dirtyFlags & 0x405L) != 0 && deviceConfiguration != null) {
                    // read deviceConfiguration.deviceName
                    deviceNameDeviceConfiguratio = deviceConfiguration.getDeviceName();
                }
                if ((dirtyFlags & 0x411L) != 0 && deviceConfiguration != null) {
                    // read deviceConfiguration.statusVisibility
                    statusVisibility = deviceConfiguration.getStatusVisibility();
                }
                if ((dirtyFlags & 0x441L) != 0 && deviceConfiguration != null) {
                    // read deviceConfiguration.serialNumberAndSubType
                    serialNumberAndSubTypeDeviceConf = deviceConfiguration.getSerialNumberAndSubType();
                }
        }

        // Every write below uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0x601L) != 0) {
            this.rootLayout.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            this.actionText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, deviceNameDeviceConfiguratio);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // statusText gets its start drawable from the type icon (0x20) and its text from the
            // serial number (0x40), two independent bits on one view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.statusText, deviceConfigurationGetTypeIconDeviceConfig);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, serialNumberAndSubTypeDeviceConf);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, deviceConfigurationGetOverallSta);
        }
        // iconImage's visibility (0x10) and drawable (0x08) are updated independently.
        if ((dirtyFlags & 0x411L) != 0) {
            this.iconImage.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeImage, deviceConfigurationGetSubTypeIc);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.contentLayout.setVisibility(mobilePasswordResetVisibility);
            this.divider.setVisibility(mobilePasswordResetVisibility);
            this.hintText.setVisibility(mobilePasswordResetVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Enabled state follows bit 0x100, while the click listener below changes only with
            // mask 0x401.
            this.saveButton.setEnabled(resetPasswordEnabled);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.saveButton.setOnClickListener(onResetPasswordClick);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.devices.details.mobile.configuration.MobileDeviceConfigViewModel deviceConfiguration;
        /**
         * A null view model yields a null listener, which removes the button's click handling when
         * installed.
         */
        public ClickListener setDeviceConfiguration(com.drararo.streamline3admin.features.devices.details.mobile.configuration.MobileDeviceConfigViewModel deviceConfiguration) {
            this.deviceConfiguration = deviceConfiguration;
            return deviceConfiguration == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model bound at the last 0x401 pass.
            this.deviceConfiguration.onResetPasswordClicked(arg0);
        }
    }
}
