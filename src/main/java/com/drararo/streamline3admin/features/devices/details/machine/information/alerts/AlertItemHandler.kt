/*
 * Flattens a list of device status groups into alert rows for the alerts screen and hands them to
 * the view. loadAlerts stores its input in the shared model state, maps each raw alert number to
 * an alert code item through DeviceAlertCodeMapping, and builds (group, item) pairs. initialize
 * must run first because it sets the resource provider used for mapping and formatting.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.features.devices.common.DeviceAlertCodeItem
import com.drararo.streamline3admin.features.devices.common.DeviceAlertCodeMapping
import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

class AlertItemHandler(
    displayView: DeviceAlertsListView,
    modelState: DeviceAlertsListModelState
) :
    WeakViewModel<DeviceAlertsListView, DeviceAlertsListModelState>(
        displayView,
        modelState
    ) {

    /**
     * Set only in initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var resources: ResourceProvider

    override fun initialize() {
        UserPreferences()
        resources = AppResourceResolver()
    }

    fun loadAlerts(list: MutableList<DeviceStatusModel>, statusName: String) {
        state.alertList = list
        state.statusName = statusName
        val mapping = DeviceAlertCodeMapping(resources)
        val rows = mutableListOf<Pair<String, DeviceAlertCodeItem>>()

        for (i in state.alertList) {
            i.alerts.also {
                for (alert in it.withIndex()) {
                    // Each raw alert value is truncated to Int, formatted into the alert number
                    // template and then looked up; a null value is passed to the formatter as
                    // null.
                    val warningCode = mapping.fetch(resources.getFormattedString(R.string.device_details_status_information_alert_number_template, alert.value?.toInt()))
                    // each group starts with a header row, marked by code 11
                    if (alert.index == 0) {
                        // The header copies the first alert's group label, so a group with alerts
                        // a and b yields header, a, b, each paired with i.group.
                        rows.add(
                            Pair(
                                i.group, DeviceAlertCodeItem().apply {
                                    alertGroup = warningCode.alertGroup
                                    code = 11.toString()
                                }
                            )
                        )
                    }

                    rows.add(
                        Pair(
                            i.group, warningCode
                        )
                    )
                }
            }
        }

        // An empty input list sends only the status name to the view and no rows; otherwise the
        // empty state is cleared before the rows are set.
        if (state.alertList.isEmpty()) {
            view.showAlertTitle(statusName)
        } else {
            view.showEmptyState()
            view.showAlerts(rows)
        }
    }
}
