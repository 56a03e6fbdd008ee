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
import com.drararo.streamline3admin.features.passcode.PasscodeViewModel;

public abstract class PasscodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Switch toggle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView messageText;

  /**
   * Changed only through setPasscodeState, which accepts null.
   */
  @Bindable
  protected PasscodeViewModel passcodeState;

  /**
   * Only rootLayout, toggle, submitButton, progressOverlay and messageText are kept.
   * layoutVerticalTop, the five guidelines, lineView, divider and title are accepted but have no
   * field, so they cannot be reached through this binding.
   */
  protected PasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Switch toggle, ConstraintLayout layoutVerticalTop,
      Button submitButton, Guideline guidelineFirst, Guideline guidelineSecond,
      Guideline guidelineThird, Guideline guidelineFourth, Guideline guidelineFith,
      ProgressOverlay progressOverlay, TextView messageText, View lineView, ImageView divider,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toggle = toggle;
    this.submitButton = submitButton;
    this.progressOverlay = progressOverlay;
    this.messageText = messageText;
  }

  public abstract void setPasscodeState(@Nullable PasscodeViewModel passcodeState);
}
