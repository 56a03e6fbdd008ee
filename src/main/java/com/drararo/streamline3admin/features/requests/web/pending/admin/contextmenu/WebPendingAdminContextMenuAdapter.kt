/*
 * Supplies a RecyclerView with context-menu rows taken from the presenter's current state. Each
 * bind picks the menu item at the row's position and gives the row binding a new row view model
 * that also holds the presenter. The item count reads the same list, so the state must have that
 * type whenever the adapter is queried.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowWebPendingAdminContextMenuBinding

class WebPendingAdminContextMenuAdapter(private val listViewModel: WebPendingAdminContextMenuPresenter) :
    RecyclerView.Adapter<WebPendingAdminContextMenuViewHolder>() {

    override fun onBindViewHolder(holder: WebPendingAdminContextMenuViewHolder, position: Int) {
        // The cast throws ClassCastException if the presenter's state is any other type, and the
        // count does the same.
        val model = listViewModel.state as WebPendingAdminContextMenuListModelState

        val request = model.menuItems[position]
        holder.binding.pendingRequestViewModel =
            WebPendingAdminContextMenuRowViewModel(position, request, listViewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewtype: Int
    ): WebPendingAdminContextMenuViewHolder {
        val binding = DataBindingUtil.inflate<RowWebPendingAdminContextMenuBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_web_pending_admin_context_menu,
            parent,
            false
        )
        return WebPendingAdminContextMenuViewHolder(binding)
    }

    override fun getItemCount(): Int {
        val model = listViewModel.state as WebPendingAdminContextMenuListModelState
        return model.menuItems.size
    }
}
