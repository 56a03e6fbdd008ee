/*
 * Holds a RowNotificationsUsersEmtpyStateBinding row: its panel view is the item view that
 * RecyclerView lays out, and the binding stays public for whoever fills it with data.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowNotificationsUsersEmtpyStateBinding;

public class NotificationsUserViewHolder extends RecyclerView.ViewHolder {

    public RowNotificationsUsersEmtpyStateBinding binding;

    public NotificationsUserViewHolder(RowNotificationsUsersEmtpyStateBinding binding) {
        super(binding.panel);

        this.binding = binding;
    }
}
