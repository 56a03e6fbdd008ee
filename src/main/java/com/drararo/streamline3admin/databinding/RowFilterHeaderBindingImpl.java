/*
 * Shows the filter model's title in the header label and keeps it current. setFilter registers the
 * model in observer slot 0 and sets bit 0x1. The model's _all and title notices come back through
 * onChangeFilter2 as bits 0x1 and 0x2, and invalidateAll sets 0x4. Each path requests a rebind.
 * executeBindings takes the bits under the lock and rewrites the label when any of them is set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Both views, container and label, are held by the superclass, so this class keeps no view field
 * of its own.
 */
public class RowFilterHeaderBindingImpl extends RowFilterHeaderBinding {

    /**
     * Null, so mapBindings finds both views by binding tag, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: variable replaced, 0x2: title changed, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public RowFilterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowFilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container and slot 1 the label, passed to the superclass in that order.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Mapping tags are cleared once the views are held. setRootTag then links the root to this
        // binding.
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops earlier bits. 0x4 alone is inside the 0x7 mask, so the label
            // is still rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the layout variable. A value of another type fails the cast below.
        if (BR.viewModel == variableId) {
            setFilter((com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel filter2) {
        // Replaces the object observed in slot 0, so notices from a previous filter stop reaching
        // onFieldChange.
        updateRegistration(0, filter2);
        this.filter = filter2;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Reports the change under BR.viewModel to listeners on this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slot ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilter2((com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter2(com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel Filter2, int fieldId) {
        // BR._all marks the whole model and maps to the same bit as a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        // Other field ids return false, so the base class requests no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes that arrive during the pass trigger another
            // one.
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel filter = this.filter;
        java.lang.String filter2Title = null;
        // 0x7 is variable, title and invalidate all. A null model shows null text.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after a title notice the flags are 0x2, and 0x2 & 0x7 = 2, so the title is
            // reread and then written.
            filter2Title = ((filter) != null) ? filter.getTitle() : null;
        }
        // Same mask as the read, so the label is written in exactly the passes that reread the
        // title.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, filter2Title);
        }
    }
}
