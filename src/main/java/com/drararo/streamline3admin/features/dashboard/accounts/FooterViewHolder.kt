/*
 * Holds the footer row's data binding so the adapter can set its model on bind.
 */
package com.drararo.streamline3admin.features.dashboard.accounts

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowAccountsListFooterBinding

class FooterViewHolder(val binding: RowAccountsListFooterBinding) : RecyclerView.ViewHolder(binding.root) {
}
