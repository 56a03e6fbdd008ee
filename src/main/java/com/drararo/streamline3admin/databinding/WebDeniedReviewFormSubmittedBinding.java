/*
 * Declares the public views and the presenter slot for the submitted review layout, leaving the
 * binding logic to a subclass. The constructor stores progress and reasonText but takes the
 * container ScrollView without keeping it.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes reasonText, which shows the submitted review reason, and a progress overlay.
 */
public abstract class WebDeniedReviewFormSubmittedBinding extends ViewDataBinding {

    /**
     * Current presenter; the subclass stores it in setViewModel and reads it during binding.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormSubmittedPresenter mViewModel;

    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progress;
    @NonNull
    public final TextView reasonText;

    /**
     * Arguments must come in the order shown; progress comes first and reasonText last.
     */
    protected WebDeniedReviewFormSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drararo.streamline3admin.common.views.ProgressOverlay progress
        , ScrollView container
        , TextView reasonText
        ) {
        // _localFieldCount is how many observed slots ViewDataBinding allocates for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.reasonText = reasonText;
    }

    /**
     * Subclasses store and bind the RequestReviewFormSubmittedPresenter; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormSubmittedPresenter ViewModel);
}
