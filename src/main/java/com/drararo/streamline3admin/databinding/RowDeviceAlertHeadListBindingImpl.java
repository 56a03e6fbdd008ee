/*
 * Shows a MachineAlerts group on a single TextView, mTitle: the alert group name becomes its text
 * and the alert icon resource becomes its start drawable. setAlerts, onChangeAlerts and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits under the lock, then re-reads only what the set bits call for. The
 * constructor's invalidateAll makes the first pass refresh both the text and the drawable.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

public class RowDeviceAlertHeadListBindingImpl extends RowDeviceAlertHeadListBinding {

    /**
     * No includes and no id-only views, so both views are located through binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mTitle;

    // 0x1: variable replaced, 0x2: icon changed, 0x4: title changed, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public RowDeviceAlertHeadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root, passed to the base as container, and 1 is
        // mTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowDeviceAlertHeadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With four flags, 8 is invalidate all, and the masks below use 0xf.
            mDirtyFlags = 8L;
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
        // Only BR.viewModel routes to setAlerts, and other ids return false. A value that is not a
        // MachineAlerts makes the cast throw.
        if (BR.viewModel == variableId) {
            setAlerts((com.drararo.streamline3admin.features.devices.details.machine.information.alerts.MachineAlerts) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlerts(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.alerts.MachineAlerts alerts) {
        // Slot 0 follows the new model, whose changes come back through onFieldChange with
        // localFieldId 0.
        updateRegistration(0, alerts);
        this.alerts = alerts;
        synchronized(this) {
            // Bit 1 is in both 0xd and 0xb, so a new model refreshes both the text and the
            // drawable.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlerts((com.drararo.streamline3admin.features.devices.details.machine.information.alerts.MachineAlerts) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlerts(com.drararo.streamline3admin.features.devices.details.machine.information.alerts.MachineAlerts Alerts, int fieldId) {
        // BR._all sets 0x1, the same bit setAlerts uses, so both the text and the drawable
        // refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.deviceStatusIcon) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        // Field ids other than _all, deviceStatusIcon and title return false and schedule no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so both values in this pass come from the same model.
        com.drararo.streamline3admin.features.devices.details.machine.information.alerts.MachineAlerts alerts = this.alerts;
        java.lang.String alertsTitle = null;
        // These defaults are kept for a null model: null text and icon 0. A pass with the bits set
        // therefore clears both the text and the drawable.
        int alertsIconRes = 0;
        android.graphics.drawable.Drawable titleDrawableStart = null;
        // Bits are 1 variable, 2 icon, 4 title, 8 invalidate all. 0xd is 1|4|8, so the text is
        // re-read only for those. 0xb is 1|2|8, so the icon is re-read only then. An icon change
        // alone leaves the text untouched, and the reverse.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // Example: a BR.title notification gives 0x4. 0x4 & 0xd is 4, so the group name is
                // read, while 0x4 & 0xb is 0, so no drawable is loaded.
                alertsTitle = ((alerts) != null) ? alerts.getAlertGroup() : null;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                alertsIconRes = ((alerts) != null) ? alerts.getAlertIcon() : 0;
                // A non-zero icon resource is resolved through the root view's context each time the
                // icon bits are dirty.
                titleDrawableStart = (alertsIconRes != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), alertsIconRes) : null;
            }
        }
        // The writes use the same masks as the reads, so a drawable or text is written only when
        // its value was read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mTitle, titleDrawableStart);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, alertsTitle);
        }
    }
}
