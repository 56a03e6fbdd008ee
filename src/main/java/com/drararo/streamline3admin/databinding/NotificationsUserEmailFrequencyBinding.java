/*
 * Declares the view references and the presenter slot for the user email frequency screen, and a
 * subclass fills them from inflated views through this constructor. Five views become public final
 * fields, and optionText is accepted but not stored. The presenter reaches mSettings only through
 * the abstract setSettings, so the subclass controls observation and rebinding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.NotificationsUserEmailFrequencyPresenter;

/**
 * This is the base binding for the user email frequency settings. It exposes the hour and minute
 * pickers and three check views.
 */
public abstract class NotificationsUserEmailFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final CheckedTextView enabledCheck;

  @NonNull
  public final CheckedTextView disabledCheck;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final CheckedTextView optionCheck;

  /**
   * This holds the presenter given to setSettings and stays null until that call.
   */
  @Bindable
  protected NotificationsUserEmailFrequencyPresenter mSettings;

  protected NotificationsUserEmailFrequencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker hourPicker, CheckedTextView enabledCheck,
      CheckedTextView disabledCheck, TextView optionText, NumberPicker minutePicker,
      CheckedTextView optionCheck) {
    // The superclass is built first with the root and the observable slot count. The assignments
    // after it only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.enabledCheck = enabledCheck;
    this.disabledCheck = disabledCheck;
    this.minutePicker = minutePicker;
    this.optionCheck = optionCheck;
  }

  /**
   * Null is accepted, and then the subclass writes its default values to the views.
   */
  public abstract void setSettings(@Nullable NotificationsUserEmailFrequencyPresenter mSettings);
}
