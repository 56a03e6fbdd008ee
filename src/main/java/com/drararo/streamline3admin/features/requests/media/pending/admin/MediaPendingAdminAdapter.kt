/*
 * Feeds a RecyclerView with one row per pending media request, or with a single empty-state item
 * when the row list is empty and loading is on. View type 1 selects the empty-state layout and
 * holder, and type 0 selects the request row. Each bind builds a fresh view model around the list
 * view model, which handles the clicks. startLoading and stopLoading switch between the two modes.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.MediaPendingAdminRowBinding
import com.drararo.streamline3admin.databinding.PendingMediaAdminEmptyStateBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel

import java.util.ArrayList

class MediaPendingAdminAdapter(private val listViewModel: MediaPendingAdminListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var emptyState = StringResourceHolder()
    var rows: List<MediaPendingRowModel> = ArrayList()
    var isLoading = false
        private set

    /**
     * The guard keeps notifyDataSetChanged from firing unless the loading flag actually changes.
     */
    fun stopLoading() {
        if (isLoading) {
            isLoading = false
            notifyDataSetChanged()
        }
    }

    /**
     * Same guard as stopLoading, so calling it twice in a row triggers only one full refresh.
     */
    fun startLoading() {
        if (!isLoading) {
            isLoading = true
            notifyDataSetChanged()
        }
    }

    /**
     * Example: empty rows while loading gives 1 item, and three rows give 3 whether loading or
     * not.
     */
    override fun getItemCount(): Int {
        return if (rows.isEmpty() && isLoading) 1 else rows.size
    }

    /**
     * Ids are the positions themselves, so an item's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (rows.isEmpty() && isLoading) 1 else 0
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder,
                                  position: Int) {
        // Each cast matches the holder onCreateViewHolder builds for the same view type.
        // rows[position] is reached only for type 0, when the count equals rows.size.
        if (vh.itemViewType == 1) {
            (vh as EmptyStateViewHolder).binding.setPendingAdmin(EmptyStateViewModel(position, emptyState, listViewModel))
        } else {
            (vh as RowViewHolder).binding.setViewModel(MediaPendingAdminRowViewModel(position, rows[position], listViewModel))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == 1) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_media_pending_admin_empty_state, parent, false)
            vh = EmptyStateViewHolder(binding as PendingMediaAdminEmptyStateBinding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_media_pending_admin, parent, false)
            vh = RowViewHolder(binding as MediaPendingAdminRowBinding)
        }
        return vh
    }
}
