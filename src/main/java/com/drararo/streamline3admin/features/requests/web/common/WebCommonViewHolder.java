/*
 * Holds the binding for an empty-state row, rooted at its listLayout, and exposes it through a
 * public field for the adapter to bind.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowWebEmptyStateBinding;

public class WebCommonViewHolder extends RecyclerView.ViewHolder {

    public RowWebEmptyStateBinding binding;

    public WebCommonViewHolder(RowWebEmptyStateBinding itemBinding) {
        super(itemBinding.listLayout);
        binding = itemBinding;
    }
}
