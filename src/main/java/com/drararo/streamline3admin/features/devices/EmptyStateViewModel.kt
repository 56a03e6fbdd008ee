/*
 * Supplies bindable text for the device list's empty state. The text comes from the message passed
 * in, or from a search-specific message when the presenter holds search text. Strings are resolved
 * through an AppResourceResolver created at construction.
 */
package com.drararo.streamline3admin.features.devices

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class EmptyStateViewModel(id: Int,
                          private val listViewModel: DevicesListPresenter,
                          @StringRes private val textResId: Int): BaseObservable() {

    lateinit var resources: ResourceProvider

    init {
        initResources()
    }

    /**
     * Example: with search text "ab", the result is devices_list_empty_state whatever textResId
     * was given; with empty search text, textResId is used as given.
     */
    @Bindable
    fun getEmptyStateText(): String? {
        var stringResId = textResId
        if (listViewModel.state.searchText.isNotEmpty()) {
            stringResId = R.string.devices_list_empty_state
        }

        return resources.getString(stringResId)
    }

    /**
     * Called from init, so resources is set before any binding reads the text.
     */
    fun initResources() {
        resources = AppResourceResolver()
    }
}
