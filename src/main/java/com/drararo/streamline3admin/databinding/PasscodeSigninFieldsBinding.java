/*
 * Declares a sign-in passcode form that holds four EditTexts and their LinearLayout, all set once
 * by the subclass. No variable is bound, so callers work on the views directly.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Carries no bound variable, so the edit fields are reached only through these fields.
 */
public abstract class PasscodeSigninFieldsBinding extends ViewDataBinding {

    /**
     * Receives the first EditText argument, and the next three fields follow in argument order.
     */
    @NonNull
    public final EditText digitOne;

    @NonNull
    public final EditText digitTwo;

    @NonNull
    public final EditText digitThree;

    @NonNull
    public final EditText digitFour;

    /**
     * The subclass in this package passes its root view here.
     */
    @NonNull
    public final LinearLayout formLayout;

    /**
     * Four EditText parameters share one type, so only their position decides which field receives
     * which view.
     */
    protected PasscodeSigninFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText firstNameEdit, EditText lastNameEdit, EditText emailEdit, EditText phoneEdit,
        LinearLayout formLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a positional argument into a final field, so the views cannot be
        // swapped after construction.
        this.digitOne = firstNameEdit;
        this.digitTwo = lastNameEdit;
        this.digitThree = emailEdit;
        this.digitFour = phoneEdit;
        this.formLayout = formLayout;
    }
}
