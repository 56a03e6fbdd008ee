package com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.PendingTechMediaMenuBinding;

/**
 * The item view is the binding's container. onBindViewHolder sets the row background on that same
 * view.
 */
public class MediaPendingTechContextMenuViewHolder
        extends RecyclerView.ViewHolder {

    public PendingTechMediaMenuBinding binding;

    public MediaPendingTechContextMenuViewHolder(PendingTechMediaMenuBinding itemBinding) {
        super(itemBinding.container);
        this.binding = itemBinding;
    }

}
