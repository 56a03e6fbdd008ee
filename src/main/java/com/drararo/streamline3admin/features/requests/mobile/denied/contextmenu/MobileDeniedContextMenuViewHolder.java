/*
 * Holds one menu row's binding. The row's root view is the binding's container, and the binding
 * stays public so the adapter can set each row's item view model.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowMobileDeniedContextMenuBinding;

public class MobileDeniedContextMenuViewHolder extends RecyclerView.ViewHolder {

    public RowMobileDeniedContextMenuBinding binding;

    public MobileDeniedContextMenuViewHolder(RowMobileDeniedContextMenuBinding itemView) {
        super(itemView.container);
        this.binding = itemView;



    }

}
