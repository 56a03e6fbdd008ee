package com.drararo.streamline3admin.features.users

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.UserBinding

/**
 * Footer holder whose item view is the binding's detailsLayout.
 */
class FooterViewHolder(val binding: UserBinding): RecyclerView.ViewHolder(binding.detailsLayout)
