/*
 * Holds one inflated row binding so the adapter can set that row's view model. The binding's root
 * becomes the item view handed to RecyclerView.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MediaDeviceShowListRowBinding;

public class MediaDeviceShowListViewHolder extends RecyclerView.ViewHolder
{
    public MediaDeviceShowListRowBinding binding;

    public MediaDeviceShowListViewHolder(MediaDeviceShowListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        TextView tv = binding.title;
        RelativeLayout container = binding.container;
    }
}
