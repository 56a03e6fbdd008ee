/*
 * View holder for a header row of the filter list, keeping its binding for the adapter.
 */
package com.drararo.streamline3admin.features.users.filter

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowFilterHeaderBinding

class FilterHeaderViewHolder(val binding: RowFilterHeaderBinding) :
    RecyclerView.ViewHolder(binding.container)
