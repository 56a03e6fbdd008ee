/*
 * Abstract base that keeps the four value TextViews of the SIM card section and the bound
 * MobileDeviceInformationPresenter for the subclass that fills them. Its constructor takes every
 * view of the layout in a fixed order, and the subclass must pass them positionally. Swapping two
 * TextView arguments would still compile but would store the wrong view in a field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter;

/**
 * Only the four value text views are exposed. Labels, dividers, barriers and the spacer are
 * accepted but not stored.
 */
public abstract class ItemDeviceDetailsMobileSimCardInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected MobileDeviceInformationPresenter mDeviceInformation;

  protected ItemDeviceDetailsMobileSimCardInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier primaryBarrier, View primaryDivider, TextView primaryLabel, TextView primaryText,
      Barrier secondaryBarrier, TextView tertiaryLabel, Space primaryDeviceSpace,
      TextView secondaryText, Barrier tertiaryBarrier, View secondaryDivider,
      TextView secondaryLabel, TextView tertiaryText, View tertiaryDivider, TextView tertiaryLabel1,
      Barrier footerBarrier, View footerDivider, TextView footerLabel, TextView footerText) {
    // The super call must come first. _localFieldCount sets how many observed slots
    // ViewDataBinding keeps, and the subclass passes 1 for the presenter.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footerText = footerText;
  }

  /**
   * Null is accepted. The subclass decides what the value views show when no presenter is set.
   */
  public abstract void setDeviceInformation(
      @Nullable MobileDeviceInformationPresenter mDeviceInformation);
}
