package com.drararo.streamline3admin.features.devices.details.machine.apps

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.AppsBinding

class EmptyStateViewHolder(private val binding: AppsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter sets the empty-state model on this binding.
     */
    fun getBinding(): AppsBinding {
        return binding
    }

}
