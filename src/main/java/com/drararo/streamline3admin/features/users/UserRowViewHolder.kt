/*
 * Holds a regular user row's binding, with userRow as the item view.
 */
package com.drararo.streamline3admin.features.users

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowUsersListBinding

class UserRowViewHolder(val binding: RowUsersListBinding)
    : RecyclerView.ViewHolder(binding.userRow) {}
