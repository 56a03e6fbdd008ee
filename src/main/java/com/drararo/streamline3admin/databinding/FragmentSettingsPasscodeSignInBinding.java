/*
 * Declares the typed view fields and the bindable PasscodeModel property for the passcode settings
 * screen, leaving setPasscode to a subclass. The constructor takes every view in layout order but
 * keeps only five of them as public final fields, so the subclass must pass the views in exactly
 * this order.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the passcode settings screen. A subclass implements setPasscode.
 */
public abstract class FragmentSettingsPasscodeSignInBinding extends ViewDataBinding {

    @NonNull
    public final Switch passcodeSwitch;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CoordinatorLayout snackbarPanel;
    @NonNull
    public final TextView text;
    /**
     * Bindable property. It stays null until setPasscode is called.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.settings.passcode.PasscodeModel mPasscode;

    /**
     * Views are matched by position, so the subclass must keep this order. Only the switch, three
     * texts and the root layout are kept as fields.
     */
    protected FragmentSettingsPasscodeSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, ImageView appBarImage, ConstraintLayout contentLayout, TextView title, Switch passcodeSwitch, TextView subtitleText, View divider, FrameLayout progressOverlay, TextView statusText, TextView descriptionText, ImageView logoImage, ImageView backIcon, CoordinatorLayout snackbarPanel, TextView text) {
        // _localFieldCount tells the base class how many observable slots to set aside for later
        // updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so they are set only here and cannot be reassigned later.
        this.passcodeSwitch = passcodeSwitch;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.snackbarPanel = snackbarPanel;
        this.text = text;
    }

    /**
     * null is allowed here. How the views react to it is left to the subclass.
     */
    public abstract void setPasscode(@Nullable com.drararo.streamline3admin.features.settings.passcode.PasscodeModel mPasscode);

}
