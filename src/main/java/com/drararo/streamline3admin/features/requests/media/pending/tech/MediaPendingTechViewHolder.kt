/*
 * Holds a tech row binding, so the adapter can set its row state when binding.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.MediaPendingTechRowBinding

class MediaPendingTechViewHolder(val binding: MediaPendingTechRowBinding) : RecyclerView.ViewHolder(binding.root)
