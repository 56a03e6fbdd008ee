/*
 * Supplies the empty-state item's message and close action: the message is built from a string
 * resource plus an extra value, and closing is handed to the list view model.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

open class EmptyStateViewModel(
        position: Int,
        private val mediaEmptyState: StringResourceHolder,
        private val listViewModel: WebPendingAdminListViewModel
) : BaseObservable() {
    private lateinit var resources: ResourceProvider

    init {
        // Runs during construction so resources is set before emptyMessage can be read; reading a
        // lateinit before this would throw.
        initResources()
    }

    fun initResources() {
        resources = AppResourceResolver()
    }

    /**
     * Resolved again on every read, with the resource text used as a format pattern and extra as
     * its one argument, so a pattern "%s left" with extra 4 gives "4 left".
     */
    @get:Bindable
    val emptyMessage: String
        get() = java.lang.String.format(
            resources.getString(mediaEmptyState.textResId),
            mediaEmptyState.extra
        )

    @UiThread
    fun onCloseClick(anchor: View) {
        listViewModel.onCloseClick(anchor)
    }
}
