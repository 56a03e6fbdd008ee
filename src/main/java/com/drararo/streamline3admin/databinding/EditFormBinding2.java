package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a four-input form with no bound variables. Callers read and write the EditText
 * fields directly. The views are fixed at construction.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText surnameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final LinearLayout formContainer;

    protected EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, EditText nameInput, EditText surnameInput, EditText emailInput, EditText phoneInput, LinearLayout formContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.formContainer = formContainer;
    }
}
