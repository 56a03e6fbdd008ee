/*
 * Holds one context-menu row, using the binding's container view as the item view and keeping the
 * binding so the adapter can set its row view model.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowMobilePendingAdminContextMenuBinding;

public class MobilePendingAdminContextMenuViewHolder extends RecyclerView.ViewHolder {

    public RowMobilePendingAdminContextMenuBinding binding;

    public MobilePendingAdminContextMenuViewHolder(RowMobilePendingAdminContextMenuBinding binding) {
        super(binding.container);
        this.binding = binding;
    }

}
