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
 * Approval detail screen for a mobile request: approve/deny options, two check boxes, labels, a
 * web view and three footer texts, bound to MobileApprovalDetailsViewModel.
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
    public final RadioButton approveOption;
    @NonNull
    public final RadioButton denyOption;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView footerTextOne;
    @NonNull
    public final TextView footerTextTwo;
    @NonNull
    public final TextView footerTextThree;
    /**
     * Held for subclasses and set only through setViewModel. A null model is allowed, as the
     * setter's annotation shows.
     */
    @Bindable
    protected MobileApprovalDetailsViewModel viewModel;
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
        , RadioButton approveOption
        , RadioButton denyOption
        , android.widget.ScrollView detailLayout
        , TextView detailsText
        , android.widget.RelativeLayout buttonsLayout
        , TextView footerTextSpecial
        , TextView footerTextOne
        , TextView footerTextTwo
        , TextView footerTextThree
        , TextView dateText
        , FrameLayout webLayout
        , TextView statusText
        , WebView webView
        , TextView footerTextOne2
        , TextView footerTextTwo2
        , TextView footerTextThree2
    ) {
        // The layouts, guidelines, footerTextSpecial and webLayout are accepted as arguments but
        // not kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.approveOption = approveOption;
        this.denyOption = denyOption;
        this.detailsText = detailsText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.webView = webView;
        // The three public footer fields hold the views passed as footerTextOne2, footerTextTwo2
        // and footerTextThree2, not those passed as footerTextOne, footerTextTwo and
        // footerTextThree.
        this.footerTextOne = footerTextOne2;
        this.footerTextTwo = footerTextTwo2;
        this.footerTextThree = footerTextThree2;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable MobileApprovalDetailsViewModel viewModel);
    // endregion
}
