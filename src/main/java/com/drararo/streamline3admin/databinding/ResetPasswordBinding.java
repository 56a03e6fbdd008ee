/*
 * Declares the abstract binding for the password reset form: title and message texts, email and
 * username inputs, a submit button, an error label and a progress overlay. All of these are final
 * and assigned once in the constructor. A subclass implements setResetPassword to attach the form
 * model, which is stored in the bindable mResetPassword field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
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
import com.drararo.streamline3admin.features.reset.password.ResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText usernameInput;

  @Bindable
  protected ResetPasswordViewModel mResetPassword;

  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, ConstraintLayout root, TextInputEditText emailInput,
      Guideline formFieldsEnd, Guideline formFieldsStart, Guideline topContainerEnd,
      Guideline topContainerStart, Guideline titleMessageEnd, TextView messageText,
      TextInputLayout passwordInputLayout, ProgressOverlay progressOverlay, Button submitButton,
      View textFieldLine, LinearLayout textFieldsContainer, TextView textView2,
      TextInputEditText usernameInput, TextInputLayout passwordOutlinedText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field and argument names differ here: titleText takes the argument named errorText, and
    // errorText below takes textView2. Code that reaches these views by field name gets those
    // arguments.
    this.titleText = errorText;
    this.emailInput = emailInput;
    this.messageText = messageText;
    this.progressOverlay = progressOverlay;
    this.submitButton = submitButton;
    this.errorText = textView2;
    this.usernameInput = usernameInput;
  }

  public abstract void setResetPassword(@Nullable ResetPasswordViewModel mResetPassword);
}
