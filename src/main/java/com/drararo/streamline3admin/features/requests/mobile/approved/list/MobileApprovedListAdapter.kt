package com.drararo.streamline3admin.features.requests.mobile.approved.list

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
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel
import com.drararo.streamline3admin.features.requests.mobile.common.ProgressIndicatorViewModel
import com.drararo.streamline3admin.features.requests.mobile.common.RequestRowAltViewHolder
import com.drararo.streamline3admin.features.requests.mobile.common.RequestRowViewHolder
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel

/**
 * Create a List adapter that can observe changes of App requests
 * @param viewModel MobileApprovedListViewModel - handles clicks for each row, data is bound to the UI
 */
// Adapter for list of apps
class MobileApprovedListAdapter(private val viewModel: MobileApprovedListViewModel) :
    PagedListAdapter<MobileApprovedRowModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // State of the network
    private var networkState: NetworkState? = null

    // Used to indicate if the footer view is visible or not
    private var footerVisible: Boolean = false

    /**
     * Passed to the empty-state row when it is bound.
     */
    var filter: StringResourceHolder = StringResourceHolder()

    /**
     * Loading only when a state is set, it is not the LOADED instance, and its status is RUNNING.
     */
    private val isLoading: Boolean
        get() = networkState != null && networkState != NetworkState.LOADED && networkState!!.status == NetworkStatus.RUNNING

    fun hideFooter() {
        // notifyDataSetChanged fires only when the footer actually flips, since that changes the
        // count of an empty list.
        if (footerVisible) {
            footerVisible = false
            notifyDataSetChanged()
        }
    }

    // Updates the network state and the loading row
    fun setNetworkState(newNetworkState: NetworkState) {
        // Loading is compared before and after the update to decide whether the progress row is
        // added, removed or just rebound.
        val previousState = networkState
        val previousHolder = isLoading
        networkState = newNetworkState
        val newHolder = isLoading

        if (previousHolder != newHolder) {
            val loadingRow = if (newHolder) itemCount - 1 else itemCount
            if (previousHolder) {
                notifyItemRemoved(loadingRow)
            } else {
                notifyItemInserted(loadingRow)
            }
        } else if (newHolder && previousState !== newNetworkState) {
            // Loading row stays, refresh it for the new state
            notifyItemChanged(itemCount - 1)
        }
    }

    fun showFooter() {
        if (!footerVisible) {
            footerVisible = true
            notifyDataSetChanged()
        }
    }

    // Empty view is added if there are no items
    override fun getItemCount(): Int {
        // An empty list with the footer visible reports one row for the empty state. Otherwise the
        // count equals the paged items. A visible loading row adds one more.
        val baseCount = if (super.getItemCount() == 0 && footerVisible) 1 else super.getItemCount()
        return if (isLoading) baseCount + 1 else baseCount

    }

    override fun getItemViewType(position: Int): Int {
        // The loading check runs before the empty check, so while loading the last position always
        // uses the progress type.
        return if (isLoading && position == itemCount - 1) {
            2
        } else if (super.getItemCount() == 0 && footerVisible) {
            1 // EMPTY_VIEW_TYPE
        } else {
            0 // DATA_VIEW_TYPE
        }

    }

    // Update the contents of the item
    // Detects the viewType that is passed
    // Casts the holder and displays correct type
    override fun onBindViewHolder(
        rowHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Types are 0 data row, 1 empty state and 2 progress. onCreateViewHolder must build the
        // matching holder, or the casts below throw ClassCastException.
        when (getItemViewType(position)) {
            0 -> {
                val holder = rowHolder as MobileApprovedRowViewHolder
                // getItem returns null for a placeholder not yet loaded. The binding is then left
                // unchanged.
                getItem(position)?.let {
                    holder.binding.setApprovedItem(MobileApprovedRowClickHandler(position, it, viewModel))
                }
            }
            1 -> {
                val holderMan = rowHolder as RequestRowViewHolder
                holderMan.binding.setCommonItem(RequestsMobileItemViewModel(position, filter))
            }
            2 -> {

                val progress = rowHolder as RequestRowAltViewHolder
                progress.binding.setMobileRequestViewModel(ProgressIndicatorViewModel(networkState, position))
            }
        }
    }

    // 2 = loading indicator
    // 1 = empty state
    // Default call the item type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any unknown type falls back to the data-row holder.
        when (viewType) {
            1 -> holder = RequestRowViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_mobile_empty_state,
                    parent,
                    false
                )
            )
            2 -> holder = RequestRowAltViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_mobile_network_state,
                    parent,
                    false
                )
            )
            else -> holder = MobileApprovedRowViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_mobile_approved_list,
                    parent,
                    false
                )
            )
        }
        return holder
    }

    /**
     * Compares to check when items change
     */
    companion object {
        /**
         * Diffing is what lets PagedListAdapter animate row changes instead of rebinding the whole
         * list.
         */
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<MobileApprovedRowModel>() {
            override fun areItemsTheSame(
                oldItem: MobileApprovedRowModel,
                newItem: MobileApprovedRowModel
            ) =
                // Check if data is the same
                oldItem.packageName == newItem.packageName

            override fun areContentsTheSame(
                oldItem: MobileApprovedRowModel,
                newItem: MobileApprovedRowModel
            ) =
                // Check if content is the same
                oldItem == newItem
        }
    }


}
