/*
 * Keeps the binding of the empty-state row, so the adapter can set a fresh EmptyStateModel on it
 * whenever that row is bound to a position.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowDeviceDetailsInstalledProgramsEmptyStateBinding

class EmptyStateViewHolder(private val binding: RowDeviceDetailsInstalledProgramsEmptyStateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun getBinding(): RowDeviceDetailsInstalledProgramsEmptyStateBinding {
        return binding
    }

}
