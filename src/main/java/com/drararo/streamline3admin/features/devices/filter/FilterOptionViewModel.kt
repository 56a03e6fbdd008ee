/*
 * Turns a tap on one row of the device filter dialog into changes on the filter model shared
 * through the dialog's view model, and exposes that row's label, count, icon and checked state for
 * data binding. The row label is matched against resolved string resources to pick the flag it
 * controls, so it must equal the resource text exactly. onFilterClick enforces exclusions between
 * filters, reports conflicts through the dialog view model, recomputes registered and then calls
 * the dialog's onClearClicked.
 */
package com.drararo.streamline3admin.features.devices.filter

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class FilterOptionViewModel(index: Int, private val listViewModel: FilterDevicesDialogViewModel, rowItem: Pair<String, Int>): BaseObservable() {
    private val rowItem: Pair<String, Int> = rowItem
    /**
     * Set by initResources from init; onFilterClick and every label-matching getter resolve
     * strings through it.
     */
    lateinit var resources: ResourceProvider

    init {
        initResources()
    }

    // When neither device type is selected, both are enabled again and the dirty flags are cleared.
    private fun resetDeviceTypeFilters(filters: DeviceFilterModel) {
        if (!filters.machines && !filters.mobiles) {
            filters.machines = true
            filters.mobiles = true
            filters.isDirtyMachines = false
            filters.isDirtyMobiles = false
        }
    }

    @UiThread
    fun onFilterClick(view: View) {
        val filters = listViewModel.modelState.filters
        // A label that matches no branch changes no flag, but registered is still recomputed and
        // onClearClicked still runs.
        when (rowItem.first) {
            resources.getString(R.string.filter_devices_online) -> filters.online = !filters.online
            resources.getString(R.string.filter_devices_offline) -> filters.offline = !filters.offline
            // Deactivated and billed-not-registered exclude each other: while
            // billed-not-registered is on, this row only shows an error and leaves deactivated
            // unchanged.
            resources.getString(R.string.filter_devices_deactivated) -> if(filters.billedNotRegistered) {
                listViewModel.showError(resources.getString(R.string.filter_devices_billed_not_registered_and_deactivated_error))
            } else {
                filters.deactivated = !filters.deactivated
            }
            resources.getString(R.string.filter_devices_pc_devices) ->
                if (!filters.isDirtyMachines) {
                    filters.isDirtyMachines = true
                    if (!filters.isDirtyMobiles) {
                        filters.mobiles = !filters.mobiles
                        filters.isDirtyMobiles = true
                    }
                } else {
                    filters.machines = !filters.machines
                    resetDeviceTypeFilters(filters)
                }
            resources.getString(R.string.filter_devices_mobile_devices) ->
                if (!filters.isDirtyMobiles) {
                    filters.isDirtyMobiles = true
                    // Mirrors the PC branch: from an untouched state it flips machines, so mobiles
                    // is left as the selected type.
                    if (!filters.isDirtyMachines) {
                        filters.machines = !filters.machines
                        filters.isDirtyMachines = true
                    }
                } else {
                    filters.mobiles = !filters.mobiles
                    resetDeviceTypeFilters(filters)
                }

            // Alert filters are refused while billed-not-registered is on; the important row below
            // keeps the same rule.
            resources.getString(R.string.alerts_list_critical) -> if(filters.billedNotRegistered) {
                listViewModel.showError(resources.getString(R.string.filter_devices_billed_not_registered_and_alerts_error))
            } else {
                filters.criticalAlerts = !filters.criticalAlerts
            }
            resources.getString(R.string.alerts_list_important) -> if(filters.billedNotRegistered) {
                listViewModel.showError(resources.getString(R.string.filter_devices_billed_not_registered_and_alerts_error))
            } else {
                filters.importantAlerts = !filters.importantAlerts
            }
            resources.getString(R.string.filter_devices_registered_not_billed) -> {
                filters.registeredNotBilled = !filters.registeredNotBilled
                // Only switching this filter on clears billed-not-registered; switching it off
                // leaves the other flag as it was.
                if(filters.registeredNotBilled) {
                    filters.billedNotRegistered = false
                }
            }

            // The alerts error takes precedence; the deactivated error is shown only when no alert
            // filter is on.
            resources.getString(R.string.filter_devices_billed_not_registered) -> if(filters.criticalAlerts || filters.importantAlerts) {
                listViewModel.showError(resources.getString(R.string.filter_devices_billed_not_registered_and_alerts_error))
            } else if (filters.deactivated) {
                listViewModel.showError(resources.getString(R.string.filter_devices_billed_not_registered_and_deactivated_error))
            } else {
                filters.billedNotRegistered = !filters.billedNotRegistered
                if(filters.billedNotRegistered) {
                    filters.registeredNotBilled = false
                }
            }
        }

        // Registered is derived rather than toggled: it is true only while neither billing
        // mismatch filter is on. For example, turning on registered-not-billed makes it false.
        filters.registered = !filters.registeredNotBilled && !filters.billedNotRegistered
        listViewModel.onClearClicked(view)
    }

    @get:Bindable
    val rowValue: Int
        get() = rowItem.second

    @get:Bindable
    val iconRes: Int
        get() = when(rowItem.first) {
            resources.getString(R.string.alerts_list_critical) -> R.drawable.ic_alert
            resources.getString(R.string.alerts_list_important) -> R.drawable.ic_alert_yellow
            else -> R.drawable.ic_transparent_12dp
        }

    @get:Bindable
    val rowLabel: String
        get() = rowItem.first

    fun initResources() {
        resources = AppResourceResolver()
    }

    @get:Bindable
    val isFilterChecked: Boolean
        get() {
            val filters = listViewModel.modelState.filters
            return when (rowItem.first) {
                resources.getString(R.string.filter_devices_online) -> filters.online
                resources.getString(R.string.filter_devices_offline) -> filters.offline
                resources.getString(R.string.filter_devices_deactivated) -> filters.deactivated
                // Both device-type rows read as unchecked until isDirtyMachines is set, so the
                // untouched state shows no tick on either row.
                resources.getString(R.string.filter_devices_pc_devices) -> if (filters.isDirtyMachines) filters.machines else false
                resources.getString(R.string.filter_devices_mobile_devices) -> if (filters.isDirtyMachines) filters.mobiles else false
                resources.getString(R.string.alerts_list_critical) -> filters.criticalAlerts
                resources.getString(R.string.alerts_list_important) -> filters.importantAlerts
                resources.getString(R.string.filter_devices_registered_not_billed) -> filters.registeredNotBilled
                resources.getString(R.string.filter_devices_billed_not_registered) -> filters.billedNotRegistered
                else -> false
            }
        }
}
