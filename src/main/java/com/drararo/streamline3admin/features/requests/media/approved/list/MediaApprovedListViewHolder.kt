/*
 * Holds the data binding for one approved request row so the adapter can set that row's view
 * model.
 */
package com.drararo.streamline3admin.features.requests.media.approved.list

import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.databinding.MediaApprovedListRowBinding

class MediaApprovedListViewHolder(val binding: MediaApprovedListRowBinding) : RecyclerView.ViewHolder(binding.root)
