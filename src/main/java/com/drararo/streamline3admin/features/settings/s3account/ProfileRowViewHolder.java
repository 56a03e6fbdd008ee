package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.ProfileRowBinding;

/**
 * Keeps a ProfileRowBinding so an adapter can set row data when the row is bound.
 */
public class ProfileRowViewHolder extends RecyclerView.ViewHolder
{
    public ProfileRowBinding binding;


    public ProfileRowViewHolder(ProfileRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
