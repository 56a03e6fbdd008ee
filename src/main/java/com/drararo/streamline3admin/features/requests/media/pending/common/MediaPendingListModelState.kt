/*
 * Screen state: selected page index (0 admin, 1 tech) and whether data has loaded.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common

data class MediaPendingListModelState (
    var pageIndex: Int = ADMIN_PAGE_INDEX,
    var isDataLoaded: Boolean = false
) {
    companion object {
        const val ADMIN_PAGE_INDEX = 0
        const val TECH_PAGE_INDEX = 1
    }
}
