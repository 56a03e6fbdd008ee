/*
 * Holds an info row's binding, using its rootLayout as the item view, so the adapter can attach a
 * new view model on each bind.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowAccountInfoBinding;

public class AccountInfoViewHolder extends RecyclerView.ViewHolder {
    public RowAccountInfoBinding binding;
    public AccountInfoViewHolder(RowAccountInfoBinding binding) {
        super(binding.rootLayout);
        this.binding= binding;
    }
}
