/*
 * Holds the mutable form state for linking a new account: the credentials, the token, whether the
 * password is masked or focused, error flags, and the error banner's visibility and text.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount

import android.view.View

data class LinkNewAccountModelState(
    var username: String = "",
    var password: String = "",
    var backendToken: String = "",
    var passwordMasked: Boolean = true,
    var passwordFocused: Boolean = false,
    var isPasswordError: Boolean = false,
    var isUsernameError: Boolean = false,
    var errorVisibility: Int = View.GONE,
    var errorTitle: String = "",
    var errorMessage: String = ""
)
{}
