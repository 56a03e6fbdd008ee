package com.drararo.streamline3admin.features.dashboard.alerts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.AlertHeaderBinding

    /**
     * The item view is the row's root, which holds binding.headerLayout; the adapter sets
     * binding.alerts on each bind.
     */
    class AlertHeaderViewHolder(val binding: AlertHeaderBinding): RecyclerView.ViewHolder(binding.root)
