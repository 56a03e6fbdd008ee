/*
 * Declares the abstract parent of DeniedMediaReviewFormSubmittedBindingImpl. It passes the binding
 * component, root and local field count to ViewDataBinding, keeps the progress overlay and the
 * message text as public final views, and holds the bound SubmittedFormViewModel in reviewForm,
 * which the subclass sets through setDeniedReview.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;

/**
 * Base for the denied-review form binding. It keeps the progress overlay and the message text, and
 * leaves setDeniedReview to the concrete binding.
 */
public abstract class DeniedMediaReviewFormSubmittedBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setDeniedReview and read in its executeBindings, and null until a
     * model is set.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.requests.media.denied.review.form.SubmittedFormViewModel reviewForm;


    /**
     * _localFieldCount passes to the superclass unchanged; the views arrive already located in the
     * layout.
     */
    protected DeniedMediaReviewFormSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressOverlay progressOverlay, ScrollView formScroll, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressOverlay = progressOverlay;
        this.messageText = messageText;
    }

    /**
     * The implementation registers the model for property callbacks and requests a rebind.
     */
    public abstract void setDeniedReview(@Nullable com.drararo.streamline3admin.features.requests.media.denied.review.form.SubmittedFormViewModel deniedReview);

    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @NonNull
    public final android.widget.TextView messageText;

}
