/*
 * Binds a DeviceRowModel to one device-list row. The model supplies text, color and drawable
 * resource ids, enabled flags, visibility codes and row and user click handlers, which
 * executeBindings pushes into eight views. Assigning the model through setVariable or
 * setDeviceItem registers it for property changes. Each changed property sets one of bits 1 to 16
 * in mDirtyFlags; bit 0 marks a new model and bit 17 a full invalidate. executeBindings takes and
 * clears those bits under the object lock, recomputes only the values whose mask matches and
 * writes only those attributes. Two nested listeners are cached and pointed at the current model
 * on every bind.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.DeviceRowModel;

public class RowDeviceListBindingImpl extends RowDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slots 8 and 9 of the bindings array hold the spacer and the guideline, found by id. Slots 0
     * to 7 are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottomSpace, 8);
        sViewsWithIds.put(R.id.deviceSerialGuideline, 9);
    }

    /**
     * Created on the first bind with a non-null model and reused for every later bind of this row.
     */
    private ConnectClickListener connectListener;

    private SerialClickListener serialListener;

    /**
     * mapBindings fills a 10-slot array from root (slots 0-7 by tag, 8-9 through sViewsWithIds).
     * The private constructor then casts the slots into the typed view fields.
     */
    public RowDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }

    private RowDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count: only slot 0, the device model, is watched. The
        // array slots are passed in the order the superclass constructor's parameters expect, not
        // in slot order.
        super(bindingComponent, root, 1

                , (ImageView) bindings[7], (TextView) bindings[3], (Space) bindings[8], (TextView) bindings[1], (Guideline) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[5]);
        // The tags were only needed to locate views during mapping, so they are cleared now that
        // every view is held in a field.
        this.deviceIcon.setTag(null);
        this.deviceName.setTag(null);
        this.deviceStatus.setTag(null);
        this.deviceSerial.setTag(null);
        this.deviceDate.setTag(null);
        this.deviceRoot.setTag(null);
        this.deviceType.setTag(null);
        this.deviceOwner.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 17, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x20000. That bit is in every mask,
                // so the next pass recomputes and writes every attribute, even with no model set.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has taken the flags. The read shares the lock that guards
        // every write to mDirtyFlags.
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
        // BR.viewModel is the only variable. Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setDeviceItem((DeviceRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceItem(@Nullable DeviceRowModel DeviceItem) {
        // Moves the change listener at local slot 0 to the new model, so its property
        // notifications reach onFieldChange with localFieldId 0. A null model just removes the
        // listener.
        updateRegistration(0, DeviceItem);
        this.deviceItem = DeviceItem;
        synchronized(this) {
            // Bit 0 is in every compute mask, so replacing the model refreshes every view
            // attribute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceItem((DeviceRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit, one bit per property from 0x2 up to 0x10000. Returning
     * true tells the base binding to rebind, and an unknown id returns false and does nothing.
     * Example: BR.lastOnline sets 0x40, which only mask 0x20041 contains, so only deviceDate's
     * text is rebuilt.
     */
    private boolean onChangeDeviceItem(DeviceRowModel deviceItem, int fieldId) {
        // BR._all means every property changed, so it is treated as a replaced model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.lastOnline) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.billedTo) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.billedToVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.deviceSubTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.serial) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.windowsVersion) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.windowsVersionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.usernameEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.usernameVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.deviceStatusIcon) {
            // Bit 0x10000 is tested by mask 0x30001, which reads getTypeIcon for deviceIcon.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. Bits set by callbacks during this pass
        // stay for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once, so every block in this pass uses the same reference.
        DeviceRowModel deviceItem = this.deviceItem;
        String deviceItemSerialText = null;
        Drawable deviceItemSubTypeIcon = null;
        int deviceItemNameColor = 0;
        boolean deviceItemIsRegistered = false;
        Drawable deviceItemTypeIcon = null;
        Drawable deviceItemAlertIcon = null;
        SpannableString deviceItemUserText = null;
        boolean deviceItemCanOpenUser = false;
        String deviceItemOsText = null;
        ConnectClickListener deviceItemOnUserClick = null;
        SerialClickListener deviceItemOnRowClick = null;
        // The visibility locals default to 0, which is View.VISIBLE. With a null model the three
        // visibility-bound views therefore stay shown, with null text.
        int deviceItemMobileVisibility = 0;
        int deviceItemBilledToVisibility = 0;
        String deviceItemName = null;
        SpannableString deviceItemBilledToText = null;
        CharSequence deviceItemLastOnlineText = null;
        int deviceItemBackgroundColor = 0;
        int deviceItemMachineVisibility = 0;

        // 0x3ffff covers bits 0 to 17. Each inner mask is 0x20001 plus at most one property bit;
        // for example, 0x20401 is invalidate, serial and model.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            if ((dirtyFlags & 0x20401L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.serialText
                    deviceItemSerialText = deviceItem.getDeviceId();
                }
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                int subTypeIconRes = 0;
                if (deviceItem != null) {
                    // read deviceItem.subTypeIcon
                    subTypeIconRes = deviceItem.getSubTypeIcon();
                }
                // Resource ids are resolved only when a model is present. Otherwise the drawable
                // is null and the view shows no icon.
                deviceItemSubTypeIcon = deviceItem != null ? ContextCompat.getDrawable(getRoot().getContext(), subTypeIconRes) : null;
            }
            if ((dirtyFlags & 0x20021L) != 0) {
                int nameColorRes = 0;
                if (deviceItem != null) {
                    // read deviceItem.nameColor
                    nameColorRes = deviceItem.getRowTextColor();
                }
                // The color resource is resolved against the root view's context. Without a model
                // the color is 0, which is transparent.
                deviceItemNameColor = deviceItem != null ? ContextCompat.getColor(getRoot().getContext(), nameColorRes) : 0;
            }
            if ((dirtyFlags & 0x20009L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.isRegistered
                    deviceItemIsRegistered = deviceItem.isRegistered();
                }
            }
            // 0x30001 is invalidate, the deviceStatusIcon bit 0x10000, and model.
            if ((dirtyFlags & 0x30001L) != 0) {
                int typeIconRes = 0;
                if (deviceItem != null) {
                    // read deviceItem.typeIcon
                    typeIconRes = deviceItem.getTypeIcon();
                }
                deviceItemTypeIcon = deviceItem != null ? ContextCompat.getDrawable(getRoot().getContext(), typeIconRes) : null;
            }
            if ((dirtyFlags & 0x20005L) != 0) {
                int alertIconRes = 0;
                if (deviceItem != null) {
                    // read deviceItem.alertIcon
                    alertIconRes = deviceItem.getAlertIcon();
                }
                deviceItemAlertIcon = deviceItem != null ? ContextCompat.getDrawable(getRoot().getContext(), alertIconRes) : null;
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.userText
                    deviceItemUserText = deviceItem.getUserText();
                }
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.canOpenUser
                    deviceItemCanOpenUser = deviceItem.getCanOpenUser();
                }
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.osText
                    deviceItemOsText = deviceItem.getOsText();
                }
            }
            // The listeners depend only on the model reference, so they use the plain
            // model/invalidate mask. With a null model both stay null and the click listeners are
            // cleared below.
            if ((dirtyFlags & 0x20001L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem::onUserClick
                    deviceItemOnUserClick = (((connectListener == null) ? (connectListener = new ConnectClickListener()) : connectListener).setValue(deviceItem));
                    // read deviceItem::onRowClick
                    deviceItemOnRowClick = (((serialListener == null) ? (serialListener = new SerialClickListener()) : serialListener).setValue(deviceItem));
                }
            }
            // getUserVisibility returns a View visibility code, which is passed unchanged to
            // setVisibility on deviceType.
            if ((dirtyFlags & 0x28001L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.mobileVisibility
                    deviceItemMobileVisibility = deviceItem.getUserVisibility();
                }
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.billedToVisibility
                    deviceItemBilledToVisibility = deviceItem.getBilledToVisibility();
                }
            }
            if ((dirtyFlags & 0x20011L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.name
                    deviceItemName = deviceItem.getDeviceName();
                }
            }
            if ((dirtyFlags & 0x20081L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.billedToText
                    deviceItemBilledToText = deviceItem.getBilledToText();
                }
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.lastOnlineText
                    deviceItemLastOnlineText = deviceItem.getLastOnlineText();
                }
            }
            // Mask 0x20003 includes the backgroundColor bit 0x2. The resolved color becomes the
            // row background in the write phase.
            if ((dirtyFlags & 0x20003L) != 0) {
                int backgroundColorRes = 0;
                if (deviceItem != null) {
                    // read deviceItem.backgroundColor
                    backgroundColorRes = deviceItem.getBackgroundColor();
                }
                deviceItemBackgroundColor = deviceItem != null ? ContextCompat.getColor(getRoot().getContext(), backgroundColorRes) : 0;
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                if (deviceItem != null) {
                    // read deviceItem.machineVisibility
                    deviceItemMachineVisibility = deviceItem.getOsVisibility();
                }
            }
        }
        // Write phase: each block repeats its compute mask, so only freshly computed values reach
        // the views and all other attributes are left untouched.
        if ((dirtyFlags & 0x30001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.deviceIcon, deviceItemTypeIcon);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            // deviceName receives the billed-to text and visibility. deviceStatus receives the
            // device name, text color, enabled state and alert icon.
            TextViewBindingAdapter.setText(this.deviceName, deviceItemBilledToText);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            this.deviceName.setVisibility(deviceItemBilledToVisibility);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.deviceStatus, deviceItemAlertIcon);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            this.deviceStatus.setEnabled(deviceItemIsRegistered);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
            // deviceStatus forwards clicks to onRowClick and deviceType forwards them to
            // onUserClick. Both are cleared when no model is bound.
            this.deviceStatus.setOnClickListener(deviceItemOnRowClick);
            this.deviceType.setOnClickListener(deviceItemOnUserClick);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            TextViewBindingAdapter.setText(this.deviceStatus, deviceItemName);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            this.deviceStatus.setTextColor(deviceItemNameColor);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.deviceSerial, deviceItemSubTypeIcon);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            TextViewBindingAdapter.setText(this.deviceSerial, deviceItemSerialText);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            TextViewBindingAdapter.setText(this.deviceDate, deviceItemLastOnlineText);
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            // The resolved ARGB int is converted to a drawable because the background setter takes
            // a Drawable.
            ViewBindingAdapter.setBackground(this.deviceRoot, Converters.convertColorToDrawable(deviceItemBackgroundColor));
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            // deviceType is disabled when getCanOpenUser is false, and also when no model is
            // bound.
            this.deviceType.setEnabled(deviceItemCanOpenUser);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            TextViewBindingAdapter.setText(this.deviceType, deviceItemUserText);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            this.deviceType.setVisibility(deviceItemMobileVisibility);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            // deviceOwner shows the OS text, and its visibility comes from getOsVisibility.
            TextViewBindingAdapter.setText(this.deviceOwner, deviceItemOsText);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            this.deviceOwner.setVisibility(deviceItemMachineVisibility);
        }
    }
    // Listener Stub Implementations
    public static class SerialClickListener implements View.OnClickListener{
        /**
         * The model this listener forwards to. setValue replaces it on each bind.
         */
        private DeviceRowModel value;
        /**
         * Returns this, or null for a null model, so the view gets no listener.
         */
        public SerialClickListener setValue(DeviceRowModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because the listener is attached only after setValue with a
            // non-null model.
            this.value.onRowClick( arg0); 
        }
    }
    /**
     * Same pattern as SerialClickListener, but clicks go to onUserClick.
     */
    public static class ConnectClickListener implements View.OnClickListener{
        private DeviceRowModel value;
        public ConnectClickListener setValue(DeviceRowModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onUserClick( arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    }
