/*
 * Wraps a title row's binding, with the binding's container view as the item view.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.AlertTitleBinding

    class AlertTitleViewHolder(val binding: AlertTitleBinding): RecyclerView.ViewHolder(binding.container)
