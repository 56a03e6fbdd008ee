/*
 * Field-less model state, parcelled by identity key alone through its wrapper.
 */
package com.drararo.streamline3admin.features.settings.passcode;

public final class ConfigurePasscodeSignInModelState
{
	public ConfigurePasscodeSignInModelState() { }
}
