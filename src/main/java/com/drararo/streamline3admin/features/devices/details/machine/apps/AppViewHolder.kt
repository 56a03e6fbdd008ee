/*
 * Holds the inflated row binding for an app entry, so the adapter can attach a new row model to it
 * on each bind.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.AppItemBinding

class AppViewHolder(private val binding: AppItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    fun getBinding(): AppItemBinding {
        return binding
    }

}
