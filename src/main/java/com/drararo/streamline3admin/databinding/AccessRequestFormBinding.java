/*
 * Declares an abstract data-binding class for the block-web-access request form. Its constructor
 * passes the binding component, root view and local field count to ViewDataBinding, then stores
 * the form's views in public final fields. A subclass implements setAccessRequestForm to receive
 * the view model. Callers reach views directly through the fields and supply the @Bindable
 * viewModel through the setter; because the fields are set only here, each stays fixed for the
 * binding's life.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

/**
 * Base for the access-request form binding. The concrete binding implements setAccessRequestForm
 * and writes viewModel into the views kept here.
 */
public abstract class AccessRequestFormBinding extends ViewDataBinding {

    @Bindable
    protected com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.BlockWebAccessRequestFormViewModel viewModel;


    protected AccessRequestFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView companyRangeOption, TextInputEditText reasonInput, CheckedTextView globalRangeOption, CheckedTextView deviceRangeOption, TextInputEditText commentInput, CheckBox notifyByEmailCheckBox, ProgressOverlay progressOverlay, CheckedTextView selectDeviceOption, TextInputEditText reasonForBlockInput, TextInputLayout inputLayout, ScrollView requestFormScrollView, TextInputEditText urlToBlockInput) {
        // Java requires this call first. It records _root as the binding's root and reserves
        // listener slots for _localFieldCount observed fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyRangeOption = companyRangeOption;
        this.emailInput = reasonInput;
        this.globalRangeOption = globalRangeOption;
        this.blockOption = deviceRangeOption;
        this.commentInput = commentInput;
        this.notifyByEmailCheckBox = notifyByEmailCheckBox;
        this.progressOverlay = progressOverlay;
        this.selectDeviceOption = selectDeviceOption;
        this.reasonForBlockInput = reasonForBlockInput;
        this.formScroll = requestFormScrollView;
        this.urlToBlockInput = urlToBlockInput;
    }

    /**
     * The parameter is nullable, so a caller may clear the form's view model; how the views then
     * react is decided by the implementing subclass.
     */
    public abstract void setAccessRequestForm(@Nullable com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.BlockWebAccessRequestFormViewModel accessRequestForm);

    @NonNull
    public final android.widget.CheckedTextView companyRangeOption;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final android.widget.CheckedTextView globalRangeOption;
    @NonNull
    public final android.widget.CheckedTextView blockOption;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText commentInput;
    @NonNull
    public final android.widget.CheckBox notifyByEmailCheckBox;
    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @NonNull
    public final android.widget.CheckedTextView selectDeviceOption;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText reasonForBlockInput;
    @NonNull
    public final android.widget.ScrollView formScroll;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText urlToBlockInput;

}
