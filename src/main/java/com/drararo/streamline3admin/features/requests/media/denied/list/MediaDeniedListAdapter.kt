/*
 * Shows paged denied media rows in a RecyclerView and adds up to one extra row: an empty-state row
 * when no pages are loaded and empty state is switched on, or a loading row at the end while the
 * network status is RUNNING. The fields networkState and emptyVisible drive getItemCount,
 * getItemViewType and onBindViewHolder together, so any change to either must be followed by the
 * matching notify call. Each regular row is bound to a MediaDeniedRowClick that wraps the row
 * model, its position and the list view model.
 */
package com.drararo.streamline3admin.features.requests.media.denied.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.core.network.NetworkStatus
import com.drararo.streamline3admin.features.requests.media.common.MediaAltRowViewHolder
import com.drararo.streamline3admin.features.requests.media.common.MediaDescriptionViewModel
import com.drararo.streamline3admin.features.requests.media.common.MediaProgressViewModel
import com.drararo.streamline3admin.features.requests.media.common.MediaRowViewHolder
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel

class MediaDeniedListAdapter(private val listViewModel: MediaDeniedListViewModel) :
    PagedListAdapter<MediaDeniedRowModel, RecyclerView.ViewHolder>(
        ITEM_CALLBACK
    ) {

    private var networkState: NetworkState? = null

    /**
     * Compares whether the loading row exists before and after the new state, then sends an
     * insert, a remove or a change for that last row.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState

        val hadExtraRow = isNetworkRunning()

        networkState = newNetworkState

        val hasExtraRow = isNetworkRunning()

        if (hadExtraRow != hasExtraRow) {
            // itemCount has already dropped the loading row here, so it equals the old last index;
            // with 10 items the row sat at 10 and the new count is 10.
            if (hadExtraRow) notifyItemRemoved(itemCount) //Remove it
            else notifyItemInserted(itemCount - 1) //Insert it
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The loading row stays, but its state changed, so only the last row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // With no paged items and empty state on, the count is exactly 1, and no loading row is
        // added on top.
        if (super.getItemCount() == 0 && emptyVisible) return 1
        return super.getItemCount() + if (isNetworkRunning()) 1 else 0
    }

    /**
     * notifyDataSetChanged runs only on a real toggle, because the whole row layout switches
     * between the empty row and the list.
     */
    fun showEmptyState() {
        if (!emptyVisible) {
            emptyVisible = true
            notifyDataSetChanged()
        }
    }

    fun hideEmptyState() {
        if (emptyVisible) {
            emptyVisible = false
            notifyDataSetChanged()
        }
    }

    /**
     * This holder is handed to the empty-state row's MediaDescriptionViewModel when it is bound.
     */
    fun setEmptyStateHandler(value: StringResourceHolder): Unit {
        this.emptyStateHandler = value
    }

    private var emptyVisible = false
    private var emptyStateHandler = StringResourceHolder()

    /**
     * A null state, LOADED, or any status other than RUNNING all give false, so no loading row is
     * shown.
     */
    private fun isNetworkRunning(): Boolean {
        if (networkState != null && networkState != NetworkState.LOADED) {
            if (networkState!!.status == NetworkStatus.RUNNING) return true
        }
        return false
    }

    override fun getItemViewType(
        position: Int
    ): Int { //Return 1 for empty state section, Return 2 for loading indicator
        var type = 0
        // Type 0 is a paged row; the loading check comes first, so an empty list with a running
        // network draws its single row as loading.
        if (isNetworkRunning() && position == itemCount - 1) {
            type = 2
        } else if (super.getItemCount() == 0 && emptyVisible) type = 1 //Show the empty state
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> MediaRowViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.row_media_empty_state, parent, false
                )
            )
            2 -> MediaAltRowViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.row_media_network_state, parent, false
                )
            )
            else -> {
                MediaDeniedRowViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_media_denied_list,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> (holder as MediaRowViewHolder).binding.setMediaState(MediaDescriptionViewModel(
                position, emptyStateHandler
            ))
            2 -> (holder as MediaAltRowViewHolder).binding.setMediaRequest(
                MediaProgressViewModel(networkState, position))
            0 -> {
                val binding = (holder as MediaDeniedRowViewHolder).binding
                // getItem can return null for a position not loaded yet, and then the row is left
                // unbound.
                getItem(position)?.let { binding.setDeniedList(MediaDeniedRowClick(position, it, listViewModel)) }
            }
        }
    }

    companion object {
        /**
         * Rows count as the same item when their ids match; their contents are the same when the
         * models are equal.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<MediaDeniedRowModel>() {
            override fun areContentsTheSame(
                oldItem: MediaDeniedRowModel,
                newItem: MediaDeniedRowModel
            ): Boolean {
                return oldItem == newItem //Compare the content
            }

            override fun areItemsTheSame(
                oldItem: MediaDeniedRowModel,
                newItem: MediaDeniedRowModel
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
