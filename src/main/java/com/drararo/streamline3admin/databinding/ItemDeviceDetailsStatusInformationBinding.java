/*
 * Declares the view handles and the one bindable variable for the machine status information
 * layout. The binding work itself is done by ItemDeviceDetailsStatusInformationBindingImpl. The
 * Impl constructor casts entries from its mapped views array and passes them here by position, and
 * each is stored once in a final field, so the handles never change afterwards. The viewModel
 * field is written only through setViewModel in the Impl, which also registers the model for
 * change callbacks and marks bit 0x1 dirty. getViewModel reads the field back.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemDeviceDetailsStatusInformationBindingImpl binds.
 */
public abstract class ItemDeviceDetailsStatusInformationBinding extends ViewDataBinding {
  /**
   * Only a layout constraint helper. The binding never reads or changes it after construction, and
   * the same holds for every Barrier field here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier alertStatusInformationBarrier;

  /**
   * Its visibility comes straight from the view model's status indicator visibility. statusDetails
   * and statusDetailsDivider are set from one value derived from it.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView statusIndicator;

  @NonNull
  public final com.drararo.streamline3admin.common.views.WrapContentHeightViewPager alertsPager;

  /**
   * Shown only when statusIndicator's visibility value is View.GONE. The Impl sets this card and
   * statusDetailsDivider together from a single computed value.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView statusDetails;

  /**
   * A static label. Only the deactivatedDate value view next to it is written by the binding.
   */
  @NonNull
  public final android.widget.TextView deactivatedDateLabel;

  /**
   * Text comes from getDeactivatedDate. It is rewritten when bit 0x4, 0x1 or 0x200 is dirty.
   */
  @NonNull
  public final android.widget.TextView deactivatedDate;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier detailsUpdatedDateBarrier;

  @NonNull
  public final android.view.View detailsUpdatedDateDivider;

  @NonNull
  public final android.widget.TextView detailsUpdatedDateLabel;

  @NonNull
  public final android.widget.TextView detailsUpdatedDate;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier lastOnlineDateBarrier;

  @NonNull
  public final android.view.View lastOnlineDateDivider;

  /**
   * Despite its name, this is a value view, not a label. It gets getLastOnlineStatus, while
   * lastOnlineDate gets getLastOnline.
   */
  @NonNull
  public final android.widget.TextView lastOnlineStatus;

  @NonNull
  public final android.widget.TextView lastOnlineDate;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier registeredDateBarrier;

  @NonNull
  public final android.view.View registeredDateDivider;

  @NonNull
  public final android.widget.TextView registeredDateLabel;

  @NonNull
  public final android.widget.TextView registeredDate;

  @NonNull
  public final com.google.android.material.card.MaterialCardView statusInformationDatesCardView;

  /**
   * Typed as TextView rather than View like the other dividers. Only its visibility is bound, and
   * it always equals statusDetails'.
   */
  @NonNull
  public final android.widget.TextView statusDetailsDivider;

  @NonNull
  public final android.view.View statusInformationDivider;

  @NonNull
  public final android.widget.TextView statusInformationLabel;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier statusUpdatedDateBarrier;

  @NonNull
  public final android.view.View statusUpdatedDateDivider;

  @NonNull
  public final android.widget.TextView statusUpdatedDateLabel;

  @NonNull
  public final android.widget.TextView statusUpdatedDate;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabStrip;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier updateInstalledDateBarrier;

  /**
   * A Space rather than a View, unlike the other divider fields. The cast in the Impl's super call
   * must stay Space to match.
   */
  @NonNull
  public final android.widget.Space updateInstalledDateDivider;

  @NonNull
  public final android.widget.TextView updateInstalledDateLabel;

  @NonNull
  public final android.widget.TextView updateInstalledDate;

