/*
 * Observable binding source for the empty-state row; its text is the string resource passed in,
 * resolved each time binding asks for it.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class EmptyStateItem(
    position: Int,
    listViewModel: MobileDeviceConfigViewModel,
    @StringRes private var stringRes: Int
) : BaseObservable() {

    /**
     * Runs during construction, so the lateinit resources is set before binding first calls
     * getText; reading it earlier would throw.
     */
    init {
        initResources()
    }

    @Bindable
    fun getText(): String {
        return resources.getString(stringRes)
    }


    lateinit var resources : ResourceProvider

    /**
     * Initializes the resource provider used by [getText].
     */
    fun initResources() {
        resources = AppResourceResolver()
    }

}
