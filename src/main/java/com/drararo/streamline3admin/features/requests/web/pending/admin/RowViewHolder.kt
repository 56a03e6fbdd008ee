/*
 * Wraps a pending request row binding, using its item layout as the item view, so the adapter can
 * rebind it.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowWebPendingAdminBinding

class RowViewHolder(val binding: RowWebPendingAdminBinding) : RecyclerView.ViewHolder(
        binding.itemLayout
)
