/*
 * Declares the views of a screen with an app bar, back and save controls, current and new password
 * inputs each wrapped in a TextInputLayout, the sendPinSwitch checkbox, a prompt, a progress
 * overlay and a snackbar panel, plus a bindable MobilePasswordViewModel. The constructor only
 * stores view references handed in by a subclass. That subclass also implements setViewModel, and
 * getViewModel returns whatever that setter stored.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that MobilePasswordBinding binds.
 */
public abstract class MobilePasswordBindingBase extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final android.widget.TextView avatarEditImage;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText currentPasswordInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout currentPasswordLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout navigationKeysLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText newPasswordInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout newPasswordLayout;

  @NonNull
  public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;

  @NonNull
  public final android.widget.TextView promptText;

  @NonNull
  public final android.widget.CheckBox sendPinSwitch;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout snackbarPanel;

  @Bindable
  protected com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel viewModel;

  protected MobilePasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarLayout,
      android.widget.TextView avatarEditImage,
      android.widget.ImageView backButton,
      android.widget.TextView saveButton,
      com.google.android.material.textfield.TextInputEditText currentPasswordInput,
      com.google.android.material.textfield.TextInputLayout currentPasswordLayout,
      androidx.constraintlayout.widget.ConstraintLayout navigationKeysLayout,
      com.google.android.material.textfield.TextInputEditText newPasswordInput,
      com.google.android.material.textfield.TextInputLayout newPasswordLayout,
      com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay,
      android.widget.TextView promptText,
      android.widget.CheckBox sendPinSwitch,
      androidx.coordinatorlayout.widget.CoordinatorLayout snackbarPanel) {
    // The superclass receives the binding component, the root and the count of observed objects.
    // The view references are stored afterwards, and nothing in this constructor reads them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.avatarEditImage = avatarEditImage;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.currentPasswordInput = currentPasswordInput;
    this.currentPasswordLayout = currentPasswordLayout;
    this.navigationKeysLayout = navigationKeysLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.progressOverlay = progressOverlay;
    this.promptText = promptText;
    this.sendPinSwitch = sendPinSwitch;
    this.snackbarPanel = snackbarPanel;
  }

  /**
   * Returns null until a subclass setter has assigned a model, and null again if it is later set
   * to null.
   */
  @Nullable
  public com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordViewModel viewModel);
}
