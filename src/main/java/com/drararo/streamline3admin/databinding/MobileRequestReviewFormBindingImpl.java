/*
 * Connects one MobileRequestReviewFormViewModel, held in formState, to the layout's reason input
 * and submit button. setState registers the model as observed field 0. Its property notifications
 * then arrive through onFieldChange and setItemDirty, which each set a bit in mDirtyFlags and let
 * the base class schedule a rebind. executeBindings later takes and clears those bits under the
 * instance lock, reads only the values the bits reach and writes only the matching views. User
 * edits travel the other way, from inputText through the presenterReason inverse listener to
 * updateReasonForReview, while clicks and per-change callbacks go through two reusable holder
 * classes bound to the current model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a MobileRequestReviewFormViewModel, held as formState, to the reason field and submit
 * button. The reason text is bound both ways.
 */
public class MobileRequestReviewFormBindingImpl extends MobileRequestReviewFormBinding  {

    /**
     * Passed to mapBindings as the table of included layouts; null means this layout includes
     * none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; slots 1 and 2 stay free for inputText and submitButton, which do carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.requestFormScrollView, 3);
        sViewsWithIds.put(R.id.reasonForBlockInputLayout, 4);
        sViewsWithIds.put(R.id.snackbarPanel, 5);
        sViewsWithIds.put(R.id.progressOverlay, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button submitButton;
    // variables
    private com.drararo.streamline3admin.databinding.MobileRequestReviewFormBindingImpl.SubmitClickListener presenterOnSubmitClickedAndroidViewViewOnClickListener;
    /**
     * Both listener holders start null and are created on the first pass that sees a non-null view
     * model; later passes rebind the same instance to the current model instead of allocating a
     * new one.
     */
    private com.drararo.streamline3admin.databinding.MobileRequestReviewFormBindingImpl.ReasonTextWatcher presenterReasonTextWatcher;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener presenterReason = new androidx.databinding.InverseBindingListener() {
        // Called after each text change by the TextWatcher that setTextWatcher installs on
        // inputText, so every keystroke is pushed to the view model.
        @Override
        public void onChange() {
            // Inverse of presenter.reasonText
            //         is presenter.updateReasonForReview((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel presenter = formState;



            presenterJavaLangObjectNull = (presenter) != (null);
            // Without a view model the edit lives only in the view; nothing records it, and
            // setText from a later model replaces it.
            if (presenterJavaLangObjectNull) {


                presenter.updateReasonForReview(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Public constructor: mapBindings walks the inflated root and fills a 7-slot array, which the
     * private constructor then unpacks into fields.
     */
    public MobileRequestReviewFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 array slots, 0 through 6. progressOverlay at 6 is the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] becomes the superclass field inputText, which both the inverse listener and
     * executeBindings refer to.
     */
    private MobileRequestReviewFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: formState at local field id 0. The casts must follow the superclass
        // parameter order.
        super(bindingComponent, root, 1
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            );
        // The root layout sits at slot 0 and has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate the bound views; from
        // here on they are reached through fields.
        this.mboundView0.setTag(null);
        // submitButton is bound but not passed to the superclass, so it is held here.
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        this.inputText.setTag(null);
        // setRootTag attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind finds them all; if
        // setState has not been called by then, that pass writes the null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, 0x8. Every view mask includes that bit, so it alone rewrites
                // every view.
                mDirtyFlags = 0x8L;
        }
        // requestRebind only schedules executeBindings; the views change on that later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; after construction this stays true until the
        // first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException; null is
            // accepted and clears the model.
            setState((com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel State) {
        // Moves the observer to the new view model as local field id 0, so its property changes
        // reach onFieldChange.
        updateRegistration(0, State);
        // Stored before the 0x1 bit is set, so the pass that bit schedules reads the new model.
        this.formState = State;
        synchronized(this) {
            // 0x1 is part of masks 0xd, 0x9 and 0xb, so a new model refreshes visibility,
            // listeners and text together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object, not of the view model, that its viewModel
        // variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot falls through to false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return setItemDirty((com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel) object, fieldId);
        }
        return false;
    }
    private boolean setItemDirty(com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel Item, int fieldId) {
        // Field id 0 means the whole object changed. The other two ids mark reasonText and
        // reasonErrorVisibility. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding is dirty and must be rebound.
            return true;
        }
        else if (fieldId == BR.reasonForReview) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.confirmationRequestButtonVisibility) {
            synchronized(this) {
                    // Example: a confirmationRequestButtonVisibility notification sets 0x4, which
                    // only mask 0xd contains, so only submitButton's visibility is reread and
                    // reapplied; the text and listeners are left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the writes below are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 equals View.VISIBLE, so with no view model the submit button is shown.
        int presenterReasonErrorVisibility = 0;
        // Read once into a local, so the whole pass works on one instance even if setState runs
        // meanwhile.
        com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel presenter = formState;
        // These locals shadow the cached holder fields and stay null unless the 0x9 branch runs
        // with a non-null model; in that case null is what the views receive.
        com.drararo.streamline3admin.databinding.MobileRequestReviewFormBindingImpl.SubmitClickListener presenterOnSubmitClickedAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.MobileRequestReviewFormBindingImpl.ReasonTextWatcher presenterReasonTextWatcher = null;
        java.lang.String presenterReasonText = null;

        // 0xf covers all four flags, 0 through 3.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: full refresh, reasonErrorVisibility, or a new view model.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        // read presenter.reasonErrorVisibility
                        presenterReasonErrorVisibility = presenter.getReasonErrorVisibility();
                    }
            }
            // 0x9 = full refresh | new view model. The click listener and text watcher depend only
            // on the reference.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (presenter != null) {
                        // read presenter::onSubmitClicked
                        if (this.presenterOnSubmitClickedAndroidViewViewOnClickListener == null) {
                            // Created once; every later pass reuses it with a fresh setValue.
                            this.presenterOnSubmitClickedAndroidViewViewOnClickListener = new SubmitClickListener();
                        }
                        // For the non-null presenter, setValue returns the holder itself, so the
                        // local now points at the cached instance.
                        presenterOnSubmitClickedAndroidViewViewOnClickListener = this.presenterOnSubmitClickedAndroidViewViewOnClickListener.setValue(presenter);
                        // read presenter::onReasonTextChanged
                        if (this.presenterReasonTextWatcher == null) {
                            this.presenterReasonTextWatcher = new ReasonTextWatcher();
                        }
                        presenterReasonTextWatcher = this.presenterReasonTextWatcher.setValue(presenter);
                    }
            }
            // 0xb = 0x8 | 0x2 | 0x1: full refresh, reasonText, or a new view model.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (presenter != null) {
                        // read presenter.reasonText
                        presenterReasonText = presenter.getReasonText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener removes whatever click listener an earlier pass installed.
            this.submitButton.setOnClickListener(presenterOnSubmitClickedAndroidViewViewOnClickListener);
            // Installs the onReasonTextChanged watcher and the inverse listener together; the
            // before and after callbacks stay unset. With a null view model only the inverse
            // listener remains, and it ignores edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, presenterReasonTextWatcher, null, presenterReason);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // submitButton visibility comes from reasonErrorVisibility.
            this.submitButton.setVisibility(presenterReasonErrorVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. That
            // stops edit, updateReasonForReview, setText from looping back into the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, presenterReasonText);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * Target of onClick; executeBindings sets it only with a non-null view model.
         */
        private com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel value;
        /**
         * Returns null for a null view model, so no click listener is installed that would call
         * into null.
         */
        public SubmitClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the holder reaches the button only after setValue
            // received a non-null model.
            this.value.onSubmitClicked(arg0);
        }
    }
    public static class ReasonTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Target of onTextChanged, set under the same rule as in SubmitClickListener.
         */
        private com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel value;
        /**
         * Returns null for a null view model, so setTextWatcher receives no change callback.
         */
        public ReasonTextWatcher setValue(com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes all four TextWatcher arguments through unchanged.
            this.value.onReasonTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.reasonText
        flag 2 (0x4L): presenter.reasonErrorVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
