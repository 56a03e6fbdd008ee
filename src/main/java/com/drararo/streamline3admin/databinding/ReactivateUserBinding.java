/*
 * Gives typed access to the views of a user form and holds one bindable ReactivateUserViewModel,
 * set through setReactivateUser after construction. The fields cover name, first and last name,
 * username and time-zone inputs, mobile and telephone number parts with the TextInputLayouts
 * around three of them, console and requests checks, beta and safe-search switches, primary and
 * secondary action TextViews, a type label, a ProgressOverlay and a snackbar panel. The
 * constructor takes the layout's views in one positional list and keeps 23 of its 41 view
 * arguments in final fields.
 */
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

public abstract class ReactivateUserBinding extends ViewDataBinding {

    /**
     * The constructor never assigns it, so it is null until setReactivateUser supplies a model.
     */
    @Bindable
    protected ReactivateUserViewModel mReactivateUser;

    @NonNull
    public final Switch betaVersionSwitch;

    @NonNull
    public final TextView primaryButton;

    @NonNull
    public final TextView secondaryButton;

    /**
     * consoleAdminCheck, consoleUserCheck and requestsAdminSwitch are all CheckedTextViews, so
     * their state is read and set with isChecked and setChecked, whereas betaVersionSwitch and
     * safeSearchSwitch are Switch widgets.
     */
    @NonNull
    public final CheckedTextView consoleAdminCheck;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText firstNameInput;

    @NonNull
    public final TextInputEditText lastNameInput;

    @NonNull
    public final TextInputEditText mobileCountryCodeText;

    /**
     * Only the mobile country-code, telephone area-code and telephone country-code inputs keep
     * their TextInputLayouts as fields, so only those wrappers can be reached here for features
     * such as error text.
     */
    @NonNull
    public final TextInputLayout mobileCountryCodeLayout;

    @NonNull
    public final TextInputEditText mobileNumberInput;

    @NonNull
    public final CheckedTextView consoleUserCheck;

    @NonNull
    public final TextInputEditText telephoneAreaCodeInput;

    @NonNull
    public final TextInputLayout telephoneAreaCodeLayout;

    @NonNull
    public final TextInputEditText telephoneCountryCodeText;

    @NonNull
    public final TextInputLayout telephoneCountryCodeLayout;

    @NonNull
    public final TextInputEditText telephoneNumberInput;

    @NonNull
    public final ProgressOverlay progressOverlay;

    @NonNull
    public final CheckedTextView requestsAdminSwitch;

    @NonNull
    public final Switch safeSearchSwitch;

    @NonNull
    public final CoordinatorLayout snackbarPanel;

    /**
     * An editable TextInputEditText, and unlike the code inputs no wrapping TextInputLayout is
     * kept for it.
     */
    @NonNull
    public final TextInputEditText timeZoneLabel;

    @NonNull
    public final TextView typeLabel;

    @NonNull
    public final TextInputEditText usernameInput;

    /**
     * The 41 view arguments are positional, and runs of the same type (TextInputEditText beside
     * TextInputLayout, several TextViews) mean a misordered call still compiles and binds the
     * wrong view. The header, options, notes, terms, footer, barrier, user-details and most
     * TextInputLayout arguments are accepted without being stored.
     */
    protected ReactivateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headerLabel, Switch betaVersionSwitch, TextView adminLabel, TextView primaryButton,
        TextView secondaryButton, CheckedTextView consoleAdminCheck, TextInputEditText nameInput,
        TextInputLayout nameLayout, TextInputEditText firstNameInput, TextInputLayout emailLayout,
        TextInputEditText lastNameInput, TextInputLayout phoneLayout, TextInputEditText mobileCountryCodeText,
        TextInputLayout mobileCountryCodeLayout, TextInputEditText mobileNumberInput, TextInputLayout addressLayout,
        TextView optionsLabel, TextView optionsHint, ConstraintLayout optionsContainer,
        CheckedTextView consoleUserCheck, TextInputEditText telephoneAreaCodeInput, TextInputLayout telephoneAreaCodeLayout,
        TextInputEditText telephoneCountryCodeText, TextInputLayout telephoneCountryCodeLayout, TextInputEditText telephoneNumberInput,
        TextInputLayout notesLayout, TextView notesLabel, ProgressOverlay progressOverlay,
        CheckedTextView requestsAdminSwitch, TextView termsLabel, Switch safeSearchSwitch, TextView enabledLabel,
        CoordinatorLayout snackbarPanel, TextInputEditText timeZoneLabel, TextInputLayout reasonLayout,
        Barrier barrier, TextView typeLabel, TextView footerLabel, ConstraintLayout userDetails,
        TextInputEditText usernameInput, TextInputLayout confirmLayout) {
        // Hands the root view and local field count to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.betaVersionSwitch = betaVersionSwitch;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.consoleAdminCheck = consoleAdminCheck;
        this.nameInput = nameInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.mobileCountryCodeText = mobileCountryCodeText;
        this.mobileCountryCodeLayout = mobileCountryCodeLayout;
        this.mobileNumberInput = mobileNumberInput;
        this.consoleUserCheck = consoleUserCheck;
        this.telephoneAreaCodeInput = telephoneAreaCodeInput;
        this.telephoneAreaCodeLayout = telephoneAreaCodeLayout;
        this.telephoneCountryCodeText = telephoneCountryCodeText;
        this.telephoneCountryCodeLayout = telephoneCountryCodeLayout;
        this.telephoneNumberInput = telephoneNumberInput;
        this.progressOverlay = progressOverlay;
        this.requestsAdminSwitch = requestsAdminSwitch;
        this.safeSearchSwitch = safeSearchSwitch;
        this.snackbarPanel = snackbarPanel;
        this.timeZoneLabel = timeZoneLabel;
        this.typeLabel = typeLabel;
        this.usernameInput = usernameInput;
    }

    public abstract void setReactivateUser(@Nullable ReactivateUserViewModel mReactivateUser);
}
