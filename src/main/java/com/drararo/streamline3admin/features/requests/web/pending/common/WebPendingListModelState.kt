/*
 * Holds the selected tab index, 0 for admin and 1 for tech, and the loaded flag.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common

data class WebPendingListModelState(var pageIndex: Int = 0, var isDataLoaded: Boolean = false) {


    companion object {
        const val ADMIN_PAGE_INDEX = 0
        const val TECH_PAGE_INDEX = 1
    }

}
