/*
 * All four strings start empty. With no accessors, same-package code such as the parcel wrapper
 * sets them directly.
 */
package com.drararo.streamline3admin.features.reset.password;

/**
 * The reset form: the username and e-mail address typed in, and the error the last request gave.
 */
public class ResetPasswordModelState {
    protected String username = "";
    protected String emailAddress = "";
    protected String errorTitle = "";
    protected String errorMessage = "";
}
