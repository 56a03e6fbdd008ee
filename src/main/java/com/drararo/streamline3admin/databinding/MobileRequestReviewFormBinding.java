/*
 * Holds the views of the review form screen that callers need: the progress overlay, the text
 * input and the coordinator root. A subclass locates the views and passes five of them to the
 * protected constructor, which keeps three in final fields. The form model lives in formState and
 * is supplied through the abstract setState, which a subclass must implement.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the denied-request review form. It keeps the overlay, the text input and the
 * root layout, and holds a MobileRequestReviewFormViewModel.
 */
public abstract class MobileRequestReviewFormBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    /**
     * Filled from the third view argument, inputText1, not from the TextInputLayout passed before
     * it.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;
    /**
     * Filled from the fifth view argument, rootLayout1.
     */
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // variables
    @androidx.databinding.Bindable
    protected com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel formState;

    /**
     * inputLayout and scrollView are accepted but not kept as fields, so callers cannot reach them
     * through this class.
     */
    protected MobileRequestReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , com.google.android.material.textfield.TextInputEditText inputText1
        , android.widget.ScrollView scrollView
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout1
    ) {
        // _localFieldCount sets how many observable slots the base class reserves for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressOverlay = progressOverlay;
        this.inputText = inputText1;
        this.rootLayout = rootLayout1;
    }
    /**
     * Accepts null; the model is kept in formState.
     */
    public abstract void setState(@Nullable com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel MobileRequestReviewFormState);
}
