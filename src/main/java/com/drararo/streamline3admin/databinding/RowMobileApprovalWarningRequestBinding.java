/*
 * Declares the warning row binding's public view fields and its RowViewModel slot. Registration
 * and binding are left to the generated subclass, which passes every mapped view through one long
 * positional constructor.
 */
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
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView bodyText;

  /**
   * Set by the subclass's setWarning and read during each binding pass to fill the stored views.
   */
  @Bindable
  protected RowViewModel mWarning;

  /**
   * Arguments are positional and mix several ImageView and TextView slots of the same type; a swap
   * such as titleText with warningMessage compiles but wires the wrong view.
   */
  protected RowMobileApprovalWarningRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout widthGuideline, LinearLayout buttonRow,
      ImageView firstIcon, ImageView backgroundImage, TextView messageText,
      ImageView bottomIcon, RelativeLayout buttonLayout, TextView titleText,
      ConstraintLayout contentLayout, TextView bodyText) {
    // widthGuideline, buttonRow, backgroundImage and contentLayout are accepted but not stored, so
    // only the seven fields below can be reached from outside; _localFieldCount sets how many
    // observed objects the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageText = messageText;
    this.firstIcon = firstIcon;
    this.titleText = titleText;
    this.bottomIcon = bottomIcon;
    this.buttonLayout = buttonLayout;
    this.bodyText = bodyText;
  }

  /**
   * Null is accepted; the subclass decides what the views show.
   */
  public abstract void setWarning(@Nullable RowViewModel mWarning);
}
