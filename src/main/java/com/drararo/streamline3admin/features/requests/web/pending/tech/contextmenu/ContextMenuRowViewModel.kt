/*
 * Supplies one context menu row's icon and title to data binding from the row model, and on a tap
 * reports the row's position to the list view model, which handles the chosen item.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

internal class ContextMenuRowViewModel(private val position: Int, private val rowItem: WebPendingTechContextMenuRowModel, private val listViewModel: WebPendingTechContextMenuViewModel): BaseObservable() {

    init {
        setUp()
    }

    @Bindable
    fun getIcon(): Int {
        return this.rowItem.icon
    }

    @Bindable
    fun getTitle(): String {
        return this.rowItem.title
    }

    fun setUp() {

    }

    @UiThread
    fun onClick(view: View?) {
        listViewModel.onMenuItemClicked(position)
    }
}
