/*
 * Holds the data binding for the single empty-state row, rooted at its container view.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowDeviceAlertListEmptyStateBinding

class EmptyStateViewHolder(val binding: RowDeviceAlertListEmptyStateBinding) :
    RecyclerView.ViewHolder(binding.container)
