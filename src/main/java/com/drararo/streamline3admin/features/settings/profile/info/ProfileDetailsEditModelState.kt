/*
 * Mutable screen state shared by the fragment and view model: user info plus email-edit flags.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel

data class ProfileDetailsEditModelState(
    var userInfo: UserInfoModel = UserInfoModel(),
    var isEmailEditable: Boolean = false,
    var isEmailEditStarted: Boolean = false,
)
