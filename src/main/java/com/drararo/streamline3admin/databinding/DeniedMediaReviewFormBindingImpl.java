/*
 * Connects a ReviewFormViewModel to the reason input and the submit button. setViewModel registers
 * the model in observer slot 0 and asks for a rebind. onFieldChange turns each property callback
 * into a dirty bit, and executeBindings takes those bits under the binding's monitor and updates
 * only the views they cover. Text typed by the user flows the other way, through
 * reasonInverseListener into setReasonForReview, while the cached ReasonTextWatcher and
 * SubmitClickListener forward edits and clicks to whichever model is bound. dirtyFlags is the
 * shared state, and every read or write of it holds the monitor.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.media.denied.review.form.ReviewFormViewModel;

/**
 * Binding for the denied-media review form. It handles the two-way reason text, the submit
 * listener and the submit visibility. Dirty bits: 1 is the view model set or a whole-object
 * change, 2 is field 298, 4 is field 81, and 8 is a full invalidation.
 */
public class DeniedMediaReviewFormBindingImpl extends DeniedMediaReviewFormBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Created once per binding and passed to every setTextWatcher call, so the text-to-model path
     * does not depend on a model being bound at rebind time.
     */
    private InverseBindingListener reasonInverseListener = new ReasonInverseListener();
    /**
     * The invalidateAll call at the end of the constructor overwrites this with 8.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0 of the mapped bindings; kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created lazily on the first rebind with a non-null model and reused after that, with only
     * its model swapped.
     */
    private ReasonTextWatcher reasonTextWatcher;
    private SubmitClickListener submitClickListener;
    @NonNull
    private final Button submitButton;

    /* Pushes the edited reason text back into the view model. */
    class ReasonInverseListener implements InverseBindingListener {
        ReasonInverseListener() {
        }

        @Override
        public void onChange() {
            // With no view model, the typed text is not stored anywhere except the view.
            String reasonInputTemp = TextViewBindingAdapter.getTextString(DeniedMediaReviewFormBindingImpl.this.reasonInput);
            // The model is read at change time rather than captured, so a later setViewModel
            // redirects edits without a new listener.
            ReviewFormViewModel formViewModel = DeniedMediaReviewFormBindingImpl.this.mViewModel;
            boolean hasViewModel = false;
            if (formViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                formViewModel.setReasonForReview(reasonInputTemp);
            }
        }
    }

    public static class ReasonTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private ReviewFormViewModel formViewModel;

        /**
         * The same instance is reused on every rebind, so calling this replaces the model it
         * forwards to.
         */
        public ReasonTextWatcher withFormModel(ReviewFormViewModel value) {
            this.formViewModel = value;
            // A null model yields null, so the input gets no text callback that would dereference
            // it.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // executeBindings installs this watcher only after withFormModel got a non-null model,
            // so formViewModel is set whenever this runs.
            this.formViewModel.onReasonChanged(s, start, before, count);
        }
    }

    public static class SubmitClickListener implements View.OnClickListener {
        private ReviewFormViewModel formViewModel;

        public SubmitClickListener withFormModel(ReviewFormViewModel value) {
            this.formViewModel = value;
            // A null model yields null, so the button gets no click listener.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Installed only when withFormModel returned this, so formViewModel is non-null here.
            this.formViewModel.onSubmitClicked(view);
        }
    }

    static {
        // Slots 3 to 6 are views located by id. Slots 0 to 2 are tagged views whose tags the
        // constructor clears.
        viewsWithIds.put(R.id.requestFormScrollView, 3);
        viewsWithIds.put(R.id.reasonForBlockInputLayout, 4);
        viewsWithIds.put(R.id.snackbarPanel, 5);
        viewsWithIds.put(R.id.progressOverlay, 6);
    }

    public DeniedMediaReviewFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 the reason input, 2 the submit button, and 3 to 6 come from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private DeniedMediaReviewFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the form view model, which onFieldChange
        // routes here.
        super(bindingComponent, root, 1, (ProgressOverlay) bindings[6], (TextInputLayout) bindings[4], (TextInputEditText) bindings[1], (ScrollView) bindings[3], (CoordinatorLayout) bindings[5]);
        // mapBindings found these views by their tags, and the tags are cleared once the views are
        // held in fields.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.reasonInput.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The first pass writes every view even with no model: listeners null, visibility VISIBLE,
        // text null.
        invalidateAll();
    }

    /**
     * Unknown ids return false and trigger no rebind.
     */
    private boolean onFormFieldChanged(ReviewFormViewModel model, int fieldId) {
        // Example: a reasonForReview callback sets bit 2. In executeBindings, 2 & 11 is non-zero
        // but 2 & 9 and 2 & 13 are zero, so only the text is rewritten.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case BR.confirmationRequestButtonVisibility:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case BR.reasonForReview:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ReviewFormViewModel viewModel) {
        // Registering before storing moves notifications from the old model to the new one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of the binding itself hear that the variable changed. requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // These temps start null so that a null model, or a bit whose block is skipped, clears the
        // matching listener or text.
        SubmitClickListener submitClickListenerTemp = null;
        String reasonForReviewTemp = null;
        // Takes and clears the flags under the lock. Bits set while views update wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0 is View.VISIBLE, which is kept when the view model is null.
        int visibility = View.VISIBLE;
        ReviewFormViewModel theViewModel = this.mViewModel;
        ReasonTextWatcher reasonTextWatcherTemp = null;
        // 15 covers all four bits. 13 = 8 + 4 + 1, so visibility follows field 81. 9 = 8 + 1, so
        // listeners change only with the model itself. 11 = 8 + 2 + 1, so the text follows field
        // 298.
        if ((15 & dirtyFlags) != 0) {
            // Example: flags of 4 give 4 & 13 = 4, so visibility is read. 4 & 9 and 4 & 11 are
            // zero, so the listeners and the text keep their current values.
            if ((dirtyFlags & 13) != 0) {
                if (theViewModel != null) {
                    visibility = theViewModel.getReasonVisibility();
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (theViewModel != null) {
                    SubmitClickListener submitClickListener = this.submitClickListener;
                    if (submitClickListener == null) {
                        submitClickListener = new SubmitClickListener();
                        this.submitClickListener = submitClickListener;
                    }
                    // Because theViewModel is non-null here, withFormModel returns the cached
                    // instance and does not create a new one.
                    submitClickListenerTemp = submitClickListener.withFormModel(theViewModel);
                    ReasonTextWatcher reasonTextWatcher = this.reasonTextWatcher;
                    if (reasonTextWatcher == null) {
                        reasonTextWatcher = new ReasonTextWatcher();
                        this.reasonTextWatcher = reasonTextWatcher;
                    }
                    reasonTextWatcherTemp = reasonTextWatcher.withFormModel(theViewModel);
                }
            }
            if ((dirtyFlags & 11) != 0) {
                if (theViewModel != null) {
                    // With a null model the value stays null, so setText below clears the input.
                    reasonForReviewTemp = theViewModel.getReasonForReview();
                }
            }
        }
        if ((dirtyFlags & 9) != 0) {
            // A null temp, from a null model, removes the button's click listener.
            this.submitButton.setOnClickListener(submitClickListenerTemp);
            // The inverse listener goes in the last slot, so edits flow back through
            // setReasonForReview while the watcher still reports onReasonChanged.
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, reasonTextWatcherTemp, null, this.reasonInverseListener);
        }
        if ((dirtyFlags & 13) != 0) {
            this.submitButton.setVisibility(visibility);
        }
        if ((dirtyFlags & 11) != 0) {
            // When the model echoes typed text back through field 298,
            // TextViewBindingAdapter.setText skips unchanged content, which keeps the cursor in
            // place.
            TextViewBindingAdapter.setText(this.reasonInput, reasonForReviewTemp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 8 is in every mask executeBindings
            // tests (9, 11, 13 and 15), so it already covers the other bits.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed.
        if (localFieldId != 0) {
            return false;
        }
        // setViewModel is the only caller of updateRegistration, and it passes only a
        // ReviewFormViewModel, so the cast holds.
        return onFormFieldChanged((ReviewFormViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 421 is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw instead of returning false.
            setViewModel((ReviewFormViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
