/*
 * Defines the RecyclerView holder that keeps a row's data binding for later binding.
 */
package com.drararo.streamline3admin.features.settings.s3account

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowOnThisAccountBinding

class AccountViewHolder(val binding: RowOnThisAccountBinding) : RecyclerView.ViewHolder(binding.root)
