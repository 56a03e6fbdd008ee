/*
 * Holds the deny action layout's reason TextView and acknowledge CheckBox as public final fields.
 * It also holds the model slot mDenyAction, which a subclass fills and binds.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the deny action layout. A subclass implements setDenyAction.
 */
public abstract class WebDenyActionDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView reasonText;
    @NonNull
    public final CheckBox acknowledgeCheckBox;
    /**
     * Current model, stored by the subclass in setDenyAction and read during binding.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionViewModel mDenyAction;

    /**
     * Receives views the subclass has already located and keeps them as fields.
     */
    protected WebDenyActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reasonText, CheckBox acknowledgeCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonText = reasonText;
        this.acknowledgeCheckBox = acknowledgeCheckBox;
    }

    public abstract void setDenyAction(@Nullable com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionViewModel mDenyAction);

}
