/*
 * Connects a SubmittedFormViewModel to the submit button and the message text. setDeniedReview
 * registers the model in observer slot 0 and sets bit 0x1, and property callbacks from that model
 * set bits through onReviewFormFieldChanged. executeBindings then takes the bits under the
 * binding's monitor and rewrites the click listeners and the message text. Two cached listener
 * objects forward clicks on the button and on the message text to onDoneClicked and onLinkClicked
 * of the bound model. Every access to dirtyFlags holds the monitor.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.media.denied.review.form.SubmittedFormViewModel;

/**
 * Binds the submitted-form screen to a SubmittedFormViewModel observed in slot 0. Bit 0x1 is a new
 * view model, 0x2 is its property 383 (submittedText), and 0x4 is a full invalidation.
 */
public class DeniedMediaReviewFormSubmittedBindingImpl extends DeniedMediaReviewFormSubmittedBinding {

    /**
     * Null: there are no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // requestFormScrollView and progressOverlay are found by id at indices 3 and 4, after the
        // tagged views 0 to 2. That is why mapBindings is given a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestFormScrollView, 3);
        sViewsWithIds.put(R.id.progressOverlay, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Found by tag in slot 2 and held only here, because the base class does not expose it.
     */
    @NonNull
    private final Button submitButton;
    // listeners
    private SubmitClickListener submitClickListener;
    private HelpClickListener helpClickListener;
    // runtime flags
    private long dirtyFlags = -1L;

    public DeniedMediaReviewFormSubmittedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot 0 is the root, 1 is messageText, 2 is submitButton, and 3 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DeniedMediaReviewFormSubmittedBindingImpl(DataBindingComponent bindingComponent,
                                     View view, Object[] objs) {
        // The 1 is the one observed local field, slot 0, which setDeniedReview fills.
        super(bindingComponent,
                view,
                1,
                (ProgressOverlay) objs[4],
                (ScrollView) objs[3],
                (TextView) objs[1]);
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) objs[2];
        this.submitButton.setTag(null);
        // The tags were only needed by mapBindings to locate these views.
        this.messageText.setTag(null);
        setRootTag(view);
        // The first pass runs with no model, so both click listeners are cleared and the text is
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks used below, 0x5 and 0x7, include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set after executeBindings took its snapshot stay here, so this keeps reporting
            // true until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only accepted id here, the same id FragmentMediaDeniedContextMenuBindingImpl uses for its
        // presenter. The value must be a SubmittedFormViewModel or the cast throws.
        if (BR.viewModel == variableId) {
            setDeniedReview((SubmittedFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeniedReview(@Nullable SubmittedFormViewModel reviewForm) {
        // Registration is moved before the field is stored, so the old view model stops triggering
        // rebinds of this form.
        updateRegistration(0, reviewForm);
        this.reviewForm = reviewForm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings; it does not run it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled only by setDeniedReview, so the object is a
                // SubmittedFormViewModel.
                return onReviewFormFieldChanged((SubmittedFormViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which rebuilds the listeners and the text. 383 sets 0x2, which
     * refreshes only messageText's text.
     */
    private boolean onReviewFormFieldChanged(SubmittedFormViewModel object, int fieldId) {
        switch (fieldId) {
            // A whole-object change is treated like a newly set model, so both listeners and the
            // text are rebuilt.
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy of the flags; everything below tests this snapshot, never the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.text.SpannableString androidxDatabindingViewDataBindingSafeUnboxReviewFormSubmittedText = null;
        SubmitClickListener reviewFormOnDoneClickAndroidxDatabindingInverseListenersSubmittedFormViewModelGetViewModelAndroidxDatabindingViewDataBindingSafeUnboxReviewFormSubmitButtonInt = null;
        HelpClickListener reviewFormOnLinkClickedAndroidxDatabindingInverseListenersSubmittedFormViewModelGetViewModelAndroidxDatabindingViewDataBindingSafeUnboxReviewFormMessageTextInt = null;
        SubmittedFormViewModel reviewForm = this.reviewForm;


        // Example: after setDeniedReview the flags are 0x1. 0x1 & 0x5 = 1, so both listeners are
        // rebuilt, and 0x1 & 0x7 = 1, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // The listeners depend only on which view model is bound, so a submittedText
                // change (0x2) leaves them as they are. For a null view model both stay null, and
                // the views' click listeners are removed.
                if ((dirtyFlags & 0x5L) != 0) {

                    if (reviewForm != null) {
                        // read reviewForm::onDoneClicked(android.view.View)
                        reviewFormOnDoneClickAndroidxDatabindingInverseListenersSubmittedFormViewModelGetViewModelAndroidxDatabindingViewDataBindingSafeUnboxReviewFormSubmitButtonInt = (((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).setValue(reviewForm));
                    }
                    if (reviewForm != null) {
                        // read reviewForm::onLinkClicked(android.view.View)
                        reviewFormOnLinkClickedAndroidxDatabindingInverseListenersSubmittedFormViewModelGetViewModelAndroidxDatabindingViewDataBindingSafeUnboxReviewFormMessageTextInt = (((helpClickListener == null) ? (helpClickListener = new HelpClickListener()) : helpClickListener).setValue(reviewForm));
                    }
                }
                // Same mask as the enclosing check, so this block runs whenever the outer one
                // does.
                if ((dirtyFlags & 0x7L) != 0) {

                        if (reviewForm != null) {
                            // read reviewForm.submittedText
                            androidxDatabindingViewDataBindingSafeUnboxReviewFormSubmittedText = reviewForm.getSubmittedText();
                        }
                }
        }
        // messageText gets both the link handler and the submitted text. Its listener changes only
        // on 0x5, while its text changes on any bit in 0x7.
        if ((dirtyFlags & 0x5L) != 0) {

            this.submitButton.setOnClickListener(reviewFormOnDoneClickAndroidxDatabindingInverseListenersSubmittedFormViewModelGetViewModelAndroidxDatabindingViewDataBindingSafeUnboxReviewFormSubmitButtonInt);
            this.messageText.setOnClickListener(reviewFormOnLinkClickedAndroidxDatabindingInverseListenersSubmittedFormViewModelGetViewModelAndroidxDatabindingViewDataBindingSafeUnboxReviewFormMessageTextInt);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, so a change to just the text property (0x2) still reaches this
            // call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidxDatabindingViewDataBindingSafeUnboxReviewFormSubmittedText);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private SubmittedFormViewModel value;
        /**
         * A null value returns null, so no listener is installed and onClick is never reached with
         * a null view model through this binding.
         */
        public SubmitClickListener setValue(SubmittedFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Installed only after setValue received a non-null model, so value is set here.
            this.value.onDoneClicked(callbackArg_0);
        }
    }
    public static class HelpClickListener implements android.view.View.OnClickListener{
        private SubmittedFormViewModel value;
        /**
         * Works like SubmitClickListener.setValue: a null model gives null, and messageText then
         * has no click listener.
         */
        public HelpClickListener setValue(SubmittedFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            // value is non-null here for the same reason as in SubmitClickListener.onClick.
            this.value.onLinkClicked(callbackArg_0);
        }
    }
}
