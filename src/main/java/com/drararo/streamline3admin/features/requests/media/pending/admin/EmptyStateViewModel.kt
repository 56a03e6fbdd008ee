/*
 * Supplies the empty-state row with its message and close action: the message is formatted from a
 * string resource plus an extra value, and close clicks go to the owning list view model.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder

class EmptyStateViewModel(position: Int,
                          private val mediaEmptyState: StringResourceHolder,
                          private val listViewModel: MediaPendingAdminListViewModel) : BaseObservable() {
    /**
     * Recomputed on every read, using the resource text as the format pattern and
     * mediaEmptyState.extra as its argument.
     */
    val emptyMessage: String
        @Bindable
        get() = String.format(resources.getString(mediaEmptyState.textResId),
                mediaEmptyState.extra)

    private lateinit var resources: ResourceProvider

    /**
     * resources is lateinit, so it has to be assigned here before emptyMessage can be read.
     */
    init {
        recreateResources()
    }

    fun recreateResources() {
        resources = AppResourceResolver()
    }

    @UiThread
    fun onCloseClicked(clickedView: View?) {
        listViewModel.onCloseClicked(clickedView)
    }
}
