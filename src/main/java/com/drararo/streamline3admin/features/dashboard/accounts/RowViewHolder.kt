/*
 * Holds an account row's data binding so the adapter can set an AccountRowModel on it.
 */
package com.drararo.streamline3admin.features.dashboard.accounts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowAccountsListBinding

class RowViewHolder(val binding: RowAccountsListBinding) : RecyclerView.ViewHolder(binding.root) {
}
