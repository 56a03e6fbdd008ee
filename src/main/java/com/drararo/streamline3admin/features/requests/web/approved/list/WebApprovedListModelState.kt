/*
 * Holds the saved list positions for the approved web requests screen (scroll, long press, first
 * and last visible). Each starts at RecyclerView.NO_POSITION, and Parceler saves them through the
 * bean accessors of these var properties.
 */
package com.drararo.streamline3admin.features.requests.web.approved.list

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class WebApprovedListModelState(var scrollPosition: Int = RecyclerView.NO_POSITION,
                                     var longPressPosition: Int = RecyclerView.NO_POSITION,
                                     var firstVisiblePosition: Int = RecyclerView.NO_POSITION,
                                     var lastVisiblePosition: Int = RecyclerView.NO_POSITION): WebApprovedBaseListModelState()
