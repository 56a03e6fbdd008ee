package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.MachineAlertsBinding

/**
 * Holder for group header rows (view type 11), rooted at binding.container.
 */
class HeadViewHolder(val binding: MachineAlertsBinding) :
    RecyclerView.ViewHolder(binding.container)
