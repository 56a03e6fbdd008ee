/*
 * Holds a details row's binding and hands its contentLayout to RecyclerView as the item view,
 * keeping the binding for the adapter.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.AccountBinding;

public class AccountDetailsViewHolder extends RecyclerView.ViewHolder{
    public AccountBinding binding;
    public AccountDetailsViewHolder(AccountBinding binding) {
        super(binding.contentLayout);
        this.binding= binding;
    }
}
