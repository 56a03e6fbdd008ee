/*
 * Holds the generated binding of an admin user row so the adapter can set its row model on bind;
 * the binding's container view serves as the item view.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsBinding;

public class UserRowViewHolder extends RecyclerView.ViewHolder
{
    public RowNotificationsAdminReportsBinding binding;

    public UserRowViewHolder(RowNotificationsAdminReportsBinding binding)
    {
        super(binding.container);

        this.binding = binding;
    }
}
