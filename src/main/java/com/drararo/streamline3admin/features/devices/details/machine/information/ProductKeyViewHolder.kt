/*
 * Holds a product key row's binding; the item view is the binding's rootLayout, not its generated
 * root.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowDeviceProductKeysBinding

class ProductKeyViewHolder(
    val binding: RowDeviceProductKeysBinding
): RecyclerView.ViewHolder(binding.rootLayout)
