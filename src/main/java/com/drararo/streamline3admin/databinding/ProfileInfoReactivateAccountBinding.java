/*
 * Declares what a generated subclass for this layout must fill in: the save button field and the
 * viewModel setter. The constructor forwards the binding component, root view and observable count
 * to ViewDataBinding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

/**
 * Profile info screen. Only the save button is exposed.
 */
public abstract class ProfileInfoReactivateAccountBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final Button saveButton;
    /**
     * Held for subclasses and set only through setViewModel.
     */
    @Bindable
    protected ProfileInfoViewModel viewModel;
    // endregion

    // region Initialization

    protected ProfileInfoReactivateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveButton
    ) {
        // The local field count tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // The button passed in is the only view kept as a field.
        this.saveButton = saveButton;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);
    // endregion
}
