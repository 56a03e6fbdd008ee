/*
 * Feeds the context-menu RecyclerView from the list view model. Each row is inflated through data
 * binding, and on bind a new row view model wraps the menu item at that position together with the
 * list view model.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowMediaApprovedContextMenuBinding

class MediaApprovedContextMenuAdapter(private val listViewModel: MediaApprovedContextMenuViewModel): RecyclerView.Adapter<MediaApprovedContextMenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MediaApprovedContextMenuViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RowMediaApprovedContextMenuBinding>(layoutInflater, R.layout.row_media_approved_context_menu, parent, false)
        return MediaApprovedContextMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaApprovedContextMenuViewHolder, position: Int) {
        val binding = holder.binding
        // Position indexes the same menuItems list that getItemCount measures, and both read it
        // live from modelState. Rows therefore show whichever list loadMenuItems last assigned.
        val rowItem = listViewModel.modelState.menuItems[position]
        binding.setContextMenu(MediaApprovedContextMenuRowViewModel(position, rowItem, listViewModel))
    }

    override fun getItemCount(): Int {
        return listViewModel.modelState.menuItems.size
    }
}
