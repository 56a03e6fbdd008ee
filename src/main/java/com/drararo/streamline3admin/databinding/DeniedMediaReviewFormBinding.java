/*
 * Abstract data binding base for a form layout with a reason text input. It keeps the progress
 * overlay, the reason input and the snackbar panel as fields, and holds a ReviewFormViewModel that
 * a concrete subclass sets through setViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DeniedMediaReviewFormBinding extends ViewDataBinding {

    @Bindable
    protected com.drararo.streamline3admin.features.requests.media.denied.review.form.ReviewFormViewModel mViewModel;

    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText reasonInput;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout snackbarPanel;

    /**
     * The TextInputLayout around the input and the ScrollView container are received but not kept
     * in fields, so they are not reachable through this binding.
     */
    protected DeniedMediaReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay
        , com.google.android.material.textfield.TextInputLayout reasonInputContainer
        , com.google.android.material.textfield.TextInputEditText reasonInput
        , android.widget.ScrollView container
        , androidx.coordinatorlayout.widget.CoordinatorLayout snackbarPanel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressOverlay = progressOverlay;
        this.reasonInput = reasonInput;
        this.snackbarPanel = snackbarPanel;
    }

    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.media.denied.review.form.ReviewFormViewModel ViewModel);
}
