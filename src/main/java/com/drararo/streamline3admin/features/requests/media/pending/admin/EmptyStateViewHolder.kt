package com.drararo.streamline3admin.features.requests.media.pending.admin

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.databinding.PendingMediaAdminEmptyStateBinding

/**
 * The holder's item view is the inflated root.
 */
class EmptyStateViewHolder(val binding: PendingMediaAdminEmptyStateBinding) : RecyclerView.ViewHolder(binding.root)
