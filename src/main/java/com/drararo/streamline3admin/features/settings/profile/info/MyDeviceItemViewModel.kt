/*
 * Turns one UserDeviceModel into a data-binding source for a device row, exposing the device name
 * and a model label. The resource resolver is created in init, so `resources` is set before data
 * binding can call either getter.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.settings.profile.info.common.UserDeviceModel

class MyDeviceItemViewModel(position: Int, private val rowItem: UserDeviceModel, listViewModel: ProfileInfoViewModel) : BaseObservable() {
    lateinit var resources: ResourceProvider

    init {
        initResources()
    }

    @Bindable
    fun getModelText(): String {
        val modelName = rowItem.modelName
        // A null and an empty model name are treated alike: both show the not-specified string
        // resource.
        return if (modelName.isNullOrEmpty()) {
            resources.getString(R.string.profile_info_device_model_not_specified)
        } else modelName
    }

    @Bindable
    fun getDeviceName(): String?{
        return rowItem.name
    }

    fun initResources() {
        resources = AppResourceResolver()
    }
}
