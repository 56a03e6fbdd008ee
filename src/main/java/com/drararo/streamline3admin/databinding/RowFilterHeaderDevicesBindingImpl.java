/*
 * Writes the filter model's row label into clearText. setFilter registers the model in observer
 * slot 0 and sets bit 0x1. onFilterChanged maps the model's notices to bits 0x1 or 0x2, and
 * invalidateAll sets 0x4. Each path requests a rebind. executeBindings then takes and clears the
 * bits under the lock and rereads and writes the label when any bit is set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel;

/**
 * Binds FilterOptionViewModel.getRowLabel to clearText. No other view is updated.
 */
public class RowFilterHeaderDevicesBindingImpl extends RowFilterHeaderDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0: whole filter, bit 1: filter label, bit 2: full rebind
    private long dirtyFlags = -1L;

    public RowFilterHeaderDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the root by binding tag: slot 0 is the layout and slot 1 is the
        // clear label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowFilterHeaderDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, filled by setFilter.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );

        // Mapping tags are no longer needed once the views are held in fields.
        this.clearText.setTag(null);

        this.root.setTag(null);

        // Links the root view to this binding instance.
        setRootTag(root);

        // Sets the flags to 0x4 and schedules the first pass that writes the label.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before the constructor's invalidateAll
            // runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all bits with 0x4, which alone satisfies the 0x7 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onFilterChanged((FilterOptionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0 and 383 sets bit 1. Other ids return false and leave the label as it
     * is.
     */
    private boolean onFilterChanged(FilterOptionViewModel Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFilter(@Nullable FilterOptionViewModel Filter) {
        // Switches observation to the new filter before storing it. With null, no filter is
        // observed afterwards.
        updateRegistration(0, Filter);
        // Stored after re-registration and before the bit is set, so the scheduled pass reads this
        // model.
        this.filter = Filter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Publishes the change under BR.viewModel, the same id setVariable matches.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings for later rather than running it here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Copy and clear under the lock. Bits set during the pass are kept for another pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local, so the pass uses one model even if setFilter runs meanwhile.
        com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel filter = this.filter;
        java.lang.String filterRowLabel = null;

        // 0x7 spans all three bits, so any dirty state, including bit 1 from a field change,
        // rereads the label.
        if ((dirtyFlagsLocal & 0x7L) != 0) {



                // A null filter leaves the label null, which clears clearText.
                if (filter != null) {
                    // read filter.rowLabel
                    filterRowLabel = filter.getRowLabel();
                }
        }
        // Example: after setFilter the flags are 0x1, and 0x1 & 0x7 = 1, so the label is reread
        // and written.
        if ((dirtyFlagsLocal & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearText, filterRowLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false. A value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setFilter((FilterOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
