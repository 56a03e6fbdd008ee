/*
 * Connects a password screen's views to a MobilePasswordViewModel through Android data binding,
 * pushing view-model values into the views and sending clicks, typing and check box changes back
 * to the view model. Property-change events from the observed view model set bits in mDirtyFlags,
 * and executeBindings later takes and clears those bits and updates only the views whose bits are
 * set. The two text inputs and the check box are two-way: InverseBindingListener fields read the
 * view and call the matching view-model setter. Click and text callbacks go through small cached
 * listener classes that hold the current view model and forward each event to one of its methods.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter;

/**
 * Holds one bindable variable, the view model, watched through observable slot 0. Every dirty mask
 * in executeBindings combines a property's own bit with 0x1 (view model replaced) and 0x200 (full
 * rebind).
 */
public class MobilePasswordBinding extends MobilePasswordBindingBase {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to their slots in the bindings array. These slots match the casts in the
     * private constructor: 9 app bar, 10 prompt text, 11 snackbar panel, 12 navigation keys
     * layout, 13 progress overlay.
     */
    @Nullable
    private static final SparseIntArray viewIdIndices;

    static {
        includes = null;
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.appbarLayout, 9);
        viewIdIndices.put(R.id.promptText, 10);
        viewIdIndices.put(R.id.snackbarPanel, 11);
        viewIdIndices.put(R.id.navigationKeysLayout, 12);
        viewIdIndices.put(R.id.progressOverlay, 13);
    }

    /**
     * Bits 0x1 to 0x100 mark single view-model properties and 0x200 marks a full rebind. The
     * starting value of -1 never survives, because the constructor's invalidateAll overwrites it
     * with 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener below is made on first need and then reused. Every rebind only points it at
     * the current view model, so the views never get a fresh listener object for the same binding.
     */
    private MobilePasswordBinding.ToggleClickListener mViewModelOnCancelClickedAndroidViewViewOnClickListener;
    private MobilePasswordBinding.SaveClickListener mViewModelOnSaveClickedAndroidViewViewOnClickListener;
    private MobilePasswordBinding.ConfirmTextWatcher mViewModelOnNewTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private MobilePasswordBinding.PasswordTextWatcher mViewModelOnConfirmTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * Asks mapBindings for 14 view slots, 0 to 13, and passes the filled array to the private
     * constructor.
     */
    public MobilePasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdIndices));
    }
    private MobilePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. It must cover slot 0, which setViewModel
        // registers with updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            );
        // With the views now held in fields, their binding tags are cleared. setRootTag then ties
        // this binding to the root view.
        this.avatarEditImage.setTag(null);
        this.backButton.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.currentPasswordLayout.setTag(null);
        this.newPasswordInput.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.sendPinSwitch.setTag(null);
        setRootTag(root);
        // Sets the 0x200 bit so the first executeBindings pass fills every view and installs the
        // check box listener. The InverseBindingListener field initializers have already run at
        // this point, because Java runs them before the constructor body.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in. Any pending single-property bits are covered anyway,
     * since 0x200 is part of every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings copies the flags and resets them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.viewModel, and changes nothing in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel ViewModel) {
        // Moves the observer in slot 0 to the new view model, so its property changes arrive in
        // onFieldChange with localFieldId 0. A null view model just stops the observing.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask except the bare 0x200 check, so a new view model refreshes
            // every value and listener but leaves the check box listener as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returning true asks for a rebind. Changes from an unknown slot return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-model property id to one dirty bit. Example: a BR.confirmPassword event sets
     * 0x20, and in executeBindings 0x20 & 0x221 is non-zero but 0x20 & 0x203 is zero, so only the
     * current-password text is rewritten. Property ids not listed return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object changed, so it sets 0x1 like replacing the view
            // model, which refreshes every property.
            case BR._all: {
                // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.newPasswordError: {
                // confirmHint
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.newPassword: {
                // newPassword
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.confirmPasswordError: {
                // passwordMatchHint
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.confirmPasswordEnable: {
                // isNewPasswordNotEmpty
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.confirmPassword: {
                // confirmPassword
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.sendEmailChecked: {
                // isSendEmail
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.confirmBackgroundColor: {
                // saveButtonColor
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.confirmButtonEnabled: {
                // isSubmitEnabled
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // new bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null, false or 0 when the view model is null. The view updates below
        // then clear texts and errors, remove listeners and disable controls.
        java.lang.String viewModelConfirmPassword = null;
        boolean viewModelIsSendEmail = false;
        boolean viewModelIsNewPasswordNotEmpty = false;
        boolean viewModelIsSubmitEnabled = false;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnConfirmTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnNewTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        int viewModelSaveButtonColor = 0;
        int contextCompatGetColorViewModelSaveButtonColor = 0;
        android.view.View.OnClickListener viewModelOnSaveClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelConfirmHint = null;
        android.view.View.OnClickListener viewModelOnCancelClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPasswordMatchHint = null;
        java.lang.String viewModelNewPassword = null;

        MobilePasswordViewModel viewModel = this.viewModel;

        // 0x3ff is the OR of all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSendEmail
                    viewModelIsSendEmail = viewModel.isSendEmail();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmHint
                    viewModelConfirmHint = viewModel.getConfirmHint();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
            }
            // Listener set-up depends only on the view model itself (0x1) or a full rebind
            // (0x200), not on any single property.
            if ((dirtyFlags & 0x201L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onSaveClicked
                    viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickedAndroidViewViewOnClickListener = new MobilePasswordBinding.SaveClickListener()) : mViewModelOnSaveClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCancelClicked
                    viewModelOnCancelClickedAndroidViewViewOnClickListener = (((mViewModelOnCancelClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickedAndroidViewViewOnClickListener = new MobilePasswordBinding.ToggleClickListener()) : mViewModelOnCancelClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onConfirmTextChanged
                    viewModelOnConfirmTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnConfirmTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnConfirmTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new MobilePasswordBinding.PasswordTextWatcher()) : mViewModelOnConfirmTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read viewModel::onNewTextChanged
                    viewModelOnNewTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnNewTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnNewTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new MobilePasswordBinding.ConfirmTextWatcher()) : mViewModelOnNewTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordMatchHint
                    viewModelPasswordMatchHint = viewModel.getPasswordMatchHint();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSubmitEnabled
                    viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNewPasswordNotEmpty
                    viewModelIsNewPasswordNotEmpty = viewModel.isNewPasswordNotEmpty();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
            }
            // The view model gives a color resource id, and ContextCompat.getColor turns it into
            // an ARGB value using the root view's context. With no view model the color stays 0.
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveButtonColor
                    viewModelSaveButtonColor = viewModel.getSaveButtonColor();
                }
                // resolve the color resource id to a color value
                contextCompatGetColorViewModelSaveButtonColor = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), viewModelSaveButtonColor) : 0;
            }
        }
        // Both the avatar image and the back button get the same listener, which calls
        // onCancelClicked.
        if ((dirtyFlags & 0x201L) != 0) {

            this.avatarEditImage.setOnClickListener(viewModelOnCancelClickedAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(viewModelOnCancelClickedAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
            // The current-password input reports each text change to onConfirmTextChanged. Its
            // after-change hook is the inverse listener that writes the text back with
            // setConfirmPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnConfirmTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, androidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged);
            // The new-password input reports each change to onNewTextChanged. Its inverse listener
            // writes the text back with setNewPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnNewTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordInputandroidTextAttrChanged);
        }
        // Wraps the resolved color in a drawable and uses it as the save button's background.
        if ((dirtyFlags & 0x281L) != 0) {

                ViewBindingAdapter.setBackground(this.saveButton, Converters.convertColorToDrawable(contextCompatGetColorViewModelSaveButtonColor));
        }
        if ((dirtyFlags & 0x301L) != 0) {

                this.saveButton.setEnabled(viewModelIsSubmitEnabled);
        }
        // One flag both enables the current-password input and is passed to
        // PasswordChangePresenter.setPasswordToggleEnabled for its layout.
        if ((dirtyFlags & 0x211L) != 0) {

                this.currentPasswordInput.setEnabled(viewModelIsNewPasswordNotEmpty);
                PasswordChangePresenter.setPasswordToggleEnabled(this.currentPasswordLayout, viewModelIsNewPasswordNotEmpty);
        }
        // The current-password input shows confirmPassword, and its layout's error text comes from
        // passwordMatchHint just below.
        if ((dirtyFlags & 0x221L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordInput, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x209L) != 0) {

                this.currentPasswordLayout.setError(viewModelPasswordMatchHint);
        }
        if ((dirtyFlags & 0x205L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x203L) != 0) {

                this.newPasswordLayout.setError(viewModelConfirmHint);
        }
        if ((dirtyFlags & 0x241L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sendPinSwitch, viewModelIsSendEmail);
        }
        // Runs only on a full rebind. The check box listener reads no view-model value, so it is
        // installed once per invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x200L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sendPinSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, androidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Stays null until setValue is called. The installed listener is always non-null, because
         * executeBindings reaches setValue only when the view model is non-null.
         */
        private com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel value;
        /**
         * Returns this so the call can be chained, or null when given null, so passing a null view
         * model would leave the view with no listener.
         */
        public ConfirmTextWatcher setValue(com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Sends the new-password input's text change, with the same four values, to
         * onNewTextChanged.
         */
        @Override
        public void onTextChanged(
            java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onNewTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards text changes of the current-password input to onConfirmTextChanged. Its setValue
     * follows the same null rule as ConfirmTextWatcher.
     */
    public static class PasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel value;
        public PasswordTextWatcher setValue(com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(
            java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onConfirmTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Installed on the save button. Each click is sent, with the clicked view, to onSaveClicked.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel value;
        public SaveClickListener setValue(com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClicked(arg0); 
        }
    }
    /**
     * Installed on both the avatar image and the back button. Each click on either is sent to
     * onCancelClicked.
     */
    public static class ToggleClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel value;
        public ToggleClickListener setValue(com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
    /**
     * Two-way link for the check box. When the box changes, its checked state is pushed into the
     * view model with setSendEmail. The other direction goes through
     * CompoundButtonBindingAdapter.setChecked in executeBindings.
     */
    private androidx.databinding.InverseBindingListener androidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSendEmail
            //         is viewModel.setSendEmail(((boolean) callbackArg_0))
            boolean callbackArg_0 = sendPinSwitch.isChecked();
            // viewModel
            com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel viewModel = MobilePasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The binding's view model is read at the time of the event, not at install time.
            // Changes made while no view model is set are dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSendEmail(callbackArg_0);
            }
        }
    };
    /**
     * Two-way link for the current-password input. After a text change it passes the input's text
     * as a String to setConfirmPassword, if a view model is set.
     */
    private androidx.databinding.InverseBindingListener androidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.setConfirmPassword(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordInput);
            // viewModel
            com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel viewModel = MobilePasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link for the new-password input. After a text change it passes the input's text to
     * setNewPassword, and does nothing when no view model is set.
     */
    private androidx.databinding.InverseBindingListener newPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // viewModel
            com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel viewModel = MobilePasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
