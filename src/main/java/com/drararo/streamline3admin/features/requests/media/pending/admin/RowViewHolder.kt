package com.drararo.streamline3admin.features.requests.media.pending.admin

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.databinding.PendingMediaAdminBinding

/**
 * The holder's item view is the inflated root.
 */
class RowViewHolder(val binding: PendingMediaAdminBinding) : RecyclerView.ViewHolder(binding.root)
