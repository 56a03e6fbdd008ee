/*
 * Turns a DeviceType ordinal into a case number for an int switch: Machine gives 1 and Mobile
 * gives 2.
 */
package com.drararo.streamline3admin.features.devices;

import com.drararo.streamline3admin.features.devices.common.DeviceModel;

// Switch lookup table for DeviceModel.DeviceType
public final class DevicesDeviceCategorySwitchMap {
    /**
     * Entries not set in the static block keep Java's default 0, which matches neither case.
     */
    public static final int[] $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$DeviceCategory = new int[DeviceModel.DeviceType.values().length];

    static {
        $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$DeviceCategory[DeviceModel.DeviceType.Machine.ordinal()] = 1;
        $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$DeviceCategory[DeviceModel.DeviceType.Mobile.ordinal()] = 2;
    }
}
