/*
 * Feeds the context menu's RecyclerView from the list view model's menuItems. Each row inflates
 * the data-bound row layout, and each bind wraps the item at that position in a row view model
 * that sends clicks back to the list view model. The item count and the bound items both read the
 * same list, so buildMenuItems must have filled it before the adapter is drawn.
 */
package com.drararo.streamline3admin.features.requests.web.approved.contextmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowWebApprovedContextMenuBinding

class WebApprovedContextMenuAdapter(private val listViewModel: WebApprovedContextMenuListViewModel)
    : RecyclerView.Adapter<WebApprovedContextMenuViewHolder>() {
    override fun onBindViewHolder(holder: WebApprovedContextMenuViewHolder, position: Int) {
        val binding: RowWebApprovedContextMenuBinding = holder.binding
        val rowItem: WebApprovedContextMenuRowModel = listViewModel.modelState.menuItems[position]
        // A new row view model is made on every bind, so a recycled holder gets a fresh one
        // instead of keeping its old state.
        val viewModel = WebApprovedContextMenuRowViewModel(position, rowItem, listViewModel)
        binding.contextMenu = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebApprovedContextMenuViewHolder {
        val binding: RowWebApprovedContextMenuBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_web_approved_context_menu,
                parent,
                false
        )
        return WebApprovedContextMenuViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listViewModel.modelState.menuItems.size
    }
}
