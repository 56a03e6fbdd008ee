/*
 * Declares the abstract data binding for a panel of labelled rows that shows machine information
 * taken from a MachineDeviceDetailsInformationViewModel. The constructor receives every view of
 * the layout in one fixed order. It stores most of them in public final fields numbered row1 to
 * row17, plus two RecyclerViews, and drops the rest. The implementing class fills these fields,
 * keeps the view model in the information field, and refreshes texts and visibilities when
 * setMachine is called or an observed property changes. Labels never receive text from the
 * binding; they only follow their row's visibility.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel;

/**
 * Binding for the machine information panel. Fields are named by row number rather than by
 * content, so read the constructor mapping to see which view each row holds.
 */
public abstract class ItemDeviceDetailsPcSystemInformationBinding extends ViewDataBinding {
  /**
   * Rows 1, 3 to 9, 11 to 13 and 15 to 17 are shown or hidden together by one visibility that the
   * implementing class derives from the view model's timelock value. row1Value itself shows the
   * dispatch date.
   */
  @NonNull
  public final Barrier row1Barrier;

  @NonNull
  public final View row1Divider;

  @NonNull
  public final TextView row1Label;

  @NonNull
  public final TextView row1Value;

  /**
   * Row 2 does not follow the shared visibility. Its four views take the view model's domain
   * visibility as is, and row2Value shows the domain text.
   */
  @NonNull
  public final Barrier row2Barrier;

  @NonNull
  public final View row2Divider;

  @NonNull
  public final TextView row2Label;

  @NonNull
  public final TextView row2Value;

  @NonNull
  public final Barrier row3Barrier;

  @NonNull
  public final View row3Divider;

  @NonNull
  public final TextView row3Label;

  /**
   * Filled from getGraphicsCards whenever that property or the whole view model changes.
   */
  @NonNull
  public final TextView row3Value;

  @NonNull
  public final Barrier row4Barrier;

  @NonNull
  public final View row4Divider;

  @NonNull
  public final TextView row4Label;

  /**
   * Filled from getHardDrives.
   */
  @NonNull
  public final TextView row4Value;

  /**
   * Row 5 keeps only a barrier, a label and a value, with no divider field. row5Value shows the
   * hdd1 text.
   */
  @NonNull
  public final Barrier row5Barrier;

  @NonNull
  public final TextView row5Label;

  @NonNull
  public final TextView row5Value;

  @NonNull
  public final Barrier row6Barrier;

  @NonNull
  public final View row6Divider;

  @NonNull
  public final TextView row6Label;

  /**
   * Filled from getLanguage.
   */
  @NonNull
  public final TextView row6Value;

  @NonNull
  public final Barrier row7Barrier;

  @NonNull
  public final View row7Divider;

  @NonNull
  public final TextView row7Label;

  /**
   * Filled from getFilterModeRecorded, although the constructor argument for it is named as an
   * elevator version.
   */
  @NonNull
  public final TextView row7Value;

  @NonNull
  public final Barrier row8Barrier;

  @NonNull
  public final View row8Divider;

  @NonNull
  public final TextView row8Label;

  /**
   * Filled from getSafeSearchUser.
   */
  @NonNull
  public final TextView row8Value;

  @NonNull
  public final Barrier row9Barrier;

  /**
   * A click calls onCopyManufacturerSerial on the bound view model through a ClickHandler that is
   * reused across passes. With no view model bound, the icon's click listener is set to null.
   */
  @NonNull
  public final ImageView row9Icon;

  @NonNull
  public final View row9Divider;

  @NonNull
  public final TextView row9Label;

  /**
   * Shows the manufacturer serial. Its change bit is 0x80, so the mask that refreshes it is
   * 0x400081.
   */
  @NonNull
  public final TextView row9Value;

  /**
   * Has no text bound and only follows the shared visibility, like the rest of row 9.
   */
  @NonNull
  public final View row9Extra;

  /**
   * executeBindings sets nothing on either list, not even the shared visibility that the rows
   * around them follow.
   */
  @NonNull
  public final RecyclerView microsoftOfficeKeysList;

  @NonNull
  public final RecyclerView microsoftWindowsKeysList;

