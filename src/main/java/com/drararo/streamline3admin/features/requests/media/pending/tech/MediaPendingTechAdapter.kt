/*
 * Adapter for the pending tech media request list: it shows one row per MediaPendingRowModel, or a
 * single empty-state row when there are no rows and the empty state is switched on. getItemCount
 * and getItemViewType check the same condition, so the count and the view type always agree.
 * onCreateViewHolder builds a holder for each view type, and onBindViewHolder casts the holder
 * back by that same type. Each request row gets a MediaPendingTechRowViewModel that points back to
 * listViewModel, so row actions return to the list presenter.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.MediaEmptyStateBinding
import com.drararo.streamline3admin.databinding.MediaPendingTechRowBinding
import com.drararo.streamline3admin.features.requests.media.common.MediaDescriptionViewModel
import com.drararo.streamline3admin.features.requests.media.common.MediaRowViewHolder
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel

class MediaPendingTechAdapter(private val listViewModel: MediaPendingTechListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Has an effect only while rows is empty, so a stale true value never hides real rows.
     */
    private var emptyStateVisible = false
    /**
     * Passed to every empty-state binding.
     */
    var selectionState = StringResourceHolder()
    var rows: List<MediaPendingRowModel> = ArrayList()

    /**
     * Redraws only when the flag actually changes, so repeated calls cost nothing.
     */
    fun hideEmptyState()
    {
        if(emptyStateVisible)
        {
            emptyStateVisible = false
            notifyDataSetChanged()
        }
    }

    fun showEmptyState()
    {
        if(!emptyStateVisible)
        {
            emptyStateVisible = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int
    {
        // With rows empty and the flag on, the count is 1 and that one position shows the empty
        // state. With 3 rows the count is 3 whatever the flag is.
        return if (rows.isEmpty() && emptyStateVisible)
            1
        else
            rows.size
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int
    {
        // Returns 1 for the empty-state row and 0 for request rows; onCreateViewHolder and
        // onBindViewHolder both depend on these two values.
        return if (rows.isEmpty() && emptyStateVisible)
            1
        else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val holder: RecyclerView.ViewHolder

        if (viewType == 1)
        {
            val vb = DataBindingUtil.inflate<MediaEmptyStateBinding>(LayoutInflater.from(parent.context), R.layout.row_media_empty_state, parent, false)
            holder = MediaRowViewHolder(vb)
        }
        else
        {
            val vb = DataBindingUtil.inflate<MediaPendingTechRowBinding>(LayoutInflater.from(parent.context), R.layout.row_media_pending_tech, parent, false)
            holder = MediaPendingTechViewHolder(vb)
        }

        return holder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // The cast below is valid because onCreateViewHolder builds a MediaRowViewHolder only for
        // view type 1.
        if(holder.itemViewType == 1)
        {
            val vb = (holder as MediaRowViewHolder).binding
            vb.setMediaState(MediaDescriptionViewModel(position, selectionState))
        }
        else
        {
            val vh = holder as MediaPendingTechViewHolder
            // Indexing rows is valid here because type 0 comes up only when the item count is
            // rows.size.
            vh.binding.setTechState(MediaPendingTechRowViewModel(position, rows[position], listViewModel))
        }
    }
}
