package com.drararo.streamline3admin.features.devices.details.machine.configuration

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.ConfigurationItemBinding

/**
 * The item view is binding.rootLayout, not the binding root.
 */
class ConfigRowViewHolder(val binding: ConfigurationItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
