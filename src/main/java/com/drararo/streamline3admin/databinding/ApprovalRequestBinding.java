/*
 * Holds direct references to the views of an approval screen (a submit button, two check boxes,
 * two radio buttons, several labels, an icon, a progress overlay and a web view) together with the
 * MobileApprovalDetailsViewModel they show. A concrete subclass passes the layout's views to the
 * protected constructor, which keeps only the ones exposed as fields. The model arrives later
 * through setViewModel, whose body lives in a subclass. The view fields are therefore usable as
 * soon as construction ends, while the model may still be null.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsViewModel;

/**
 * Abstract, so it cannot be built directly. ViewDataBinding supplies the root view and the
 * pending-binding bookkeeping, and this class adds only typed view fields and a slot for the
 * model.
 */
public abstract class ApprovalRequestBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final RadioButton mboundView13;
    @NonNull
    public final RadioButton mboundView14;
    @NonNull
    public final TextView requesterLabel;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView8;
    @Bindable
    protected MobileApprovalDetailsViewModel mViewModel;
    // endregion

    // region Initialization

    protected ApprovalRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , TextView titleText
        , ConstraintLayout middleLayout
        , CheckBox firstCheckBox
        , TextView reasonText
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline topHalfGuideline
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , TextView labelFour
        , CheckBox secondCheckBox
        , ImageView iconImage
        , ProgressOverlay progressOverlay
        , RadioButton mboundView13
        , RadioButton mboundView14
        , android.widget.ScrollView detailLayout
        , TextView requesterLabel
        , android.widget.RelativeLayout buttonsLayout
        , TextView footerTextSpecial
        , TextView mboundView10
        , TextView mboundView11
        , TextView mboundView8
        , TextView mboundView2
        , FrameLayout webLayout
        , TextView mboundView12
        , WebView webView
        , TextView footerTextOne2
        , TextView footerTextTwo2
        , TextView footerTextThree2
    ) {
        // Must run before any field assignment. _localFieldCount tells ViewDataBinding how many
        // observable local fields to watch, and _root becomes the view returned by getRoot().
        super(_bindingComponent, _root, _localFieldCount);
        // Only views that back fields are kept. middleLayout, the five guidelines, detailLayout,
        // buttonsLayout, footerTextSpecial and webLayout are dropped, so they can be reached only
        // through the view tree under _root.
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.firstCheckBox = firstCheckBox;
        this.reasonText = reasonText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.secondCheckBox = secondCheckBox;
        this.iconImage = iconImage;
        this.progressOverlay = progressOverlay;
        this.mboundView13 = mboundView13;
        this.mboundView14 = mboundView14;
        this.requesterLabel = requesterLabel;
        this.mboundView2 = mboundView2;
        this.mboundView12 = mboundView12;
        this.webView = webView;
        this.mboundView10 = footerTextOne2;
        this.mboundView11 = footerTextTwo2;
        this.mboundView8 = footerTextThree2;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable MobileApprovalDetailsViewModel mViewModel);
    // endregion
}
