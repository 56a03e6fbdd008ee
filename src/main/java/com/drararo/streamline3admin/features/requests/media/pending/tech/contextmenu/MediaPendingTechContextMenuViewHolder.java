package com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MediaPendingTechContextMenuRowBinding;

/**
 * The item view is the inflated root. onBindViewHolder sets the row background on the binding's
 * container.
 */
public class MediaPendingTechContextMenuViewHolder
        extends RecyclerView.ViewHolder {

    public MediaPendingTechContextMenuRowBinding binding;

    public MediaPendingTechContextMenuViewHolder(MediaPendingTechContextMenuRowBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

}
