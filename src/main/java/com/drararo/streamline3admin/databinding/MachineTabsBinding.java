/*
 * Binds a layout with a tab strip above a view pager to a MachineDetailsModel variable. The public
 * constructor maps the inflated views into an array, hands the root, pager and tab strip to the
 * parent, and then calls invalidateAll to schedule a first bind. Pending work is kept in
 * dirtyFlags: invalidateAll sets a full-rebind bit, a whole-object change on the model sets
 * another, and executeBindings clears both. hasPendingBindings reports whether any bit is still
 * set, and every access to the flags holds the binding's own monitor.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.machine.MachineDetailsModel;

public class MachineTabsBinding extends MachineDeviceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabStrip, 1);
        sViewsWithIds.put(R.id.tabPager, 2);
    }

    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before
     * invalidateAll runs. Bit 0x1 marks a model change and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public MachineTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private MachineTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[0],
                (androidx.viewpager.widget.ViewPager) bindings[2],
                (com.google.android.material.tabs.TabLayout) bindings[1]);
        // The root's layout tag is cleared and then replaced by setRootTag, which tags the root
        // view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it is routed to setMachine. Any other id returns
        // false, which tells the caller the variable was not used here.
        if (BR.viewModel == variableId) {
            setMachine((MachineDetailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMachine(@Nullable com.drararo.streamline3admin.features.devices.details.machine.MachineDetailsModel Machine) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMachineChanged((MachineDetailsModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification marks the model dirty. A change to a single property returns
     * false and schedules nothing.
     */
    private boolean onMachineChanged(MachineDetailsModel ObservableMachine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to zero is what makes hasPendingBindings return false after a
        // rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
