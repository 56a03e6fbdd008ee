/*
 * Declares the device row's view references and its DeviceRowModel. RowDeviceListBindingImpl maps
 * the views and writes text, icons, colors, click listeners and visibility into them.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.DeviceRowModel;

/**
 * Binding for one device row. The row data comes from a DeviceRowModel.
 */
public abstract class RowDeviceListBinding extends ViewDataBinding {

    /**
     * In the concrete binding its drawable comes from the item's getTypeIcon.
     */
    @NonNull
    public final ImageView deviceIcon;

    /**
     * In the concrete binding it receives the item's billed-to text and billed-to visibility.
     */
    @NonNull
    public final TextView deviceName;

    /**
     * Shows getDeviceName with the alert icon, the row text color and the registered state, and
     * forwards clicks to onRowClick.
     */
    @NonNull
    public final TextView deviceStatus;

    /**
     * Shows getDeviceId with the subtype icon at its start.
     */
    @NonNull
    public final TextView deviceSerial;

    @NonNull
    public final TextView deviceDate;

    @NonNull
    public final ConstraintLayout deviceRoot;

    /**
     * Shows the user text, is enabled by getCanOpenUser, and forwards clicks to onUserClick.
     */
    @NonNull
    public final TextView deviceType;

    @NonNull
    public final TextView deviceOwner;

    /**
     * Assigned only by the concrete setDeviceItem, which also registers it for property changes.
     */
    @Bindable
    protected DeviceRowModel deviceItem;

    /**
     * Six TextView parameters are matched purely by position, so a reordering silently moves text
     * between fields. spacer and guideline are accepted but not stored.
     */
    protected RowDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deviceIcon, TextView deviceName, Space spacer, TextView deviceStatus,
        Guideline guideline, TextView deviceSerial, TextView deviceDate, ConstraintLayout deviceRoot,
        TextView deviceType, TextView deviceOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
        this.deviceSerial = deviceSerial;
        this.deviceDate = deviceDate;
        this.deviceRoot = deviceRoot;
        this.deviceType = deviceType;
        this.deviceOwner = deviceOwner;
    }

    /**
     * Null is accepted as the row model.
     */
    public abstract void setDeviceItem(@Nullable DeviceRowModel deviceItem);
}
