/*
 * Declares the new-user form's view fields and its bindable CreateUserViewModel variable. A
 * subclass passes the inflated views to the constructor and implements setUser. The constructor
 * keeps a subset of its arguments in public final fields, so callers reach those views directly
 * through the binding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.users.create.user.CreateUserViewModel;

/**
 * This is the base binding for the new-user form. It exposes the switches, the check views, each
 * input with its TextInputLayout wrapper, the progress overlay and the error text.
 */
public abstract class FragmentCreateUserBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it can never point to a
   * different view afterwards.
   */
  @NonNull
  public final Switch enabledSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CheckedTextView agreeCheck;

  /**
   * Each input is stored next to its wrapping layout: name, email, phone, password, confirm,
   * address, city, zip and extra all have an input field and a layout field. noteInput has no
   * layout field.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final CheckedTextView termsCheck;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final TextInputLayout zipLayout;

  /**
   * progressOverlay is the app's own ProgressOverlay view type, not a platform widget.
   */
  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final CheckedTextView optionCheck;

  @NonNull
  public final Switch adminSwitch;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText noteInput;

  /**
   * errorText is a plain TextView, separate from the per-field TextInputLayout wrappers.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText extraInput;

  @NonNull
  public final TextInputLayout extraLayout;

  @Bindable
  protected CreateUserViewModel user;

  /**
   * These arguments are accepted but not kept as fields: certLabel, homeLabel, orText, infoText,
   * contentLayout, recoverText, optionText, adminText, noteLayout, barrier, optionsLabel and
   * optionsLayout. Many parameters share types such as TextView and TextInputEditText, so an
   * argument out of order still compiles and binds the wrong view.
   */
  protected FragmentCreateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView certLabel, Switch enabledSwitch, TextView homeLabel, TextView titleText,
      TextView subtitleText, CheckedTextView agreeCheck, TextInputEditText nameInput,
      TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
      TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, TextInputEditText confirmInput,
      TextInputLayout confirmLayout, TextView orText, TextView infoText,
      ConstraintLayout contentLayout, CheckedTextView termsCheck, TextInputEditText addressInput,
      TextInputLayout addressLayout, TextInputEditText cityInput, TextInputLayout cityLayout,
      TextInputEditText zipInput, TextInputLayout zipLayout, TextView recoverText,
      ProgressOverlay progressOverlay, CheckedTextView optionCheck, TextView optionText,
      Switch adminSwitch, TextView adminText, CoordinatorLayout coordinator,
      TextInputEditText noteInput, TextInputLayout noteLayout, Barrier barrier, TextView errorText,
      TextView optionsLabel, ConstraintLayout optionsLayout, TextInputEditText extraInput,
      TextInputLayout extraLayout) {
    // _localFieldCount tells the base class how many observable slots this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.enabledSwitch = enabledSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.agreeCheck = agreeCheck;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.termsCheck = termsCheck;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.zipInput = zipInput;
    this.zipLayout = zipLayout;
    this.progressOverlay = progressOverlay;
    this.optionCheck = optionCheck;
    this.adminSwitch = adminSwitch;
    this.coordinator = coordinator;
    this.noteInput = noteInput;
    this.errorText = errorText;
    this.extraInput = extraInput;
    this.extraLayout = extraLayout;
  }

  /**
   * The concrete subclass implements this setter, and it accepts null.
   */
  public abstract void setUser(@Nullable CreateUserViewModel user);
}
