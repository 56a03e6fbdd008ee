/*
 * Holds the binding for the reports list's empty-state row; the row's root view is the binding's
 * container, and the binding stays public so callers can fill in its views.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsEmtpyStateBinding;

public class ConfigRowViewHolder extends RecyclerView.ViewHolder {

    public RowNotificationsAdminReportsEmtpyStateBinding binding;

    public ConfigRowViewHolder(RowNotificationsAdminReportsEmtpyStateBinding binding) {
        super(binding.container);

        this.binding = binding;
    }
}
