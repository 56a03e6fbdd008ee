/*
 * Supplies data-bound values for a device row of the alerts list, each read on demand from the
 * device fields carried in the row pair. A click copies the id, type and subtype into a new
 * DeviceModel and passes it to the shared AlertsListViewModel, which is how the row reports a
 * device selection. The resource provider must be set in init because the version text reads it.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.dashboard.alerts.common.DeviceAlertModel
import com.drararo.streamline3admin.features.devices.common.DeviceModel

    /** Main view model that handle each row from recycler view.*/
    class DeviceRowViewModel(position: Int,
                             private val listViewModel:AlertsListViewModel,
                             private val rowModel: Pair<Int, DeviceAlertModel>):BaseObservable() {

    /** Resources provider for strings*/
    protected lateinit var resources: ResourceProvider
    init {
        initResources()
    }

    /**
     * Handles a click on the device row.
     * @param view the touched view.
     */
    @UiThread
    fun onItemClick(view:View){

        // Only the id, type and subtype are copied, and the other DeviceModel fields keep their
        // defaults.
        val device= DeviceModel()
        device.id= rowModel.second.id
        device.type=rowModel.second.type
        device.subType = rowModel.second.subType

        /** We finally click on row, select now the device for showing action*/
        listViewModel.selectDevice(device)
    }

    @get:Bindable
    val subTypeIconRes: Int
        get() = IconResolver.getDeviceSubtypeIcon(rowModel.second.subType)

    @get:Bindable
    val typeIconRes:Int
        get() = IconResolver.getDeviceTypeIcon(rowModel.second.type)

    @get:Bindable
    val idText:String
        get() = rowModel.second.id.toString()

    @get:Bindable
    val name: String
        get() = rowModel.second.name

    @get:Bindable
    val versionText: String
        get() = if (rowModel.second.version.isBlank()) resources.getFormattedString(R.string.alerts_list_device_version, resources.getString(R.string.missing_data_unknown)) else resources.getFormattedString(R.string.alerts_list_device_version, rowModel.second.version)


    private fun initResources() {
        resources = AppResourceResolver()
    }
}
