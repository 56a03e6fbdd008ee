/*
 * Holds the user model for the reactivation screen, either a fresh empty UserInfoModel or one
 * supplied by the caller.
 */
package com.drararo.streamline3admin.features.users.reactivate

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel

class ReactivateUserModelState {

    @JvmField
    var userModel: UserInfoModel

    constructor() {
        userModel = UserInfoModel()
    }

    constructor(userModel: UserInfoModel) {
        this.userModel = userModel
    }
}
