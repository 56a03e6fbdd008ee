package com.drararo.streamline3admin.features.devices.filter

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.FilterBinding

/**
 * The root view is binding.container, and the adapter sets binding.filter for each filter row.
 */
class FilterRowViewHolder(private val binding: FilterBinding) : RecyclerView.ViewHolder(binding.container) {
    fun getBinding(): FilterBinding {
        return binding
    }
}
