/*
 * Renders the alerts list from a flat list of pairs whose first value selects the row kind: 10 for
 * title rows, 11 for header rows and anything else for device rows. onCreateViewHolder inflates
 * the matching bound layout. onBindViewHolder attaches a fresh view model built from the same pair
 * and the shared AlertsListViewModel. The two switches must stay in step, since binding casts the
 * holder to the class created for that type.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.AlertTitleBinding
import com.drararo.streamline3admin.databinding.AlertHeaderBinding
import com.drararo.streamline3admin.databinding.DeviceRowBinding
import com.drararo.streamline3admin.features.dashboard.alerts.common.DeviceAlertModel

    /** Main adapter for rendering rows list*/
class AlertsListAdapter(private val listViewModel: AlertsListViewModel):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows nothing until setRowItems is called.
     */
    private var rowItems: List<Pair<Int,DeviceAlertModel>> = ArrayList()

    /** Injecting row items, but notifying*/
   fun setRowItems(items:List<Pair<Int,DeviceAlertModel>>){
        rowItems=items
        // A full refresh is sent because the new list is not diffed against the old one.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return rowItems.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an item's id changes whenever rows are inserted or removed before
        // it.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val rowItem = rowItems[position].first
        // First values other than 10 and 11 fall through to the base adapter's default type 0,
        // which the device-row branches handle.
        return when(rowItem){
            10->10
            11->11
            else->super.getItemViewType(position)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            10 -> { //ROW TITLE
                val binding = (holder as AlertTitleViewHolder).binding
                // A new view model is created on every bind rather than kept per holder.
                binding.alert=AlertRowViewModel(position, listViewModel,rowItems [position])
            }
            11 -> { //ROW HEADER
                val binding = (holder as AlertHeaderViewHolder).binding
                binding.alerts=AlertHeaderViewModel(position, listViewModel,rowItems [position])
            }
            else -> { // Default ROW DEVICE list
                val binding = (holder as DeviceRowViewHolder).binding
                binding.viewModel = DeviceRowViewModel(position,listViewModel,rowItems[position])
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (type) {
            10 -> { // ROW TITLE
                val binding: AlertTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.row_alerts_list_title, parent, false)
                holder = AlertTitleViewHolder(binding)
            }
            11 -> { // ROW HEADER
                val binding: AlertHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.row_alerts_list_header, parent, false)
                holder = AlertHeaderViewHolder(binding)
            }
            else -> { //ROW DEVICE list
                val binding: DeviceRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.row_alerts_list_device, parent, false)
                holder = DeviceRowViewHolder(binding)
            }
        }

        return holder
    }
}
