/*
 * Connects a RequestReviewFormPresenter to a form layout. The presenter's reason fills inputField,
 * and edits in inputField go back to the presenter through onReasonChanged and updateReason. The
 * request button gets its click handler and its visibility from the presenter. Setting the
 * presenter registers this binding as its property observer, so each reported property sets a bit
 * in mDirtyFlags. requestRebind later runs executeBindings, which takes those bits and rewrites
 * only the views whose mask matches. Two small holder classes adapt presenter methods to Android
 * listener interfaces and are reused when the presenter changes.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a RequestReviewFormPresenter to inputField with two-way text binding. The request button's
 * click handler and visibility also come from the presenter.
 */
public class WebDeniedReviewFormBindingImpl extends WebDeniedReviewFormBinding  {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 (root), 1 (inputField) and 2 (button) come from layout tags, and these ids fill
        // slots 3–6, so mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestFormScrollView, 3);
        sViewsWithIds.put(R.id.reasonForBlockInputLayout, 4);
        sViewsWithIds.put(R.id.snackbarPanel, 5);
        sViewsWithIds.put(R.id.progressOverlay, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Held here because the base constructor receives no button; executeBindings sets its click
     * listener and its visibility.
     */
    @NonNull
    private final Button mRequestButton;
    // listeners
    private ClickListener mFirstClickListener;
    /**
     * Both listener holders start null. They are created the first time a non-null presenter is
     * bound, then reused, with setValue pointing them at the current presenter.
     */
    private ReasonTextWatcher mReasonTextWatcherHolder;
    // Inverse Binding Event Handlers
    private InverseBindingListener mReasonInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of inputField, through the watcher installed in
            // executeBindings. It reads the field's current text and hands the whole string to the
            // presenter.
            java.lang.String reasonInputStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // reviewForm
            com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter reviewForm = WebDeniedReviewFormBindingImpl.this.reviewForm;
            // reviewForm != null
            boolean reviewFormJavaLangObjectNull = false;

            // The presenter was copied to a local, so the null check and the call see the same
            // object.
            reviewFormJavaLangObjectNull = (reviewForm) != (null);
            if (reviewFormJavaLangObjectNull) {

                // With no presenter, the typed text is kept only in the view.
                reviewForm.updateReason(((java.lang.String) (reasonInputStr)));
            }
        }
    };

    /**
     * Overwritten by invalidateAll() at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public WebDeniedReviewFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array indexed by binding slot. The private
        // constructor casts each slot to its view type and hands most of them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebDeniedReviewFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the presenter, at local field id 0,
        // is watched.
        super(bindingComponent, root, 1
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout tags that let mapBindings find each bound view are cleared once the array is
        // built.
        this.mRootLayout.setTag(null);
        this.mRequestButton = (android.widget.Button) bindings[2];
        this.mRequestButton.setTag(null);
        this.inputField.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true and the
        // views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; the bind itself runs later and reads the bits under the lock
        // again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set the presenter by its BR id. An object of another type makes the
        // cast throw ClassCastException, while null is passed through.
        boolean variableSet = true;
        // 421 is the only variable id accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setReviewForm((com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewForm(@Nullable com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter ReviewForm) {
        // Moves the change listener to the new presenter. A null presenter only unregisters.
        updateRegistration(0, ReviewForm);
        this.reviewForm = ReviewForm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new presenter refreshes the
            // text, the button visibility and both listeners together.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the presenter changed, and requestRebind schedules
        // executeBindings for the new flags.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the listener registered in setReviewForm. Only local field id 0 exists, and
     * returning true makes ViewDataBinding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter ViewModel, int fieldId) {
        // Dirty bits are 0x1 for the presenter, 0x2 for field 298, 0x4 for field 81 and 0x8 for a
        // full rebind. Field 0 means every property changed.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.reasonForReview: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.confirmationRequestButtonVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other property id returns false and leaves the flags and views unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock, so changes made during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0, which is View.VISIBLE, when there is no presenter.
        int viewModelGetHintVisibility = 0;
        // The field is read once, so every step of this pass works on the same presenter even if
        // setReviewForm runs meanwhile.
        com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter viewModel = reviewForm;
        android.view.View.OnClickListener reviewFormSubmitClickViewModel = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged reviewFormOnReasonChangedViewModel = null;
        java.lang.String reviewFormReason = null;

        // Example: if the presenter reports only BR.reasonForReview, dirtyFlags is 0x2. Then 0x2 &
        // 0xd and 0x2 & 0x9 are 0, while 0x2 & 0xb is 0x2. So only the reason is read and only
        // setText runs; visibility and listeners stay as they were.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8, so the hint visibility follows field 81 and is applied to the
            // request button.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read reviewForm.hintVisibility
                    viewModelGetHintVisibility = viewModel.getHintVisibility();
                }
            }

            // 0x9 = 0x1 | 0x8, so the watcher and click listener change only with the presenter
            // itself. Both holders are created once and reused.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null presenter both locals stay null, so the button loses its click
                // listener and the watcher carries only the inverse listener.
                if (viewModel != null) {
                    // read reviewForm::submitClick(viewModel)
                    reviewFormSubmitClickViewModel = (((mFirstClickListener == null) ? (mFirstClickListener = new ClickListener()) : mFirstClickListener).setValue(viewModel));
                    // read reviewForm::onReasonChanged(viewModel)
                    reviewFormOnReasonChangedViewModel = (((mReasonTextWatcherHolder == null) ? (mReasonTextWatcherHolder = new ReasonTextWatcher()) : mReasonTextWatcherHolder).setValue(viewModel));
                }
            }

            // 0xb = 0x1 | 0x2 | 0x8, so the reason text follows field 298.
            if ((dirtyFlags & 0xbL) != 0) {
                // A null presenter leaves the reason null, and setText then applies that null to
                // inputField.
                if (viewModel != null) {
                    // read reviewForm.reason
                    reviewFormReason = viewModel.getReason();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // One watcher carries both the presenter's onReasonChanged callback and the inverse
            // listener, and the before/after hooks are unused. It is reinstalled only when the
            // presenter changes, never while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)reviewFormOnReasonChangedViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mReasonInverseListener);
            // A null listener removes any earlier click handler from the button.
            this.mRequestButton.setOnClickListener(reviewFormSubmitClickViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int goes straight to setVisibility, so getHintVisibility has to return
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mRequestButton.setVisibility(viewModelGetHintVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Text pushed back through updateReason arrives here. setText leaves the field alone
            // when the content is unchanged, which keeps the cursor and stops a feedback loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, reviewFormReason);
        }
    }
    // Listener Stub Implementations
    public static class ReasonTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter value;
        public ReasonTextWatcher setValue(com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter viewModel) {
            this.value = viewModel;
            // Returns null for a null presenter, so no text callback is installed.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is set only from executeBindings, and only with a non-null presenter, so it is
            // never null while this holder is attached. The arguments are the changed text, the
            // start offset, the number of replaced characters and the number of new characters.
            this.value.onReasonChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter value;
        public ClickListener setValue(com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter viewModel) {
            this.value = viewModel;
            // Returns null for a null presenter, so the button gets no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view, the request button, is passed on unchanged to onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
}
