/*
 * Feeds a RecyclerView with paged denied web request rows, plus two extra row kinds. An
 * empty-state row takes the place of data when the paged list is empty and the flag is set. A
 * trailing progress row is added while the network state is running. getItemCount and
 * getItemViewType both derive from networkState and emptyStateVisible, so every setter that
 * changes either one issues the matching notify call. onCreateViewHolder and onBindViewHolder must
 * agree on the view type numbers 0, 1 and 2, because binding casts the holder according to its
 * type.
 */
package com.drararo.streamline3admin.features.requests.web.denied.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.core.network.NetworkStatus
import com.drararo.streamline3admin.databinding.RowWebDeniedListBinding
import com.drararo.streamline3admin.databinding.RowWebEmptyStateBinding
import com.drararo.streamline3admin.databinding.RowWebNetworkStateBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.web.common.ProgressViewModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonItemViewHolder
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowViewModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonViewHolder
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel

class WebDeniedListAdapter(private val listViewModel: WebDeniedListViewModel) :
    PagedListAdapter<WebDeniedRowModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * A null value means no progress row; only a non-LOADED state whose status is RUNNING adds
     * one.
     */
    private var networkState: NetworkState? = null
    private var emptyStateVisible = false
    /**
     * Handed into each empty-state row model at bind time, so a replacement through
     * setActionHandler only reaches rows bound afterwards.
     */
    private var actionHandler: StringResourceHolder = StringResourceHolder()

    /**
     * Decides whether the extra trailing progress row exists; the LOADED check compares by
     * identity, not equality.
     */
    private val isLoading: Boolean
        get() = networkState != null && networkState !== NetworkState.LOADED && networkState?.status == NetworkStatus.RUNNING

    fun hideEmptyState() {
        // A whole-list refresh is used because switching the empty-state row changes both the
        // count and the view type of position 0; nothing happens when the flag is already off.
        if (emptyStateVisible) {
            emptyStateVisible = false
            notifyDataSetChanged()
        }
    }

    fun setActionHandler(value: StringResourceHolder) {
        this.actionHandler = value
    }

    /**
     * Compares the progress-row flag before and after the change. Example with 10 items: going to
     * RUNNING makes itemCount 11 and inserts at index 10, and going back makes itemCount 10 and
     * removes index 10, the old last row. Staying in RUNNING with a different state object only
     * rebinds the last row.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        val hadExtraRow = isLoading
        this.networkState = newNetworkState
        val hasExtraRow = isLoading
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasExtraRow && previousState !== newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    fun showEmptyState() {
        // Skipped when already shown, so repeated calls cause no extra full refresh.
        if (!emptyStateVisible) {
            emptyStateVisible = true
            notifyDataSetChanged()
        }
    }

    /**
     * @return item count
     */
    override fun getItemCount(): Int {
        // The empty row stands in for the data only when the paged list has none, and the progress
        // row adds one on top. Example: 0 items with the flag set while loading gives 2; 5 items
        // while loading gives 6.
        return (if (super.getItemCount() == 0 && emptyStateVisible) 1 else super.getItemCount()) +
            if (isLoading) 1 else 0
    }

    /**
     * @return view type
     */
    override fun getItemViewType(position: Int): Int {
        // The progress row takes the last position first. Example: 0 items, flag set and loading
        // gives position 0 → 1 and position 1 → 2.
        return if (isLoading && position == itemCount - 1) {
            2
        } else if (super.getItemCount() == 0 && emptyStateVisible) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below relies on onCreateViewHolder having built the holder class for the same
        // type number.
        when (getItemViewType(position)) {
            1 -> {
                val commonViewHolder = holder as WebCommonViewHolder
                commonViewHolder.binding.viewModel = WebCommonRowViewModel(
                    position,
                    actionHandler
                )
            }
            2 -> {
                val webRequestViewHolder = holder as WebCommonItemViewHolder
                webRequestViewHolder.binding.webRequestModel =
                    ProgressViewModel(networkState, position)
            }
            else -> {
                val viewHolder = holder as WebDeniedViewHolder
                // Type 0 only occurs at positions below the paged list's own count, so position
                // indexes the paged list directly; getItem also tells the paged list which
                // position was accessed.
                viewHolder.binding.deniedItem =
                    WebDeniedListItemViewModel(position, getItem(position), listViewModel)

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            1 -> {
                // Inflated as a generic ViewDataBinding and cast to the binding class of that
                // layout; the layout and the cast must change together.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_web_empty_state,
                    parent,
                    false
                )
                holder = WebCommonViewHolder(binding as RowWebEmptyStateBinding)
            }
            2 -> {
                val viewHolder = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_web_network_state,
                    parent, false
                )
                holder = WebCommonItemViewHolder(viewHolder as RowWebNetworkStateBinding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_web_denied_list,
                    parent,
                    false
                )
                holder = WebDeniedViewHolder(binding as RowWebDeniedListBinding)
            }
        }
        return holder
    }

    companion object {
        /**
         * Rows are the same item when their ids match, and contents are compared with equals, so
         * any changed property rebinds the row.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<WebDeniedRowModel> = object :
            DiffUtil.ItemCallback<WebDeniedRowModel>() {
            override fun areItemsTheSame(oldItem: WebDeniedRowModel, newItem: WebDeniedRowModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WebDeniedRowModel,
                newItem: WebDeniedRowModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
