/*
 * Gives typed access to the views of the screen that links a new account at sign-in, and declares
 * the view model property that the layout binds to. A concrete subclass passes every inflated view
 * to the constructor, which keeps only some of them as public final fields. The subclass also
 * implements setNewAccount. Code outside the binding works only with the stored fields, so a view
 * that is not assigned in the constructor cannot be reached through this class.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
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

public abstract class NewAccountLinkBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextInputEditText passwordFieldEditText;
    @NonNull
    public final TextInputLayout passwordFieldLayout;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView signInText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout usernameFieldLayout;
    @Bindable
    protected com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel viewModel;

    /**
     * Of the twenty-three view arguments, thirteen become fields. contentLayout, the five
     * guidelines, rootLayout, resetPasswordText, footerDivider and logoLayout go no further than
     * this constructor. Because the parameters are positional, the implementing subclass must pass
     * them in exactly this order, or views would be stored under the wrong fields.
     */
    protected NewAccountLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, ConstraintLayout contentLayout, TextView linkText, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineCenter, TextView footerText, ConstraintLayout rootLayout, TextInputEditText emailInput, TextInputLayout passwordFieldLayout, ProgressOverlay progressOverlay, LinearLayout formLayout, TextView resetPasswordText, LinearLayout actionsLayout, TextView signInText, View footerDivider, ImageView logoImage, RelativeLayout logoLayout, TextInputEditText passwordInput, TextInputLayout usernameFieldLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.passwordFieldEditText = emailInput;
        this.passwordFieldLayout = passwordFieldLayout;
        this.progressOverlay = progressOverlay;
        this.formLayout = formLayout;
        this.actionsLayout = actionsLayout;
        this.signInText = signInText;
        this.logoImage = logoImage;
        this.passwordInput = passwordInput;
        this.usernameFieldLayout = usernameFieldLayout;
    }

    /**
     * Left abstract for the implementing subclass to apply the view model to the layout; null is
     * permitted by the annotation.
     */
    public abstract void setNewAccount(@Nullable com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel viewModel);

}
