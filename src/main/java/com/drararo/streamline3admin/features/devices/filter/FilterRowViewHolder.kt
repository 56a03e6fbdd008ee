/*
 * Holds a filter-row binding whose container view, not binding.root, is used as the ViewHolder's
 * item view.
 */
package com.drararo.streamline3admin.features.devices.filter

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.DeviceFilterItemBinding

class FilterRowViewHolder(private val binding: DeviceFilterItemBinding) : RecyclerView.ViewHolder(binding.container) {
    fun getBinding(): DeviceFilterItemBinding {
        return binding
    }
}
