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

public abstract class PasswordChangeBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final TextView errorLabel;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView helperLabel;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @Bindable
    protected ChangePasswordViewModel changePassword;

    /**
     * Guidelines, containers, icons, the default label and the focus view are accepted only to
     * hold their positions. Eight views are exposed. Reordering parameters would hand a field the
     * wrong view, and the compiler only catches it when the types differ.
     */
    protected PasswordChangeBinding3(Object object,View view, int layout, TextView titleLabel, ImageView logo,TextView hintLabel, ConstraintLayout container, TextView errorLabel, Guideline horizontalCenterGuide, Guideline topGuide, Guideline verticalCenterGuide,Guideline rightGuide, Guideline horizontalTopGuide, Guideline horizontalBottomGuide,ImageView icon,ConstraintLayout statusContainer, ProgressOverlay progressOverlay, TextView defaultLabel,LinearLayout passwordContainer,TextView statusLabel, TextView helperLabel, TextInputEditText passwordInput,TextInputLayout passwordLayout,View focus){
        super(object, view, layout);
        this.titleLabel = titleLabel;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.progressOverlay = progressOverlay;
        this.statusLabel = statusLabel;
        this.helperLabel = helperLabel;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setChangePassword(@Nullable ChangePasswordViewModel changePassword);
}
