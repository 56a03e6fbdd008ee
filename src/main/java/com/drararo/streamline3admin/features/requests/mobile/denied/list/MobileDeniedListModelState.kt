/*
 * Holds the saved UI state of the denied-requests list, joining four list positions declared here
 * with the header, selection and search fields inherited from the base state.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.list

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel

import org.parceler.ParcelConstructor

/**
 * All four positions default to RecyclerView.NO_POSITION, which is -1, until the list reports real
 * values.
 */
class MobileDeniedListModelState(
        var scrollPosition: Int = RecyclerView.NO_POSITION,
        var longPressPosition: Int = RecyclerView.NO_POSITION,
        var firstVisiblePosition: Int = RecyclerView.NO_POSITION,
        var lastVisiblePosition: Int = RecyclerView.NO_POSITION) : MobileDeniedBaseListModelState() {

    /**
     * Marked for Parceler: the reader calls it with every constructor-bound field, then sets the
     * data-loaded, search and keyboard flags through their setters.
     */
    @ParcelConstructor
    constructor(
            requestsHeaderCount: Int,
            requestsHeaderTitle: String,
            scrollPosition: Int,
            longPressPosition: Int,
            firstVisibleRow: Int,
            firstVisiblePosition: Int,
            lastVisiblePosition: Int,
            selectedRowPosition: Int,
            selectedRowItem: MobileDeniedRowModel) : this(scrollPosition, longPressPosition, firstVisiblePosition, lastVisiblePosition) {

        this.requestsHeaderCount = requestsHeaderCount
        this.requestsHeaderTitle = requestsHeaderTitle
        this.firstVisibleRow = firstVisibleRow
        this.selectedRowPosition = selectedRowPosition
        this.selectedRowItem = selectedRowItem
    }
}
