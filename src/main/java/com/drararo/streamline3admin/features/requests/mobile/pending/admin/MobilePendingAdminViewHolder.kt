/*
 * Holder for pending-admin rows that keeps the binding and uses adminContainer as its item view.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowMobilePendingAdminBinding

internal class MobilePendingAdminViewHolder(val binding: RowMobilePendingAdminBinding) : RecyclerView.ViewHolder(binding.adminContainer)
