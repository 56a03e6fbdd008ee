/*
 * Holds one inflated device row. The binding's container view is the item view handed to
 * RecyclerView, and the public binding lets the adapter set each row's view model on bind.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.DeviceShowlistItemBinding;

public class DeviceShowListViewHolder extends RecyclerView.ViewHolder {
    public DeviceShowlistItemBinding binding;

    public DeviceShowListViewHolder(DeviceShowlistItemBinding binding) {
        super(binding.container);

        this.binding = binding;
        TextView textView = binding.labelText;
        RelativeLayout container = binding.container;
    }
}
