/*
 * Holds one request row's binding, so the adapter can rebind that row without new view lookups.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.databinding.MediaApprovalWarningRequestBinding

class WarningItemViewHolder(val binding: MediaApprovalWarningRequestBinding) : RecyclerView.ViewHolder(binding.root) {

}
