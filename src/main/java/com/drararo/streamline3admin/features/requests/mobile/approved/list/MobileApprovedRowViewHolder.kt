package com.drararo.streamline3admin.features.requests.mobile.approved.list

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.ApprovedListBinding2

/**
 * Allows us to get reference to views inside the list item
 * Uses the binding's container view as the item view
 */
class MobileApprovedRowViewHolder(val binding: ApprovedListBinding2) :
    RecyclerView.ViewHolder(binding.container)
