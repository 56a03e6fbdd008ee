package com.drararo.streamline3admin.features.devices

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.DevicesBinding

/**
 * itemView is binding.container, not the binding root.
 */
class DeviceViewHolder(val binding: DevicesBinding) :
    RecyclerView.ViewHolder(binding.container)
