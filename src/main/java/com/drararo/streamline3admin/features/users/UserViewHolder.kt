/*
 * Wraps a RowUsersListEmptyStateBinding as a RecyclerView row whose item view is the binding's
 * container.
 */
package com.drararo.streamline3admin.features.users

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowUsersListEmptyStateBinding

class UserViewHolder(val binding: RowUsersListEmptyStateBinding) : RecyclerView.ViewHolder(binding.container) {

}
