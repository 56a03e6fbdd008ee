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

/**
 * Holds the change-password screen views that callers use directly, plus the presenter variable.
 * The concrete subclass fills these fields.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText currentPasswordInput;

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
  public final TextView submitText;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  /**
   * The presenter bound to this layout. It stays null until setViewModel is called, and null is an
   * accepted value.
   */
  @Bindable
  protected PasswordChangePresenter mViewModel;

  /**
   * Views are matched by position, and several parameters share a type (ImageView, TextView,
   * Guideline). Swapping two of them still compiles but wires the wrong view. Only the views
   * exposed as fields are kept; the others are accepted and dropped.
   */
  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView backIcon, LinearLayout bg, TextView errorText,
      TextInputEditText currentPasswordInput, TextInputLayout currentPasswordLayout,
      ConstraintLayout clHeader, Guideline horizontalOffsetStart,
      Guideline horizontalOffsetEnd, Guideline horizontalIcon2,
      Guideline horizontalOffsetStartInput, Guideline horizontalOffsetFile,
      Guideline verticalOffsetText, ImageView loader, ImageView toggleIcon,
      ConstraintLayout clFooter, TextInputEditText newPasswordInput,
      TextInputLayout newPasswordLayout, TextView hintText, ProgressOverlay progressOverlay,
      ImageView checkIcon, ImageView closeIcon, TextView submitText, TextView cancelText,
      View divider) {
    // This call must come first. The base class records the root view and how many observable
    // local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.checkIcon = checkIcon;
    this.closeIcon = closeIcon;
    this.errorText = errorText;
    this.currentPasswordInput = currentPasswordInput;
    this.currentPasswordLayout = currentPasswordLayout;
    this.hintText = hintText;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.progressOverlay = progressOverlay;
    this.submitText = submitText;
    this.toggleIcon = toggleIcon;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable PasswordChangePresenter viewModel);
}
