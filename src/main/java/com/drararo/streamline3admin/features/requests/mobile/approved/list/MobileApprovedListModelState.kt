/*
 * Holds the approved-list screen state that outlives view recreation. It has four position fields
 * of its own, each defaulting to -1, plus header, selection and search fields from the base state.
 * The nine-argument constructor chains to the five-argument one, which calls the primary
 * constructor and then fills the inherited fields.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.list

import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedBaseListModelState
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel

class MobileApprovedListModelState(
    var scrollPosition: Int = -1,
    var longPressPosition: Int = -1,
    var firstVisiblePosition: Int = -1,
    var lastVisiblePosition: Int = -1
) : MobileApprovedBaseListModelState() {

    /**
     * Delegation runs the five-argument constructor first, so the four position fields hold -1
     * until the assignments in this body replace them.
     */
    constructor(
        requestsHeaderCount: Int,
        requestsHeaderTitle: String?,
        scrollPosition: Int,
        longPressPosition: Int,
        firstVisibleRow: Int,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        selectedRowPosition: Int,
        selectedRowItem: MobileApprovedRowModel?
    ) : this(
        requestsHeaderCount,
        requestsHeaderTitle,
        firstVisibleRow,
        selectedRowPosition,
        selectedRowItem
    ) {
        this.scrollPosition = scrollPosition
        this.longPressPosition = longPressPosition
        this.firstVisiblePosition = firstVisiblePosition
        this.lastVisiblePosition = lastVisiblePosition
    }

    constructor(
        requestsHeaderCount: Int,
        requestsHeaderTitle: String?,
        firstVisibleRow: Int,
        selectedRowPosition: Int,
        selectedRowItem: MobileApprovedRowModel?
    ) : this() {
        // These run after the primary constructor, so they replace whatever the base state held
        // for these fields.
        this.requestsHeaderCount = requestsHeaderCount
        this.requestsHeaderTitle = requestsHeaderTitle
        this.firstVisibleRow = firstVisibleRow
        this.selectedRowPosition = selectedRowPosition
        this.selectedRowItem = selectedRowItem
    }
}
