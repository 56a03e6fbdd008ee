/*
 * Holds one row's data binding so the adapter can set a new row view model on it each time the row
 * is bound.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.selection;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowDeviceSelectionBinding;

/**
 * A {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} implementation bind to {@link DeviceSelectionRowViewModel}
 */
public class DeviceSelectionViewHolder extends RecyclerView.ViewHolder {

    /** Data binding bound to the view **/
    public RowDeviceSelectionBinding binding;

    /**
     * @param viewDataBinding The data binding
     */
    public DeviceSelectionViewHolder(@NonNull RowDeviceSelectionBinding viewDataBinding) {
        // The binding's row layout is the item view that the RecyclerView measures, recycles and
        // attaches.
        super(viewDataBinding.rowLayout);
        binding = viewDataBinding;

        CheckBox checkBox = viewDataBinding.checkBox;
        TextView nameText = viewDataBinding.nameText;
        RelativeLayout rowLayout = viewDataBinding.rowLayout;
    }

}
