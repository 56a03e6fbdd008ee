/*
 * Holds the generated row binding so the adapter can set each row's view model on bind.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowMediaApprovedContextMenuBinding

class MediaApprovedContextMenuViewHolder(val binding: RowMediaApprovedContextMenuBinding): RecyclerView.ViewHolder(binding.root)
