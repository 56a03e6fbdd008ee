package com.drararo.streamline3admin.features.requests.media.pending.admin

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.databinding.MediaPendingAdminRowBinding

/**
 * The holder's item view is the inflated root.
 */
class RowViewHolder(val binding: MediaPendingAdminRowBinding) : RecyclerView.ViewHolder(binding.root)
