/*
 * View holder for one filter row, keeping its binding so the adapter can set the row's view model.
 */
package com.drararo.streamline3admin.features.users.filter

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowFilterUsersBinding

class FilterRowViewHolder(val binding: RowFilterUsersBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
