/*
 * Fieldless state holder with only a no-argument constructor, passed through parcels.
 */
package com.drararo.streamline3admin.features.passcode;

public final class PasscodeChoiceModelState {

    public PasscodeChoiceModelState() {
    }
}
