/*
 * Abstract base that holds the model-name text and the three OS-version views of the device
 * information card, plus the bound MobileDeviceInformationPresenter. The subclass passes all
 * eleven views positionally and later writes the four kept views from the presenter. The barrier,
 * label and text of the OS version row are kept so the subclass can set their visibility together.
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

import com.google.android.material.card.MaterialCardView;
import com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter;

/**
 * Exposes titleText, barrier, valueText and detailText together with the
 * MobileDeviceInformationPresenter the layout reads.
 */
public abstract class ItemDeviceDetailsMobileSystemInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView modelNameText;

  @NonNull
  public final Barrier osVersionBarrier;

  @NonNull
  public final TextView osVersionLabel;

  @NonNull
  public final TextView osVersionText;

  /**
   * Written only through the subclass's setInformation, which also moves change observation to the
   * new presenter.
   */
  @Bindable
  protected MobileDeviceInformationPresenter information;

  /**
   * topBarrier, backgroundView, labelText, spaceView, titleLabel, lineView and cardView are
   * accepted but dropped after super runs.
   */
  protected ItemDeviceDetailsMobileSystemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, View backgroundView, TextView labelText, TextView modelNameText,
      Barrier osVersionBarrier, TextView osVersionLabel, Space spaceView, TextView osVersionText, TextView titleLabel,
      View lineView, MaterialCardView cardView) {
    // The super call must precede the field writes. _localFieldCount sets ViewDataBinding's number
    // of observed slots, and the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.modelNameText = modelNameText;
    this.osVersionBarrier = osVersionBarrier;
    this.osVersionLabel = osVersionLabel;
    this.osVersionText = osVersionText;
  }

  public abstract void setInformation(@Nullable MobileDeviceInformationPresenter information);
}
