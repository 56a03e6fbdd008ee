/*
 * Row holder for a configuration list's empty state. Its item view is the binding's configLayout
 * view rather than the binding root, so that view is what the list lays out and recycles.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowMachineDeviceDetailsConfigurationEmptyStateBinding

class ConfigEmptyStateViewHolder(val binding: RowMachineDeviceDetailsConfigurationEmptyStateBinding) :
        RecyclerView.ViewHolder(binding.configLayout)
