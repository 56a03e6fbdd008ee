/*
 * Declares a four-field passcode form whose EditTexts and LinearLayout are fixed once at
 * construction. Callers read and write the fields directly, since no expression is bound.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the four edit fields and their enclosing form. It declares no bindable variable, so
 * there is no model setter.
 */
public abstract class PasscodeChangeFieldsBinding extends ViewDataBinding {
  @NonNull
  public final EditText digitOne;

  @NonNull
  public final EditText digitTwo;

  @NonNull
  public final EditText digitThree;

  @NonNull
  public final EditText digitFour;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * Views are positional: nameEdit, emailEdit, phoneEdit, addressEdit, then formLayout.
   */
  protected PasscodeChangeFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, EditText emailEdit, EditText phoneEdit, EditText addressEdit,
      LinearLayout formLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // digitOne through digitFour take the four EditText arguments strictly in order, so a subclass
    // must pass the views in field order.
    this.digitOne = nameEdit;
    this.digitTwo = emailEdit;
    this.digitThree = phoneEdit;
    this.digitFour = addressEdit;
    this.formLayout = formLayout;
  }
}