  /**
   * Null until setViewModel runs. Each executeBindings pass copies it to a local and skips every
   * getter while it is null, so texts stay null and visibilities stay 0.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel viewModel;

  /**
   * Arguments are matched by position, not by name, so any added or reordered parameter must be
   * mirrored in the Impl's super call. _localFieldCount is the number of observable slots, and the
   * Impl passes 1 for its single view model slot.
   */
  protected ItemDeviceDetailsStatusInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier alertStatusInformationBarrier,
      com.google.android.material.card.MaterialCardView statusIndicator,
      com.drararo.streamline3admin.common.views.WrapContentHeightViewPager alertsPager,
      com.google.android.material.card.MaterialCardView statusDetails,
      android.widget.TextView deactivatedDateLabel,
      android.widget.TextView deactivatedDate,
      androidx.constraintlayout.widget.Barrier detailsUpdatedDateBarrier,
      android.view.View detailsUpdatedDateDivider,
      android.widget.TextView detailsUpdatedDateLabel,
      android.widget.TextView detailsUpdatedDate,
      androidx.constraintlayout.widget.Barrier lastOnlineDateBarrier,
      android.view.View lastOnlineDateDivider,
      android.widget.TextView lastOnlineStatus,
      android.widget.TextView lastOnlineDate,
      androidx.constraintlayout.widget.Barrier registeredDateBarrier,
      android.view.View registeredDateDivider,
      android.widget.TextView registeredDateLabel,
      android.widget.TextView registeredDate,
      com.google.android.material.card.MaterialCardView statusInformationDatesCardView,
      android.widget.TextView statusDetailsDivider,
      android.view.View statusInformationDivider,
      android.widget.TextView statusInformationLabel,
      androidx.constraintlayout.widget.Barrier statusUpdatedDateBarrier,
      android.view.View statusUpdatedDateDivider,
      android.widget.TextView statusUpdatedDateLabel,
      android.widget.TextView statusUpdatedDate,
      com.google.android.material.tabs.TabLayout tabStrip,
      androidx.constraintlayout.widget.Barrier updateInstalledDateBarrier,
      android.widget.Space updateInstalledDateDivider,
      android.widget.TextView updateInstalledDateLabel,
      android.widget.TextView updateInstalledDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertStatusInformationBarrier = alertStatusInformationBarrier;
    this.statusIndicator = statusIndicator;
    this.alertsPager = alertsPager;
    this.statusDetails = statusDetails;
    this.deactivatedDateLabel = deactivatedDateLabel;
    this.deactivatedDate = deactivatedDate;
    this.detailsUpdatedDateBarrier = detailsUpdatedDateBarrier;
    this.detailsUpdatedDateDivider = detailsUpdatedDateDivider;
    this.detailsUpdatedDateLabel = detailsUpdatedDateLabel;
    this.detailsUpdatedDate = detailsUpdatedDate;
    this.lastOnlineDateBarrier = lastOnlineDateBarrier;
    this.lastOnlineDateDivider = lastOnlineDateDivider;
    this.lastOnlineStatus = lastOnlineStatus;
    this.lastOnlineDate = lastOnlineDate;
    this.registeredDateBarrier = registeredDateBarrier;
    this.registeredDateDivider = registeredDateDivider;
    this.registeredDateLabel = registeredDateLabel;
    this.registeredDate = registeredDate;
    this.statusInformationDatesCardView = statusInformationDatesCardView;
    this.statusDetailsDivider = statusDetailsDivider;
    this.statusInformationDivider = statusInformationDivider;
    this.statusInformationLabel = statusInformationLabel;
    this.statusUpdatedDateBarrier = statusUpdatedDateBarrier;
    this.statusUpdatedDateDivider = statusUpdatedDateDivider;
    this.statusUpdatedDateLabel = statusUpdatedDateLabel;
    this.statusUpdatedDate = statusUpdatedDate;
    this.tabStrip = tabStrip;
    this.updateInstalledDateBarrier = updateInstalledDateBarrier;
    this.updateInstalledDateDivider = updateInstalledDateDivider;
    this.updateInstalledDateLabel = updateInstalledDateLabel;
    this.updateInstalledDate = updateInstalledDate;
  }

  /**
   * Returns whatever was last passed to setViewModel, possibly null. It does not run pending
   * bindings.
   */
  @Nullable
  public com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The Impl's version also registers the model in observer slot 0 and requests a rebind.
   * Assigning the field directly would skip both.
   */
  public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel viewModel);
}
