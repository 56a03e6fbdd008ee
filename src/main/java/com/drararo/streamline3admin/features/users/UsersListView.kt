/*
 * Calls the users list view model makes on its screen: showing rows, paging info and the empty
 * state, opening user details, filters and actions, adding a row, and dropping the keyboard and
 * focus.
 */
package com.drararo.streamline3admin.features.users

import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.recycler.ActivityView

/**
 * What UsersListViewModel asks of the users list screen.
 */
interface UsersListView : ActivityView {
    fun showRows(list: List<UserRowModel>)
    fun showPageInfo(value: PageInfo)
    fun showPage(userId: Int)
    fun showEmptyState(messageRes: Int)
    fun hideEmptyState()
    fun openCreateUser()
    fun openUserDetails(rowItem: UserRowModel, position: Int)
    fun openFilters(filterModel: UserFiltersModel?)
    fun showUserAction(action: String, userId: Int, userFullName: String)
    /**
     * The type allows the added row to be null.
     */
    fun addUserRow(rowModel: UserRowModel?)
    fun hideKeyboardAndClearFocus()
}
