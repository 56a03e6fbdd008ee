/*
 * Holds three int lookup tables, indexed by enum ordinal, that turn enum constants into switch
 * case numbers. The first covers DeviceModel.DeviceSubType: TimelockPC gives 1, Streamline3PC
 * gives 2, Streamline3Mobile gives 3. The other two both cover DeviceInfoModel.Status and map only
 * Deactivated to 1; every constant not listed stays 0.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information;

import com.drararo.streamline3admin.features.devices.common.DeviceModel;
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel;

// Switch lookup tables for DeviceModel.DeviceSubType and DeviceInfoModel.Status
public final class MachineDeviceInformationSwitchMap {
    public static final int[] $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$ProductType = new int[DeviceModel.DeviceSubType.values().length];
    /**
     * Assigned in the static block rather than here, so the array must be created there before any
     * entry is set.
     */
    public static final int[] $SwitchMap$com$drararo$streamline3admin$features$devices$details$common$DeviceInfoModel$ActivationState;
    public static final int[] $SwitchMap$com$drararo$streamline3admin$features$devices$details$common$DeviceInfoModel$ActivationState$;

    static {
        $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$ProductType[DeviceModel.DeviceSubType.TimelockPC.ordinal()] = 1;
        $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$ProductType[DeviceModel.DeviceSubType.Streamline3PC.ordinal()] = 2;
        $SwitchMap$com$drararo$streamline3admin$features$devices$common$DeviceModel$ProductType[DeviceModel.DeviceSubType.Streamline3Mobile.ordinal()] = 3;
        // Allocated to the Status count before the next line indexes it; swapping these two steps
        // would throw a NullPointerException.
        $SwitchMap$com$drararo$streamline3admin$features$devices$details$common$DeviceInfoModel$ActivationState = new int[DeviceInfoModel.Status.values().length];
        $SwitchMap$com$drararo$streamline3admin$features$devices$details$common$DeviceInfoModel$ActivationState[DeviceInfoModel.Status.Deactivated.ordinal()] = 1;
        $SwitchMap$com$drararo$streamline3admin$features$devices$details$common$DeviceInfoModel$ActivationState$ = new int[DeviceInfoModel.Status.values().length];
        $SwitchMap$com$drararo$streamline3admin$features$devices$details$common$DeviceInfoModel$ActivationState$[DeviceInfoModel.Status.Deactivated.ordinal()] = 1;
    }
}
