/*
 * Keeps the inflated S3AccountFormBinding so AddressLineEditAdapter can attach a row view model
 * when the row is bound.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.S3AccountFormBinding;

public class AddressLineViewHolder extends RecyclerView.ViewHolder
{
    public S3AccountFormBinding binding;


    public AddressLineViewHolder(S3AccountFormBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
