/*
 * Feeds a RecyclerView either the product key rows or a single empty-state row, chosen by the
 * showEmptyState flag rather than by whether rows is empty. Callers toggle the flag with
 * showEmptyState or hideEmptyState and replace data with setRows. Each change triggers a full
 * notifyDataSetChanged. View type 1 inflates the empty-state layout and binds an
 * EmptyStateViewModel. Any other type inflates a key row and binds a ProductKeyRowViewModel built
 * from the row at that position, carrying listViewModel and keySuffix so a click can reach
 * copyField.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowDeviceProductKeysEmptyStateBinding
import com.drararo.streamline3admin.databinding.RowDeviceProductKeysBinding
import com.drararo.streamline3admin.features.devices.details.common.DeviceProductKeyModel

class ProductKeysAdapter(
    private val listViewModel: MachineDeviceDetailsInformationViewModel,
    private var keySuffix: String?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Never reassigned here, so every EmptyStateViewModel gets missing_data_unknown as its
     * message.
     */
    @StringRes
    private var emptyMessageRes: Int = R.string.missing_data_unknown
    private var showEmptyState: Boolean = false
    private var rows :List<DeviceProductKeyModel> = ArrayList()

    /**
     * Only notifies when the flag actually changes, so repeated calls do not rebind the list.
     */
    fun hideEmptyState() {
        if (showEmptyState) {
            showEmptyState = false
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps a reference to the given list and redraws everything; while the empty state is on,
     * these rows stay hidden.
     */
    fun setRows(rowItems: List<DeviceProductKeyModel>){
        rows = rowItems
        notifyDataSetChanged()
    }

    fun showEmptyState() {
        if (!showEmptyState) {
            showEmptyState = true
            notifyDataSetChanged()
        }
    }

    /**
     * Example: with 3 rows and the empty state on, the count is 1; with it off, the count is 3.
     */
    override fun getItemCount(): Int = if (showEmptyState) 1 else rows.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // View type 1 is used whenever showEmptyState is set, whatever rows holds. Every other
        // position gets type 9.
        return if (showEmptyState) {
            1
        } else {
            9
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            1 -> {
                holder as EmptyStateViewHolder
                holder.binding.setMachineInfoEntry(EmptyStateViewModel(
                    position,
                    listViewModel,
                    emptyMessageRes
                ))
            }
            else -> {
                // rows[position] relies on the count matching rows.size, which holds only while
                // the empty state is off.
                holder as ProductKeyViewHolder
                holder.binding.viewModel = ProductKeyRowViewModel(
                    position,
                    listViewModel,
                    rows[position],
                    keySuffix
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when(viewType) {
        1 -> {
            val binding = DataBindingUtil.inflate<RowDeviceProductKeysEmptyStateBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_device_product_keys_empty_state,
                parent,
                false
            )
            EmptyStateViewHolder(binding)
        }
        else -> {
            val binding = DataBindingUtil.inflate<RowDeviceProductKeysBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_device_product_keys,
                parent,
                false
            )
            ProductKeyViewHolder(binding)
        }
    }
}
