/*
 * Empty state type for PasswordChangedPresenter; it carries no data.
 */
package com.drararo.streamline3admin.features.settings.password.change;

public class PasswordChangedModelState {
}
