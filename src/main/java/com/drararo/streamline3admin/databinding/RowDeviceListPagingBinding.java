/*
 * Declares the binding base for a row of two image buttons, a status text, a spinner and a
 * constraint layout, plus a PagingViewModel slot. RowDeviceListPagingBindingImpl maps the inflated
 * views and hands them to this constructor. It also implements setDevice, which fills mDevice and
 * schedules the rebind that pushes model values onto these views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.PagingViewModel;

/**
 * Abstract base for the device controls layout. The PagingViewModel is supplied through setDevice,
 * which accepts null. Buttons, status text and spinner are exposed as final fields.
 */
public abstract class RowDeviceListPagingBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setDevice. Null is allowed, and it makes the subclass skip
     * every view update.
     */
    @Bindable
    protected PagingViewModel mDevice;

    public abstract void setDevice(@Nullable PagingViewModel device);

    @NonNull
    public final ImageButton powerButton;
    @NonNull
    public final ImageButton resetButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Spinner modeSpinner;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only the five views listed as fields are stored. The subclass passes them in from its mapped
     * view array.
     */
    protected RowDeviceListPagingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton powerButton, ImageButton resetButton, TextView statusText, Spinner modeSpinner, ConstraintLayout rootLayout, TextView mode) {
        // The local field count is the number of observable slots; the subclass passes 1, for the
        // model.
        super(_bindingComponent, _root, _localFieldCount);
        this.powerButton = powerButton;
        this.resetButton = resetButton;
        this.statusText = statusText;
        this.modeSpinner = modeSpinner;
        this.rootLayout = rootLayout;
    }
}
