/*
 * Adapts the warning screen's row items into a RecyclerView list with one extra row on top.
 * Position 0 is always the description header (view type 5), and every later position is a request
 * row (view type 0). onCreateViewHolder inflates the layout for the type, and onBindViewHolder
 * creates a fresh view model on each bind. That view model is a DescriptionViewModel for the
 * header and a RowViewModel for the item at position − 1. For example, 3 items give 4 rows, and
 * row 2 shows rowItems[1]. An empty list still shows the header.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowMobileApprovalWarningDescriptionBinding
import com.drararo.streamline3admin.databinding.RowMobileApprovalWarningRequestBinding
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel

class WarningAdapter(
        private val rowItems: List<MobileCommonRowModel>,
        private val listViewModel: MobileApprovalWarningPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The + 1 accounts for the header row, so item indices are shifted by one everywhere else.
        return rowItems.size + 1
    }

    override fun getItemId(position: Int): Long {
        // The position itself serves as the id, so an id follows the slot rather than a particular
        // item.
        return position.toLong()
    }

    // View types: 5 is the description header in the first row, 0 is a request row
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 5
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            5 -> {
                val descriptionHolder = (holder as DescriptionViewHolder)
                descriptionHolder.binding.setWarningScreen(DescriptionViewModel(position, listViewModel))
            }
            0 -> {
                val requestHolder = (holder as RequestViewHolder)
                // position − 1 undoes the header offset; position stays unshifted so RowViewModel
                // reports the adapter position.
                requestHolder.binding.setWarning(RowViewModel(position, listViewModel, rowItems[position - 1]))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder : RecyclerView.ViewHolder
        when (viewType) {
            5 -> {
                val binding = DataBindingUtil.inflate<RowMobileApprovalWarningDescriptionBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.row_mobile_approval_warning_description,
                        parent,
                        false
                )
                viewHolder = DescriptionViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<RowMobileApprovalWarningRequestBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.row_mobile_approval_warning_request,
                        parent,
                        false
                )
                viewHolder = RequestViewHolder(binding)
            }
        }
        return viewHolder
    }
}
