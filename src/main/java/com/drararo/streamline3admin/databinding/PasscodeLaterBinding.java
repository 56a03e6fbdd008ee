/*
 * Declares the base binding of the passcode-later screen. The constructor receives a root
 * ConstraintLayout, a button, five guidelines, a progress overlay, two text views, a spacer and an
 * icon. Of these it keeps only the confirm button, so a subclass that needs any other view must
 * find it itself. The presenter field is marked @Bindable, but no setter is declared here.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.PasscodeLaterPresenter;

/**
 * Passcode-later screen. Only the confirm button is exposed as a field.
 */
public abstract class PasscodeLaterBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final Button confirmButton;
    /**
     * Held for subclasses, but unlike the other bindings here this class declares no setViewModel.
     */
    @Bindable
    protected PasscodeLaterPresenter viewModel;
    // endregion

    // region Initialization

    protected PasscodeLaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Button confirmButton
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Guideline innerStartGuideline
        , androidx.constraintlayout.widget.Guideline innerEndGuideline
        , ProgressOverlay progressOverlay
        , TextView titleText
        , View space
        , ImageView iconImage
        , TextView subtitleText
    ) {
        // Every other view argument, including the progress overlay, is accepted but not kept as a
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        // Only this assignment survives construction, and confirmButton is never null, since the
        // field is annotated @NonNull.
        this.confirmButton = confirmButton;
    }
    // endregion
}
