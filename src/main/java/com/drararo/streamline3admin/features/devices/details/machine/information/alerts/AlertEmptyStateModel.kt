/*
 * Holds the status text for an empty alert list row; the bindable getter returns the stored
 * string, and nothing here reassigns it or raises a change notification.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Bindable model for the empty-state row. It shows statusName unchanged; position and
 * listViewModel are not kept.
 */
class AlertEmptyStateModel(
    position: Int,
    listViewModel: AlertItemHandler,
    statusName: String
) : BaseObservable() {

    private var statusText = statusName

    @Bindable
    fun getStatusNameText() = statusText

    init {
        refresh()
    }

    fun refresh() {
    }
}
