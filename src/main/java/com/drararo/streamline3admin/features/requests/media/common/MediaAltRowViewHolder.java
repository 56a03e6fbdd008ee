/*
 * Ties a MediaLoadingBinding to a RecyclerView holder; the public binding field lets row-binding
 * code reach the loading layout's views after the holder is created.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MediaLoadingBinding;

/**
 * Holder of the trailing network-state row of the paged media lists. Its item view is the
 * inflated root.
 */
public class MediaAltRowViewHolder extends RecyclerView.ViewHolder {
    public MediaLoadingBinding binding;

    public MediaAltRowViewHolder(MediaLoadingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
