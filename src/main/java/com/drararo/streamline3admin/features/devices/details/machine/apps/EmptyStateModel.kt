/*
 * Supplies the message shown in the single placeholder row of the installed-apps list. The text
 * depends on the view model's app origin and on whether a search is active. Any other origin falls
 * back to the string resource handed in by the adapter.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class EmptyStateModel constructor(position: Int,
                                           private val listViewModel: MachineDeviceDetailsInstalledProgramsViewModel,
                                           @param:StringRes private val emptyStateRes: Int) : BaseObservable() {

    init {
        initResources();
    }

    lateinit var resources: ResourceProvider

    fun initResources() {
        resources = AppResourceResolver()
    }

    @Bindable
    fun getEmptyStateText(): String {
        val searchText = listViewModel.modelState.searchText;
        val appOrigin = listViewModel.modelState.appOrigin;

        // Origin "store_app" with search text "zip" gives the search variant of the installed
        // Windows apps string, and an empty search gives the plain one. An origin matching neither
        // branch drops through to the fallback below.
        when (appOrigin) {
            "desktop_app" -> {
                if (searchText.isNotEmpty()) {
                    return this.resources.getString(R.string.device_details_apps_search_installed_programs_empty_state)
                }
                return this.resources.getString(R.string.device_details_apps_installed_programs_empty_state)
            }
            "store_app" -> {
                if (searchText.isNotEmpty()) {
                    return this.resources.getString(R.string.device_details_apps_search_installed_windows_apps_state)
                }
                return this.resources.getString(R.string.device_details_apps_installed_windows_apps_state)
            }
        }

        return this.resources.getString(emptyStateRes)
    }
}
