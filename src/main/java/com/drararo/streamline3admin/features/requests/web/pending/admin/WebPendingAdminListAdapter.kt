/*
 * Feeds the admin pending list to a RecyclerView, switching between request rows and a single
 * type-1 empty-state item. The view model assigns rows and toggles loading, and each change
 * redraws the whole list. Item count and view type test the same condition, rows empty while
 * loading, so they agree on when the lone type-1 item exists. Every bind builds a fresh view
 * model, either around the row at that position or around the current empty-state text.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowWebPendingAdminBinding
import com.drararo.streamline3admin.databinding.WebPendingAdminEmptyStateBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel

class WebPendingAdminListAdapter(private val listViewModel: WebPendingAdminListViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var rows: List<WebPendingRowModel> = ArrayList()
        set(rows) {
            field = rows
            notifyDataSetChanged()
        }
    private var emptyStateModel = StringResourceHolder()
    private var loading = false
    /**
     * Does not redraw, so new text appears only when the empty-state item is next bound.
     */
    fun setEmptyStateModel(emptyStateModel: StringResourceHolder) {
        this.emptyStateModel = emptyStateModel
    }

    override fun getItemId(position: Int): Long {
        // The id follows the position, not the row, so a row's id changes when rows shift.
        return position.toLong()
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun showLoading() {
        // The guard skips a redraw when the flag already has the wanted value; hideLoading mirrors
        // it.
        if (!loading) {
            loading = true
            notifyDataSetChanged()
        }
    }

    fun hideLoading() {
        if (loading) {
            loading = false
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (rows.isEmpty() && loading) {
            1
        } else 0
    }

    override fun getItemCount(): Int {
        // Example: no rows while loading gives a count of 1 of type 1; no rows while not loading
        // gives a count of 0; 3 rows while loading gives 3 items of type 0.
        return if (rows.isEmpty() && loading) {
            1
        } else rows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<WebPendingAdminEmptyStateBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_web_pending_admin_empty_state,
                parent,
                false
            )
            viewHolder = EmptyStateViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<RowWebPendingAdminBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_web_pending_admin,
                parent,
                false
            )
            viewHolder = RowViewHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 occurs only when the count equals rows.size, so rows[position] stays in range.
        if (holder.itemViewType == 1) {
            (holder as EmptyStateViewHolder).binding.pendingAdmin =
                    EmptyStateViewModel(position, emptyStateModel, listViewModel)
        } else {
            (holder as RowViewHolder).binding.pendingAdmin =
                    WebPendingAdminRowViewModel(position, rows[position], listViewModel)
        }
    }
}
