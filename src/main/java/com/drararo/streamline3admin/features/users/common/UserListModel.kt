/*
 * Holds one page of the user list: aggregate counts, paging values, row models and the filters
 * that produced them. It is built from an API response or restored through its Parcelable wrapper.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.UserListResponse

class UserListModel(@JvmField var totalCount: Int = 0,
                    @JvmField var totalRegisteredCount: Int = 0,
                    @JvmField var totalAdministratorCount: Int = 0,
                    @JvmField var totalFailedEmailDeliveryCount: Int = 0,
                    @JvmField var page: Int = 1,
                    @JvmField var count: Int = 0,
                    var rowItems: MutableList<UserRowModel> = mutableListOf(),
                    @JvmField var filters: UserFiltersModel = UserFiltersModel())
{
    /**
     * Missing counts and a missing page become 0. Null email addresses on each response user are
     * replaced with an empty string in place, which changes the response itself, before the user
     * is wrapped in a UserRowModel.
     */
    constructor(users: UserListResponse, filters: UserFiltersModel) : this() {
        totalCount = users.totalCount ?: 0
        totalRegisteredCount = users.totalRegisteredCount ?: 0
        totalAdministratorCount = users.totalAdministratorCount ?: 0
        totalFailedEmailDeliveryCount = users.totalFailedEmailDeliveryCount ?: 0
        page = users.page ?: 0
        count = users.count ?: 0
        rowItems = mutableListOf()
        val usersList = users.users
        for (x in usersList) {
            x.emailAddress = x.emailAddress ?: ""
            x.secondaryEmailAddress = x.secondaryEmailAddress ?: ""
            rowItems.add(UserRowModel(x))
        }
        this.filters = filters
    }
}
