/*
 * Keeps a context-menu row binding so the adapter can set its view model; actionContainer is the
 * item root.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowWebPendingAdminContextMenuBinding

class WebPendingAdminContextMenuViewHolder constructor(val binding: RowWebPendingAdminContextMenuBinding) :
    RecyclerView.ViewHolder(binding.actionContainer) {

}
