/*
 * Holds the inflated binding for one user notification row, so the adapter's onBindViewHolder can
 * attach a row view model to it.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.AdminNotificationsBinding;

public class NotificationsRowViewHolder extends RecyclerView.ViewHolder{
    public AdminNotificationsBinding binding;

    public NotificationsRowViewHolder(AdminNotificationsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
