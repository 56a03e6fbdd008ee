/*
 * Feeds a RecyclerView of accounts framed by a fixed header and footer. A position maps to a view
 * type, onCreateViewHolder inflates the matching data-binding layout for that type, and
 * onBindViewHolder attaches a new model to the holder's binding. Account positions sit one past
 * their index in rows, and setRows replaces the whole list and redraws every item.
 */
package com.drararo.streamline3admin.features.dashboard.accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.MultiUserListItem
import com.drararo.streamline3admin.databinding.RowAccountsListBinding
import com.drararo.streamline3admin.databinding.RowAccountsListFooterBinding
import com.drararo.streamline3admin.databinding.RowAccountsListHeaderBinding
import com.drararo.streamline3admin.features.dashboard.DashboardPresenter

class AccountsListAdapter(private val listViewModel: DashboardPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<MultiUserListItem> = mutableListOf()

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so every position is rebound;
     * later changes to that list show only on the next rebind.
     */
    fun setRows(rowItems: List<MultiUserListItem>){
        rows = rowItems
        notifyDataSetChanged()
    }

    // one header row and one footer row around the account rows
    override fun getItemCount(): Int {
        // An empty rows list still gives 2, so the list shows just the header and footer.
        return rows.size + 2
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an id follows the slot rather than the account in it.
        return position.toLong()
    }

    // 14: header, 15: footer, 12: account row
    override fun getItemViewType(position: Int): Int {
        return if(position == 0){ 14 } else {
            // With 3 rows itemCount is 5: position 0 is the header, 4 is the footer, and 1 to 3
            // are account rows.
            if(position == itemCount - 1){ 15 } else { 12 }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            14 -> {
                val headerHolder = holder as HeaderViewHolder
                headerHolder.binding.dashboardItem = SelectRowModel()
            }
            15 -> {
                val footerHolder = holder as FooterViewHolder
                footerHolder.binding.dashboardItem = ListFooterModel(listViewModel)
            }
            else -> {
                val rowHolder = holder as RowViewHolder
                // Skips the header slot, so position 1 reads rows[0].
                val listItem = rows[position - 1]
                // Each bind builds a new AccountRowModel, so a rebind reads the preferences again
                // and picks up a changed selection.
                rowHolder.binding.dashboardViewModel = AccountRowModel(position, listViewModel, listItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        // The type numbers here must match getItemViewType, because onBindViewHolder casts the
        // holder by the same numbers and a mismatch would throw ClassCastException.
        when (viewType) {
            14 -> {
                val headerBinding: RowAccountsListHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_accounts_list_header, parent, false)
                holder = HeaderViewHolder(headerBinding)
            }
            15 -> {
                val footerBinding: RowAccountsListFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_accounts_list_footer, parent, false)
                holder = FooterViewHolder(footerBinding)
            }
            else -> {
                val rowBinding: RowAccountsListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_accounts_list, parent, false)
                holder = RowViewHolder(rowBinding)
            }
        }

        return holder
    }
}
