/*
 * Adapts a fixed list of (title, icon, color) triples into a mixed list of header rows and filter
 * rows. A triple whose icon is -1 is shown as a header, and every other triple is a filter row.
 * Both kinds are bound to a FilterUserItemViewModel carrying the row's position, the shared
 * FilterUsersViewModel and the triple. As a result, every row is tied to the one list view model
 * the fragment owns.
 */
package com.drararo.streamline3admin.features.users.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowFilterHeaderBinding
import com.drararo.streamline3admin.databinding.RowFilterUsersBinding

class FilterUsersAdapter(
    private val rowItems: List<Triple<String, Int, Int>>,
    private val listViewModel: FilterUsersViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /*---------------------------------------------------------------------------------------------
     * region Overrides
     *---------------------------------------------------------------------------------------------*/

    override fun getItemCount(): Int = rowItems.size

    /**
     * The list never changes after construction, so a row's position can serve as its stable id.
     * The fragment turns stable ids on before attaching the adapter.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    // 7 is a header row (no icon), 8 a filter row
    override fun getItemViewType(position: Int): Int {
        // Only the icon is checked, so a triple with icon -1 is a header whatever its color.
        return if (rowItems[position].second == -1) {
            7
        } else {
            8
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A new item view model is made on every bind, so a full refresh gives each row a fresh
        // FilterUserItemViewModel.
        when (getItemViewType(position)) {
            7 -> {
                // The cast holds because onCreateViewHolder makes a FilterHeaderViewHolder for
                // type 7, and the RecyclerView reuses holders only for the same view type.
                val vh = holder as FilterHeaderViewHolder
                rowItems[position].also {
                    // The header layout names its variable filter while the row layout names it
                    // viewModel, hence the two different setters.
                    vh.binding.setFilter(
                        FilterUserItemViewModel(
                            position,
                            listViewModel,
                            rowItems[position]
                        )
                    )
                }
            }
            8 -> {
                val vh = holder as FilterRowViewHolder
                rowItems[position].also {
                    vh.binding.setViewModel(
                        FilterUserItemViewModel(
                            position,
                            listViewModel,
                            rowItems[position]
                        )
                    )
                }
            }
        }
    }

    /**
     * Any type other than 7 gets a filter row. attachToParent is false because the RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            7 -> {
                DataBindingUtil.inflate<RowFilterHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_filter_header, parent, false
                ).let { binding ->
                    FilterHeaderViewHolder(binding)
                }
            }
            else -> {
                DataBindingUtil.inflate<RowFilterUsersBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_filter_users, parent, false
                ).let { binding ->
                    FilterRowViewHolder(binding)
                }
            }
        }
    }
}
