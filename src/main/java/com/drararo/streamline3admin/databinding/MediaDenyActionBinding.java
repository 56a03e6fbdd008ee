/*
 * Declares the deny-action binding's two public views and its presenter variable, which a concrete
 * binding fills in. The constructor stores the message text and the confirm checkbox.
 * setDenyAction is abstract, so only a subclass assigns the presenter.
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
 * Base for the deny-action layout binding. It holds the description text, the confirm checkbox and
 * the presenter, and leaves setDenyAction to the concrete binding.
 */
public abstract class MediaDenyActionBinding extends ViewDataBinding {

    /**
     * Kept protected so the subclass's two-way listener and executeBindings can read it. No getter
     * is declared here.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.requests.media.common.deny_action.MediaDenyActionPresenter mDenyAction;


    /**
     * _localFieldCount is passed through unchanged; it is the number of observable slots the
     * concrete binding registers.
     */
    protected MediaDenyActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, CheckBox confirmCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.confirmCheckBox = confirmCheckBox;
    }

    /**
     * The concrete binding also stores the presenter, observes it and schedules a rebind.
     */
    public abstract void setDenyAction(@Nullable com.drararo.streamline3admin.features.requests.media.common.deny_action.MediaDenyActionPresenter denyAction);

    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.CheckBox confirmCheckBox;

}
