/*
 * Fieldless state holder with only a no-argument constructor, carried through parcels.
 */
package com.drararo.streamline3admin.features.devices.details.mobile;

public final class MobileDeviceDetailsModelState {

    public MobileDeviceDetailsModelState() {
    }
}
