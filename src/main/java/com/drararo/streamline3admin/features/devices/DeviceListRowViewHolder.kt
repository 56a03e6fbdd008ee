/*
 * RecyclerView row holder that keeps a device row's binding and uses its root as the item view.
 */
package com.drararo.streamline3admin.features.devices

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowDeviceListBinding

class DeviceListRowViewHolder(val binding: RowDeviceListBinding) : RecyclerView.ViewHolder(binding.root)
