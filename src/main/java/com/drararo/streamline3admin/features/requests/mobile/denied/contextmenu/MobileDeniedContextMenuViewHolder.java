package com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MobileDeniedContextMenuBinding;

public class MobileDeniedContextMenuViewHolder extends RecyclerView.ViewHolder {

    public MobileDeniedContextMenuBinding binding;

    public MobileDeniedContextMenuViewHolder(MobileDeniedContextMenuBinding itemView) {
        // The binding's container view is used as this holder's item view.
        super(itemView.container);
        this.binding = itemView;



    }

}
