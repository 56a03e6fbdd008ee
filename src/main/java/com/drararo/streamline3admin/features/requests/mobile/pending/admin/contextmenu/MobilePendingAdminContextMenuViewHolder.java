package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.PendingAdminMobileMenuBinding;

public class MobilePendingAdminContextMenuViewHolder extends RecyclerView.ViewHolder {

    public PendingAdminMobileMenuBinding binding;

    public MobilePendingAdminContextMenuViewHolder(PendingAdminMobileMenuBinding binding) {
        // The binding's container view becomes the item view, and the binding is kept for
        // rebinding.
        super(binding.container);
        this.binding = binding;
    }

}
