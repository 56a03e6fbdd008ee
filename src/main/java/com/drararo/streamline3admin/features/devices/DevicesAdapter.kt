/*
 * Fills the devices RecyclerView with three kinds of row: device rows from the item list, a
 * trailing paging row and an empty-state row. The loading flag, the paging flag and the item list
 * together decide the row count and the type at each position. Every setter calls
 * notifyDataSetChanged, so the whole list is rebound. Each bind creates a fresh view model for its
 * row and hands it the shared presenter, so row models keep nothing between binds.
 */
package com.drararo.streamline3admin.features.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.databinding.RowDeviceListPagingBinding
import com.drararo.streamline3admin.databinding.RowDeviceListBinding
import com.drararo.streamline3admin.databinding.RowDevicesListEmptyStateBinding
import com.drararo.streamline3admin.features.devices.common.DeviceModel

class DevicesAdapter(
    private val listViewModel: DevicesListPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view-type values only need to differ from each other. ROW_COUNT_NO_PAGING serves as the
     * one extra row: the paging row, or the single row shown while loading.
     */
    companion object {
        private const val ROW_TYPE_DATA = 9
        private const val ROW_TYPE_EMPTY_STATE = 1
        private const val ROW_TYPE_PAGING = 3
        private const val ROW_COUNT_NO_PAGING = 1
    }

    /**
     * While true, the list collapses to a single row.
     */
    private var loading: Boolean = false
    private var pagingEnabled: Boolean = false
    /**
     * Handed to each empty-state view model; nothing in this class changes it.
     */
    @StringRes
    private var emptyStateResId: Int = R.string.devices_list_empty_state
    /**
     * Last value from setPageInfo, passed to the paging row on each bind.
     */
    private var pageInfo: PageInfo = PageInfo()

    private var items: List<DeviceModel> = ArrayList()

    fun startLoading() {
        // The guard skips a full refresh when the state is already set.
        if (!loading) {
            loading = true
            notifyDataSetChanged()
        }
    }

    fun stopLoading() {
        if (loading) {
            loading = false
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so they change whenever rows shift.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // When not loading, 10 items with paging on give 11 rows, the last being the paging row.
        // While loading, the count is always 1, whatever the item count.
        return when {
            !loading -> if (pagingEnabled) items.size + ROW_COUNT_NO_PAGING else items.size
            else -> ROW_COUNT_NO_PAGING
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The empty-state row appears only while loading with no items. While loading with
            // items, the single row is a data row, or the paging row if paging is on, because
            // position 0 is then itemCount - 1.
            items.isNotEmpty() || !loading -> when {
                isPagingEnabled() && position == itemCount - 1 -> ROW_TYPE_PAGING
                else -> ROW_TYPE_DATA
            }
            else -> ROW_TYPE_EMPTY_STATE
        }
    }

    fun setItems(rowItems: List<DeviceModel>) {
        // Keeps the given list reference rather than copying it.
        this.items = rowItems
        notifyDataSetChanged()
    }

    fun disablePaging() {
        pagingEnabled = false
        notifyDataSetChanged()
    }

    fun setPageInfo(value: PageInfo) {
        // Setting page info is what turns paging on; only disablePaging turns it off.
        pagingEnabled = true
        pageInfo = value
        notifyDataSetChanged()
    }

    private fun isPagingEnabled(): Boolean {
        return pagingEnabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ROW_TYPE_EMPTY_STATE -> {
                val deviceBinding: RowDevicesListEmptyStateBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_devices_list_empty_state, parent, false
                )
                DevicesEmptyStateViewHolder(deviceBinding)
            }
            ROW_TYPE_PAGING -> {
                val pagingBinding: RowDeviceListPagingBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_device_list_paging, parent, false
                )
                PageSpinnerViewHolder(pagingBinding)
            }
            else -> {
                val deviceBinding: RowDeviceListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    R.layout.row_device_list, parent, false
                )
                DeviceListRowViewHolder(deviceBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below assume onCreateViewHolder built the holder for this same type.
        when (getItemViewType(position)) {
            ROW_TYPE_EMPTY_STATE -> {
                val binding: RowDevicesListEmptyStateBinding = (holder as DevicesEmptyStateViewHolder).binding
                binding.setDevicesViewModel(EmptyStateViewModel(position,
                    listViewModel,
                    emptyStateResId
                ))
            }
            ROW_TYPE_PAGING -> {
                val deviceHolder: PageSpinnerViewHolder = holder as PageSpinnerViewHolder
                val binding: RowDeviceListPagingBinding = deviceHolder.binding
                deviceHolder.bindPageSpinner(pageInfo)
                binding.setDevice(PagingViewModel(position, listViewModel, pageInfo))
            }
            else -> {
                val deviceHolder: DeviceListRowViewHolder = holder as DeviceListRowViewHolder
                val binding: RowDeviceListBinding = deviceHolder.binding
                // Data rows only ever fall at positions below items.size, so this index stays in
                // range.
                binding.setDeviceItem(DeviceRowModel(position,
                    listViewModel,
                    this.items[position]
                ))
            }
        }
    }
}
