/*
 * Fieldless state class; parceling it stores only an identity number.
 */
package com.drararo.streamline3admin.features.devices;

public final class DevicesModelState {
}
