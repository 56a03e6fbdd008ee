package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.users.reactivate.ReactivateUserViewModel;

/**
 * Abstract base for the reactivate-user form. It exposes the inputs, switches and check views as
 * final fields and holds the bindable ReactivateUserViewModel.
 */
public abstract class ReactivateUserBinding extends ViewDataBinding {

    @Bindable
    protected ReactivateUserViewModel reactivateUser;

    @NonNull
    public final Switch adminSwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckedTextView agreeCheck;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final CheckedTextView optionCheck;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputEditText zipInput;

    @NonNull
    public final TextInputLayout zipLayout;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final ProgressOverlay progressOverlay;

    @NonNull
    public final CheckedTextView termsCheck;

    @NonNull
    public final Switch enabledSwitch;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextInputEditText reasonInput;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextInputEditText confirmInput;

    /**
     * Subclasses pass the views in exactly this order. Many neighbouring parameters share a type
     * (TextInputEditText, TextInputLayout, TextView, CheckedTextView, Switch). A reordered call
     * therefore still compiles and wires the wrong view into a field.
     */
    protected ReactivateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headerLabel, Switch adminSwitch, TextView adminLabel, TextView titleText,
        TextView subtitleText, CheckedTextView agreeCheck, TextInputEditText nameInput,
        TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
        TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText passwordInput,
        TextInputLayout passwordLayout, TextInputEditText addressInput, TextInputLayout addressLayout,
        TextView optionsLabel, TextView optionsHint, ConstraintLayout optionsContainer,
        CheckedTextView optionCheck, TextInputEditText cityInput, TextInputLayout cityLayout,
        TextInputEditText zipInput, TextInputLayout zipLayout, TextInputEditText notesInput,
        TextInputLayout notesLayout, TextView notesLabel, ProgressOverlay progressOverlay,
        CheckedTextView termsCheck, TextView termsLabel, Switch enabledSwitch, TextView enabledLabel,
        CoordinatorLayout coordinatorLayout, TextInputEditText reasonInput, TextInputLayout reasonLayout,
        Barrier barrier, TextView footerText, TextView footerLabel, ConstraintLayout userDetails,
        TextInputEditText confirmInput, TextInputLayout confirmLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the views assigned below become fields. The other arguments are accepted so that
        // the parameter order stays fixed.
        this.adminSwitch = adminSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreeCheck = agreeCheck;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.addressInput = addressInput;
        this.optionCheck = optionCheck;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.notesInput = notesInput;
        this.progressOverlay = progressOverlay;
        this.termsCheck = termsCheck;
        this.enabledSwitch = enabledSwitch;
        this.coordinatorLayout = coordinatorLayout;
        this.reasonInput = reasonInput;
        this.footerText = footerText;
        this.confirmInput = confirmInput;
    }

    /**
     * Accepts null. The subclass is responsible for rebinding.
     */
    public abstract void setReactivateUser(@Nullable ReactivateUserViewModel reactivateUser);
}
