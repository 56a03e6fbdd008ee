/*
 * Shows a paged list of approved media requests in a RecyclerView, plus at most one extra row: an
 * empty-state row when there are no paged items and the empty flag is set, or a trailing progress
 * row while loading. Item count, view type, holder creation and binding must all follow the same
 * rules, because binding casts each holder to the class created for its view type.
 */
package com.drararo.streamline3admin.features.requests.media.approved.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.core.network.NetworkStatus
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel
import com.drararo.streamline3admin.features.requests.media.common.MediaAltRowViewHolder
import com.drararo.streamline3admin.features.requests.media.common.MediaDescriptionViewModel
import com.drararo.streamline3admin.features.requests.media.common.MediaProgressViewModel
import com.drararo.streamline3admin.features.requests.media.common.MediaRowViewHolder
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder

class MediaApprovedListAdapter(private val listViewModel: MediaApprovedListViewModel
) : PagedListAdapter<MediaApprovedRowModel, RecyclerView.ViewHolder>(diffCallback) {

    private var networkState: NetworkState? = null

    /**
     * Changed only by showEmptyState and hideEmptyState. Each refreshes every row on a real
     * change, because the row count then switches between the placeholder and the paged items.
     */
    private var emptyStateShown = false

    fun hideEmptyState() {
        if (emptyStateShown) {
            emptyStateShown = false
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Rows match by id, and areContentsTheSame then uses equals to decide whether a row needs
         * rebinding.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MediaApprovedRowModel>() {
            override fun areItemsTheSame(oldItem: MediaApprovedRowModel, newItem: MediaApprovedRowModel): Boolean
                = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MediaApprovedRowModel, newItem: MediaApprovedRowModel): Boolean
                = oldItem == newItem
        }
    }

    private var retryListener = StringResourceHolder()

    fun setRetryListener(value: StringResourceHolder) {
        retryListener = value
    }

    /**
     * True only for a non-null state other than LOADED whose status is RUNNING; this decides
     * whether the progress row exists.
     */
    private fun isLoading(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED && networkState?.status == NetworkStatus.RUNNING
    }

    /**
     * Example with 10 paged items: leaving the loading state makes itemCount 10, so
     * notifyItemRemoved(10) drops the old progress row; entering it makes itemCount 11 and inserts
     * at 10. If loading continues with a different state object, only the last row is rebound.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState
        val hadExtraRow = isLoading()
        networkState = newNetworkState
        val hasExtraRow = isLoading()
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
        if (!emptyStateShown) {
            emptyStateShown = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return if (super.getItemCount() == 0 && emptyStateShown) 1 else super.getItemCount() + if (isLoading()) 1 else 0
    }

    // view types: 0 = request row, 1 = empty state, 2 = network state
    override fun getItemViewType(position: Int): Int {
        // Loading is checked first, so with no items, the empty flag set and loading under way,
        // the single row is the progress row.
        return when {
            isLoading() && position == itemCount - 1 -> 2
            super.getItemCount() == 0 && emptyStateShown -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val binding = (holder as MediaApprovedListViewHolder).binding
                // getItem can return null for a position not yet loaded, and the holder then keeps
                // its previous view model.
                getItem(position)?.let {
                    binding.setViewModel(MediaApprovedListRowViewModel(position, it, listViewModel))
                }
            }
            1 -> (holder as MediaRowViewHolder).binding.setMediaState(MediaDescriptionViewModel(position, retryListener))
            2 -> (holder as MediaAltRowViewHolder).binding.setMediaRequest(MediaProgressViewModel(networkState, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> MediaRowViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_media_empty_state, parent, false))
            2 -> MediaAltRowViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_media_network_state, parent, false))
            else -> MediaApprovedListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_media_approved_list, parent, false))
        }
    }
}
