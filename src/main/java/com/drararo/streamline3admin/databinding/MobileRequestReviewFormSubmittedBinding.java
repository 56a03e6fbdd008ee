/*
 * Declares the view fields and the bindable reviewForm variable that the generated subclass fills
 * and drives; setDeniedReviewForm is left to that subclass.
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
import com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormSubmittedViewModel;

/**
 * Base for the denied review form binding. The scroll view is accepted but not stored, and the
 * messageText5 argument becomes the messageText field.
 */
public abstract class MobileRequestReviewFormSubmittedBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected MobileRequestReviewFormSubmittedViewModel reviewForm;
    /**
     * The subclass stores the model in reviewForm, observes it and schedules a rebind.
     */
    public abstract void setDeniedReviewForm(@Nullable MobileRequestReviewFormSubmittedViewModel DeniedReviewForm);

    // views
    @NonNull
public final TextView messageText;

    @NonNull
public final ProgressOverlay progressOverlay;

    /**
     * localFieldCount goes to ViewDataBinding to size its observer slots; the subclass passes 1.
     */
    protected MobileRequestReviewFormSubmittedBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressOverlay progressOverlay
, ScrollView scrollView
, TextView messageText5
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressOverlay = progressOverlay;
this.messageText = messageText5;
    }
}
