package com.drararo.streamline3admin.features.requests.web.pending.admin

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.WebPendingAdminBinding

/**
 * The root view handed to RecyclerView is itemLayout from the binding.
 */
class RowViewHolder(val binding: WebPendingAdminBinding) : RecyclerView.ViewHolder(
        binding.itemLayout
)
