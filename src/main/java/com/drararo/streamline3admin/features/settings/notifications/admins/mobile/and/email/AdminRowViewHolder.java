/*
 * Holds one list row built from the empty-state row binding, and keeps the binding public so an
 * adapter can fill its views directly.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowNotificationsEmtpyStateBinding;

public class AdminRowViewHolder extends RecyclerView.ViewHolder {
    public RowNotificationsEmtpyStateBinding binding;

    public AdminRowViewHolder(RowNotificationsEmtpyStateBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
