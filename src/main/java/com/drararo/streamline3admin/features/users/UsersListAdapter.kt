/*
 * Feeds the users RecyclerView from a list of UserRowModel and mixes four row kinds: a
 * placeholder, regular users, users with a failed email delivery, and a trailing paging row.
 * Callers push state through updateData, enablePaging, showLoading and hideLoading, and each one
 * refreshes the whole list. getItemCount and getItemViewType derive the layout from isLoading,
 * pagingVisible and rows. onCreateViewHolder inflates the matching binding. onBindViewHolder
 * builds a fresh view model on each bind, handing it the shared UsersListViewModel and the
 * position.
 */
package com.drararo.streamline3admin.features.users

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.databinding.RowUsersFailedEmailDeliveryListBinding
import com.drararo.streamline3admin.databinding.RowUsersListBinding
import com.drararo.streamline3admin.databinding.RowUsersListEmptyStateBinding
import com.drararo.streamline3admin.databinding.RowUsersListPagingBinding
import com.drararo.streamline3admin.features.users.common.UserRowModel

class UsersListAdapter(private val listViewModel: UsersListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced only through updateData.
     */
    var rows: List<UserRowModel> = ArrayList()
        private set

    @StringRes
    private var emptyStateMessageRes = R.string.users_list_filtered_empty_state

    private var isLoading: Boolean = false

    /**
     * Set only by enablePaging; nothing in this class turns it back off.
     */
    private var pagingVisible: Boolean = false
    private var pageInfo: PageInfo = PageInfo()

    private val isPagingVisible: Boolean
        get() {
            return pagingVisible
        }

    fun hideLoading() {
        // A refresh is triggered only on an actual change, so repeated calls cause no extra
        // redraw.
        if (isLoading) {
            isLoading = false
            notifyDataSetChanged()
        }
    }

    fun updateData(pageInfo: PageInfo, rowItems: List<UserRowModel>) {
        this.pageInfo = pageInfo
        rows = rowItems
        // Rows and page data are swapped together, while the loading and paging flags keep their
        // values.
        notifyDataSetChanged()
    }

    fun showLoading() {
        if (!isLoading) {
            isLoading = true
            notifyDataSetChanged()
        }
    }

    fun enablePaging(value: PageInfo) {
        pagingVisible = true
        pageInfo = value
        notifyDataSetChanged()
    }

    /**
     * While loading, the list shows exactly one item whatever rows holds. Otherwise paging adds
     * one slot after the rows, so 20 rows with paging give 21 items.
     */
    override fun getItemCount(): Int {
        return if (!isLoading) {
            if (pagingVisible) {
                rows.size + 1
            } else {
                rows.size
            }
        } else {
            1
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Order matters. The placeholder is checked first. The lastIndex guard then keeps the
            // paging slot at rows.size from being indexed: with 3 rows and paging, position 3
            // skips to the paging test.
            rows.isEmpty() && isLoading -> VIEW_TYPE_EMPTY_STATE

            // A delivery timestamp above zero marks a failure; zero or below shows a normal row.
            rows.lastIndex >= position && rows[position].failedEmailDeliveryInfo.utcDateTimeMilliseconds > 0 -> {
                VIEW_TYPE_FAILED_EMAIL_DELIVERY
            }

            isPagingVisible && position == itemCount - 1 -> {
                PAGING

            }

            else -> VIEW_TYPE_USER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder is cast to the class onCreateViewHolder creates for the same view type, so
        // both whens must stay in step.
        when (getItemViewType(position)) {
            VIEW_TYPE_EMPTY_STATE -> {
                val viewModel = EmptyStateModel(position, listViewModel, emptyStateMessageRes)
                (holder as UserViewHolder).binding.setUser(viewModel)
            }

            PAGING -> {
                val localHolder = holder as PagingViewHolder
                // The spinner is filled before the view model is bound.
                localHolder.bindPageInfo(pageInfo)
                val viewModel = PagingViewModel(position, listViewModel, pageInfo)
                (holder).binding.setUserState(viewModel)
            }

            VIEW_TYPE_FAILED_EMAIL_DELIVERY -> {
                val viewModel = FailedEmailDeliveryItemViewModel(position, listViewModel, rows[position])
                (holder as FooterViewHolder).binding.setUser(viewModel)
            }

            else -> {
                val viewModel = UserRowViewModel(position, listViewModel, rows[position])
                (holder as UserRowViewHolder).binding.setUserViewModel(viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        // Any type not matched here falls back to the regular user row layout.
        when (viewType) {
            VIEW_TYPE_EMPTY_STATE -> {
                val userBinding = DataBindingUtil.inflate<RowUsersListEmptyStateBinding>(LayoutInflater.from(parent.context), R.layout.row_users_list_empty_state, parent, false)
                viewHolder = UserViewHolder(userBinding)
            }

            VIEW_TYPE_FAILED_EMAIL_DELIVERY -> {
                val footerBinding = DataBindingUtil.inflate<RowUsersFailedEmailDeliveryListBinding>(LayoutInflater.from(parent.context), R.layout.row_users_failed_email_delivery_list, parent, false)
                viewHolder = FooterViewHolder(footerBinding)
            }

            PAGING -> {
                val userStateBinding = DataBindingUtil.inflate<RowUsersListPagingBinding>(LayoutInflater.from(parent.context), R.layout.row_users_list_paging, parent, false)
                viewHolder = PagingViewHolder(userStateBinding)
            }

            else -> {
                val userRowBinding = DataBindingUtil.inflate<RowUsersListBinding>(LayoutInflater.from(parent.context), R.layout.row_users_list, parent, false)
                viewHolder = UserRowViewHolder(userRowBinding)
            }
        }

        return viewHolder
    }
}

/**
 * Each row kind needs a distinct id, because getItemViewType and both adapter callbacks dispatch
 * on these values.
 */
private const val VIEW_TYPE_EMPTY_STATE = 1
private const val PAGING = 3
private const val VIEW_TYPE_USER = 4
private const val VIEW_TYPE_FAILED_EMAIL_DELIVERY = 6
