package com.drararo.streamline3admin.features.devices.details.machine.information

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.MachineInfoEntryBinding

/**
 * The binding is kept as a field so onBindViewHolder can set machineInfoEntry on each bind.
 */
class EmptyStateViewHolder(
    val binding: MachineInfoEntryBinding
): RecyclerView.ViewHolder(binding.root)
