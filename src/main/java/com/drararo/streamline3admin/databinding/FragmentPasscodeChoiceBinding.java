/*
 * Declares the typed view handles and the bindable view-model slot for the passcode choice screen.
 * A concrete subclass finds the views, passes them into the constructor and implements
 * setViewModel. The constructor receives every mapped view, including the container, guidelines,
 * divider and icon, but keeps only seven as public fields. Callers can reach the other views only
 * through the root view.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the passcode choice screen's toggle switch, cancel and confirm buttons, title and
 * message texts, and progress overlay.
 */
public abstract class FragmentPasscodeChoiceBinding extends ViewDataBinding {

    @Bindable
    protected com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel mViewModel;

    /**
     * This is the RelativeLayout passed first to the constructor. It is separate from getRoot(),
     * which returns the root given to the superclass.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * Every public handle is final and set once in the constructor, so it refers to the same view
     * for the binding's whole lifetime.
     */
    @NonNull
    public final android.widget.Switch activateFingerprintSwitch;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView messageText;

    /**
     * Order matters here. cancelButton and confirmButton are both Buttons, and titleText and
     * messageText are both TextViews, so swapping either pair compiles but wires the wrong view.
     */
    protected FragmentPasscodeChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , android.widget.Switch toggle
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.Button cancelButton
        , androidx.constraintlayout.widget.Guideline guidelineEdge
        , androidx.constraintlayout.widget.Guideline guidelineEdge2
        , androidx.constraintlayout.widget.Guideline guidelinePrimaryVisibility
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineBottom
        , android.widget.Button confirmButton
        , com.drararo.streamline3admin.common.views.ProgressOverlay progress
        , TextView titleText
        , View dividerView
        , ImageView iconImage
        , TextView messageText
        ) {
        // _localFieldCount tells the superclass how many observable registration slots to reserve
        // for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        // The parameter named toggle becomes activateFingerprintSwitch. Only the Switch type ties
        // the two together.
        this.activateFingerprintSwitch = toggle;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.progressOverlay = progress;
        // The view passed as titleText is stored as subtitleLabel, so code that uses subtitleLabel
        // gets whatever the subclass hands in at that position.
        this.subtitleLabel = titleText;
        this.messageText = messageText;
    }

    /**
     * Subclasses store and bind the PasscodeChoiceViewModel; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel ViewModel);
}
