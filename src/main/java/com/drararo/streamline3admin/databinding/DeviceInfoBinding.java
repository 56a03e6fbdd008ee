/*
 * Abstract data binding base for a device information layout. Of the many views it receives, it
 * keeps fourteen as final fields: two image views and an edit text for the name, plus text views
 * and three ConstraintLayout groups for name, user, license type, OS, sub type, license key,
 * device id and version. It holds a MobileDeviceInformationPresenter in a @Bindable field, which a
 * concrete subclass assigns through setViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceInfoBinding extends ViewDataBinding {

    /**
     * Named viewModel rather than mViewModel and typed as a presenter, matching setViewModel's
     * parameter. There is no getter here, and the field is protected, so only this package and
     * subclasses can reach it.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter viewModel;

    @NonNull
    public final ImageView nameSaveButton;
    @NonNull
    public final EditText deviceNameEditText;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final ImageView nameEditButton;
    @NonNull
    public final TextView deviceUserText;
    /**
     * Three whole ConstraintLayout groups (this one, timelockHiddenLayout and licenseKeyLayout)
     * are kept as fields, unlike the other containers passed in, so code can act on each group as
     * a single view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout licenseTypeLayout;
    @NonNull
    public final TextView licenseTypeText;
    @NonNull
    public final TextView osText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout timelockHiddenLayout;
    @NonNull
    public final TextView subTypeTitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout licenseKeyLayout;
    @NonNull
    public final TextView licenseKeyText;
    @NonNull
    public final TextView deviceIdText;
    @NonNull
    public final TextView versionText;

    /**
     * Barriers, labels, inner containers, the title view and several plain text views are passed
     * in but dropped. Only the fourteen views assigned below become fields, so any other view is
     * not reachable through this binding.
     */
    protected DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView nameSaveButton
        , android.widget.EditText deviceNameEditText
        , android.widget.TextView inputLabel
        , androidx.constraintlayout.widget.ConstraintLayout inputLayout
        , android.widget.TextView deviceNameText
        , android.widget.ImageView nameEditButton
        , androidx.constraintlayout.widget.Barrier barrier2
        , android.widget.TextView subtitle
        , androidx.constraintlayout.widget.ConstraintLayout layoutTwo
        , android.widget.TextView deviceUserText
        , android.widget.TextView text
        , androidx.constraintlayout.widget.ConstraintLayout licenseTypeLayout
        , android.widget.TextView licenseTypeText
        , androidx.constraintlayout.widget.Barrier barrier3
        , android.widget.TextView text2
        , androidx.constraintlayout.widget.ConstraintLayout textContainer
        , android.widget.TextView osText
        , androidx.constraintlayout.widget.Barrier valueBarrier
        , androidx.constraintlayout.widget.ConstraintLayout timelockHiddenLayout
        , View titleView
        , android.widget.TextView subTypeTitleText
        , android.widget.TextView subtitleTr
        , androidx.constraintlayout.widget.ConstraintLayout licenseKeyLayout
        , android.widget.TextView licenseKeyText
        , android.widget.TextView textLabel
        , androidx.constraintlayout.widget.ConstraintLayout textContainerTertiary
        , android.widget.TextView deviceIdText
        , android.widget.TextView statusLabel
        , androidx.constraintlayout.widget.ConstraintLayout statusContainer
        , android.widget.TextView versionText
        ) {
        // Each field is final and set once here. The order of these assignments does not matter,
        // because none of these views is a contained binding that would need setContainedBinding
        // after its assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameSaveButton = nameSaveButton;
        this.deviceNameEditText = deviceNameEditText;
        this.deviceNameText = deviceNameText;
        this.nameEditButton = nameEditButton;
        this.deviceUserText = deviceUserText;
        this.licenseTypeLayout = licenseTypeLayout;
        this.licenseTypeText = licenseTypeText;
        this.osText = osText;
        this.timelockHiddenLayout = timelockHiddenLayout;
        this.subTypeTitleText = subTypeTitleText;
        this.licenseKeyLayout = licenseKeyLayout;
        this.licenseKeyText = licenseKeyText;
        this.deviceIdText = deviceIdText;
        this.versionText = versionText;
    }

    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter ViewModel);
}
