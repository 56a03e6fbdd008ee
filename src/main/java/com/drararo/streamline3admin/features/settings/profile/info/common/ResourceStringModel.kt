/*
 * Wraps a string resource id for data binding; text is resolved on each read through a
 * ResourceProvider that the init block sets to an AppResourceResolver.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class ResourceStringModel(
    @StringRes private val resId: Int
) : BaseObservable() {

    init {
        initResources()
    }

    /**
     * Assigned by the init block above even though it is declared later; being lateinit with no
     * initializer, nothing resets it.
     */
    lateinit var resources: ResourceProvider

    @get:Bindable
    val text: String
        get() {
            return resources.getString(resId)
        }

    fun initResources() {
        resources = AppResourceResolver()
    }
}
