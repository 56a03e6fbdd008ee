/*
 * Holds the dialog's state for Parceler: either a list row with its position or a user info, with
 * isUserInfo saying which one applies.
 */
package com.drararo.streamline3admin.features.users.access.type

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class ChangeUserAccessTypeModelState {
    @JvmField
    var userRow: UserRowModel
    @JvmField
    var userInfo: UserInfoModel

    @JvmField
    var position: Int
    @JvmField
    var isUserInfo: Boolean

    /**
     * The defaults are empty models, position -1 and row mode, until the dialog fills them in.
     */
    constructor() {
        userRow = UserRowModel()
        position = -1
        userInfo = UserInfoModel()
        isUserInfo = false
    }

    // Used when the state is restored from a parcel
    @ParcelConstructor
    constructor(userRow: UserRowModel, position: Int, userInfo: UserInfoModel, isUserInfo: Boolean) {
        this.userRow = userRow
        this.userInfo = userInfo
        this.position = position
        this.isUserInfo = isUserInfo
    }
}
