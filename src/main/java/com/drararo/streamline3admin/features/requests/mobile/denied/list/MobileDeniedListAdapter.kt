/*
 * Feeds a paged list of denied mobile requests into a RecyclerView and adds up to two extra rows
 * around the paged data. A placeholder row stands in for the list when there is no data and the
 * empty flag is set. A trailing progress row appears while the network state is running.
 * getItemCount, getItemViewType and the create and bind methods all use the same two checks, so
 * they agree on which position holds which row type. setNetworkState and the show and hide methods
 * must be called whenever those inputs change, so that RecyclerView is told about inserted,
 * removed or changed rows.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.core.network.NetworkStatus
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.mobile.common.ProgressIndicatorViewModel
import com.drararo.streamline3admin.features.requests.mobile.common.RequestRowAltViewHolder
import com.drararo.streamline3admin.features.requests.mobile.common.RequestRowViewHolder
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel

class MobileDeniedListAdapter(
        private val listViewModel: MobileDeniedListViewModel
) : PagedListAdapter<MobileDeniedRowModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holds the last state given to setNetworkState. It is null until the first call, which keeps
     * the trailing row hidden.
     */
    private var networkState: NetworkState? = null
    /**
     * When this is true and the paged list is empty, one placeholder row of type 1 is shown.
     */
    private var emptyRowShown: Boolean = false
    /**
     * Passed to each placeholder row view model at bind time, so replacing it takes effect only
     * when that row is bound again.
     */
    var mediaConfig: StringResourceHolder = StringResourceHolder()

    /**
     * True only for a non-null state other than LOADED whose status is RUNNING. This alone decides
     * whether the trailing row exists.
     */
    private fun isNetworkStateRunning(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED && networkState?.status == NetworkStatus.RUNNING
    }

    fun hideNetworkStateRow() {
        val changed = emptyRowShown
        emptyRowShown = false
        if (changed) {
            // Whether the placeholder shows also depends on the paged count, so the whole list is
            // refreshed rather than a single position.
            notifyDataSetChanged()
        }
    }

    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState
        val hadExtraRow = isNetworkStateRunning()
        networkState = newNetworkState
        val hasExtraRow = isNetworkStateRunning()

        if (hadExtraRow != hasExtraRow) {
            // Gives the trailing row's position. When the row is added, the count is N+1 and the
            // row sits at N. When it is removed, the count is already N and the old row was at N.
            // With 5 data rows the position is 5 either way.
            val itemCount = if (hasExtraRow) getItemCount() - 1 else getItemCount()

            if (hadExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row stays but its state differs, so only the last position is rebound with the
            // new state.
            notifyItemChanged(itemCount - 1);
        }

    }

    fun showNetworkStateRow() {
        val changed = !emptyRowShown
        emptyRowShown = true
        if (changed) {
            // As in hideNetworkStateRow, whether the placeholder appears depends on the paged
            // count as well, so the whole list is refreshed.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // With no data and emptyRowShown set, one placeholder row is reported. Otherwise the paged
        // count is used. One more row is added while the network state is running.
        return (if (super.getItemCount() == 0 && emptyRowShown) 1 else super.getItemCount()) +
                (if (isNetworkStateRunning()) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {

        // Example: with an empty paged list, the placeholder flag set and a running state, the
        // count is 2. Position 1 is type 2 and position 0 is type 1.
        return if (isNetworkStateRunning() && position == itemCount - 1) {
            2
        } else if (super.getItemCount() == 0 && emptyRowShown) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val binding = (holder as MobileDeniedRowViewHolder).binding
                // getItem returns null for a paging placeholder that is not loaded yet, and then
                // the binding is left as it was.
                getItem(position)?.let { binding.setDeniedRequest(MobileDeniedRowViewModel(position, it, listViewModel)) }
            }
            1 -> (holder as RequestRowViewHolder).binding.setCommonItem(RequestsMobileItemViewModel(position, mediaConfig))

            2 -> (holder as RequestRowAltViewHolder).binding.setMobileRequestViewModel(ProgressIndicatorViewModel(networkState, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                RequestRowViewHolder(
                        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_mobile_empty_state, parent, false))
            }
            2 -> {

                RequestRowAltViewHolder(
                        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_mobile_network_state, parent, false))
            }
            else -> {
                MobileDeniedRowViewHolder(
                        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_mobile_denied_list, parent, false))
            }
        }
    }

    companion object {
        /**
         * Rows are matched, and their contents judged equal, by packageName alone. An item whose
         * other fields change under the same package is therefore not rebound by a list diff.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MobileDeniedRowModel>() {
            override fun areItemsTheSame(oldItem: MobileDeniedRowModel, newItem: MobileDeniedRowModel): Boolean {
                return oldItem.packageName == newItem.packageName
            }

            override fun areContentsTheSame(oldItem: MobileDeniedRowModel, newItem: MobileDeniedRowModel): Boolean {
                return oldItem.packageName == newItem.packageName
            }
        }
    }
}
