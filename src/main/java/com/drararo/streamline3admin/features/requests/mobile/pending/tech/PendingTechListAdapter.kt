/*
 * Adapts the pending tech rows for a RecyclerView and shows a single empty-state row in their
 * place when there are no rows and the empty state is turned on. The fragment sets rows and
 * emptyStateHolder and calls showEmptyState or hideEmptyState as the view model decides. Each
 * request row binds a MobilePendingTechRow built from its position, its row model and the shared
 * view model.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.mobile.common.RequestRowViewHolder
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel

// View type 1 is the empty-state row, 0 a request row.
class PendingTechListAdapter(private val viewModel: PendingTechViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by the fragment, and the caller must notify the adapter after assigning
     * it.
     */
    var rows: List<MobilePendingRowModel> = ArrayList()
    private var emptyStateVisible = false

    fun showEmptyState() {
        // Notifies only when the flag actually changes, so repeated calls do not rebind the list.
        val showListener = !emptyStateVisible
        emptyStateVisible = true
        if(showListener) notifyDataSetChanged()
    }

    fun hideEmptyState() {
        val hideListener = emptyStateVisible
        emptyStateVisible = false
        if(hideListener) notifyDataSetChanged()
    }

    var emptyStateHolder: StringResourceHolder = StringResourceHolder()

    /**
     * Rows take priority over the flag: 3 rows with the empty state on gives 3, 0 rows with it on
     * gives 1, and 0 rows with it off gives 0.
     */
    override fun getItemCount(): Int = if (rows.isEmpty() && emptyStateVisible) 1 else rows.size

    override fun getItemViewType(position: Int): Int {
        return if (rows.isEmpty() && emptyStateVisible) 1
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches the holder type that onCreateViewHolder made for the same view type.
        if (holder.itemViewType != 1) {
            (holder as MobilePendingTechViewHolder).binding.setViewModel(MobilePendingTechRow(position, rows[position], viewModel))
        } else {
            (holder as RequestRowViewHolder).binding.setCommonItem(RequestsMobileItemViewModel(position, emptyStateHolder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            RequestRowViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_mobile_empty_state, parent, false))
        } else {
            MobilePendingTechViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_mobile_pending_tech, parent, false))
        }
    }
}
