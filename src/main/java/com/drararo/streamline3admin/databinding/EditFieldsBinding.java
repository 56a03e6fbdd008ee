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
public abstract class EditFieldsBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * Views are positional: nameEdit, emailEdit, phoneEdit, addressEdit, then formLayout.
   */
  protected EditFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, EditText emailEdit, EditText phoneEdit, EditText addressEdit,
      LinearLayout formLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.formLayout = formLayout;
  }
}
