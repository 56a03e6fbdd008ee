/*
 * Holds one inflated row binding so the adapter can rebind it. The view handed to RecyclerView is
 * the binding's menuLayout, the same view whose background the adapter sets.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowMobilePendingTechContextMenuBinding;

public class MobilePendingTechContextMenuViewHolder
        extends RecyclerView.ViewHolder {

    public RowMobilePendingTechContextMenuBinding binding;

    public MobilePendingTechContextMenuViewHolder(RowMobilePendingTechContextMenuBinding binding) {
        super(binding.menuLayout);
        this.binding = binding;
    }
}
