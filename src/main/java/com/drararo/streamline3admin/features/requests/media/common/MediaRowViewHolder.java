package com.drararo.streamline3admin.features.requests.media.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MediaCommonBinding;

/**
 * Holder of the empty-state row of the media lists. Its item view is the inflated root.
 */
public class MediaRowViewHolder extends RecyclerView.ViewHolder {
    public MediaCommonBinding binding;

    public MediaRowViewHolder(MediaCommonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
