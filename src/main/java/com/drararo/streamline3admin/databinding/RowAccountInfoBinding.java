/*
 * Declares the account info row's two views and its view-model slot, leaving the setter and the
 * binding pass to a subclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel;

/**
 * Account info row: a root constraint layout and the account text, bound to
 * AccountInfoItemViewModel.
 */
public abstract class RowAccountInfoBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * RowAccountInfoBindingImpl writes the model's title into this view.
     */
    @NonNull
    public final TextView accountText;
    /**
     * Held for subclasses and set only through setViewModel. A null model is allowed, as the
     * setter's annotation shows.
     */
    @Bindable
    protected AccountInfoItemViewModel viewModel;
    // endregion

    // region Initialization

    protected RowAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView accountText
    ) {
        // _localFieldCount goes to the parent and limits how many observables the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // Both views passed in are kept as fields.
        this.accountText = accountText;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable AccountInfoItemViewModel viewModel);
    // endregion
}
