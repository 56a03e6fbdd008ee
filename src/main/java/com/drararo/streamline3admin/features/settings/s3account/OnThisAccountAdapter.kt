/*
 * Feeds the on-this-account list. Position 0 is always a title item of view type 101 bound to a
 * fixed string. Each later position p shows rows[p - 1] through an AccountRowViewModel that also
 * carries the presenter. setRows replaces the whole list and redraws every item. For example,
 * three rows give four items: the title at 0 and rows[0] to rows[2] at positions 1 to 3.
 */
package com.drararo.streamline3admin.features.settings.s3account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowOnThisAccountBinding
import com.drararo.streamline3admin.databinding.SimpleTextBinding

class OnThisAccountAdapter(private val listViewModel: AccountInfoAndDetailsPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<Pair<String, String>> = ArrayList()

    /**
     * The extra item is the title, so an empty list still shows one item.
     */
    override fun getItemCount() = rows.size + 1

    /**
     * IDs are just positions, so an ID does not follow its row when the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * 101 must match the value DashedDividerDecoration checks for title rows; every other position
     * uses type 12.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 101 else 12

    fun setRows(rowItems: List<Pair<String, String>>) {
        // The list is kept by reference, not copied, so later changes to the caller's list appear
        // the next time a row is bound.
        rows = rowItems

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 101) {
        val binding = DataBindingUtil.inflate<SimpleTextBinding>(LayoutInflater.from(parent.context), R.layout.row_account_info_title, parent, false)
        AccountInfoTitleViewHolder(binding)
    } else {
        val binding = DataBindingUtil.inflate<RowOnThisAccountBinding>(LayoutInflater.from(parent.context), R.layout.row_on_this_account, parent, false)
        AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 101) {
            val viewHolder = holder as AccountInfoTitleViewHolder
            viewHolder.binding.setText(viewHolder.itemView.context.getString(R.string.s3_account_on_this))
        } else {
            val viewHolder = holder as AccountViewHolder
            val binding = viewHolder.binding
            // position - 1 skips the title item, so position 1 maps to rows[0].
            val labelledValue = rows[position - 1]

            val accountRowViewModel = AccountRowViewModel(position, listViewModel, labelledValue)
            binding.setS3Account(accountRowViewModel)
        }
    }
}
