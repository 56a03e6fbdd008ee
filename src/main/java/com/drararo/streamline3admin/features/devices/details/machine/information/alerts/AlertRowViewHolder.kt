/*
 * Holds the data binding for a plain alert row, rooted at its actionsContainer view.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowDeviceAlertListBinding

class AlertRowViewHolder(val binding: RowDeviceAlertListBinding) :
    RecyclerView.ViewHolder(binding.actionsContainer)
