/*
 * Holds the data binding for one pending tech request row, with its listLayout view as the row's
 * root.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowMobilePendingTechBinding

class MobilePendingTechViewHolder(val binding: RowMobilePendingTechBinding) : RecyclerView.ViewHolder(binding.listLayout)
