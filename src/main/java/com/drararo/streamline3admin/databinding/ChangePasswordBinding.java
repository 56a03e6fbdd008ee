/*
 * Declares the abstract data-binding base for the change-password screen. It keeps final
 * references to fourteen views and a bindable presenter, and leaves the binding logic and
 * setViewModel to a concrete subclass. The constructor receives every view of the layout in a
 * fixed positional order but stores only these fourteen, several of them under names different
 * from their parameters, so callers must pass the arguments in exactly the declared order.
 */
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
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangePresenter;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView currentPasscodeText;

  @NonNull
  public final TextInputEditText currentPasscodeTextInput;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView saveButtonText;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final TextView saveButtonTextBottom;

  @NonNull
  public final TextView confirmationMessage;

  @Bindable
  protected PasswordChangePresenter mViewModel;

  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmationMessage, ImageView centerPasswordMeter, LinearLayout bg, TextView currentPasscodeText,
      TextInputEditText currentPasscodeTextInput, TextInputLayout currentPasscodeTextInputLayout,
      ConstraintLayout clHeader, Guideline horizontalOffsetStart,
      Guideline horizontalOffsetEnd, Guideline horizontalIcon2,
      Guideline horizontalOffsetStartInput, Guideline horizontalOffsetFile,
      Guideline verticalOffsetText, ImageView loader, ImageView leftPasswordMeter,
      ConstraintLayout clFooter, TextInputEditText newPasscodeTextInput,
      TextInputLayout newPasscodeTextInputLayout, TextView passwordMeterLabel, ProgressOverlay progressOverlay,
      ImageView passwordTooltip, ImageView rightPasswordMeter, TextView saveButtonText, TextView saveButtonTextBottom,
      View divider) {
    // Hands the binding component, root view and count of observed local fields to ViewDataBinding
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // backIcon takes the view passed as centerPasswordMeter, so the argument order, not the
    // parameter name, decides which view it holds.
    this.backIcon = centerPasswordMeter;
    // checkIcon takes the view passed as passwordTooltip.
    this.checkIcon = passwordTooltip;
    // closeIcon takes the view passed as rightPasswordMeter.
    this.closeIcon = rightPasswordMeter;
    this.currentPasscodeText = currentPasscodeText;
    this.currentPasscodeTextInput = currentPasscodeTextInput;
    this.currentPasswordLayout = currentPasscodeTextInputLayout;
    // hintText takes the view passed as passwordMeterLabel.
    this.hintText = passwordMeterLabel;
    this.newPasswordInput = newPasscodeTextInput;
    this.newPasswordLayout = newPasscodeTextInputLayout;
    this.progressOverlay = progressOverlay;
    this.saveButtonText = saveButtonText;
    // toggleIcon takes the view passed as leftPasswordMeter.
    this.toggleIcon = leftPasswordMeter;
    this.saveButtonTextBottom = saveButtonTextBottom;
    this.confirmationMessage = confirmationMessage;
  }

  /**
   * Subclasses store the presenter in mViewModel and schedule a rebind. A null argument is
   * accepted.
   */
  public abstract void setViewModel(@Nullable PasswordChangePresenter viewModel);
}
