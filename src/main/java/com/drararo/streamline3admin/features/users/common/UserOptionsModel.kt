package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.ExtendedUserOptions

/**
 * Holds five boolean account flags, all false by default. The secondary constructor copies them
 * from an ExtendedUserOptions. Because this is a data class, equality and copy cover all five
 * flags.
 */
data class UserOptionsModel(
    var administratorElevated: Boolean = false,
    var safeSearchAuthorized: Boolean = false,
    var betaVersionAccess: Boolean = false,

    var enableEmailReports: Boolean = false,
    var enableEmptyEmailReports: Boolean = false,
) {

    constructor(userOptions: ExtendedUserOptions) : this() {
        this.administratorElevated = userOptions.administratorElevated
        this.safeSearchAuthorized = userOptions.safeSearchAuthorized
        this.betaVersionAccess = userOptions.betaVersionAccess

        this.enableEmailReports = userOptions.enableEmailReports
        this.enableEmptyEmailReports = userOptions.enableEmptyEmailReports
    }
}
