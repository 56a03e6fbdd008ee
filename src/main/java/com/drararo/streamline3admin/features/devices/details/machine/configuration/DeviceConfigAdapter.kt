/*
 * Feeds a RecyclerView either the list of boolean configuration rows or a single empty-state row,
 * never both. The emptyStateShown flag decides which: getItemCount, getItemViewType and
 * onBindViewHolder all branch on it. Replacing the list or changing the flag triggers a full
 * refresh. Each bind builds a fresh row view model around the list element at that position. It
 * passes in the list view model, so toggles reach it.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowMachineDeviceDetailsConfigurationEmptyStateBinding
import com.drararo.streamline3admin.databinding.ConfigurationItemBinding
import com.drararo.streamline3admin.features.devices.details.machine.configuration.common.DeviceConfigBoolSettingModel

class DeviceConfigAdapter(private val listViewModel: MachineDeviceDetailsConfigurationViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setRowItems replaces this wholesale and keeps the caller's list reference.
     */
    private var rowItems: List<DeviceConfigBoolSettingModel> = mutableListOf()
    private var emptyStateShown = false
    @StringRes
    private var emptyStateResId = R.string.missing_data_unknown

    fun setRowItems(rowItems: List<DeviceConfigBoolSettingModel>) {
        this.rowItems = rowItems
        notifyDataSetChanged()
    }

    fun showEmptyState() {
        // The guard skips a redundant full refresh when the flag already has the wanted value.
        if (!emptyStateShown) {
            emptyStateShown = true
            notifyDataSetChanged()
        }
    }

    fun hideEmptyState() {
        if (emptyStateShown) {
            emptyStateShown = false
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Example: with the flag set and five rows loaded, the count is 1; with it cleared, the
        // count is 5.
        return if (emptyStateShown) 1 else rowItems.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an id stays with a row only while the list order does not
        // change.
        return position.toLong()
    }

    // view type 1 is the empty state row, 12 a configuration row
    override fun getItemViewType(position: Int): Int {
        // While the flag is set, the one visible row is the empty state, whatever rowItems holds.
        return if (emptyStateShown) 1 else 12
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any type other than 1 inflates a configuration row.
        if (viewType != 1) {
            val rowBinding = DataBindingUtil.inflate<ConfigurationItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_machine_device_details_configuration, parent, false
            )
            holder = ConfigRowViewHolder(rowBinding)
        } else {
            val emptyBinding = DataBindingUtil.inflate<RowMachineDeviceDetailsConfigurationEmptyStateBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_machine_device_details_configuration_empty_state, parent, false
            )
            holder = ConfigEmptyStateViewHolder(emptyBinding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branching on the same view type keeps each cast matching the holder that
        // onCreateViewHolder made for that type.
        if (getItemViewType(position) != 1) {
            (holder as ConfigRowViewHolder).binding.setConfiguration(ConfigRowViewModel(
                position,
                listViewModel,
                rowItems[position]
            ))
        } else {
            (holder as ConfigEmptyStateViewHolder).binding.setConfiguration(EmptyStateViewModel(
                position,
                listViewModel,
                emptyStateResId
            ))
        }
    }
}
