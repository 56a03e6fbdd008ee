package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.PendingAdminContextMenuBinding

/**
 * The item view handed to RecyclerView is the binding's actionContainer.
 */
class WebPendingAdminContextMenuViewHolder constructor(val binding: PendingAdminContextMenuBinding) :
    RecyclerView.ViewHolder(binding.actionContainer) {

}
