/*
 * Empty state holder for PasscodeChangedViewModel; it carries no data.
 */
package com.drararo.streamline3admin.features.passcode.change;

public class PasscodeChangedModelState {
  public PasscodeChangedModelState() {}
}
