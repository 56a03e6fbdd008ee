/*
 * Declares the base binding of the password-changed screen. The constructor receives an icon, a
 * label, a root layout, six guidelines, a second image, a progress overlay and a message view, and
 * keeps three of them. The presenter lives in a protected field that setChange, implemented by a
 * subclass, is expected to fill.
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
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangedPresenter;

/**
 * This is the base binding for the password change result screen. It exposes a title, a progress
 * overlay and a message.
 */
public abstract class PasswordChangedBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressOverlay progress;

  @NonNull
  public final TextView messageText;

  /**
   * This holds the presenter given to setChange and stays null until that call.
   */
  @Bindable
  protected PasswordChangedPresenter mChange;

  /**
   * Only the second, thirteenth and fourteenth view arguments are kept, as titleText, progress and
   * messageText. The rest are dropped after the base constructor runs.
   */
  protected PasswordChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barrier, TextView checkedLabel, ConstraintLayout checkedItem,
      Guideline allowText, Guideline backImage, Guideline encryptedCheck, Guideline checkedText,
      Guideline infoIcon, Guideline infoText, ImageView bottomLayout, ProgressOverlay yesCheck,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = checkedLabel;
    this.progress = yesCheck;
    this.messageText = message;
  }

  /**
   * Implementations receive the presenter or null, and the parameter shadows the mChange field of
   * the same name.
   */
  public abstract void setChange(@Nullable PasswordChangedPresenter mChange);
}
