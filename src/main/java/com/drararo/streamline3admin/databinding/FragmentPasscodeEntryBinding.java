/*
 * Holds the typed handles of the passcode entry screen: the two included layouts' bindings, the
 * labels, the panels, the progress overlay, and a bindable presenter slot. A concrete subclass
 * finds the inflated views and passes them in the constructor's parameter order. The constructor
 * stores them and registers both included bindings as children of this one, so the subclass can
 * drive their rebinds from its own pass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter;

/**
 * Exposes the passcode screen views. The title divider and the six guidelines reach the
 * constructor but are not kept as fields. The binding logic lives in a concrete subclass.
 */
public abstract class FragmentPasscodeEntryBinding extends ViewDataBinding {
  /**
   * Binding of the included fields-entry layout. The concrete subclass runs its pending bindings
   * at the end of each of its own passes.
   */
  @NonNull
  public final PasscodeFieldsEntryBinding headerBinding;

  @NonNull
  public final TextView secondaryButtonView;

  /**
   * Typed as KeypadBindingBase, so any binding of that type can be passed in.
   */
  @NonNull
  public final KeypadBindingBase keypadBinding;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final LinearLayout mainBodyPanel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Despite its name, the type is PasscodeEntryPresenter. Subclasses set it in
   * setPasscodeViewModel and read every bound value from it.
   */
  @Bindable
  protected PasscodeEntryPresenter mPasscodeViewModel;

  /**
   * The parameter order must match the casts in the subclass. Several neighbours share a type,
   * such as the TextViews and the six Guidelines, so a swap still compiles but wires the wrong
   * view.
   */
  protected FragmentPasscodeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondaryButtonView, ConstraintLayout mainView, View titleDivider,
      LinearLayout mainBodyPanel, Guideline statusTopGuideline, Guideline keypadTopGuideline,
      Guideline keypadLeftGuideline, Guideline keypadRightGuideline, Guideline keypadBottomGuideline,
      Guideline statusBottomGuideline, TextView titleView, TextView tvErrorMsg,
      PasscodeFieldsEntryBinding headerBinding, KeypadBindingBase keypadBinding,
      ProgressOverlay progressOverlay, TextView tvMessage, TextView tvTitle) {
    // This has to run first, as Java requires. It gives the superclass the root and the number of
    // observable slots before any field or contained binding is recorded.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryButtonView = secondaryButtonView;
    this.mainView = mainView;
    this.mainBodyPanel = mainBodyPanel;
    this.titleView = titleView;
    this.tvErrorMsg = tvErrorMsg;
    this.headerBinding = headerBinding;
    // Registers the included header layout as a contained binding, so its rebinds run through this
    // parent binding.
    setContainedBinding(this.headerBinding);
    this.keypadBinding = keypadBinding;
    // The included keypad layout is registered the same way; any new include needs the same call.
    setContainedBinding(this.keypadBinding);
    this.progressOverlay = progressOverlay;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted. What the views then show is up to the implementing subclass.
   */
  public abstract void setPasscodeViewModel(@Nullable PasscodeEntryPresenter mPasscodeViewModel);
}
