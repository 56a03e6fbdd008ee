/*
 * Wraps one menu row for data binding: it exposes the row's icon and title, picks a background by
 * title, and on click passes the title back to the list view model, which matches it against the
 * same string resources. Resources are created in init, so the getters work right after
 * construction.
 */
package com.drararo.streamline3admin.features.requests.web.approved.contextmenu

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class WebApprovedContextMenuRowViewModel(position: Int,
                                         private val rowItem: WebApprovedContextMenuRowModel,
                                         private val listViewModel: WebApprovedContextMenuListViewModel)
    : BaseObservable() {
    lateinit var resources: ResourceProvider

    init {
        initResources()
    }

    /**
     * Only the two whitelist titles get the approval selector; every other title, deny and block
     * included, gets the deny selector.
     */
    @get:Bindable
    val backgroundRes: Int
        get() {
            return when (rowItem.title) {
                resources.getString(R.string.approved_contextmenu_add_to_account_whitelist), resources.getString(R.string.approved_contextmenu_add_to_other_selected_device_whitelist) -> R.drawable.approval_panel_row_bg_selector
                else -> R.drawable.approval_panel_row_deny_bg_selector
            }
        }

    @get:Bindable
    val icon: Int
        get() = rowItem.icon

    @get:Bindable
    val title: String
        get() = rowItem.title

    fun initResources() {
        resources = AppResourceResolver()
    }

    @UiThread
    fun onClick(view: View?) {
        listViewModel.onMenuItemSelected(title)
    }
}
