/*
 * Field-less model state; its Parcelable wrapper writes only an identity key.
 */
package com.drararo.streamline3admin.features.settings.passcode;

public final class ConfigurePasscodeModelState
{
	public ConfigurePasscodeModelState() { }
}
