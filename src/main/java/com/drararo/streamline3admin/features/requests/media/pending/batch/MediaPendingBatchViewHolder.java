/*
 * Keeps one inflated row binding so the adapter can set a fresh row view model on it at every
 * bind.
 */
package com.drararo.streamline3admin.features.requests.media.pending.batch;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.PendingBatchItemBinding;

public class MediaPendingBatchViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public so onBindViewHolder can set the binding variable directly.
     */
    public PendingBatchItemBinding binding;

    /**
     * The binding's itemLayout is the holder's item view.
     */
    public MediaPendingBatchViewHolder(PendingBatchItemBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
