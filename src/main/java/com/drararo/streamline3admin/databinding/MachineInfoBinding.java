/*
 * Holds the views of a machine details screen and the MachineDeviceDetailsInformationViewModel
 * bound to them. The constructor stores each kept view in a public final field. It also registers
 * the three nested bindings (header, details, status) with setContainedBinding, so they share this
 * binding's lifecycle owner and pending rebinds. The abstract setMachineInfo is how a subclass
 * receives the view model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel;

public abstract class MachineInfoBinding extends ViewDataBinding {
  @Bindable
  protected MachineDeviceDetailsInformationViewModel machineInfo;

  @NonNull
  public final MachineInfoDetailBinding header;

  /**
   * The types matter here: details is the status information item binding, while status is the PC
   * system information item binding.
   */
  @NonNull
  public final ItemDeviceDetailsStatusInformationBinding details;

  @NonNull
  public final ItemDeviceDetailsPcSystemInformationBinding status;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView serialLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  /**
   * The close image view argument is stored in no field; every other view argument is stored under
   * its own name.
   */
  protected MachineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, MachineInfoDetailBinding header, ItemDeviceDetailsStatusInformationBinding details,
      ItemDeviceDetailsPcSystemInformationBinding status, TextView nameLabel, TextView serialLabel,
      ImageView iconImage, ImageView thumbnailImage, ProgressOverlay progressOverlay,
      CoordinatorLayout snackbarPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each nested binding is assigned before setContainedBinding reads it, because the compiler
    // rejects reading a final field before it is assigned.
    this.header = header;
    setContainedBinding(this.header);
    this.details = details;
    setContainedBinding(this.details);
    this.status = status;
    setContainedBinding(this.status);
    this.nameLabel = nameLabel;
    this.serialLabel = serialLabel;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.progressOverlay = progressOverlay;
    this.snackbarPanel = snackbarPanel;
  }

  public abstract void setMachineInfo(@Nullable MachineDeviceDetailsInformationViewModel machineInfo);
}
