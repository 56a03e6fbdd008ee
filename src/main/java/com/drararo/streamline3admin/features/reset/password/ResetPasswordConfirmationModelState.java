/*
 * Holds no data, since the confirmation screen keeps no state of its own.
 */
package com.drararo.streamline3admin.features.reset.password;

public class ResetPasswordConfirmationModelState { }
