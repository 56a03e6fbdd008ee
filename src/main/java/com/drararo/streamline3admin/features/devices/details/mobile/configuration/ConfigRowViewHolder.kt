/*
 * Holds the data binding of one setting row, with its rootLayout view as the item view the
 * RecyclerView recycles.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowMobileDeviceDetailsConfigurationBinding

class ConfigRowViewHolder(
    val binding: RowMobileDeviceDetailsConfigurationBinding
) : RecyclerView.ViewHolder(binding.rootLayout)
