/*
 * Holds the thirteen views of the machine information header and its one bindable view model, and
 * leaves the wiring to a subclass such as DeviceHeaderBindingImpl. The constructor only stores the
 * views the subclass passes in, after casting them out of its mapped bindings array, so argument
 * order must match field order. getMachineInformation returns whatever setMachineInformation last
 * stored, which may be null.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that DeviceHeaderBindingImpl binds.
 */
public abstract class DeviceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView licenseTypeLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout licenseTypeLayout;

  @NonNull
  public final android.widget.TextView licenseTypeText;

  /**
   * No bound value is ever written to the barrier in DeviceHeaderBindingImpl, so only its
   * reference is stored here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier serialNumberBarrier;

  @NonNull
  public final android.widget.TextView streamline3ProductKeyLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout productKeyLayout;

  @NonNull
  public final android.widget.TextView productKeyText;

  @NonNull
  public final android.widget.TextView streamline3SerialNumberLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout streamline3SerialNumberLayout;

  @NonNull
  public final android.widget.TextView serialNumberText;

  @NonNull
  public final android.widget.TextView streamline3VersionLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout streamline3VersionLayout;

  @NonNull
  public final android.widget.TextView versionText;

  /**
   * Written by setMachineInformation in the subclass and read by its executeBindings. Null means
   * no model is bound, and every bound text then becomes null.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel mMachineinformation;

  /**
   * The parameters are positional. The subclass passes views in exactly this order, so inserting
   * or reordering one shifts every later field onto the wrong view. _localFieldCount sets how many
   * observed objects the base class tracks.
   */
  protected DeviceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView licenseTypeLabel,
      androidx.constraintlayout.widget.ConstraintLayout licenseTypeLayout,
      android.widget.TextView licenseTypeText,
      androidx.constraintlayout.widget.Barrier serialNumberBarrier,
      android.widget.TextView streamline3ProductKeyLabel,
      androidx.constraintlayout.widget.ConstraintLayout productKeyLayout,
      android.widget.TextView productKeyText,
      android.widget.TextView streamline3SerialNumberLabel,
      androidx.constraintlayout.widget.ConstraintLayout streamline3SerialNumberLayout,
      android.widget.TextView serialNumberText,
      android.widget.TextView streamline3VersionLabel,
      androidx.constraintlayout.widget.ConstraintLayout streamline3VersionLayout,
      android.widget.TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseTypeLabel = licenseTypeLabel;
    this.licenseTypeLayout = licenseTypeLayout;
    this.licenseTypeText = licenseTypeText;
    this.serialNumberBarrier = serialNumberBarrier;
    this.streamline3ProductKeyLabel = streamline3ProductKeyLabel;
    this.productKeyLayout = productKeyLayout;
    this.productKeyText = productKeyText;
    this.streamline3SerialNumberLabel = streamline3SerialNumberLabel;
    this.streamline3SerialNumberLayout = streamline3SerialNumberLayout;
    this.serialNumberText = serialNumberText;
    this.streamline3VersionLabel = streamline3VersionLabel;
    this.streamline3VersionLayout = streamline3VersionLayout;
    this.versionText = versionText;
  }

  /**
   * Returns the model last passed to setMachineInformation, or null if none has been set or null
   * was set.
   */
  @Nullable
  public com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel getMachineInformation() {
    return mMachineinformation;
  }

  /**
   * Implementations must register the model for property changes as well as store it, or later
   * property changes on the model would never reach the views.
   */
  public abstract void setMachineInformation(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel machineInformation);
}
