/*
 * Empty model state for the settings home screen, shared by its activity and fragment.
 */
package com.drararo.streamline3admin.features.settings;

public class SettingsHomeModelState {
  public SettingsHomeModelState(){}
}
