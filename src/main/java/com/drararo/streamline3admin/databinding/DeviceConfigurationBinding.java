/*
 * Declares an abstract data-binding class for a mobile device configuration screen. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then keeps the screen's views in public final fields. A subclass implements
 * setDeviceConfiguration to take the MobileDeviceConfigViewModel. Code holding the binding reads
 * views such as recyclerView, saveButton and snackbarPanel from the fields and hands in the view
 * model through the setter; the fields never change after construction.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;

public abstract class DeviceConfigurationBinding extends ViewDataBinding {

    @Bindable
    protected com.drararo.streamline3admin.features.devices.details.mobile.configuration.MobileDeviceConfigViewModel mDeviceConfiguration;


    protected DeviceConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionButton, ConstraintLayout rootLayout, TextView cancelUpdateConfigurationButton, TextView subtitleText, RecyclerView recyclerView, TextView statusText, ImageView iconImage, ImageView closeImage, TextView actionText, ProgressOverlay progressOverlay, ConstraintLayout contentLayout, Button saveButton, View divider, TextView labelText, TextView hintText, CoordinatorLayout snackbarPanel, TextView updateConfigMessage, TextView updateConfigurationButton) {
        // Must run before the field assignments, as Java requires. It records _root as the
        // binding's root and reserves listener slots for _localFieldCount observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cancelUpdateConfigurationButton = cancelUpdateConfigurationButton;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.actionText = actionText;
        this.progressOverlay = progressOverlay;
        this.contentLayout = contentLayout;
        this.saveButton = saveButton;
        this.divider = divider;
        this.hintText = hintText;
        this.snackbarPanel = snackbarPanel;
        this.updateConfigMessage = updateConfigMessage;
        this.updateConfigurationButton = updateConfigurationButton;
    }

    /**
     * Passing null is allowed; what the views show afterwards depends on the subclass that
     * implements this.
     */
    public abstract void setDeviceConfiguration(@Nullable com.drararo.streamline3admin.features.devices.details.mobile.configuration.MobileDeviceConfigViewModel deviceConfiguration);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView cancelUpdateConfigurationButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Exposed as a field so the owner can attach an adapter and layout manager to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout snackbarPanel;
    @NonNull
    public final android.widget.TextView updateConfigMessage;
    @NonNull
    public final android.widget.TextView updateConfigurationButton;

}
