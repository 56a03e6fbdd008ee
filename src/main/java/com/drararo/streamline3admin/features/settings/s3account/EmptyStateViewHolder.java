/*
 * Holds the empty-state row binding and hands its container view to RecyclerView, so the adapter
 * can set the view model on bind.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowAccountInfoEmptyStateBinding;

public class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    public RowAccountInfoEmptyStateBinding binding;
    public EmptyStateViewHolder(RowAccountInfoEmptyStateBinding binding) {
        super(binding.container);
        this.binding= binding;
    }
}
