package com.drararo.streamline3admin.features.requests.media.denied.list

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.MediaDeniedRowBinding

/**
 * The item view is the inflated root.
 */
class MediaDeniedRowViewHolder(val binding: MediaDeniedRowBinding) :
    RecyclerView.ViewHolder(binding.root)
