/*
 * Holds the title row's binding, passing its rootLayout view to RecyclerView as the item view so
 * the adapter can set the view model later.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowAccountDetailsTitleBinding;

public class AccountDetailsTitleViewHolder extends RecyclerView.ViewHolder {
    public RowAccountDetailsTitleBinding binding;
    public AccountDetailsTitleViewHolder(RowAccountDetailsTitleBinding binding) {
        super(binding.rootLayout);
        this.binding= binding;
    }
}
