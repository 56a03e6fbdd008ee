/*
 * Holds the data-binding object of a user row so the adapter can assign a fresh UserItemViewModel
 * on each bind; the row's root layout is the item view.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailBinding;

public class UserViewHolder extends RecyclerView.ViewHolder {

    public RowNotificationsUsersMobileAndEmailBinding binding;

    public UserViewHolder(RowNotificationsUsersMobileAndEmailBinding binding) {
        super(binding.rootLayout);

        this.binding = binding;
    }

}
