/*
 * Mutable state for the sign-out screen: credentials, backend token and view flags, defaulting to
 * empty strings, a masked password and errors hidden with View.GONE.
 */
package com.drararo.streamline3admin.features.signout

import android.view.View

data class SignOutModelState(
    var username: String    = "",
    var password: String    = "",
    var backendToken: String = "",

    /** View state fields */
    var passwordMasked: Boolean     =   true,
    var passwordFocused: Boolean    =   false,
    var isPasswordError: Boolean    =   false,
    var isUsernameError: Boolean    =   false,
    var errorVisibility: Int        =   View.GONE,
    var errorTitle: String          =   "",
    var errorMessage: String        =   ""

)
