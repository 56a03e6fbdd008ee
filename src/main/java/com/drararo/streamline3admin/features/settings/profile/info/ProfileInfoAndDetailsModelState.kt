package com.drararo.streamline3admin.features.settings.profile.info

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel

/**
 * The model state for the ProfileInfoAndDetailsFragment
 */
data class ProfileInfoAndDetailsModelState(
        // the current users information/status/details/etc...
        var userInfo: UserInfoModel = UserInfoModel()
) {
    /**
     * Replaces the default UserInfoModel with one built from the item id.
     */
    constructor(itemId: Int) : this() {
        userInfo = UserInfoModel(itemId)
    }
}
