/*
 * Feeds alert rows to a RecyclerView and shows either those rows or a single empty-state row. Two
 * fields drive it: rows, replaced by setRows, and the emptyShown flag, toggled by showEmptyState
 * and clearEmptyState. getItemCount, getItemViewType and the bind and create methods all read
 * these fields, so they must agree on which of the three view types each position has.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.databinding.RowDeviceAlertListEmptyStateBinding
import com.drararo.streamline3admin.databinding.RowDeviceAlertHeadListBinding
import com.drararo.streamline3admin.databinding.RowDeviceAlertListBinding
import com.drararo.streamline3admin.features.devices.common.DeviceAlertCodeItem

class DeviceAlertsAdapter(
    private val listViewModel: AlertItemHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows = mutableListOf<Pair<String, DeviceAlertCodeItem>>()
    private var emptyState = ""
    /**
     * Guards notifyDataSetChanged so that repeated show or clear calls refresh the list only when
     * the state actually changes.
     */
    private var emptyShown = false

    fun setRows(rowItems: MutableList<Pair<String, DeviceAlertCodeItem>>) {
        // The caller's list is kept by reference rather than copied.
        rows = rowItems
        notifyDataSetChanged()
    }

    fun showEmptyState(emptyState: String) {
        // The text is updated even when the flag is already set, but no refresh follows, so a
        // visible empty row keeps its old text until the next notify.
        this.emptyState = emptyState
        if (!emptyShown) {
            notifyDataSetChanged()
            emptyShown = true
        }
    }

    fun clearEmptyState() {
        if (emptyShown) {
            notifyDataSetChanged()
            emptyShown = false
        }
    }

    override fun getItemCount(): Int {
        // While the empty state is shown, the list has exactly one item whatever rows holds.
        return if (emptyShown) 1 else rows.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so with stable ids turned on, a row's id changes whenever its
        // position does.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Type 1 is chosen only when there are no rows; in every other case the position is
            // used as an index into rows.
            rows.isEmpty() && emptyShown -> {
                1
            }
            // code 11 marks a group header row
            rows[position].second.code == 11.toString() -> {
                11
            }
            else -> 10
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder cast matches its type because onCreateViewHolder builds the holder from the
        // same type value.
        when (getItemViewType(position)) {
            1 -> {
                (holder as EmptyStateViewHolder).binding.setViewModel(AlertEmptyStateModel(position, listViewModel, emptyState))
            }
            10 -> {
                (holder as AlertRowViewHolder).binding.setAlert(AlertRowModel(position, listViewModel, rows[position]))
            }
            11 -> {
                (holder as HeadViewHolder).binding.setAlerts(MachineAlerts(position, listViewModel, rows[position]))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 or 11 falls back to the plain alert row layout.
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<RowDeviceAlertListEmptyStateBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_device_alert_list_empty_state,
                    parent,
                    false
                )

                EmptyStateViewHolder(binding)
            }
            11 -> {
                val binding = DataBindingUtil.inflate<RowDeviceAlertHeadListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_device_alert_head_list,
                    parent,
                    false
                )

                HeadViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<RowDeviceAlertListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_device_alert_list,
                    parent,
                    false
                )

                AlertRowViewHolder(binding)
            }
        }
    }
}
