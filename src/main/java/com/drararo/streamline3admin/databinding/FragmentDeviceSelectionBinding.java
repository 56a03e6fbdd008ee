/*
 * Declares the device selection screen's stored views and its bindable
 * DeviceSelectionListViewModel variable. A subclass passes sixteen views in a fixed order. The
 * constructor keeps ten of them in public final fields and drops the layouts and the background
 * view. The model is set through the abstract setState.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a device selection list. It keeps ten views, including the list, a select-all
 * checkbox and an overlay, and holds a DeviceSelectionListViewModel.
 */
public abstract class FragmentDeviceSelectionBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;
    /**
     * Each stored field takes the constructor argument with the same name plus a trailing 1,
     * except progressOverlay, whose argument has no suffix.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceList;
    @androidx.annotation.NonNull
    public final android.widget.ImageView deviceIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView selectIcon;
    @androidx.annotation.NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox selectAllCheckBox;
    @androidx.annotation.NonNull
    public final android.widget.ImageView clearIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;
    @androidx.annotation.NonNull
    public final android.widget.TextView summaryText;
    // variables
    @androidx.databinding.Bindable
    protected com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionListViewModel deviceSelectionState;

    /**
     * Argument order must match the caller exactly. Repeated types, such as three
     * ConstraintLayouts, four TextViews and four ImageViews, mean a swap compiles silently. Views
     * not assigned below are accepted but not stored.
     */
    protected FragmentDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText1
        , androidx.constraintlayout.widget.ConstraintLayout conterListLayout
        , androidx.recyclerview.widget.RecyclerView deviceList1
        , android.widget.RelativeLayout linearLayout
        , android.view.View searchBackground
        , android.widget.ImageView deviceIcon1
        , android.widget.LinearLayout searchStatusLayout
        , androidx.constraintlayout.widget.ConstraintLayout searchStatusLayout1
        , android.widget.ImageView selectIcon1
        , com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay
        , android.widget.CheckBox selectAllCheckBox1
        , android.widget.ImageView clearIcon1
        , android.widget.TextView nameText1
        , androidx.constraintlayout.widget.ConstraintLayout selectedLayout
        , android.widget.TextView countText1
        , android.widget.TextView summaryText1
    ) {
        // _localFieldCount sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        // The arguments dropped here are conterListLayout, linearLayout, searchBackground,
        // searchStatusLayout, searchStatusLayout1 and selectedLayout.
        this.emptyText = emptyText1;
        this.deviceList = deviceList1;
        this.deviceIcon = deviceIcon1;
        this.selectIcon = selectIcon1;
        this.progressOverlay = progressOverlay;
        this.selectAllCheckBox = selectAllCheckBox1;
        this.clearIcon = clearIcon1;
        this.nameText = nameText1;
        this.countText = countText1;
        this.summaryText = summaryText1;
    }
    /**
     * Accepts null; the model is kept in deviceSelectionState.
     */
    public abstract void setState(@Nullable com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionListViewModel DeviceSelectionState);
}
