/*
 * Binds the time zone list to rows of the row_time_zone layout. Each row gets a fresh
 * TimeZoneRowViewModel carrying its position, its item, the shared list view model and the
 * preselected name. Item ids are simply the positions.
 */
package com.drararo.streamline3admin.features.settings.profile.info.timezone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.NameInfo
import com.drararo.streamline3admin.databinding.TimezoneBinding

internal class TimeZoneListAdapter(
    private val rowItems: List<NameInfo>,
    private val listViewModel: TimeZonesListViewModel,
    private val selectedTimeZoneName: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    override fun getItemCount(): Int {
        return rowItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TimeZoneViewHolder instances. A
        // new row model is built on every bind, so a recycled holder does not keep the previous
        // row's model.
        val binding = (holder as TimeZoneViewHolder).binding
        val viewModel = TimeZoneRowViewModel(position, rowItems[position], listViewModel, selectedTimeZoneName)
        binding.timezone = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TimezoneBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_time_zone, parent, false)
        return TimeZoneViewHolder(binding)
    }
}
