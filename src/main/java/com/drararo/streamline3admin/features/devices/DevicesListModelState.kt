/*
 * Holds the devices screen's state: the search fields inherited from SearchModelState, plus the
 * loaded device list and the active filter. The @Parcel annotation lets Parceler wrap it. The
 * no-argument constructor gives empty defaults, and Parceler uses the annotated constructor to
 * restore every field.
 */
package com.drararo.streamline3admin.features.devices

import com.drararo.streamline3admin.common.search.SearchModelState
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.devices.common.DevicesListModel
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class DevicesListModelState : SearchModelState {
    /**
     * Both constructors assign these, so they are always initialized; the fragment replaces
     * filters in onCreateView.
     */
    lateinit var devices: DevicesListModel
    lateinit var filters: DeviceFilterModel

    constructor() : super() {
        devices = DevicesListModel()
        filters = DeviceFilterModel()
    }

    /**
     * Parceler matches these parameters to properties by name, so a renamed property needs its
     * parameter renamed too.
     */
    @ParcelConstructor
    constructor(
        searchText: String,
        searchBoxFocused: Boolean,
        searchBoxOpened: Boolean,
        keyboardVisible: Boolean,
        devices: DevicesListModel,
        filters: DeviceFilterModel
    ) : super() {
        this.searchText = searchText
        this.searchBoxFocused = searchBoxFocused
        this.searchBoxOpened = searchBoxOpened
        this.keyboardVisible = keyboardVisible
        this.devices = devices
        this.filters = filters
    }
}
