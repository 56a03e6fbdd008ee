/*
 * Holds one row's data binding, with the row's deviceLayout as the item view.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowSelectDeviceBinding;

public class SelectDeviceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public so the adapter can set a new row view model on every bind.
     */
    public RowSelectDeviceBinding binding;

    public SelectDeviceViewHolder(RowSelectDeviceBinding binding) {
        super(binding.deviceLayout);
        this.binding = binding;
        CheckedTextView checkText = binding.checkedText;
        RelativeLayout deviceLayout = binding.deviceLayout;
    }
}
