/*
 * Wraps the empty-state binding, using its container as the item view, so the adapter can bind a
 * view model to it.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.WebPendingAdminEmptyStateBinding

class EmptyStateViewHolder(val binding: WebPendingAdminEmptyStateBinding) : RecyclerView.ViewHolder(
        binding.container
)
