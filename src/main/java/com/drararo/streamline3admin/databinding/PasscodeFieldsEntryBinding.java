/*
 * Declares a four-input form with a surrounding container and no bound variables. The subclass
 * hands over the views once in the constructor, and they stay fixed.
 */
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
public abstract class PasscodeFieldsEntryBinding extends ViewDataBinding {

    @NonNull
    public final EditText digit1;
    @NonNull
    public final EditText digit2;
    @NonNull
    public final EditText digit3;
    @NonNull
    public final EditText digit4;
    @NonNull
    public final LinearLayout formContainer;

    /**
     * The four EditText parameters map to digit1 through digit4 by position alone, because they
     * share one type.
     */
    protected PasscodeFieldsEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameInput, EditText surnameInput, EditText emailInput, EditText phoneInput, LinearLayout formContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.digit1 = nameInput;
        this.digit2 = surnameInput;
        this.digit3 = emailInput;
        this.digit4 = phoneInput;
        // formContainer is a view separate from the root, and the subclass takes it from its own
        // slot.
        this.formContainer = formContainer;
    }
}
