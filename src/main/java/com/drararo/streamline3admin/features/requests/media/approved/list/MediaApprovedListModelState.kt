/*
 * Holds the approved list's saved positions, each starting at -1 for no position. Parceler
 * serializes it through its bean getters and setters.
 */
package com.drararo.streamline3admin.features.requests.media.approved.list

import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedBaseListModelState
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class MediaApprovedListModelState(var scrollPosition: Int = -1,
                                  var longPressPosition: Int = -1,
                                  var firstVisiblePosition: Int = -1,
                                  var lastVisiblePosition: Int = -1
)
    : MediaApprovedBaseListModelState()
