/*
 * Declares the views of the passcode sign-in layout for a generated subclass that implements
 * setPasscode. The constructor receives every view and both nested bindings in a fixed order. It
 * keeps buttons, root, progress overlay and the header and keypad bindings as public fields, and
 * links the two nested bindings to this one. mPasscode is protected and @Bindable, so only
 * subclasses write it, through setPasscode. The text views, guidelines and profile image are
 * accepted but not stored.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel;

/**
 * Binding for the passcode sign-in layout. The header and keypad are nested bindings, and the
 * passcode model is the only bindable property.
 */
public abstract class FragmentPasscodeSigninBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * A separate binding object, not a view. Its own views are reached through its fields.
   */
  @NonNull
  public final PasscodeSigninFieldsBinding header;

  @NonNull
  public final KeypadBindingBase keypad;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @Bindable
  protected PasscodeSigninViewModel mPasscode;

  /**
   * Views are passed by position, so a subclass must pass them in exactly this order. Only some of
   * them are stored as fields.
   */
  protected FragmentPasscodeSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button confirmButton, TextView descriptionText,
      Guideline endGuideline, Guideline startGuideline, Guideline verticalCenterGuideline,
      Guideline textTopGuide, Guideline textEndGuide, Guideline textStartGuide, Button cancelButton,
      PasscodeSigninFieldsBinding header, KeypadBindingBase keypad, ProgressOverlay progressOverlay,
      ImageView staffProfileImage, TextView titleText) {
    // _localFieldCount is passed through unchanged and fixes how many observable objects the
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    // The header must be assigned before setContainedBinding, because the call reads this.header.
    this.header = header;
    // Links the included header binding to this one, so its pending updates run when this binding
    // executes.
    setContainedBinding(this.header);
    this.keypad = keypad;
    // Same link for the included keypad binding.
    setContainedBinding(this.keypad);
    this.progressOverlay = progressOverlay;
  }

  /**
   * Takes null. The subclass decides how observation and view updates follow the new model.
   */
  public abstract void setPasscode(@Nullable PasscodeSigninViewModel mPasscode);
}
