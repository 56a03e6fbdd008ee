/*
 * Holds view handles and a bindable view-model slot for the screen shown after a passcode change.
 * The constructor receives every view of the layout but keeps only two labels and the progress
 * overlay. A subclass supplies setChangePasscode to bind a PasscodeChangedViewModel to them.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel;

/**
 * Only three views are kept. The close button, logo, base layout and the six guidelines are not
 * stored.
 */
public abstract class FragmentPasscodeChangedBinding extends ViewDataBinding {
  @Bindable
  protected PasscodeChangedViewModel changePasscode;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView messageLabel;

  protected FragmentPasscodeChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView descriptionLabel, ConstraintLayout baseLayout,
      Guideline leftTopGuideline, Guideline rightTopGuideline, Guideline rightBottomGuideline,
      Guideline leftBottomGuideline, Guideline bottomGuideline, Guideline topGuideline,
      ImageView logoImage, ProgressOverlay progressOverlay, TextView titleLabel) {
    // _localFieldCount sizes the base class's table of observed objects, which later registrations
    // index into.
    super(_bindingComponent, _root, _localFieldCount);
    // titleLabel holds the descriptionLabel argument, while messageLabel holds the titleLabel
    // argument. Check which view a caller means before reading either field.
    this.titleLabel = descriptionLabel;
    this.progressOverlay = progressOverlay;
    this.messageLabel = titleLabel;
  }

  /**
   * Nullable, so the view model can be cleared; the subclass must handle null when it binds.
   */
  public abstract void setChangePasscode(@Nullable PasscodeChangedViewModel changePasscode);
}
