/*
 * Holds the title row's SimpleTextBinding and gives its root view to RecyclerView, so the adapter
 * can set the title text on bind.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.SimpleTextBinding;

public class AccountInfoTitleViewHolder extends RecyclerView.ViewHolder {
    public SimpleTextBinding binding;
    public AccountInfoTitleViewHolder(SimpleTextBinding binding) {
        super(binding.root);
        this.binding= binding;
    }
}
