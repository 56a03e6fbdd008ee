/*
 * Row holder for the devices empty state, whose item view is the binding's container view rather
 * than its root.
 */
package com.drararo.streamline3admin.features.devices

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowDevicesListEmptyStateBinding

class DevicesEmptyStateViewHolder(val binding: RowDevicesListEmptyStateBinding) :
    RecyclerView.ViewHolder(binding.container)
