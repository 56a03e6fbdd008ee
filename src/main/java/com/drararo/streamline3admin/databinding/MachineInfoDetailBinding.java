/*
 * Binds a MachineDeviceDetailsInformationViewModel to a detail block holding an icon, a serial
 * input, labels, a status icon and two nested item bindings. The constructor copies the chosen
 * views into public final fields, several under different names, and registers the header and
 * footer bindings as contained bindings so their rebinds follow this one.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel;

public abstract class MachineInfoDetailBinding extends ViewDataBinding {
  @Bindable
  protected MachineDeviceDetailsInformationViewModel machineInfo;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText serialInput;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final DeviceHeaderBinding headerBinding;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final ItemDeviceDetailsTimelockDeviceInformationBinding footerBinding;

  /**
   * The barrier, the container, the infoLabel text view and the top guideline view are not kept in
   * fields.
   */
  protected MachineInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier imageBarrier, ImageView imageView, EditText inputField, TextView infoLabel,
      ConstraintLayout container, TextView nameLabel, ImageView statusIcon,
      DeviceHeaderBinding headerLayout, View topGuideline, TextView editLabel,
      ItemDeviceDetailsTimelockDeviceInformationBinding footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = imageView;
    this.serialInput = inputField;
    // valueLabel takes the nameLabel argument and captionLabel takes editLabel, so match by
    // argument when tracing a view to the layout.
    this.valueLabel = nameLabel;
    this.statusIcon = statusIcon;
    this.headerBinding = headerLayout;
    // headerBinding is registered only after it is assigned, and footerBinding is handled the same
    // way below, so each call receives the nested binding rather than null.
    setContainedBinding(this.headerBinding);
    this.captionLabel = editLabel;
    this.footerBinding = footerLayout;
    setContainedBinding(this.footerBinding);
  }

  public abstract void setMachineInfo(@Nullable MachineDeviceDetailsInformationViewModel machineInfo);
}
