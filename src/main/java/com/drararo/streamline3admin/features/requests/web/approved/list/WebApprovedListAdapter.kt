/*
 * Shows the approved web requests as a paged RecyclerView list, with two extra row kinds: a
 * trailing network-progress row while a load is running, and an empty-state row when the paged
 * list is empty and loadingRowVisible is set. getItemCount and getItemViewType both read the same
 * state (paged list size, networkState and loadingRowVisible), so onCreateViewHolder and
 * onBindViewHolder must use the same view types 0, 1 and 2. Callers change that state through
 * setNetworkState, showLoadingRow and hideLoadingRow, which send RecyclerView the notifications
 * for the count change.
 */
package com.drararo.streamline3admin.features.requests.web.approved.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.core.network.NetworkStatus
import com.drararo.streamline3admin.databinding.RowWebApprovedListBinding
import com.drararo.streamline3admin.databinding.RowWebEmptyStateBinding
import com.drararo.streamline3admin.databinding.RowWebNetworkStateBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel
import com.drararo.streamline3admin.features.requests.web.common.ProgressViewModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonItemViewHolder
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowViewModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonViewHolder

class WebApprovedListAdapter(private val listViewModel: WebApprovedListViewModel): PagedListAdapter<WebApprovedRowModel, RecyclerView.ViewHolder>(diffCallback)
{
    // for loading & retrying
    private var networkState: NetworkState? = null
    /**
     * Set by showLoadingRow and cleared by hideLoadingRow; while it is set and the paged list is
     * empty, a single empty-state row (type 1) is shown instead of nothing.
     */
    private var loadingRowVisible = false
    /**
     * Text source for the empty-state row; a new value shows only on the next bind, because
     * setEmptyStateAction sends no notification.
     */
    private var emptyStateAction: StringResourceHolder = StringResourceHolder()

    override fun getItemViewType(position: Int): Int
    {
        return when
        {
            // The network row is checked first, so with an empty list, the flag set and a running
            // load the count is 2: position 1 is the network row and position 0 the empty-state
            // row.
            isNetworkRunning() && (position == itemCount - 1) -> 2 // the loading/error row (network row)

            super.getItemCount() == 0 && loadingRowVisible -> 1 // The empty state row

            else -> 0
        }
    }

    override fun getItemCount(): Int
    {
        return when
        {
            // With no items and the flag set, the count becomes 1 so the empty-state row can be
            // bound. A running network row adds one more. For example, 0 items gives 1 and 5 items
            // gives 5, or 6 while the network row shows.
            super.getItemCount() == 0 && loadingRowVisible -> 1 + if (isNetworkRunning()) 1 else 0
            else -> super.getItemCount() + if (isNetworkRunning()) 1 else 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return when(viewType)
        {
            1 -> DataBindingUtil.inflate<RowWebEmptyStateBinding>(LayoutInflater.from(parent.context), R.layout.row_web_empty_state, parent, false).let { binding ->
                WebCommonViewHolder(binding)
            }

            2 -> DataBindingUtil.inflate<RowWebNetworkStateBinding>(LayoutInflater.from(parent.context), R.layout.row_web_network_state, parent, false).let { binding ->
                WebCommonItemViewHolder(binding)
            }
            else -> DataBindingUtil.inflate<RowWebApprovedListBinding>(LayoutInflater.from(parent.context), R.layout.row_web_approved_list, parent, false).let { binding ->
                WebApprovedListViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        when (getItemViewType(position))
        {
            // The empty-state row gets its position and the current emptyStateAction.
            1 ->  (holder as WebCommonViewHolder).binding.viewModel = WebCommonRowViewModel(position, emptyStateAction)
            // The network row is bound to the current networkState, so it can show progress or an
            // error.
            2 -> (holder as WebCommonItemViewHolder).binding.webRequestModel = ProgressViewModel(networkState, position)
            else -> (holder as WebApprovedListViewHolder).binding.let { binding ->
                val rowItem = getItem(position)

                when
                {
                    // Null items are skipped, so the reused binding keeps whatever it held before.
                    rowItem != null -> binding.approvedItem = WebApprovedListRowViewModel(position, rowItem, listViewModel)
                }
            }
        }
    }

    /* ****************************************************************************************************************** *
     *                                           EMPTY STATE MANAGEMENT
     * ****************************************************************************************************************** */
    fun setEmptyStateAction(action: StringResourceHolder)
    {
        this.emptyStateAction = action
    }

    fun setNetworkState(newNetworkState: NetworkState)
    {
        val previousState = this.networkState
        // Row presence is sampled before and after the swap, so the row is inserted or removed
        // only when the two samples differ.
        val hadExtraRow = isNetworkRunning()
        this.networkState = newNetworkState
        val hasExtraRow = isNetworkRunning()

        when
        {
            // With 5 items, moving into a running state makes the count 6 and inserts at 5;
            // leaving it makes the count 5 again and removes at 5, which was the old last
            // position.
            hadExtraRow != hasExtraRow -> when (hadExtraRow)
            {
                // The extra row sits just after the last item, at the last position of the count.
                true -> notifyItemRemoved(itemCount)
                else -> notifyItemInserted(itemCount - 1)
            }

            // This is an identity comparison, so a new instance that is still running rebinds the
            // row even when its content is equal.
            hasExtraRow && previousState !== newNetworkState -> notifyItemChanged(itemCount - 1)
        }
    }

    fun showLoadingRow()
    {
        // The guard avoids a redundant full refresh; a full refresh is used because the
        // empty-state row only appears when the list is empty.
        if (!loadingRowVisible)
        {
            loadingRowVisible = true
            notifyDataSetChanged()
        }
    }

    fun hideLoadingRow()
    {
        if(loadingRowVisible)
        {
            loadingRowVisible = false
            notifyDataSetChanged()
        }
    }

    private fun isNetworkRunning(): Boolean
    {
        // Only a non-null state with RUNNING status counts; the LOADED instance is excluded before
        // its status is read.
        return networkState != null && networkState !== NetworkState.LOADED && (networkState?.status == NetworkStatus.RUNNING)
    }

    companion object
    {
        // Lets PagedListAdapter match rows across submitted lists: the id decides which row an
        // item is, and equality decides whether it must be rebound.
        private val diffCallback = object: DiffUtil.ItemCallback<WebApprovedRowModel>()
        {
            override fun areItemsTheSame(oldItem: WebApprovedRowModel, newItem: WebApprovedRowModel): Boolean
            {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: WebApprovedRowModel, newItem: WebApprovedRowModel): Boolean
            {
                return oldItem == newItem
            }
        }
    }
}
