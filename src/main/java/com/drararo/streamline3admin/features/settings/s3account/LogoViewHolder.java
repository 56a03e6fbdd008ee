/*
 * Holds the logo row binding and passes its rootLayout to RecyclerView as the item view for the
 * adapter's bind.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowAccountLogoBinding;

public class LogoViewHolder extends RecyclerView.ViewHolder {
    public RowAccountLogoBinding binding;
    public LogoViewHolder(RowAccountLogoBinding binding) {
        super(binding.rootLayout);
        this.binding= binding;
    }
}
