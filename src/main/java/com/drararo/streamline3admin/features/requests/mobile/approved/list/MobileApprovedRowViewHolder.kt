package com.drararo.streamline3admin.features.requests.mobile.approved.list

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowMobileApprovedListBinding

/**
 * Allows us to get reference to views inside the list item
 * Uses the binding's container view as the item view
 */
class MobileApprovedRowViewHolder(val binding: RowMobileApprovedListBinding) :
    RecyclerView.ViewHolder(binding.container)
