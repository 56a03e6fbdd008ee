/*
 * Holds the screen's account info, the only field its parcelable wrapper saves.
 */
package com.drararo.streamline3admin.features.settings.s3account

import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel

data class AccountInfoAndDetailsModelState(
    var accountInfo: AccountInfoModel = AccountInfoModel()
)
