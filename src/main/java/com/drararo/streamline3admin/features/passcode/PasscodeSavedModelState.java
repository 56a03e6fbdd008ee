/*
 * A final, empty type with no state, parcelled as a single handle.
 */
package com.drararo.streamline3admin.features.passcode;

public final class PasscodeSavedModelState {
}
