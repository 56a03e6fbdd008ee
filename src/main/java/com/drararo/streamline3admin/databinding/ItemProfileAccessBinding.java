/*
 * Declares the abstract binding for the profile access item. It keeps the three option views, the
 * title text and the root ConstraintLayout as public final fields, and drops the guidelines,
 * divider, barrier and other text views it is handed. The bound ProfileInfoViewModel sits in a
 * protected field that the subclass's setProfileInfo writes before it requests a rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

/**
 * Holds the profile info views that other code reaches directly, plus the bound
 * ProfileInfoViewModel.
 */
public abstract class ItemProfileAccessBinding extends ViewDataBinding {
  /**
   * Checked state follows the model's isConsoleAdmin, and taps call onConsoleAdminClick.
   */
  @NonNull
  public final CheckedTextView option1;

  /**
   * Checked state follows isConsoleUser, and taps call onConsoleUserClick.
   */
  @NonNull
  public final CheckedTextView option2;

  /**
   * Checked state follows isRequestsAdmin, and taps call onRequestsAdminClick.
   */
  @NonNull
  public final CheckedTextView option3;

  /**
   * Shows the model's user type description, and is empty when there is no model.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read once at the start of each binding pass; null means no model is bound.
   */
  @Bindable
  protected ProfileInfoViewModel mProfileInfo;

  /**
   * Views arrive by position, so subclasses must pass them in exactly this order. Only the three
   * options, the title and the root layout are kept as fields.
   */
  protected ItemProfileAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView option1, Guideline guideline8, Guideline guideline6, Guideline guideline5,
      Guideline guideline2, CheckedTextView option2, View divider1, TextView descriptionText1,
      CheckedTextView option3, Barrier feedbackBarrier, TextView titleText, TextView errorText,
      ConstraintLayout rootLayout) {
    // The subclass passes 1 here, for its single observed model.
    super(_bindingComponent, _root, _localFieldCount);
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setProfileInfo(@Nullable ProfileInfoViewModel mProfileInfo);
}
