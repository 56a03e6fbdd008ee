/*
 * Keeps the data-binding object for one context-menu row, whose root becomes the holder's item
 * view, so the adapter can set a new row view model on each bind.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MediaPendingAdminContextMenuRowBinding;

public class MediaPendingAdminContextMenuViewHolder extends RecyclerView.ViewHolder {
    public MediaPendingAdminContextMenuRowBinding binding;

    public MediaPendingAdminContextMenuViewHolder(MediaPendingAdminContextMenuRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
