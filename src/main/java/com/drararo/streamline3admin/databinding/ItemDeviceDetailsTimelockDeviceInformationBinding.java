/*
 * Keeps seven of the timelock information layout's views as final fields, plus one bindable view
 * model, for ItemDeviceDetailsTimelockDeviceInformationBindingImpl to fill. The Impl casts its
 * mapped array into this constructor by position. Its setInformation writes the information field,
 * which executeBindings then reads.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel;

/**
 * Holds view references for the machine information layout. Subclasses supply setInformation and
 * the binding logic.
 */
public abstract class ItemDeviceDetailsTimelockDeviceInformationBinding extends ViewDataBinding {
  /**
   * dateText and nameText get one shared visibility value in the Impl, taken from the license type
   * visibility.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final TextView versionText;

  /**
   * Written only through setInformation and null until then. While it is null, executeBindings
   * skips every getter.
   */
  @Bindable
  protected MachineDeviceDetailsInformationViewModel information;

  /**
   * Takes every view in the layout but keeps only seven. The others are accepted and dropped, so
   * argument positions must still match callers.
   */
  protected ItemDeviceDetailsTimelockDeviceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView nameText, TextView osText, TextView statusText,
      ConstraintLayout barrierOneInclude, Barrier barrierTwo, Barrier barrierOne,
      TextView imeiText, TextView modelText, ConstraintLayout barrierTwoInclude,
      TextView typeText, ConstraintLayout barrierThreeInclude, TextView serialText,
      TextView infoText, ConstraintLayout infoLayout, TextView versionText) {
    // Views outside the seven fields are not stored anywhere, so nothing can reach them through
    // this binding later.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.modelText = modelText;
    // contentLayout is the view passed as barrierTwoInclude, not barrierOneInclude or
    // barrierThreeInclude.
    this.contentLayout = barrierTwoInclude;
    this.serialText = serialText;
    this.versionText = versionText;
  }

  /**
   * The Impl's version also registers the model in observer slot 0 and requests a rebind.
   * Assigning the field directly would skip both.
   */
  public abstract void setInformation(@Nullable MachineDeviceDetailsInformationViewModel information);
}
