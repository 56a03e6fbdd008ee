/*
 * Holds the data binding for a group header row, rooted at its container view.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowDeviceAlertHeadListBinding

class HeadViewHolder(val binding: RowDeviceAlertHeadListBinding) :
    RecyclerView.ViewHolder(binding.container)
