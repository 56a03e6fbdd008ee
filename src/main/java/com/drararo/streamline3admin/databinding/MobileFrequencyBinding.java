/*
 * Holds the two checkable option views and the bound MobileFrequencyViewModel for a layout whose
 * concrete subclass finds the views, hands them to this constructor and implements setViewModel.
 * Subclasses then write model values into firstOption and secondOption during their binding
 * passes.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.MobileFrequencyViewModel;

/**
 * Exposes the two checked options of a notification frequency layout, bound to a
 * MobileFrequencyViewModel.
 */
public abstract class MobileFrequencyBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final CheckedTextView firstOption;
    @NonNull
    public final CheckedTextView secondOption;
    @Bindable
    protected MobileFrequencyViewModel viewModel;
    // endregion

    // region Initialization

    protected MobileFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView firstOption
        , CheckedTextView secondOption
        , TextView titleText
    ) {
        // Of the views passed in, only the two options are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable MobileFrequencyViewModel viewModel);
    // endregion
}
