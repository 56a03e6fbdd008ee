/*
 * Keeps the inflated RowAccountSocialMediaEditBinding so SocialMediaEditAdapter can set a row view
 * model on each bind.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowAccountSocialMediaEditBinding;

public class SocialMediaViewHolder extends RecyclerView.ViewHolder
{
    public RowAccountSocialMediaEditBinding binding;


    public SocialMediaViewHolder(RowAccountSocialMediaEditBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
