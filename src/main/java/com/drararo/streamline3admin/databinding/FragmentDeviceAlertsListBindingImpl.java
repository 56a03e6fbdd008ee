/*
 * Implements the alerts list binding, which has no bound expressions. It maps the root layout and
 * the list, and keeps dirty flags only so that hasPendingBindings reports a pass as pending.
 * setVariable accepts the view-model id, but setAlerts discards the value, so executeBindings only
 * clears the flags.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class FragmentDeviceAlertsListBindingImpl extends FragmentDeviceAlertsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // alertsList takes slot 1 and the root layout slot 0, hence the array size of 2 below.
        sViewsWithIds.put(R.id.alertsList, 1);
    }


    /**
     * mapBindings fills two slots: the root at 0, and alertsList at 1, which is found through the
     * id table.
     */
    public FragmentDeviceAlertsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceAlertsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Only the root layout has its tag cleared here. alertsList comes from the id table.
        this.alertsLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass, so a binding is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh flag. Nothing reads it, since no view here takes
                // a bound value.
                mDirtyFlags = 0x2L;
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
        // Returns true for 421 even though setAlerts stores nothing.
        if (BR.viewModel == variableId) {
            setAlerts((com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The variable is not used by any binding expression.
    @Override
    public void setAlerts(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertItemHandler Alerts) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot. Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlerts((com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertItemHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id marks the binding dirty. Any other property id returns false and
     * schedules nothing.
     */
    private boolean onChangeAlerts(com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertItemHandler Alerts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This bit only marks the binding as pending until the next executeBindings
                    // clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so binding only clears the flags. hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alerts
        flag 1 (0x2L): null
    flag mapping end*/
}
