/*
 * An empty type with no state; its parcel form holds only a handle.
 */
package com.drararo.streamline3admin.features.passcode;

public class PasscodeLaterModelState {
}
