/*
 * Backs one context-menu row through data binding. It exposes the row's icon, title and a
 * background drawable. On click it passes the title back to the list view model, which dispatches
 * on that text.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class MediaApprovedContextMenuRowViewModel(position: Int, private val rowItem: MediaApprovedContextMenuRowModel, private val listViewModel: MediaApprovedContextMenuViewModel): BaseObservable() {
    lateinit var resources: ResourceProvider

    init {
        // resources must be assigned here, before data binding reads backgroundResId, or the
        // lateinit access throws.
        initResources()
    }

    @get:Bindable
    val backgroundResId: Int
        get() {
            val title = rowItem.title
            // Only the two whitelist titles get the approval background. Any other title, such as
            // the deny item, falls to the deny selector.
            val background = if (title == resources.getString(R.string.approved_contextmenu_add_to_account_whitelist)
                    || title == resources.getString(R.string.approved_contextmenu_add_to_other_selected_device_whitelist)) {
                R.drawable.approval_panel_row_bg_selector
            } else R.drawable.approval_panel_row_deny_bg_selector
            return background
        }

    @get:Bindable
    val iconRes: Int
        get() {
            return rowItem.icon
        }

    @get:Bindable
    val title: String
        get() {
            return rowItem.title
        }

    fun initResources() {
        resources = AppResourceResolver()
    }

    @UiThread
    fun onClick(view: View?) {
        listViewModel.onMenuItemSelected(title)
    }
}
