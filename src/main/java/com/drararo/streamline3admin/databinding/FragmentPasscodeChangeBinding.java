/*
 * Declares typed handles for the passcode-change screen's views and a slot for its view model,
 * which a concrete subclass fills from the inflated layout. The constructor keeps ten references:
 * seven text views, a frame, a progress overlay and two included layout bindings. It registers
 * those two bindings as children so they rebind with this one, and drops every other view it
 * receives. The view model is only held here. Setting it, observing it and writing its values into
 * the views are left to the subclass through setViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel;

public abstract class FragmentPasscodeChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Holds an included layout's binding, not a view. setContainedBinding below ties it to this
   * binding.
   */
  @NonNull
  public final PasscodeChangeFieldsBinding keypadBinding;

  /**
   * Also an included binding, typed as KeypadBindingBase. Like keypadBinding, the constructor
   * joins it to this binding, so both share its rebinds.
   */
  @NonNull
  public final KeypadBindingBase headerBinding;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @Bindable
  protected PasscodeChangeViewModel viewModel;

  /**
   * The guidelines, logo, reset button, form and root layouts and separator are passed only for
   * argument order and are not kept.
   */
  protected FragmentPasscodeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView buttonReset,
      TextView subtitleText, ConstraintLayout formLayout,
      FrameLayout frameLayout, Guideline fourthGuideline,
      Guideline guideline, Guideline firstGuideline,
      Guideline secondGuideline, Guideline fifthGuideline,
      Guideline thirdGuideline, ImageView logoImage, ConstraintLayout rootLayout,
      TextView firstText, TextView secondText, PasscodeChangeFieldsBinding keypadBinding,
      KeypadBindingBase headerBinding,  ProgressOverlay progressOverlay,
      TextView firstLabel, TextView secondLabel, View separator) {
    // Must come first: _localFieldCount sizes the base class's table of observed objects, and
    // later registrations index into that table by local field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.frameLayout = frameLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.keypadBinding = keypadBinding;
    // Registers the included binding as a child, so its pending bindings are executed together
    // with this binding's. headerBinding is registered the same way.
    setContainedBinding(keypadBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(headerBinding);
    this.progressOverlay = progressOverlay;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * Nullable, so callers may clear the view model; the subclass has to cope with a null value on
   * every later rebind.
   */
  public abstract void setViewModel(@Nullable PasscodeChangeViewModel viewModel);
}
