/*
 * Holds the data binding of the empty-state row, with its panel view as the item view the
 * RecyclerView recycles.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowMobileDeviceDetailsConfigurationEmptyStateBinding

class EmptyStateViewHolder(
    val binding: RowMobileDeviceDetailsConfigurationEmptyStateBinding
) : RecyclerView.ViewHolder(binding.panel)
