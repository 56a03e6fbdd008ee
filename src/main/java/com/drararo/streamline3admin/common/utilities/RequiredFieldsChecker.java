/*
 * A single static null check over a PushDevice, returning false as soon as one required value is
 * missing.
 */
package com.drararo.streamline3admin.common.utilities;

import com.drararo.streamline3admin.common.models.api.PushDevice;

/**
 * Whether an object from the API carries every field the app reads from it.
 */
public class RequiredFieldsChecker {

    /**
     * A device needs its id, type and os: the rows switch on the os and select by the id.
     */
    public static boolean areRequiredFieldsPresent(PushDevice device) {
        // Short-circuit order means a null device returns false before any getter runs.
        return device != null && device.getId() != null && device.getType() != null && device.getOs() != null;
    }
}
