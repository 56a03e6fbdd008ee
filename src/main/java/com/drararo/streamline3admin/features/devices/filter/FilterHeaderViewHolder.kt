package com.drararo.streamline3admin.features.devices.filter

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowFilterHeaderDevicesBinding

/**
 * The root view is binding.root, and the adapter sets binding.filter for each header row.
 */
class FilterHeaderViewHolder(private val binding: RowFilterHeaderDevicesBinding) : RecyclerView.ViewHolder(binding.root) {

    fun getBinding(): RowFilterHeaderDevicesBinding {
        return binding
    }
}
