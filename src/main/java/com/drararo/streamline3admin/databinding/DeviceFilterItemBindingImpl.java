/*
 * Binds one device-filter option model to a row made of a ConstraintLayout container, a CheckBox,
 * a TextView label and an ImageView icon. The checkbox shows the option's checked state and
 * forwards clicks to the model, and the label shows its text. The icon is loaded from a drawable
 * resource id and the container background from a color resource id. Setting the model via
 * setVariable or setFilter observes it in slot 0 and marks it dirty, and property notifications
 * then set one bit each in onFieldChange. executeBindings resolves resources against the root
 * view's context and writes only the views whose bits are set, with the bits guarded by
 * synchronized(this).
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drararo.streamline3admin.BR;

public class DeviceFilterItemBindingImpl extends DeviceFilterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind with a non-null model and then only repointed through setValue, so
     * the checkbox keeps one listener instance.
     */
    private FilterClickListener mClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listener class definitions
    public static class FilterClickListener implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; onClick relies on it being non-null, which
         * executeBindings ensures by calling setValue only with a non-null model.
         */
        private com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel value;
        public FilterClickListener setValue(com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the click handler when passed to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilterClick(arg0);
        }
    }
    public DeviceFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is how many views mapBindings collects: root container at index 0, checkbox 1,
        // label 2 and icon 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, slot 0, which holds the filter model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.checkBox.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the row gets values even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask (0x25, 0x23, 0x21, 0x29 and 0x31), so this alone
                // redraws all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, with a FilterOptionViewModel or null; other ids return
        // false.
        if (BR.viewModel == variableId) {
            setFilter((com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel Filter) {
        // Switches slot 0's observation to the new model so the previous model's notifications no
        // longer trigger rebinds.
        updateRegistration(0, Filter);
        this.filter = Filter;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; other slots are ignored.
                return onChangeFilter((com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel Object, int fieldId) {
        // Each recognized field id sets one bit and returns true to request a rebind; unrecognized
        // ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.deviceStatusIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filterColorRes = 0;
        FilterClickListener booleanFilterInstance = null;
        java.lang.String filterRowLabel = null;
        com.drararo.streamline3admin.features.devices.filter.FilterOptionViewModel filter = this.filter;
        android.graphics.drawable.Drawable dataBindingCommonAdaptersImageViewBindingAdapterGetDrawableFilterIconRes = null;
        boolean filterChecked = false;
        int filterRowValue = 0;
        int filterIconRes = 0;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    if (filter != null) {
                        // read filter.checked
                        filterChecked = filter.isFilterChecked();
                    }
            }
            // The row value is treated as a color resource id and resolved against the root's
            // context; a null model skips resolution and leaves 0, a transparent background.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (filter != null) {
                        // read filter.rowValue
                        filterRowValue = filter.getRowValue();
                    }
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(),filter.rowValue)
                filterColorRes = filter != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), filterRowValue) : 0;
            }
            // With a null model the listener stays null and the checkbox's click handler is
            // removed below.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (filter != null) {
                        // click listener bound to filter
                        booleanFilterInstance = ((mClickListener == null) ? (mClickListener = new FilterClickListener()) : mClickListener).setValue(filter);
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (filter != null) {
                        // read filter.rowLabel
                        filterRowLabel = filter.getRowLabel();
                    }
            }
            // Example: with only bit 0x10 set, 0x10 & 0x31 is nonzero while 0x25, 0x23, 0x21 and
            // 0x29 all mask it out, so only the icon is reloaded.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (filter != null) {
                        // read filter.iconRes
                        filterIconRes = filter.getIconRes();
                    }
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),filter.iconRes)
                dataBindingCommonAdaptersImageViewBindingAdapterGetDrawableFilterIconRes = filter != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), filterIconRes) : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // A null drawable, from a null model, clears the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, dataBindingCommonAdaptersImageViewBindingAdapterGetDrawableFilterIconRes);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // This adapter calls setChecked only when the state differs, so rebinding with an
            // unchanged value does not fire checked-change listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, filterChecked);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Clicks are handled on the checkbox rather than the row container.
            this.checkBox.setOnClickListener(booleanFilterInstance);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, filterRowLabel);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // convertColorToDrawable wraps the resolved color, not the resource id, in a
            // ColorDrawable for the container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(filterColorRes));
        }
    }
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): filter.rowValue
        flag 2 (0x4L): filter.checked
        flag 3 (0x8L): filter.rowLabel
        flag 4 (0x10L): filter.iconRes
        flag 5 (0x20L): null
    flag mapping end*/
}
