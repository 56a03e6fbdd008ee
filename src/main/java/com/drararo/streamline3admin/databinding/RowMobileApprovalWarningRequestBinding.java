package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.RowViewModel;

/**
 * Binding for the warning screen layout; it keeps the icons, texts and message layout and takes a
 * RowViewModel through setWarning.
 */
public abstract class RowMobileApprovalWarningRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView toptIcon;

  @NonNull
  public final TextView warningMessage;

  @NonNull
  public final ImageView warningMessageIcon;

  @NonNull
  public final RelativeLayout warningMessageLayout;

  @NonNull
  public final TextView warningText;

  @Bindable
  protected RowViewModel warning;

  /**
   * Arguments are positional and mix several ImageView and TextView slots of the same type; a swap
   * such as titleText with warningMessage compiles but wires the wrong view.
   */
  protected RowMobileApprovalWarningRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomIcon, LinearLayout widthGuideline, LinearLayout buttonLayout,
      ImageView toptIcon, ImageView backgroundImage, TextView titleText,
      ImageView warningMessageIcon, RelativeLayout warningMessageLayout, TextView warningMessage,
      ConstraintLayout contentLayout, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIcon = bottomIcon;
    this.titleText = titleText;
    this.toptIcon = toptIcon;
    this.warningMessage = warningMessage;
    this.warningMessageIcon = warningMessageIcon;
    this.warningMessageLayout = warningMessageLayout;
    this.warningText = warningText;
  }

  /**
   * Null is accepted; the subclass decides what the views show.
   */
  public abstract void setWarning(@Nullable RowViewModel warning);
}
