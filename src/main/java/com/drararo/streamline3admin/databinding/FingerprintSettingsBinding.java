/*
 * Declares the typed data-binding holder for a fingerprint settings screen: a subclass of
 * ViewDataBinding that exposes five of the views passed to its constructor as public non-null
 * fields. A concrete subclass builds it with the full set of views and then receives a
 * ConfigureFingerprintViewModel through setState, which it keeps in the bindable fingerprintState
 * field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FingerprintSettingsBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.Switch fingerprintSwitch;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView importantSubText;
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    // variables
    @androidx.databinding.Bindable
    protected com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintViewModel fingerprintState;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding first, then
     * fills each final view field from one chosen parameter, matched by position in the argument
     * list.
     */
    protected FingerprintSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View avatarBackground
        , android.widget.ImageView avatarContainer
        , android.widget.LinearLayout contrastLayout
        , androidx.constraintlayout.widget.ConstraintLayout dialogLayout
        , android.widget.TextView footerText1
        , android.widget.Switch fingerprintSwitch1
        , android.widget.TextView descriptionText
        , android.widget.TextView statusText1
        , androidx.constraintlayout.widget.ConstraintLayout userContainer
        , android.widget.ImageView userIconImage
        , androidx.constraintlayout.widget.Guideline xBottomGuideline
        , androidx.constraintlayout.widget.Guideline xTopGuideline
        , android.widget.ImageView xtraIconImage
        , android.view.View xtraIconView
        , android.widget.ImageView deviceAddIconView
        , android.widget.RelativeLayout dialogDeviceName
        , android.widget.TextView titleText1
        , android.widget.TextView deviceNamePreview
        , com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout1
        , android.widget.TextView textView7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerprintSwitch = fingerprintSwitch1;
        this.statusText = statusText1;
        // importantSubText is filled from titleText1, the seventeenth view argument, so callers
        // must pass the text view meant for this field in that slot.
        this.importantSubText = titleText1;
        this.rootLayout = rootLayout1;
        // footerText is filled from textView7, the last argument, and not from the fifth argument
        // footerText1.
        this.footerText = textView7;
    }
    /**
     * Concrete subclasses implement this to hold the view model in fingerprintState, which is
     * annotated Bindable; the parameter is Nullable, so a subclass must accept null.
     */
    public abstract void setState(@Nullable com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintViewModel FingerprintState);
}
