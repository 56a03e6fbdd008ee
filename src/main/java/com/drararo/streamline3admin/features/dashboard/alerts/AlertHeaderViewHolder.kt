package com.drararo.streamline3admin.features.dashboard.alerts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.DashboardAlertsBinding

    /**
     * The item view is the row's root, which holds binding.headerLayout; the adapter sets
     * binding.alerts on each bind.
     */
    class AlertHeaderViewHolder(val binding: DashboardAlertsBinding): RecyclerView.ViewHolder(binding.root)
