/*
 * Shows the flat list of (title, colour) pairs built by the fragment. An entry whose colour is -1
 * becomes a header row (view type 7), and any other colour becomes a filter row (view type 8).
 * Each bind creates a new FilterOptionViewModel from the position, the shared dialog view model
 * and the pair, and sets it on the row's binding.
 */
package com.drararo.streamline3admin.features.devices.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowFilterHeaderDevicesBinding
import com.drararo.streamline3admin.databinding.DeviceFilterItemBinding

/**
 * View types: 7 is a group header row, 8 is a filter row.
 */
class FilterRowAdapter(private val rowItems: List<Pair<String, Int>>, private val listViewModel: FilterDevicesDialogViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemId(position: Int): Long {
        // Uses the position as the stable id, which holds only while rowItems keeps the same order
        // and size.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {

        // Example: ("Alerts", -1) gives type 7, and a pair with any other colour value gives type
        // 8.
        val color = rowItems[position].second

        // header rows carry no colour (-1)
        if(color != -1) {

            return 8

        } else {

            return 7

        }

    }

    override fun getItemCount(): Int {
        return rowItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each holder is cast to the class that onCreateViewHolder made for the same view type.
        when (getItemViewType(position)) {

            7 -> {
                val tag = rowItems[position]
                val vm = FilterOptionViewModel(position, listViewModel, tag)

                with(holder as FilterHeaderViewHolder) {
                    getBinding().setFilter(vm)
                }
            }

            8 -> {
                val tag = rowItems[position]
                val vm =  FilterOptionViewModel(position, listViewModel, tag)

                with(holder as FilterRowViewHolder) {
                    getBinding().setFilter(vm)
                }

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        lateinit var holder: RecyclerView.ViewHolder

        // Any view type other than 7 gets the filter-row layout and its holder.
        when (viewType) {

            7 -> {

                val binding: RowFilterHeaderDevicesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_filter_header_devices, parent, false)
                holder = FilterHeaderViewHolder(binding)

            }

            else -> {

                val binding: DeviceFilterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_filter_devices, parent, false)
                holder = FilterRowViewHolder(binding)

            }

        }

        return holder

    }
}
