package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.databinding.WarningScreenBinding

/**
 * Keeps the binding so rows can be rebound without new view lookups.
 */
class WarningRowViewHolder(val binding: WarningScreenBinding) : RecyclerView.ViewHolder(binding.container) {

}
