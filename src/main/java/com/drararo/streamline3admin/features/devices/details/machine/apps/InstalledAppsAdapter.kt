/*
 * Feeds the installed-apps RecyclerView with three kinds of rows: app entries, a single
 * placeholder row and a paging footer at the end. The loading flag, the row list and the footer
 * flag together decide both the item count and each position's view type, so those two overrides
 * must stay in step. The setters that change what is shown replace state and call
 * notifyDataSetChanged, redrawing the whole list. Each bind builds a new row model that reads live
 * state from the shared list view model.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.databinding.AppItemBinding
import com.drararo.streamline3admin.databinding.RowDeviceDetailsInstalledProgramsEmptyStateBinding
import com.drararo.streamline3admin.databinding.RowDeviceDetailsInstalledProgramsPagingBinding
import com.drararo.streamline3admin.features.devices.details.machine.apps.common.MachineAppsAppModel

class InstalledAppsAdapter(private val listViewModel: MachineDeviceDetailsInstalledProgramsViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setRows; while loading with this list empty, only the placeholder row
     * is shown.
     */
    private var rowItems: List<MachineAppsAppModel> = ArrayList()
    private var loading: Boolean = false
    private var pagingFooterVisible = false
    private var pageInfo: PageInfo = PageInfo()

    @StringRes
    private var emptyStateRes: Int = R.string.device_details_apps_list_empty_state

    /**
     * While loading with no rows there is exactly one item, the placeholder. Otherwise the count
     * is the rows plus one for the footer when it is visible. For example, 20 rows with the footer
     * give 21, and zero rows, not loading and no footer give 0, with no placeholder.
     */
    override fun getItemCount(): Int {
        return if (!loading || rowItems.isNotEmpty()) {
            if (isPagingFooterVisible) rowItems.size + 1 else rowItems.size
        } else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE_PAGING -> {
                val pagingViewHolder = holder as PagingViewHolder
                val dataBinding = pagingViewHolder.getBinding()
                // The spinner is rebuilt from the current page info. Any model already on the
                // binding is given the same info before a new PagingModel replaces it.
                pagingViewHolder.bindPageSpinner(pageInfo)
                val viewModel = dataBinding.appsViewModel
                viewModel?.setPageInfo(pageInfo)
                dataBinding.appsViewModel = PagingModel(position, listViewModel, pageInfo)
            }
            ITEM_TYPE_EMPTY -> {
                val emptyViewHolder = holder as EmptyStateViewHolder
                val dataEmptyBinding: RowDeviceDetailsInstalledProgramsEmptyStateBinding = emptyViewHolder.getBinding()
                dataEmptyBinding.setApps(EmptyStateModel(position, listViewModel, emptyStateRes))
            }
            else -> {
                val appViewHolder = holder as AppViewHolder
                val dataRowBinding: AppItemBinding = appViewHolder.getBinding()
                // Data rows map one to one onto rowItems, so position is a direct index. The
                // footer position never reaches here because its view type is checked first.
                dataRowBinding.setAppItem(AppRowModel(position, listViewModel, rowItems[position]))
            }
        }
    }

    /**
     * Ids are simply positions, so they don't follow an item when the list changes; RecyclerView
     * only uses them when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPageInfo(value: PageInfo) {
        pageInfo = value

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRows(value: List<MachineAppsAppModel>) {
        rowItems = value

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showLoading() {
        // The guard skips the full redraw when the flag already has the requested value, so
        // repeated calls cost nothing.
        if (!loading) {
            loading = true
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideLoading() {
        if (loading) {
            loading = false
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hidePagingFooter() {
        pagingFooterVisible = false
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showPagingFooter(newPageInfo: PageInfo) {
        // Stores the page info the footer will show, and makes the footer the last item.
        pagingFooterVisible = true
        pageInfo = newPageInfo
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId: Int
        val holder: RecyclerView.ViewHolder

        when (viewType) {
            ITEM_TYPE_EMPTY -> {
                layoutId = R.layout.row_device_details_installed_programs_empty_state
                val binding = DataBindingUtil.inflate<RowDeviceDetailsInstalledProgramsEmptyStateBinding>(
                    LayoutInflater.from(parent.context),
                    layoutId,
                    parent,
                    false
                )
                holder = EmptyStateViewHolder(binding)
            }
            ITEM_TYPE_PAGING -> {
                layoutId = R.layout.row_device_details_installed_programs_paging
                val binding = DataBindingUtil.inflate<RowDeviceDetailsInstalledProgramsPagingBinding>(
                    LayoutInflater.from(parent.context),
                    layoutId,
                    parent,
                    false
                )
                holder = PagingViewHolder(binding)
            }
            else -> {
                layoutId = R.layout.row_device_details_installed_programs
                val binding = DataBindingUtil.inflate<AppItemBinding>(
                    LayoutInflater.from(parent.context),
                    layoutId,
                    parent,
                    false
                )
                holder = AppViewHolder(binding)
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Order matters: while loading with no rows, every position is the placeholder. Otherwise
        // only the last position, found through itemCount, is the footer. With 20 rows and the
        // footer on, positions 0 to 19 are data and 20 is paging.
        return when {
            (loading && rowItems.isEmpty()) -> {
                ITEM_TYPE_EMPTY
            }
            (isPagingFooterVisible && (position == itemCount - 1)) -> {
                ITEM_TYPE_PAGING
            }
            else -> {
                ITEM_TYPE_DATA
            }
        }
    }

    private val isPagingFooterVisible: Boolean
        get() = pagingFooterVisible

    companion object {

        /**
         * These values are the viewType passed to onCreateViewHolder and only need to differ from
         * each other.
         */
        const val ITEM_TYPE_DATA: Int = 12
        const val ITEM_TYPE_PAGING = 3
        const val ITEM_TYPE_EMPTY = 1
    }

}
