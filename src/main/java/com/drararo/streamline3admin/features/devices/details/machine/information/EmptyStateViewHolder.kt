/*
 * Holds the inflated empty-state row binding so the adapter can set its view model when binding.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowDeviceProductKeysEmptyStateBinding

class EmptyStateViewHolder(
    val binding: RowDeviceProductKeysEmptyStateBinding
): RecyclerView.ViewHolder(binding.root)
