package com.drararo.streamline3admin.features.devices.filter

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.DeviceFilterBinding

/**
 * The root view is binding.root, and the adapter sets binding.filter for each header row.
 */
class FilterHeaderViewHolder(private val binding: DeviceFilterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun getBinding(): DeviceFilterBinding {
        return binding
    }
}
