/*
 * Feeds a RecyclerView with one description row followed by one row per WebCommonRowModel.
 * onCreateViewHolder picks the layout by view type. onBindViewHolder gives each holder a fresh row
 * view model that shares the screen's WebApprovalWarningViewModel. The list is held by reference,
 * so it must be filled before the adapter is built.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowWebApprovalWarningDescriptionBinding
import com.drararo.streamline3admin.databinding.RowWebApprovalWarningRequestBinding
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel

internal class WarningRowsAdapter(
        private val rows: List<WebCommonRowModel>,
        private val viewModel: WebApprovalWarningViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One extra slot holds the description row at position 0, so 3 rows give 4 items and an empty
     * list gives 1.
     */
    override fun getItemCount(): Int {
        return rows.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return WarningRowsAdapter.VIEW_TYPE_REQUEST_DESCRIPTION
        } else {
            return WarningRowsAdapter.VIEW_TYPE_REQUEST
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder casts hold because onCreateViewHolder pairs each view type with its own
        // holder class.
        when (getItemViewType(position)) {

            WarningRowsAdapter.VIEW_TYPE_REQUEST_DESCRIPTION -> {

                (holder as DescriptionViewHolder).binding.warning = WarningDescriptionRowViewModel(position, viewModel)
            }
            WarningRowsAdapter.VIEW_TYPE_REQUEST -> {

                (holder as RequestRowViewHolder).binding.viewModel = WarningRowViewModel(position, viewModel, rows[position - 1])
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

        // Any view type other than the description type gets the request row layout.
        if (viewType == WarningRowsAdapter.VIEW_TYPE_REQUEST_DESCRIPTION) {

            val binding: RowWebApprovalWarningDescriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_web_approval_warning_description, parent, false)
            viewHolder = DescriptionViewHolder(binding)

        } else {

            val binding: RowWebApprovalWarningRequestBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_web_approval_warning_request, parent, false)
            viewHolder = RequestRowViewHolder(binding)
        }

        return viewHolder
    }

    /**
     * These values only need to differ from each other, since getItemViewType returns one of them
     * and onCreateViewHolder compares against it.
     */
    companion object {
        private const val VIEW_TYPE_REQUEST = 0
        private const val VIEW_TYPE_REQUEST_DESCRIPTION = 5
    }
}
