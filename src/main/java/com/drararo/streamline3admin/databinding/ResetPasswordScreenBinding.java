/*
 * Binds a ResetPasswordViewModel to a reset-password form inside a RelativeLayout root, with email
 * and username inputs, title, message and error texts, and a submit button. In the model-to-view
 * direction, property notifications set bits in mDirtyFlags. executeBindings then takes those
 * bits, re-reads only the affected getters and writes the matching views. In the view-to-model
 * direction, a full rebind installs TextWatchers on both inputs, and their inverse listeners push
 * typed text back through setEmailAddress and setUsername. Click handlers are cached and
 * retargeted to the current view model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

public class ResetPasswordScreenBinding extends com.drararo.streamline3admin.databinding.ResetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Eighteen slots are used: 0 to 6 are views with binding
        // expressions, and 7 to 17 are views that are only looked up by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.constraintLayout, 7);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineStart, 8);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineEnd, 9);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineTop, 10);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineBannerBottom, 11);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineBottom, 12);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.titleLayout, 13);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.titleGap, 14);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.usernameFieldLayout, 15);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.passwordFieldLayout, 16);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.progressOverlay, 17);
    }
    // listeners
    private ResetPasswordScreenBinding.NextClickHandler nextClickListener;
    /**
     * Both handlers are created lazily in executeBindings and retargeted on each rebind.
     */
    private ResetPasswordScreenBinding.ResetClickHandler resetClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailAddressChangeListener = new androidx.databinding.InverseBindingListener() {
        // Called by the TextWatcher installed in executeBindings after the email field changes. It
        // copies the field's text into the view model and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of resetPassword.emailAddress
            //         is resetPassword.setEmailAddress((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // mResetPassword is read at change time, so typed text always goes to whichever model
            // is current.
            com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel resetPassword = mResetPassword;
            if (resetPassword != null) {
                resetPassword.setEmailAddress(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameChangeListener = new androidx.databinding.InverseBindingListener() {
        // Works the same way for the username field, writing through setUsername.
        @Override
        public void onChange() {
            // Inverse of resetPassword.username
            //         is resetPassword.setUsername((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel resetPassword = mResetPassword;
            if (resetPassword != null) {
                resetPassword.setUsername(text);
            }
        }
    };
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ResetPasswordScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array by tag and id before the private constructor casts
        // each entry by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ResetPasswordScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observation slot, 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10], (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[17], (android.widget.Button) bindings[5]
            , (android.view.View) bindings[14], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]);
        this.titleText.setTag(null);
        this.emailInput.setTag(null);
        // Slot 0 is the root layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.submitButton.setTag(null);
        this.errorText.setTag(null);
        this.usernameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask and is set only here, so the TextWatchers are
                // installed on the first bind and after each invalidateAll, but not when the model
                // is swapped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, only this binding's own flags matter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setResetPassword((com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel ViewModel, int fieldId) {
        // Mapping: title (0x2) drives errorText through getTitle, and message (0x4) drives
        // messageText through getSubtitle. username (0x8) and emailAddress (0x10) refill the
        // inputs, and resetPasswordEnabled (0x20) enables submit through isFormValid. Unknown ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emailAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.resetPasswordEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setResetPassword(@Nullable com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel ResetPassword) {
        // Re-registers slot 0, so property changes of the new model reach onChangeViewModel.
        updateRegistration(0, ResetPassword);
        this.mResetPassword = ResetPassword;
        synchronized(this) {
            // 0x1 appears in every mask except the watcher-install block, so a new model refreshes
            // all values and listeners without reinstalling the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during the pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel resetPassword = mResetPassword;
        boolean resetPasswordFormValid = false;
        java.lang.String resetPasswordEmailAddress = null;
        java.lang.String resetPasswordTitle = null;
        java.lang.String resetPasswordSubtitle = null;
        ResetPasswordScreenBinding.ResetClickHandler resetPasswordOnSubmitClickJavaLangObjectAndroidViewViewVoid = null;
        ResetPasswordScreenBinding.NextClickHandler resetPasswordOnCancelClickJavaLangObjectAndroidViewViewVoid = null;
        java.lang.String resetPasswordUsername = null;

        // Example: typing in usernameInput calls setUsername. If the model then notifies
        // BR.username, 0x8 matches 0x49, getUsername is re-read and the text is written back, and
        // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (resetPassword != null) {
                        // read resetPassword.emailAddress
                        resetPasswordEmailAddress = resetPassword.getEmailAddress();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (resetPassword != null) {
                        // read resetPassword.subtitle
                        resetPasswordSubtitle = resetPassword.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (resetPassword != null) {
                        // read resetPassword.username
                        resetPasswordUsername = resetPassword.getUsername();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (resetPassword != null) {
                        // read resetPassword::onCancelClicked
                        resetPasswordOnCancelClickJavaLangObjectAndroidViewViewVoid = (((nextClickListener == null) ? (nextClickListener = new ResetPasswordScreenBinding.NextClickHandler()) : nextClickListener).setViewModel(resetPassword));
                        // read resetPassword::onSubmitClicked
                        resetPasswordOnSubmitClickJavaLangObjectAndroidViewViewVoid = (((resetClickListener == null) ? (resetClickListener = new ResetPasswordScreenBinding.ResetClickHandler()) : resetClickListener).setViewModel(resetPassword));
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (resetPassword != null) {
                        // read resetPassword.title
                        resetPasswordTitle = resetPassword.getTitle();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // With no model, formValid stays false and the submit button is disabled.
                    if (resetPassword != null) {
                        // read resetPassword.formValid
                        resetPasswordFormValid = resetPassword.isFormValid();
                    }
            }
        }
        // With a null model both handler locals stay null, and the click handlers are removed.
        if ((dirtyFlags & 0x41L) != 0) {

            // titleText carries the cancel action, while errorText shows the title.
            this.titleText.setOnClickListener(resetPasswordOnCancelClickJavaLangObjectAndroidViewViewVoid);
            this.submitButton.setOnClickListener(resetPasswordOnSubmitClickJavaLangObjectAndroidViewViewVoid);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, resetPasswordEmailAddress);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change hook is wired. Each edit then calls the inverse listener that
            // writes into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAddressChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameChangeListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, resetPasswordSubtitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // submitButton is enabled from isFormValid, refreshed by BR.resetPasswordEnabled
            // notifications.
            this.submitButton.setEnabled(resetPasswordFormValid);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, resetPasswordTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Writes the model's username into the input, which is the counterpart of
            // usernameChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, resetPasswordUsername);
        }
    }
    // Listener Stub Implementations
    public static class ResetClickHandler implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel value;
        /**
         * Returns null for a null model so the click can be cleared directly, and otherwise reuses
         * this instance.
         */
        public ResetClickHandler setViewModel(com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed here, because the handler is installed only while its target
            // is non-null.
            this.value.onSubmitClicked(arg0); 
        }
    }
    public static class NextClickHandler implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel value;
        public NextClickHandler setViewModel(com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Despite the class name, a click forwards to onCancelClicked.
            this.value.onCancelClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPassword
        flag 1 (0x2L): resetPassword.title
        flag 2 (0x4L): resetPassword.subtitle
        flag 3 (0x8L): resetPassword.username
        flag 4 (0x10L): resetPassword.emailAddress
        flag 5 (0x20L): resetPassword.formValid
        flag 6 (0x40L): rebind all
    flag mapping end*/
}
