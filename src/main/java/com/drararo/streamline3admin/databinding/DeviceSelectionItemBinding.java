/*
 * Drives one selectable device row from a DeviceSelectionRowViewModel: the row background, the
 * name text and its color, the checkbox state, and click listeners for the checkbox and the whole
 * row. Replacing the model through setSelection, or a property event from the model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and touches only the
 * views whose masks they hit. Both click listeners are cached handler objects that forward clicks
 * to the bound model. A rebind that hits the listener bits points them at the current model.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowViewModel;

/**
 * Binds a DeviceSelectionRowViewModel to a checkbox row. Bits: 0x1 reference, 0x2 property 44 (icon),
 * 0x4 property 119 (name text), 0x8 property 377 (status color), 0x10 property 65 (checked), 0x20
 * full invalidation.
 */
public class DeviceSelectionItemBinding extends RowDeviceSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = null;
    }
    // listeners
    private CheckBoxClickHandler checkHandler;
    /**
     * Like checkHandler, this handler is created on first use and then reused, so the view keeps
     * the same listener object across rebinds and only its target model changes.
     */
    private RowClickHandler rowHandler;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DeviceSelectionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS,
                VIEW_ID_MAP));
    }
    private DeviceSelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setSelection uses. bindings[0] is the
        // RelativeLayout root, bindings[1] is the name text and bindings[2] is the checkbox.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
                );
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so this single bit reaches all views.
            mDirtyFlags = 0x20L;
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
        boolean variableSet = false;

        // 421 is the binding id of the device variable
        if (BR.viewModel == variableId) {
            setSelection((DeviceSelectionRowViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public static class RowClickHandler implements android.view.View.OnClickListener{
        private DeviceSelectionRowViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRowClicked(arg0);
        }
        /**
         * Returns null for a null model, so setOnClickListener leaves the view with no listener
         * instead of one that has no target.
         */
        public RowClickHandler withDevice(DeviceSelectionRowViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }


    public static class CheckBoxClickHandler implements android.view.View.OnClickListener{
        private DeviceSelectionRowViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckClicked(arg0);
        }
        public CheckBoxClickHandler withDevice(DeviceSelectionRowViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    @Override
    public void setSelection(@Nullable DeviceSelectionRowViewModel Selection) {
        // Moves the change subscription in slot 0 to the new model, so events from the previous
        // model no longer reach onFieldChange.
        updateRegistration(0, Selection);
        this.selection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((DeviceSelectionRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(DeviceSelectionRowViewModel Device, int fieldId) {
        // Each recognised property id sets its own bit and returns true, so a rebind is scheduled.
        // Unknown ids return false and leave the row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.background) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.deviceModel) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock, so a bit set while views are
            // being written is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowViewModel Selection = selection;
        boolean selectionChecked = false;
        java.lang.String selectionNameText = null;
        Drawable selectionIcon = null;
        int selectionStatusColor = 0;
        RowClickHandler selectionRowClick = null;
        CheckBoxClickHandler selectionCheckClick = null;
        // 0x3f is the union of all six bits. With a null selection every read below is skipped, so
        // the views get a null background, an unchecked box, no listeners, color 0 and null text.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask pairs one property bit with 0x1 and 0x20, and 0x31 covers 0x1, 0x10 and
            // 0x20. For example, a BR.checked event sets 0x10, which passes only this test and the
            // matching one that writes the checkbox, so only the checkbox is rewritten.
            if ((dirtyFlags & 0x31L) != 0 && Selection != null) {
                    // read selection.checked
                    selectionChecked = Selection.isChecked();
            }
            // Takes a color resource id from getTextColorRes and resolves it against the root
            // view's context. 0x29 covers 0x1, 0x8 and 0x20, so a BR.textColor event lands here.
            if ((dirtyFlags & 0x29L) != 0 && Selection != null) {
                    // resolve selection.statusColorRes to a color
                    int selectionStatusColorRes = Selection != null ? Selection.getTextColorRes() : 0;
                    selectionStatusColor = ContextCompat.getColor(getRoot().getContext(), selectionStatusColorRes);
            }
            // The drawable comes from getBackgroundRes and becomes the row background. 0x23 covers
            // 0x1, 0x2 and 0x20, so a BR.background event lands here.
            if ((dirtyFlags & 0x23L) != 0 && Selection != null) {
                    // resolve selection.iconRes to a drawable
                    int selectionIconRes = Selection != null ? Selection.getBackgroundRes() : 0;
                    selectionIcon = ContextCompat.getDrawable(getRoot().getContext(), selectionIconRes);
            }
            // 0x21 holds no property bit, so the listeners are retargeted only when the model
            // itself changes or on invalidateAll.
            if ((dirtyFlags & 0x21L) != 0 && Selection != null) {
                    // device::onCheckClick
                    selectionCheckClick = (((checkHandler == null) ? (checkHandler = new CheckBoxClickHandler()) : checkHandler).withDevice(Selection));
                    // device::onRowClick
                    selectionRowClick = (((rowHandler == null) ? (rowHandler = new RowClickHandler()) : rowHandler).withDevice(Selection));
            }
            // 0x25 covers 0x1, 0x4 and 0x20. The text comes from getDeviceModel, matching the
            // BR.deviceModel event that sets 0x4.
            if ((dirtyFlags & 0x25L) != 0 && Selection != null) {
                    // read selection.nameText
                    selectionNameText = Selection.getDeviceModel();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ViewBindingAdapter.setBackground(this.rowLayout, selectionIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, selectionChecked);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.checkBox.setOnClickListener(selectionCheckClick);
            this.rowLayout.setOnClickListener(selectionRowClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Color 0, which a null selection leaves here, is fully transparent as an ARGB value,
            // so the name text becomes invisible.
            this.nameText.setTextColor(selectionStatusColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, selectionNameText);
        }
    }
}
