/*
 * Keeps the generated binding for one context menu row so an adapter can rebind it, with the menu
 * layout as the item view.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.databinding.RowWebPendingTechContextMenuBinding

internal class ContextMenuViewHolder(val binding: RowWebPendingTechContextMenuBinding): RecyclerView.ViewHolder(binding.menuLayout)
