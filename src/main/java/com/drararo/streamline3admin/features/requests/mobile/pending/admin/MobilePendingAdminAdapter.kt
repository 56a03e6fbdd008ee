/*
 * Shows pending admin requests in a RecyclerView, or a single empty-state row when there are no
 * rows and the empty state is switched on. getItemCount and getItemViewType apply the same
 * condition, so the list is either all request rows or one empty row. onCreateViewHolder inflates
 * the matching layout for the view type. onBindViewHolder casts the holder by that type and builds
 * a fresh row model for each bind.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowMobileEmptyStateBinding
import com.drararo.streamline3admin.databinding.RowMobilePendingAdminBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.mobile.common.RequestRowViewHolder
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel

internal class MobilePendingAdminAdapter(private val listViewModel: PendingAdminPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are bound by position, and assigning a new list does not notify the adapter by itself.
     */
    var rows: List<MobilePendingRowModel> = listOf()
    /**
     * Passed into every empty-state row's item model.
     */
    var rowCallbacks: StringResourceHolder = StringResourceHolder()

    /**
     * Only matters while rows is empty; once rows exist, this flag changes neither the count nor
     * the view type.
     */
    private var emptyStateShown: Boolean = false

    /**
     * Notifies only on a change from shown to hidden, so repeated calls do not trigger a rebind.
     */
    fun hideEmptyState() {
        val shown = emptyStateShown
        emptyStateShown = false
        if (shown) {
            notifyDataSetChanged()
        }
    }

    /**
     * Notifies only on a change from hidden to shown.
     */
    fun showEmptyState() {
        val shown = emptyStateShown
        emptyStateShown = true
        if (!shown) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Example: no rows with the flag on gives 1, three rows with the flag on gives 3, and no
        // rows with the flag off gives 0.
        return if (rows.isEmpty() && emptyStateShown) {
            1
        } else {
            // getCount of rows
            rows.size
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so a row's id shifts when an earlier row is removed.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // if items is empty and we want to display empty state, then show empty state view
        return if (rows.isEmpty() && emptyStateShown) {
            // The empty state only arises when the count is 1, so this one position is the whole
            // list.
            ITEM_EMPTY
        } else {
            ITEM_REQUEST
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type decides the cast, and it matches the holder class created in
        // onCreateViewHolder.
        if (holder.itemViewType == ITEM_EMPTY) {
            val emptyHolder = holder as RequestRowViewHolder

            // here we display empty state row
            emptyHolder.binding.setCommonItem(RequestsMobileItemViewModel(position, rowCallbacks))
        } else {
            val adminHolder = holder as MobilePendingAdminViewHolder

            // Binds a new row model that wraps the row at this position and the presenter.
            adminHolder.binding.setAdminState(MobilePendingAdminRow(position, rows[position], listViewModel))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_EMPTY) {
            val binding = DataBindingUtil.inflate<RowMobileEmptyStateBinding>(LayoutInflater.from(parent.context), R.layout.row_mobile_empty_state, parent, false)

            RequestRowViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<RowMobilePendingAdminBinding>(LayoutInflater.from(parent.context), R.layout.row_mobile_pending_admin, parent, false)

            MobilePendingAdminViewHolder(binding)
        }
    }

    companion object {
        /**
         * The two values only need to differ, because both are just compared in onCreateViewHolder
         * and onBindViewHolder.
         */
        private const val ITEM_EMPTY = 1

        private const val ITEM_REQUEST = 0
    }
}
