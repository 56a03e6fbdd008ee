/*
 * Holds a device row's binding so the adapter can set its view model when binding.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowProfileMyDevicesBinding

class MyDeviceViewHolder(val binding: RowProfileMyDevicesBinding) : RecyclerView.ViewHolder(binding.rootLayout)
