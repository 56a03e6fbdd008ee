/*
 * Declares the view fields and the bindable model slot that the password verify binding works
 * with. The constructor receives every view the layout maps but keeps only eight public final
 * references, while the subclass supplies setChangePassword and all binding logic. mChangePassword
 * is the state the subclass reads on each binding pass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.password.change.ChangePasswordViewModel;

/**
 * Abstract so that the binding behavior lives in the subclass, while callers can hold this type
 * and reach the views directly.
 */
public abstract class PasswordVerifyBinding extends ViewDataBinding {

    @NonNull
    public final TextView changePasscodeLayoutAlreadyHavePasscodeLabel;
    @NonNull
    public final TextView changePasscodeLayoutConfirmHintMessageErrorLabel;
    @NonNull
    public final TextView changePasscodeLayoutConfirmHintMessageLabel;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final TextView changePasscodeLayoutStatusMessageLabel;
    @NonNull
    public final TextView helperLabel;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @Bindable
    protected ChangePasswordViewModel mChangePassword;

    /**
     * Guidelines, containers, icons, the default label and the focus view are accepted only to
     * hold their positions. Eight views are exposed. Reordering parameters would hand a field the
     * wrong view, and the compiler only catches it when the types differ.
     */
    protected PasswordVerifyBinding(Object object,View view, int layout, TextView changePasscodeLayoutAlreadyHavePasscodeLabel, ImageView logo,TextView changePasscodeLayoutConfirmHintMessageErrorLabel, ConstraintLayout container, TextView changePasscodeLayoutConfirmHintMessageLabel, Guideline horizontalCenterGuide, Guideline topGuide, Guideline verticalCenterGuide,Guideline rightGuide, Guideline horizontalTopGuide, Guideline horizontalBottomGuide,ImageView icon,ConstraintLayout statusContainer, ProgressOverlay progressOverlay, TextView defaultLabel,LinearLayout passwordContainer,TextView changePasscodeLayoutStatusMessageLabel, TextView helperLabel, TextInputEditText passwordInput,TextInputLayout passwordLayout,View focus){
        // The first argument is the binding component, the second the root view. The third is the
        // count of observable slots, which the subclass passes as 1.
        super(object, view, layout);
        this.changePasscodeLayoutAlreadyHavePasscodeLabel = changePasscodeLayoutAlreadyHavePasscodeLabel;
        this.changePasscodeLayoutConfirmHintMessageErrorLabel = changePasscodeLayoutConfirmHintMessageErrorLabel;
        this.changePasscodeLayoutConfirmHintMessageLabel = changePasscodeLayoutConfirmHintMessageLabel;
        this.progressOverlay = progressOverlay;
        this.changePasscodeLayoutStatusMessageLabel = changePasscodeLayoutStatusMessageLabel;
        this.helperLabel = helperLabel;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    /**
     * Implementations register the model for change notifications, store it in mChangePassword and
     * request a rebind. Null is accepted.
     */
    public abstract void setChangePassword(@Nullable ChangePasswordViewModel mChangePassword);
}
