/*
 * Keeps the data binding for one menu row so the adapter can set a new item view model on each
 * bind.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowMobileApprovedContextMenuBinding;

public class MobileApprovedContextMenuViewHolder extends RecyclerView.ViewHolder {
    public RowMobileApprovedContextMenuBinding binding;

    public MobileApprovedContextMenuViewHolder(RowMobileApprovedContextMenuBinding binding) {
        // The binding's actionContainer view is what RecyclerView treats as the row's item view.
        super(binding.actionContainer);
        this.binding = binding;
    }
}