  @NonNull
  public final Barrier row11Barrier;

  @NonNull
  public final View row11Divider;

  @NonNull
  public final TextView row11Label;

  /**
   * Shows the value returned by getModelName, which is observed under the property id modelName
   * with bit 0x100.
   */
  @NonNull
  public final TextView row11Value;

  /**
   * Only its visibility is bound; no text is set on it.
   */
  @NonNull
  public final TextView row11Subtitle;

  /**
   * Shows the network adapters text.
   */
  @NonNull
  public final TextView row11Detail;

  /**
   * Row 12 has no text at all; its barrier and divider only follow the shared visibility.
   */
  @NonNull
  public final Barrier row12Barrier;

  @NonNull
  public final View row12Divider;

  @NonNull
  public final Barrier row13Barrier;

  @NonNull
  public final View row13Divider;

  @NonNull
  public final TextView row13Label;

  /**
   * Shows the networking name, refreshed by bit 0x20 through the mask 0x400021.
   */
  @NonNull
  public final TextView row13Value;

  /**
   * Row 14 does not follow the shared visibility. Its four views take getServerUsersVisibility as
   * is, and row14Value shows the server users text.
   */
  @NonNull
  public final Barrier row14Barrier;

  @NonNull
  public final View row14Divider;

  @NonNull
  public final TextView row14Label;

  @NonNull
  public final TextView row14Value;

  @NonNull
  public final Barrier row15Barrier;

  @NonNull
  public final View row15Divider;

  @NonNull
  public final TextView row15Label;

  /**
   * Shows getModelNameDisplay, so rows 11 and 15 both show model data, read through different
   * getters.
   */
  @NonNull
  public final TextView row15Value;

  @NonNull
  public final Barrier row16Barrier;

  @NonNull
  public final View row16Divider;

  @NonNull
  public final TextView row16Label;

  /**
   * Shows the uuid, refreshed through the mask 0x500001.
   */
  @NonNull
  public final TextView row16Value;

  @NonNull
  public final Barrier row17Barrier;

  @NonNull
  public final View row17Divider;

  @NonNull
  public final TextView row17Label;

  /**
   * Shows the warranty period.
   */
  @NonNull
  public final TextView row17Value;

  /**
   * Shows the OS build version. Unlike row 17's barrier, divider, label and value, it is left out
   * of the shared visibility.
   */
  @NonNull
  public final TextView row17Subtitle;

  /**
   * Shows the Windows version and, like the subtitle, keeps its own visibility.
   */
  @NonNull
  public final TextView row17Detail;

  /**
   * Changed only through setMachine in the implementing class. executeBindings reads it once per
   * pass and treats null as having no data: every bound text is set to null, and the
   * timelock-driven rows are hidden.
   */
  @Bindable
  protected MachineDeviceDetailsInformationViewModel information;

