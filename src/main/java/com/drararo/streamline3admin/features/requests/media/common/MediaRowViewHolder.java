/*
 * Wraps a MediaEmptyStateBinding in a RecyclerView holder and keeps it in a public field, so the
 * empty-state views stay reachable while binding.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MediaEmptyStateBinding;

/**
 * Holder of the empty-state row of the media lists. Its item view is the inflated root.
 */
public class MediaRowViewHolder extends RecyclerView.ViewHolder {
    public MediaEmptyStateBinding binding;

    public MediaRowViewHolder(MediaEmptyStateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
