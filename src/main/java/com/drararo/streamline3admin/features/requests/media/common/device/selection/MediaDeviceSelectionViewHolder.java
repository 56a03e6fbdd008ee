/*
 * Keeps the data binding for one device row so the adapter can rebind it.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MediaDeviceSelectionRowBinding;

public class MediaDeviceSelectionViewHolder extends RecyclerView.ViewHolder {
    public MediaDeviceSelectionRowBinding binding;
    /**
     * The binding's root view becomes the holder's item view, so the binding must be inflated
     * before this constructor runs.
     */
    public MediaDeviceSelectionViewHolder(MediaDeviceSelectionRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        CheckBox checkBox = this.binding.selectCheckBox;
        TextView deviceNameText = this.binding.deviceNameText;
        RelativeLayout rowLayout = this.binding.itemContainer;
    }
}
