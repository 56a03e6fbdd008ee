package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowAccountSocialMediaBinding;

/**
 * Keeps a RowAccountSocialMediaBinding so an adapter can set row data when the row is bound.
 */
public class ProfileRowViewHolder extends RecyclerView.ViewHolder
{
    public RowAccountSocialMediaBinding binding;


    public ProfileRowViewHolder(RowAccountSocialMediaBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
