/*
 * Keeps a row's binding so the adapter can set a new item view model on each rebind; the binding's
 * root becomes the item view.
 */
package com.drararo.streamline3admin.features.requests.media.denied.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MediaDeniedContextMenuRowBinding;

public class MediaDeniedContextMenuViewHolder extends RecyclerView.ViewHolder {
    public MediaDeniedContextMenuRowBinding binding;

    public MediaDeniedContextMenuViewHolder(MediaDeniedContextMenuRowBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
