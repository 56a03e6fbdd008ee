/*
 * Feeds the list view model's current row items to a RecyclerView. Each row gets an inflated
 * data-binding layout, and each bind wraps the row at that position in a fresh row view model.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowDeviceSelectionBinding;

/**
 * Adapter holding the {@link DeviceSelectionRowViewModel} data binding view models
 */
public class DeviceSelectionAdapter extends RecyclerView.Adapter<DeviceSelectionViewHolder> {

    private DeviceSelectionListViewModel viewModel;

    public DeviceSelectionAdapter(DeviceSelectionListViewModel viewModel) {
        super();
        this.viewModel = viewModel;

    }

    @Override
    public void onBindViewHolder(@NonNull DeviceSelectionViewHolder holder, int position) {
        // Builds a new row view model on every bind, so a recycled holder always gets the current
        // position and row item, read from the state list at bind time.
        holder.binding.setSelection(new DeviceSelectionRowViewModel(position, viewModel.getState().rowItems.get(position),viewModel));
    }

    @Override
    public @NonNull
    DeviceSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowDeviceSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.row_device_selection,parent,false);
        return new DeviceSelectionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Counts the live list in the view model state, so after that list changes the adapter
        // must be notified through refreshAdapter.
        return viewModel.getState().rowItems.size();
    }
}