  /**
   * Argument order must match exactly. Most rows pass a barrier, divider, label and value in that
   * sequence, and a few rows add extra views.
   */
  protected ItemDeviceDetailsPcSystemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier supportUpdatedRowBarrier, View supportVersionUpdatedDivider,
      TextView supportVersionUpdatedLabel, TextView supportVersionUpdatedValue,
      Barrier supportVersionRowBarrier, View supportVersionDivider,
      TextView supportVersionLabelValue, TextView supportVersionValueText,
      Barrier qualityRowBarrier, View qualityDivider, TextView qualityLabelText,
      TextView qualityValueText, Barrier statusRowBarrier, View machineStatusDivider,
      TextView machineStatusLabelText, TextView machineStatusValueText, Barrier controllerRowBarrier,
      Space controllerBarrier, TextView controllerLabelText, TextView controllerValueText,
      Barrier controllerUpdatedRowBarrier, View controllerUpdatedDivider,
      TextView controllerUpdatedLabel, TextView controllerUpdatedValue,
      Barrier firmwareRowBarrier, View machineFirmwareDivider, TextView machineFirmwareLabelText,
      TextView elevatorVersionValueText, Barrier buildDateRowBarrier, View machineBuiltDateDivider,
      TextView machineBuiltDateLabelText, TextView machineBuiltDateValueText,
      Barrier firmwareUpdatedRowBarrier, ImageView firmwareUpdatedIcon,
      View machineUpdatedDateDivider, TextView machineUpdatedDateLabelText,
      TextView elevatorUpdatedDateValueText, Barrier firmwareUpdatedRowBarrierExt,
      View machineFirmwareExpandDivider, TextView machineFirmwareExpandLabel,
      RecyclerView upperExpandedReleaseNotesHeader, Barrier upperReleaseNotesRowBarrier,
      View upperReleaseNotesDivider, TextView upperReleaseNotesLabelText,
      RecyclerView lowerExpandedReleaseNotesItem, Barrier waitingRowBarrier,
      View restartTimerDivider, TextView restartTimerLabel, TextView restartTimerValueText,
      TextView restartTimerSubtitleText, TextView restartTimerHelpText,
      Barrier localNetworkRowBarrier, View localNetworkDivider, Barrier internetSpeedRowBarrier,
      View qualityMbpsSpeedDivider, TextView quailityMbpsLabelText, TextView quailityMbpsValueText,
      TextView quailityMbpsUnitText, Barrier publicIpRowBarrier, View publicIpDivider,
      TextView publicIpLabelText, TextView publicIpValueText, Barrier privateIpRowBarrier,
      View privateIpDivider, TextView privateIpLabelText, TextView privateIpValueText,
      Barrier ipUpdatedRowBarrier, View dateUpdatedDivider, TextView dateUpdatedLabelText,
      TextView dateUpdatedValueText, Barrier nextIpRefreshRowBarrier, View nextIpRefreshDivider,
      TextView nextIpRefreshLabelText, TextView nextIpRefreshValueText, TextView refreshText,
      Barrier refreshRowBarrier, View refreshDivider, TextView refreshHelpText) {
    // The local field count tells ViewDataBinding how many observable objects this binding can
    // register. The implementing class passes 1, for the view model alone.
    super(_bindingComponent, _root, _localFieldCount);
    // Rows 1 and 2 take the support-version views. Row 1 is the "updated" row and row 2 the
    // version itself.
    this.row1Barrier = supportUpdatedRowBarrier;
    this.row1Divider = supportVersionUpdatedDivider;
    this.row1Label = supportVersionUpdatedLabel;
    this.row1Value = supportVersionUpdatedValue;
    this.row2Barrier = supportVersionRowBarrier;
    this.row2Divider = supportVersionDivider;
    this.row2Label = supportVersionLabelValue;
    this.row2Value = supportVersionValueText;
    // Row 3 is the quality row and row 4 the machine status row.
    this.row3Barrier = qualityRowBarrier;
    this.row3Divider = qualityDivider;
    this.row3Label = qualityLabelText;
    this.row3Value = qualityValueText;
    this.row4Barrier = statusRowBarrier;
    this.row4Divider = machineStatusDivider;
    this.row4Label = machineStatusLabelText;
    this.row4Value = machineStatusValueText;
    // Row 5 has no divider field. The Space passed as controllerBarrier sits in the divider's slot
    // and is not stored.
    this.row5Barrier = controllerRowBarrier;
    // The Space skipped here comes from slot 78 in the implementing class, and its cast there
    // requires that view to be a Space.
    this.row5Label = controllerLabelText;
    this.row5Value = controllerValueText;
    // Row 6 is the controller-updated row.
    this.row6Barrier = controllerUpdatedRowBarrier;
    this.row6Divider = controllerUpdatedDivider;
    this.row6Label = controllerUpdatedLabel;
    this.row6Value = controllerUpdatedValue;
    // Row 7 pairs the firmware label with the value view passed as elevatorVersionValueText.
    this.row7Barrier = firmwareRowBarrier;
    this.row7Divider = machineFirmwareDivider;
    this.row7Label = machineFirmwareLabelText;
    this.row7Value = elevatorVersionValueText;
    // Row 8 is the build date row.
    this.row8Barrier = buildDateRowBarrier;
    this.row8Divider = machineBuiltDateDivider;
    this.row8Label = machineBuiltDateLabelText;
    this.row8Value = machineBuiltDateValueText;
    // Row 9 is the firmware-updated row and the only row with an icon. row9Extra holds the
    // firmware-expand divider.
    this.row9Barrier = firmwareUpdatedRowBarrier;
    // This is the only ImageView parameter. In the implementing class it comes from slot 17, and a
    // view of another type there fails the cast during inflation.
    this.row9Icon = firmwareUpdatedIcon;
    this.row9Divider = machineUpdatedDateDivider;
    this.row9Label = machineUpdatedDateLabelText;
    this.row9Value = elevatorUpdatedDateValueText;
    // The expand row's own barrier and label are not stored. Neither are the barrier, divider and
    // label of the upper release-notes row.
    this.row9Extra = machineFirmwareExpandDivider;
    // There are no row 10 fields; the two lists take that place. listTop is the list passed before
    // the upper release-notes row, and listBottom is the one passed after it.
    this.microsoftOfficeKeysList = upperExpandedReleaseNotesHeader;
    // In the implementing class these two lists come from slots 76 and 72, which VIEW_ID_INDICES
    // maps to the microsoftOfficeKeysList and microsoftWindowsKeysList ids. So each field holds
    // the view of its own name.
    this.microsoftWindowsKeysList = lowerExpandedReleaseNotesItem;
    // Row 11 is the restart timer row. It adds a subtitle and a help text to its label and value.
    this.row11Barrier = waitingRowBarrier;
    this.row11Divider = restartTimerDivider;
    this.row11Label = restartTimerLabel;
    this.row11Value = restartTimerValueText;
    this.row11Subtitle = restartTimerSubtitleText;
    this.row11Detail = restartTimerHelpText;
    // Row 12 keeps only a barrier and a divider for the local network section. No label or value
    // is passed for it.
    this.row12Barrier = localNetworkRowBarrier;
    // Only these two views are stored for row 12, so the binding can hide or show the section line
    // but has no text to set.
    this.row12Divider = localNetworkDivider;
    // Row 13 is the internet speed row. Its unit text, passed as quailityMbpsUnitText, is not
    // stored.
    this.row13Barrier = internetSpeedRowBarrier;
    this.row13Divider = qualityMbpsSpeedDivider;
    this.row13Label = quailityMbpsLabelText;
    // The value view comes from slot 8. The unit text passed right after it comes from slot 68,
    // the view with the pcSystemInformationLabel id.
    this.row13Value = quailityMbpsValueText;
    // Rows 14 and 15 are the public and private IP rows. Row 16 is the date they were updated.
    this.row14Barrier = publicIpRowBarrier;
    this.row14Divider = publicIpDivider;
    this.row14Label = publicIpLabelText;
    this.row14Value = publicIpValueText;
    this.row15Barrier = privateIpRowBarrier;
    this.row15Divider = privateIpDivider;
    this.row15Label = privateIpLabelText;
    this.row15Value = privateIpValueText;
    this.row16Barrier = ipUpdatedRowBarrier;
    this.row16Divider = dateUpdatedDivider;
    this.row16Label = dateUpdatedLabelText;
    // Row 16's value receives the uuid in the implementing class, even though its constructor
    // arguments are named for an update date.
    this.row16Value = dateUpdatedValueText;
    // Row 17 is the next IP refresh row. Its subtitle and detail come from refreshText and
    // refreshHelpText; refreshRowBarrier and refreshDivider are not stored.
    this.row17Barrier = nextIpRefreshRowBarrier;
    this.row17Divider = nextIpRefreshDivider;
    this.row17Label = nextIpRefreshLabelText;
    this.row17Value = nextIpRefreshValueText;
    // In the implementing class, row17Subtitle and row17Detail come from slots 2 and 1.
    this.row17Subtitle = refreshText;
    this.row17Detail = refreshHelpText;
  }

  /**
   * Implemented by the subclass, which moves the change listener to the new view model, stores it
   * in information and schedules a pass that refreshes every row. Passing null stops observation,
   * and the next pass clears every bound text and hides the timelock-driven rows.
   */
  public abstract void setMachine(@Nullable MachineDeviceDetailsInformationViewModel information);
}
