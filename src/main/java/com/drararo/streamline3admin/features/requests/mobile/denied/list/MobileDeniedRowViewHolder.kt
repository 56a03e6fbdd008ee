/*
 * Holds the data binding of one denied-request row and uses its itemLayout view as the holder's
 * root.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.list

import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.databinding.RowMobileDeniedListBinding

class MobileDeniedRowViewHolder(val binding: RowMobileDeniedListBinding) : RecyclerView.ViewHolder(binding.itemLayout)
