/*
 * Holds the binding for a row that shows network state, with contentLayout as the item view; the
 * adapter reaches the row's views through the public binding field.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowWebNetworkStateBinding;

public class WebCommonItemViewHolder extends RecyclerView.ViewHolder {

    public RowWebNetworkStateBinding binding;

    public WebCommonItemViewHolder(RowWebNetworkStateBinding itemBinding) {
        super(itemBinding.contentLayout);
        binding = itemBinding;
    }
}
