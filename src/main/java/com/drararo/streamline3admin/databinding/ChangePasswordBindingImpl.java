/*
 * Binds the password-change layout to a PasswordChangePresenter in both directions. Presenter
 * getters supply texts, error messages, an enabled flag and a button color to the views. Two
 * inverse listeners copy typed text back into the presenter, and five small listener classes
 * forward clicks and text changes to it. Pending work is a bit mask in mDirtyFlags: setViewModel
 * and setFieldDirty set bits, and requestRebind schedules executeBindings. executeBindings takes
 * and clears the mask under the object lock, rereads only the values whose masks overlap the taken
 * bits, and then writes them to the views.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter;

public class ChangePasswordBindingImpl extends ChangePasswordBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression. Slots 10 to 25 come from here. Slots 0 to 9 are the tagged, bound views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the indices the constructor reads from bindings. For
        // example, progressOverlay goes to slot 25, the last of the 26 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.guidelineTop, 11);
        sViewsWithIds.put(R.id.guidelineLeft, 12);
        sViewsWithIds.put(R.id.guidelineRight, 13);
        sViewsWithIds.put(R.id.guidelineBottom, 14);
        sViewsWithIds.put(R.id.guidelineHeader, 15);
        sViewsWithIds.put(R.id.guidelineBody, 16);
        sViewsWithIds.put(R.id.headerImage, 17);
        sViewsWithIds.put(R.id.changePasscodeLogoImage, 18);
        sViewsWithIds.put(R.id.leftPasswordMeter, 19);
        sViewsWithIds.put(R.id.centerPasswordMeter, 20);
        sViewsWithIds.put(R.id.rightPasswordMeter, 21);
        sViewsWithIds.put(R.id.passwordMeterLabel, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.navigationKeysLayout, 24);
        sViewsWithIds.put(R.id.progressOverlay, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private PasswordCancelClickListener cancelListener;
    /**
     * These stubs and cancelListener start null. executeBindings creates each one on first use and
     * then keeps it, pointing it at the current presenter on every rebind.
     */
    private PasswordVisibilityClickListener visibilityListener;
    private NewPasswordTextWatcher newPasswordWatcher;
    private CurrentPasswordTextWatcher currentPasswordWatcher;
    private PasswordSubmitClickListener submitListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener currentPasswordBinding = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits currentPasscodeTextInput. The text read from that field is
        // what reaches the presenter, so the view and the presenter's confirm password stay in
        // step.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasscodeTextInput);
            // localize variables for thread safety
            // viewModel
            com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // When no presenter is set yet, the typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for newPasswordInput: the user's text flows into the presenter's new password.
     */
    private androidx.databinding.InverseBindingListener newPasswordBinding = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // localize variables for thread safety
            // viewModel
            com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Text typed before a presenter is attached is not kept.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array, using the tags on
     * bound views and the ids in sViewsWithIds.
     */
    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the presenter is observed, as field
        // 0. Each view is cast from its slot in the order the parent binding class declares its
        // fields, so slot and cast type must agree.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[23]
            );
        // Bound views carry binding tags only so that mapBindings can find them. Clearing the tags
        // afterwards returns the views to a plain state.
        this.confirmationMessage.setTag(null);
        this.currentPasscodeText.setTag(null);
        this.currentPasscodeTextInput.setTag(null);
        this.currentPasswordLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordInput.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.checkIcon.setTag(null);
        this.saveButtonText.setTag(null);
        this.saveButtonTextBottom.setTag(null);
        // Links this binding to root so that it can later be found from the view.
        setRootTag(root);
        // Marks everything stale so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x200 alone reaches every branch: each mask
                // tested in executeBindings includes 0x200. For example, 0x200 & 0x205 is not 0.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings takes the mask and
            // zeroes it.
            return mDirtyFlags != 0;
        }
    }
    /**
     * Turns a property-change id from the presenter into one dirty bit. Returning true makes the
     * caller schedule a rebind, and unknown ids return false so nothing is rescheduled. Example:
     * BR.newPasswordError sets 0x8, which only mask 0x209 contains, so the next pass rereads and
     * reapplies only newPasswordLayout's error. BR._all sets 0x1, which every mask contains.
     */
    private boolean setFieldDirty(PasswordChangePresenter object, int fieldId) {
        if (fieldId == BR._all) {
            // executeBindings reads and clears mDirtyFlags under the same lock. A bit set here is
            // therefore either taken by that pass or left for the next one, never lost between the
            // read and the clear.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.newPasswordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.newPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPasswordEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPasswordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.saveBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter) variable);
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
                // Local field 0 is the presenter that setViewModel registers, which is why this
                // cast holds for id 0.
                return setFieldDirty((com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter ViewModel) {
        // Registers the new presenter as local field 0 so that its property changes arrive through
        // onFieldChange. A null argument leaves field 0 with nothing to observe.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask, so a new presenter refreshes every view and every
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask inside the lock. Bits set while this pass runs stay in
            // mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordRules = null;
        boolean isNewPasswordAcceptable = false;
        com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter viewModel = mViewModel;
        java.lang.String confirmPasswordError = null;
        java.lang.String newPasswordError = null;
        android.view.View.OnClickListener viewModelCancelListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull = null;
        java.lang.String confirmPassword = null;
        java.lang.String newPasscodeTextInputAndroidStringTextInputSandboxLang = null;
        int viewModelSaveButtonColorAndroidColorRgbWhite = 0;
        java.lang.String newPassword = null;
        CurrentPasswordTextWatcher viewModelCurrentPasswordWatcherJavaLangObjectNullViewModelAndroidTextTextWatcherNull = null;
        NewPasswordTextWatcher viewModelNewPasswordWatcherJavaLangObjectNullViewModelAndroidTextTextWatcherNull = null;
        android.view.View.OnClickListener viewModelPasswordTooltipListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelSubmitListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull = null;

        // 0x3ff is the union of all ten bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x200 | 0x1 plus one property bit. Here 0x205 = 0x200 | 0x4 | 0x1, so
            // the rules text is reread after invalidateAll, after a new presenter, or when bit 0x4
            // is set.
            if ((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordRules
                    passwordRules = viewModel.getPasswordRules();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewPasswordAcceptable
                        isNewPasswordAcceptable = viewModel.isNewPasswordAcceptable();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        confirmPassword = viewModel.getConfirmPassword();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordError
                        confirmPasswordError = viewModel.getConfirmPasswordError();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordError
                        newPasswordError = viewModel.getNewPasswordError();
                    }
            }
            // getSaveButtonColor gives a color resource id. It is resolved against the root view's
            // context before use. With no presenter the color stays 0, which later becomes a fully
            // transparent background.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.saveButtonColor
                        viewModelSaveButtonColorAndroidColorRgbWhite = viewModel.getSaveButtonColor();
                    }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModel.saveButtonColor)
                viewModelSaveButtonColorAndroidColorRgbWhite = viewModel != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelSaveButtonColorAndroidColorRgbWhite) : 0;
            }
            // Listeners depend on which presenter is bound, not on its properties. So mask 0x201
            // reattaches them only after invalidation or a new presenter, and a change such as bit
            // 0x10 leaves them untouched.
            if ((dirtyFlags & 0x201L) != 0) {


                    // Each stub is reused and repointed. bindViewModel returns the stub itself
                    // when given a non-null presenter, so the ternaries here pick the stub because
                    // viewModel was already checked non-null.
                    if (viewModel != null) {
                        // read (viewModel) != null ? viewModel.onCancelClicked(callback) : null
                        viewModelCancelListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull = ((viewModel) == null) ? null : (((cancelListener == null) ? (cancelListener = new PasswordCancelClickListener()) : cancelListener).bindViewModel(viewModel));
                        // read (viewModel) != null ? viewModel.onConfirmTextChanged(callback) : null
                        viewModelCurrentPasswordWatcherJavaLangObjectNullViewModelAndroidTextTextWatcherNull = ((viewModel) == null) ? null : (((currentPasswordWatcher == null) ? (currentPasswordWatcher = new CurrentPasswordTextWatcher()) : currentPasswordWatcher).bindViewModel(viewModel));
                        // read (viewModel) != null ? viewModel.onNewTextChanged(callback) : null
                        viewModelNewPasswordWatcherJavaLangObjectNullViewModelAndroidTextTextWatcherNull = ((viewModel) == null) ? null : (((newPasswordWatcher == null) ? (newPasswordWatcher = new NewPasswordTextWatcher()) : newPasswordWatcher).bindViewModel(viewModel));
                        // read (viewModel) != null ? viewModel.onPasswordTooltipClick(callback) : null
                        viewModelPasswordTooltipListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull = ((viewModel) == null) ? null : (((visibilityListener == null) ? (visibilityListener = new PasswordVisibilityClickListener()) : visibilityListener).bindViewModel(viewModel));
                        // read (viewModel) != null ? viewModel.onSaveClicked(callback) : null
                        viewModelSubmitListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull = ((viewModel) == null) ? null : (((submitListener == null) ? (submitListener = new PasswordSubmitClickListener()) : submitListener).bindViewModel(viewModel));
                    }
            }
            // The save button's label text is taken from getNewPasswordHint.
            if ((dirtyFlags & 0x203L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newPasswordHint
                        newPasscodeTextInputAndroidStringTextInputSandboxLang = viewModel.getNewPasswordHint();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        newPassword = viewModel.getNewPassword();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {

            // Writes happen only after all reads, in one batch. setTextWatcher attaches both the
            // presenter's text-changed callback and the inverse listener to each input field, so
            // one edit notifies the presenter and also stores the text in it.
            this.confirmationMessage.setOnClickListener(viewModelCancelListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasscodeTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelCurrentPasswordWatcherJavaLangObjectNullViewModelAndroidTextTextWatcherNull, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelNewPasswordWatcherJavaLangObjectNullViewModelAndroidTextTextWatcherNull, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordBinding);
            this.checkIcon.setOnClickListener(viewModelPasswordTooltipListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull);
            this.saveButtonTextBottom.setOnClickListener(viewModelSubmitListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // The rules text goes to currentPasscodeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasscodeText, passwordRules);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // One boolean drives three views: it enables the confirm input, turns on the layout's
            // character counter, and sets the password toggle through the presenter's static
            // helper.
            this.currentPasscodeTextInput.setEnabled(isNewPasswordAcceptable);
            this.currentPasswordLayout.setCounterEnabled(isNewPasswordAcceptable);
            com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter.setPasswordToggleEnabled(this.currentPasswordLayout, isNewPasswordAcceptable);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Writing the presenter's value back into the field it came from does not loop. The
            // adapter returns early when the new text matches what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasscodeTextInput, confirmPassword);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // A null error clears the message shown under the layout.
            this.currentPasswordLayout.setError(confirmPasswordError);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Same round trip as the confirm field: text the user typed comes back here unchanged
            // and is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.newPasswordLayout.setError(newPasswordError);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButtonText, newPasscodeTextInputAndroidStringTextInputSandboxLang);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The resolved color is wrapped in a drawable and set as the bottom save button's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.saveButtonTextBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSaveButtonColorAndroidColorRgbWhite));
        }
    }
    // Listener Stub Implementations
    public static class PasswordSubmitClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that receives clicks. bindViewModel sets it, and executeBindings attaches
         * this stub to a view only after binding a non-null presenter.
         */
        private PasswordChangePresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on saveButtonTextBottom together with the clicked view.
            this.value.onSaveClicked(arg0); 
        }
        /**
         * Returns this so the call can be chained inline in executeBindings. For a null presenter
         * it returns null, which clears the view's listener.
         */
        public PasswordSubmitClickListener bindViewModel(PasswordChangePresenter value) {
                this.value = value;
                return value == null ? null : this;

        }
    }
    /**
     * Forwards clicks on confirmationMessage to the presenter's cancel handler.
     */
    public static class PasswordCancelClickListener implements android.view.View.OnClickListener{
        private PasswordChangePresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
        public PasswordCancelClickListener bindViewModel(PasswordChangePresenter value) {
                this.value = value;
                return value == null ? null : this;

        }
    }
    /**
     * Forwards text changes in currentPasscodeTextInput to onConfirmTextChanged, passing the
     * standard text-changed arguments through: text, start, count removed, count added.
     */
    public static class CurrentPasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private PasswordChangePresenter value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onConfirmTextChanged(arg0, arg1, arg2, arg3); 
        }
        public CurrentPasswordTextWatcher bindViewModel(PasswordChangePresenter value) {
                this.value = value;
                return value == null ? null : this;

        }
    }
    /**
     * Forwards text changes in newPasswordInput to onNewTextChanged, with the same four arguments.
     */
    public static class NewPasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private PasswordChangePresenter value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onNewTextChanged(arg0, arg1, arg2, arg3); 
        }
        public NewPasswordTextWatcher bindViewModel(PasswordChangePresenter value) {
                this.value = value;
                return value == null ? null : this;

        }
    }
    /**
     * Forwards clicks on checkIcon to onPasswordTooltipClick.
     */
    public static class PasswordVisibilityClickListener implements android.view.View.OnClickListener{
        private PasswordChangePresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPasswordTooltipClick(arg0); 
        }
        public PasswordVisibilityClickListener bindViewModel(PasswordChangePresenter value) {
                this.value = value;
                return value == null ? null : this;

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): viewModel.newPasswordHint
        flag 2 (0x4L): viewModel.passwordRules
        flag 3 (0x8L): viewModel.newPasswordError
        flag 4 (0x10L): viewModel.newPassword
        flag 5 (0x20L): viewModel.isNewPasswordAcceptable
        flag 6 (0x40L): viewModel.confirmPasswordError
        flag 7 (0x80L): viewModel.confirmPassword
        flag 8 (0x100L): viewModel.saveButtonColor
        flag 9 (0x200L): null
    flag mapping end*/
}
