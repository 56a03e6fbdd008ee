/*
 * Mutable sign-in screen state: entered credentials, token, password display and focus flags, and
 * an error banner whose visibility holds a View constant, hidden by default.
 */
package com.drararo.streamline3admin.features.signin

import android.view.View

data class SigninModelState(
    var username: String = "",
    var password: String = "",
    var backendToken: String = "",
    var passwordMasked: Boolean = true,
    var passwordFocused: Boolean = false,
    var isPasswordError: Boolean = false,
    var isUsernameError: Boolean = false,
    var errorVisibility: Int = View.GONE,
    var errorTitle: String = "",
    var errorMessage: String = "",
)
