package com.drararo.streamline3admin.features.requests.web.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.WebCommonBinding;

public class WebCommonViewHolder extends RecyclerView.ViewHolder {

    public WebCommonBinding binding;

    public WebCommonViewHolder(WebCommonBinding itemBinding) {
        // Uses the binding's listLayout as the item view; the binding stays public so row data can
        // be bound.
        super(itemBinding.listLayout);
        binding = itemBinding;
    }
}
