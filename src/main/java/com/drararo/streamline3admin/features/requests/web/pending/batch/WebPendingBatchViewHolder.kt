/*
 * Keeps a batch row binding, with its container view as the RecyclerView item root.
 */
package com.drararo.streamline3admin.features.requests.web.pending.batch

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.RowWebPendingBatchBinding

class WebPendingBatchViewHolder constructor(val binding: RowWebPendingBatchBinding) :
    RecyclerView.ViewHolder(binding.container)
