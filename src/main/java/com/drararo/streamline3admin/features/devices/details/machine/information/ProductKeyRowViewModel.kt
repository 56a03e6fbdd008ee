/*
 * Exposes one product key row's key and product text to data binding, and on click passes the key
 * to the list view model's copyField.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.features.devices.details.common.DeviceProductKeyModel
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class ProductKeyRowViewModel(
    position: Int,
    private val listViewModel: MachineDeviceDetailsInformationViewModel,
    private val rowModel: DeviceProductKeyModel,
    private val keySuffix: String?
): BaseObservable() {

    protected lateinit var resource: ResourceProvider

    init {
        initResources()
    }

    /**
     * Read from rowModel on each access, so the row shows whatever the model holds when the
     * binding reads it.
     */
    @get:Bindable
    val key: String
        get() = rowModel.key

    @get:Bindable
    val product: String
        get() = rowModel.product

    fun initResources(){
        resource = AppResourceResolver()
    }

    @UiThread
    fun onRowClicked(view: View) {
        // When the adapter was given no suffix, the device_details_product_key_suffix string is
        // used as the first argument; the key is always the second.
        listViewModel.copyField(
            keySuffix ?: resource.getString(R.string.device_details_product_key_suffix),
            key
        )
    }
}
