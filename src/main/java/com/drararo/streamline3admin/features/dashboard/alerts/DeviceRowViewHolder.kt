/*
 * Wraps a device row's binding, using the binding's rootLayout as the item view.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.DeviceRowBinding

    class DeviceRowViewHolder(val binding: DeviceRowBinding): RecyclerView.ViewHolder(binding.rootLayout)
