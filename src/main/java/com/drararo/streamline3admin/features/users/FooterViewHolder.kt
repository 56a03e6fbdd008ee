/*
 * Holds a RowUsersFailedEmailDeliveryListBinding as a RecyclerView row whose item view is its
 * detailsLayout.
 */
package com.drararo.streamline3admin.features.users

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowUsersFailedEmailDeliveryListBinding

class FooterViewHolder(val binding: RowUsersFailedEmailDeliveryListBinding): RecyclerView.ViewHolder(binding.detailsLayout)
