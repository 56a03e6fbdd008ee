/*
 * Declares the views and the single bindable model of the passcode-saved screen for a generated
 * subclass to drive. The constructor takes every view in fixed positional order and keeps five of
 * them as public fields. The model reference is protected and @Bindable. It is read back through
 * getPasscodeState and changed only through the abstract setPasscodeState, which the subclass
 * implements to observe the model and schedule view updates.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel;

public abstract class FragmentPasscodeSavedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionRow;

  @NonNull
  public final Switch activateFingerprintSwitch;

  @NonNull
  public final Button gotoDashboardButton;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView subtitleLabel;

  /**
   * Changed only through setPasscodeState, which accepts null.
   */
  @Bindable
  protected PasscodeSavedViewModel mPasscodeState;

  /**
   * Only actionRow, activateFingerprintSwitch, gotoDashboardButton, progressOverlay and
   * subtitleLabel are kept.
   * layoutVerticalTop, the five guidelines, lineView, divider and title are accepted but have no
   * field, so they cannot be reached through this binding.
   */
  protected FragmentPasscodeSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Switch toggle, ConstraintLayout layoutVerticalTop,
      Button submitButton, Guideline guidelineFirst, Guideline guidelineSecond,
      Guideline guidelineThird, Guideline guidelineFourth, Guideline guidelineFith,
      ProgressOverlay progressOverlay, TextView messageText, View lineView, ImageView divider,
      TextView title) {
    // _localFieldCount sets how many observable objects the base class can watch; the subclass
    // passes 1 for its one model slot.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by position, not by name: rootLayout becomes actionRow, toggle the switch,
    // submitButton the dashboard button and messageText the subtitle label.
    this.actionRow = rootLayout;
    this.activateFingerprintSwitch = toggle;
    this.gotoDashboardButton = submitButton;
    this.progressOverlay = progressOverlay;
    this.subtitleLabel = messageText;
  }

  @Nullable
  public PasscodeSavedViewModel getPasscodeState() {
    // Returns null until a model is set, and again after null is passed to the setter.
    return mPasscodeState;
  }

  /**
   * Implementations must also register the model for observation and mark it dirty, or the views
   * keep showing the previous model.
   */
  public abstract void setPasscodeState(@Nullable PasscodeSavedViewModel passcodeState);
}
