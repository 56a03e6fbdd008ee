/*
 * Abstract binding for a confirmation layout that shows one title. It keeps the title view handed
 * in by a subclass constructor, and a bindable presenter field that only a subclass's setViewModel
 * fills.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title view. The ConfirmationUnsubscribedPresenter is kept in mViewModel for
 * subclasses to bind.
 */
public abstract class ConfirmationUnsubscribedBinding extends ViewDataBinding {

    @Bindable
    protected com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedPresenter viewModel;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The title is final and set once here. _localFieldCount is passed on as the number of
     * observed objects the subclass will register.
     */
    protected ConfirmationUnsubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Subclasses implement this to store and bind the presenter; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedPresenter ViewModel);
}
