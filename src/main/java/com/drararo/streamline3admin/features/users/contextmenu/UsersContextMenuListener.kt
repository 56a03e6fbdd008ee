/*
 * Actions the users context menu view model calls on its menu. They cover opening a user's details
 * or access-type change, deactivating, reactivating, resending an activation email, refreshing
 * rows, showing errors and loading, and dismissing.
 */
package com.drararo.streamline3admin.features.users.contextmenu

import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.features.users.common.UserRowModel

/**
 * What UsersContextMenuViewModel asks of the users context menu.
 */
interface UsersContextMenuListener {
    fun changeUserType(rowItem: UserRowModel, position: Int)
    fun dismiss()
    fun showError(message: String)
    fun showUserDetails(rowItem: UserRowModel)
    fun refreshUsers(userId: Int)
    fun reactivateUser(action: ActionRequest, userFullName: String)
    fun resendActivationEmail(userId: Int)
    fun deactivateUser(rowItem: UserRowModel)
    fun hideLoading()
    fun showLoading()
}
