/*
 * Feeds a RecyclerView either one empty-state row or one row per boolean device setting, chosen by
 * the showEmpty flag. getItemCount and getItemViewType both read that flag. onCreateViewHolder
 * builds the data-binding holder that matches the type, and onBindViewHolder casts the holder back
 * using the same type test and attaches a fresh item view model. The two empty-state methods
 * change the flag only when it differs, so repeat calls skip a full refresh, while setSettings
 * always refreshes. Settings passed in while the empty row is showing stay hidden until
 * clearEmptyState runs.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowMobileDeviceDetailsConfigurationBinding
import com.drararo.streamline3admin.databinding.RowMobileDeviceDetailsConfigurationEmptyStateBinding
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.common.DeviceConfigBoolSettingModel

/**
 * Recycler view adapter
 */
class ConfigAdapter (
    private val listViewModel: MobileDeviceConfigViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, the list shows exactly one row, however many settings are held.
     */
    private var showEmpty = false
    /**
     * String resource handed to each empty row through EmptyStateItem, whose getText resolves it.
     */
    @StringRes
    private var emptyStateRes : Int = R.string.missing_data_unknown

    /**
     * setSettings replaces this reference rather than copying, so it is the caller's own list.
     */
    private var settings: MutableList<DeviceConfigBoolSettingModel> = mutableListOf()

    /**
     * Ids equal positions, and the fragment turns stable ids on, so a row's id depends only on
     * where it sits.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // Type 1 is the empty row and 12 a settings row. For example, with showEmpty true and 3
        // settings, the count is 1 and position 0 is the empty row.
        return if (showEmpty) {
            1
        } else {
            12
        }
    }

    fun clearEmptyState() {
        if (showEmpty) {
            showEmpty = false
            notifyDataSetChanged()
        }
    }

    fun setSettings(rowItems: MutableList<DeviceConfigBoolSettingModel>) {
        this.settings = rowItems
        notifyDataSetChanged()
    }

    fun setEmptyState() {
        if (!showEmpty) {
            showEmpty = true
            notifyDataSetChanged()
        }
    }

    /**
     * Any type other than 1 gets a settings row, so this test must stay in step with
     * getItemViewType and onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =

            if (viewType != 1) {
                val binding: RowMobileDeviceDetailsConfigurationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_mobile_device_details_configuration, parent, false)
                ConfigRowViewHolder(binding)
            } else {
                val emptyBinding: RowMobileDeviceDetailsConfigurationEmptyStateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_mobile_device_details_configuration_empty_state, parent, false)
                EmptyStateViewHolder(emptyBinding)
            }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A new DeviceConfigBoolItemViewModel is built on every bind, wrapping settings[position]
        // together with the shared list view model.
        if (getItemViewType(position) != 1) {
            (holder as ConfigRowViewHolder).binding.viewModel = DeviceConfigBoolItemViewModel(position, listViewModel, settings[position])

        } else {
            (holder as EmptyStateViewHolder).binding.configuration = EmptyStateItem(position, listViewModel, emptyStateRes)

        }
    }

    override fun getItemCount(): Int {
        if (showEmpty) {
            return 1
        } else {
            return settings.size
        }
    }
}
