/*
 * Maps each DeviceModel.DeviceType constant, by its ordinal, to a case number for an int switch:
 * Machine gives 1, Mobile gives 2, and any other type gives 0.
 */
package com.drararo.streamline3admin.features.dashboard.alerts;

import com.drararo.streamline3admin.features.devices.common.DeviceModel;

// Switch lookup table for DeviceModel.DeviceCategory
public final class AlertsDeviceCategorySwitchMap {
    /**
     * Sized to the count of DeviceType constants, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$DeviceCategory = new int[DeviceModel.DeviceType.values().length];

    static {
        $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$DeviceCategory[DeviceModel.DeviceType.Machine.ordinal()] = 1;
        $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$DeviceCategory[DeviceModel.DeviceType.Mobile.ordinal()] = 2;
    }
}
