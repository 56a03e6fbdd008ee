/*
 * Abstract data binding for the submitted block-request form. It holds the bound views as final
 * fields and the view model as a bindable field. setViewModel and the actual binding work are left
 * to AccessRequestFormSubmittedBindingImpl.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.BlockWebAccessRequestFormSubmittedViewModel;

/**
 * Exposes the message text and progress overlay of the submitted block-request form.
 */
public abstract class AccessRequestFormSubmittedBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final TextView messageText;
    /**
     * Both view fields are final, so they are set once in the constructor and never swapped.
     */
    @NonNull
    public final ProgressOverlay progressOverlay;
    /**
     * Model set through setViewModel. It may be null, as the setter's annotation allows.
     */
    @Bindable
    protected BlockWebAccessRequestFormSubmittedViewModel viewModel;
    // endregion

    // region Initialization

    protected AccessRequestFormSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
        , ProgressOverlay progressOverlay
        , android.widget.ScrollView scrollView
    ) {
        // Of the views passed in, only the message text and the overlay are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The Impl passes a _localFieldCount of 1, the single slot where it observes the view
        // model.
        this.messageText = messageText;
        this.progressOverlay = progressOverlay;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable BlockWebAccessRequestFormSubmittedViewModel viewModel);
    // endregion
}
