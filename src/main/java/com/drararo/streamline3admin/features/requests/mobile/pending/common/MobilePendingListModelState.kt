/*
 * Holds the selected pending-list tab, 0 for admin or 1 for tech, plus a loaded flag.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common

data class MobilePendingListModelState(var pageIndex : Int = ADMIN_PAGE_INDEX,
                                       var isDataLoaded : Boolean = false)
{
    companion object {
        const val ADMIN_PAGE_INDEX = 0
        const val TECH_PAGE_INDEX = 1
    }
}
