/*
 * Calls the users list, its context menu and its dialogs make back into the hosting activity. They
 * open the create, filter, profile, deactivate and access-type screens, change or refresh rows,
 * send a user action, and set the badge and counts. Being a BaseView, it carries that type's
 * members as well.
 */
package com.drararo.streamline3admin.features.users

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.recycler.BaseView

/**
 * UsersActivity as the list, its context menu and dialogs reach it.
 */
interface UsersListCallbacks : BaseView {
    fun openCreateUser()
    fun showContextMenu(rowItem: UserRowModel, rowPosition: Int)
    fun openFilters(filtersModel: UserFiltersModel?)
    fun removeUserRow(rowItem: UserRowModel)
    fun sendUserAction(userAction: ActionRequest, userFullName: String)
    fun updateContextMenu(rowModel: UserRowModel, rowPosition: Int)
    fun openDeactivate(rowItem: UserRowModel)
    fun refreshUsersList()
    fun hideBadge()
    /**
     * The badge value is passed as text, not as a number.
     */
    fun showBadge(badgeValue: String)
    fun openProfile(userId: Int)
    fun showAccessTypeDialog(rowItem: UserRowModel, rowPosition: Int)
    fun setUserCount(id: Int)
    fun showRequestCounts(website: Int, media: Int, mobile: Int, permissionsModelState: AccessPermissionsModelState)
}
