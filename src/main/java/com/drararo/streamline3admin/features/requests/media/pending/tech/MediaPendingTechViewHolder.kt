package com.drararo.streamline3admin.features.requests.media.pending.tech

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.MediaPendingTechBinding

/**
 * The binding's techContainer serves as the item view.
 */
class MediaPendingTechViewHolder(val binding: MediaPendingTechBinding) : RecyclerView.ViewHolder(binding.root)
