package com.drararo.streamline3admin.features.devices

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.DeviceItemBinding2

/**
 * Keeps the binding so onBindViewHolder can assign the row model.
 */
class DeviceViewHolder2(val binding: DeviceItemBinding2) : RecyclerView.ViewHolder(binding.root)
