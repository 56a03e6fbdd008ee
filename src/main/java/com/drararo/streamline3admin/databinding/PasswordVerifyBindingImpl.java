/*
 * Binds a password-verification screen to a ChangePasswordViewModel. setChangePassword registers
 * the model as the single observed object, and each model property change sets one bit in
 * mDirtyFlags. executeBindings later takes and clears those bits and re-reads only the getters
 * whose mask is hit, then pushes texts, colours, error state and click handlers into the views.
 * Four small listener classes forward clicks and text edits back to the model, and an inverse
 * listener copies the typed password into the model, so the password field is bound both ways.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.password.change.ChangePasswordViewModel;

public class PasswordVerifyBindingImpl extends PasswordVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id but no binding expression its slot in the bindings array,
     * here slots 8 to 21. Slots 0 to 7 are the root and the views found through their tags, which
     * the constructor casts and then untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.guidelineLeft, 10);
        sViewsWithIds.put(R.id.guidelineRight, 11);
        sViewsWithIds.put(R.id.guidelineBottom, 12);
        sViewsWithIds.put(R.id.guidelineHeader, 13);
        sViewsWithIds.put(R.id.guidelineBody, 14);
        sViewsWithIds.put(R.id.headerImage, 15);
        sViewsWithIds.put(R.id.changePasscodeLogoImage, 16);
        sViewsWithIds.put(R.id.statusMessageLayout, 17);
        sViewsWithIds.put(R.id.statusMessageLabel, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.navigationKeysLayout, 20);
        sViewsWithIds.put(R.id.progressOverlay, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private VisibilityClickListener mChangePasscodeLayoutToggleVisibilityAndroidVie;
    /**
     * These listener fields start null, are created on the first bind that has a model, and are
     * then reused, with setValue re-pointing them at the current model.
     */
    private CancelClickListener mChangePasscodeLayoutCancelAndroidViewViewOnClickL;
    private ConfirmClickListener mChangePasscodeLayoutConfirmAndroidViewViewOnClic;
    private PasswordTextWatcher mChangePasscodeLayoutPasswordEditTextAndroidTextAf;
    // Inverse binding of the password input text
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePassword.getPassword()
            String passwordRaw = TextViewBindingAdapter.getTextString(passwordInput);

            // Reading the field once into a local means the null check and the setPassword call
            // use the same model. With no model, the typed text is dropped.
            ChangePasswordViewModel changePassword = mChangePassword;
            if (changePassword != null) {
                changePassword.setPassword(passwordRaw);
            }
        }
    };
    /**
     * Bit layout, taken from onChangeChangePassword and invalidateAll: 0x1 model replaced, 0x2
     * userFullName, 0x4 companyName, 0x8 error, 0x10 hintTextAppearance, 0x20 password, 0x40
     * verifyBackgroundColor, 0x80 full rebind. The initial -1 is overwritten with 0x80 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PasswordVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 22-slot array, one slot for each view
        // index from 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PasswordVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, matching the single local field id 0 handled in
        // onFieldChange. Each cast must match the view type at that index in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.view.View) bindings[19]
            );
        // Clears the lookup tag on each expression-bound view now that the view is held in a
        // field.
        this.changePasscodeLayoutAlreadyHavePasscodeLabel.setTag(null);
        this.changePasscodeLayoutConfirmHintMessageErrorLabel.setTag(null);
        this.changePasscodeLayoutConfirmHintMessageLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.changePasscodeLayoutStatusMessageLabel.setTag(null);
        this.helperLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; no model data reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites instead of ORing. 0x80 alone is inside every mask in
                // executeBindings, so all bound views are refreshed.
                mDirtyFlags = 0x80L;
        }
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
        boolean variableSet = true;
        // Only the viewModel variable is handled here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setChangePassword((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePassword(@Nullable ChangePasswordViewModel ChangePassword) {
        // Registers the new model as observed object 0 so its property notifications reach
        // onFieldChange, replacing any earlier registration. With null, the next bind writes
        // nulls, zero colours and null listeners.
        updateRegistration(0, ChangePassword);
        this.mChangePassword = ChangePassword;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so a new model refreshes every bound
            // view and listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePassword((ChangePasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit and returns true, so a rebind is requested;
     * BR._all marks the whole model as changed. Unrecognised property ids return false and trigger
     * no rebind.
     */
    private boolean onChangeChangePassword(ChangePasswordViewModel ChangePassword, int fieldId) {
        if (fieldId == BR._all) {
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
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.hintTextAppearance) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.verifyBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that changes reported while binding
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePasswordPassword = null;
        int changePasswordConfirmBackgroundColor = 0;
        com.drararo.streamline3admin.databinding.PasswordVerifyBindingImpl.VisibilityClickListener changePasscodeLayoutToggleVisibilityAndroidVie = null;
        com.drararo.streamline3admin.databinding.PasswordVerifyBindingImpl.CancelClickListener changePasscodeLayoutCancelAndroidViewViewOnClickL = null;
        com.drararo.streamline3admin.databinding.PasswordVerifyBindingImpl.ConfirmClickListener changePasscodeLayoutConfirmAndroidViewViewOnClic = null;
        com.drararo.streamline3admin.databinding.PasswordVerifyBindingImpl.PasswordTextWatcher changePasscodeLayoutPasswordEditTextAndroidTextAf = null;
        java.lang.String changePasswordPasswordError = null;
        java.lang.String changePasswordHintMessage = null;
        java.lang.String changePasswordStatusMessage = null;
        int changePasswordHintTextAppearance = 0;
        com.drararo.streamline3admin.features.settings.password.change.ChangePasswordViewModel changePassword = mChangePassword;

        // Each inner mask is one property bit plus 0x1 and 0x80. For example, an error change sets
        // only 0x8: 0x8 & 0x89 is nonzero and every other mask misses, so only
        // passwordLayout.setError runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read changePassword.getNextButtonColor()
                    int changePasswordConfirmBackgroundColorRes = changePassword != null ? changePassword.getNextButtonColor() : 0;
                // getNextButtonColor yields a colour resource id that is resolved against the
                // root's context. With no model the colour stays 0, which the background step
                // turns into a transparent drawable.
                changePasswordConfirmBackgroundColor = changePassword != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), changePasswordConfirmBackgroundColorRes) : 0;
            }
            if ((dirtyFlags & 0x81L) != 0) {


                    // With no model all four locals stay null, and the wiring step then clears
                    // both click handlers and the text-changed hook.
                    changePasscodeLayoutToggleVisibilityAndroidVie = (changePassword != null) ? (((mChangePasscodeLayoutToggleVisibilityAndroidVie == null) ? (mChangePasscodeLayoutToggleVisibilityAndroidVie = new VisibilityClickListener()) : mChangePasscodeLayoutToggleVisibilityAndroidVie).setValue(changePassword)) : null;
                    changePasscodeLayoutCancelAndroidViewViewOnClickL = (changePassword != null) ? (((mChangePasscodeLayoutCancelAndroidViewViewOnClickL == null) ? (mChangePasscodeLayoutCancelAndroidViewViewOnClickL = new CancelClickListener()) : mChangePasscodeLayoutCancelAndroidViewViewOnClickL).setValue(changePassword)) : null;
                    changePasscodeLayoutConfirmAndroidViewViewOnClic = (changePassword != null) ? (((mChangePasscodeLayoutConfirmAndroidViewViewOnClic == null) ? (mChangePasscodeLayoutConfirmAndroidViewViewOnClic = new ConfirmClickListener()) : mChangePasscodeLayoutConfirmAndroidViewViewOnClic).setValue(changePassword)) : null;
                    changePasscodeLayoutPasswordEditTextAndroidTextAf = (changePassword != null) ? (((mChangePasscodeLayoutPasswordEditTextAndroidTextAf == null) ? (mChangePasscodeLayoutPasswordEditTextAndroidTextAf = new PasswordTextWatcher()) : mChangePasscodeLayoutPasswordEditTextAndroidTextAf).setValue(changePassword)) : null;
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    // read changePassword.getTitleText()
                    changePasswordHintMessage = changePassword != null ? changePassword.getTitleText() : null;
            }
            if ((dirtyFlags & 0x83L) != 0) {


                    // read changePassword.getSubtitleText()
                    changePasswordStatusMessage = changePassword != null ? changePassword.getSubtitleText() : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {


                    // read changePassword.getErrorTextStyle()
                    changePasswordHintTextAppearance = changePassword != null ? changePassword.getErrorTextStyle() : 0;
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    // read changePassword.getError()
                    changePasswordPasswordError = changePassword != null ? changePassword.getError() : null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                    // read changePassword.getPassword()
                    changePasswordPassword = changePassword != null ? changePassword.getPassword() : null;
            }
        }
        // No single property bit touches the listener wiring, so it changes only when the model is
        // replaced or on a full rebind.
        if ((dirtyFlags & 0x81L) != 0) {

            this.changePasscodeLayoutAlreadyHavePasscodeLabel.setOnClickListener(changePasscodeLayoutToggleVisibilityAndroidVie);
            this.changePasscodeLayoutConfirmHintMessageLabel.setOnClickListener(changePasscodeLayoutCancelAndroidViewViewOnClickL);
            this.helperLabel.setOnClickListener(changePasscodeLayoutConfirmAndroidViewViewOnClic);
            // Only the on-text-changed hook goes to the model's watcher. The last argument runs
            // after each edit and writes the text back through setPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)changePasscodeLayoutPasswordEditTextAndroidTextAf, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasscodeLayoutConfirmHintMessageErrorLabel, changePasswordHintMessage);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasscodeLayoutStatusMessageLabel, changePasswordStatusMessage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.helperLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(changePasswordConfirmBackgroundColor));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Writing the model's password into the field closes a two-way loop with the inverse
            // listener. TextViewBindingAdapter.setText skips text equal to what the field already
            // shows, which ends the loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, changePasswordPassword);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.passwordLayout.setError(changePasswordPasswordError);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The model supplies a style resource id here; with no model the layout receives 0.
            this.passwordLayout.setHintTextAppearance(changePasswordHintTextAppearance);
        }
    }

    /**
     * Sends clicks to onForgotPasswordClicked on the model from the latest setValue. setValue
     * returns null for a null model, so the view gets no handler instead of one with nothing to
     * call.
     */
    public static class VisibilityClickListener implements android.view.View.OnClickListener{
        private ChangePasswordViewModel value;
        public VisibilityClickListener setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onForgotPasswordClicked(view); 
        }
    }
    /**
     * Same pattern as above, sending clicks on the hint message label to onCancelClicked.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private ChangePasswordViewModel value;
        public CancelClickListener setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClicked(view); 
        }
    }
    /**
     * Same pattern, sending clicks on helperLabel to onNextClicked.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private ChangePasswordViewModel value;
        public ConfirmClickListener setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNextClicked(view); 
        }
    }

    /**
     * Passes each on-text-changed callback, with its start, before and count arguments unchanged,
     * to onPasswordTextChanged on the current model.
     */
    public static class PasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ChangePasswordViewModel value;
        public PasswordTextWatcher setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onPasswordTextChanged(text, start, before, count); 
        }
    }
}
