package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.databinding.MediaApprovalWarningDescriptionBinding

/**
 * Holder of the description row at the top of the warning list. Keeps the binding so the row can
 * be rebound without new view lookups.
 */
class WarningDescriptionViewHolder(val binding: MediaApprovalWarningDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {

}
