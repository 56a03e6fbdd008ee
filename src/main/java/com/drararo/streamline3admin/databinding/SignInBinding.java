/*
 * Exposes the sign-in screen's fifteen views as typed fields, plus a bindable SigninViewModel.
 * These include the username and password inputs with their layouts, the action buttons and a
 * progress overlay. The constructor takes the views by position and keeps only the ones listed as
 * fields, and a subclass implements setSignInState.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.drararo.streamline3admin.features.signin.SigninViewModel;

public abstract class SignInBinding extends ViewDataBinding {

    @NonNull
    public final Button signInButton;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextInputEditText usernameFieldEditText;

    @NonNull
    public final TextInputLayout passwordFieldLayout;

    @NonNull
    public final ProgressOverlay progressOverlay;

    @NonNull
    public final Button backButton;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextInputEditText passwordFieldEditText;

    @NonNull
    public final TextInputLayout usernameFieldLayout;

    /**
     * No getter is declared here; it stays null until the subclass's setSignInState assigns it.
     */
    @Bindable
    protected SigninViewModel signInState;

    /**
     * Views are matched by position. The five Guideline parameters share one type, so swapping
     * them compiles without error. root, the guidelines, divider and headerLayout
     * are accepted but not stored. Only the fifteen views assigned below are reachable as fields.
     */
    protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, Button signInButton, TextView forgotPasswordText,
        Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
        Guideline guidelineCenter, TextView registerText, Button cancelButton, TextInputEditText emailInput,
        TextInputLayout passwordFieldLayout, ProgressOverlay progressOverlay, Button backButton,
        LinearLayout formLayout, TextView subtitleText, LinearLayout footerLayout, TextView helpText,
        View divider, ImageView logoImage, RelativeLayout headerLayout, TextInputEditText passwordInput,
        TextInputLayout usernameFieldLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = signInButton;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
        this.cancelButton = cancelButton;
        // The emailInput argument is stored as usernameFieldEditText, so code reading the username
        // text must use this field.
        this.usernameFieldEditText = emailInput;
        this.passwordFieldLayout = passwordFieldLayout;
        this.progressOverlay = progressOverlay;
        this.backButton = backButton;
        // formLayout and footerLayout are both LinearLayout parameters, separated by subtitleText
        // in the signature. Assigning them by name here keeps each field bound to its own
        // argument.
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        // helpText, subtitleText, forgotPasswordText and registerText are all TextViews, so a
        // caller that misorders these four arguments still compiles.
        this.helpText = helpText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        // Likewise, passwordInput is stored as passwordFieldEditText, paired with
        // passwordFieldLayout assigned earlier.
        this.passwordFieldEditText = passwordInput;
        this.usernameFieldLayout = usernameFieldLayout;
    }

    /**
     * The Nullable annotation marks null as an accepted argument for implementations.
     */
    public abstract void setSignInState(@Nullable SigninViewModel signInState);
}
