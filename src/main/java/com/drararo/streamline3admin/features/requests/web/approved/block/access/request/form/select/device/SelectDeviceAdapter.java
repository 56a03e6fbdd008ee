/*
 * Feeds the device list. The row count and each row's data come from the shared view model's
 * state, and every bind wraps the row in a new SelectDeviceRowViewModel that also holds the shared
 * view model for click handling and selection checks.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowSelectDeviceBinding;

public class SelectDeviceAdapter extends RecyclerView.Adapter<SelectDeviceViewHolder> {

    private SelectDeviceModel viewModel;

    public SelectDeviceAdapter(SelectDeviceModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectDeviceViewHolder holder, int position) {
        // A fresh row view model is made on every bind; the position is passed so a click can
        // report which row was tapped.
        holder.binding.setViewModel(new SelectDeviceRowViewModel(position, viewModel.getState().rowItems.get(position), viewModel));
    }

    @Override
    @NonNull
    public SelectDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowSelectDeviceBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_select_device, parent, false);
        return new SelectDeviceViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it names a slot in the list rather than a device.
        return position;
    }

    @Override
    public int getItemCount() {
        // Reads the live list each time, so filling state.rowItems and then notifying a data
        // change is all the adapter needs.
        return viewModel.getState().rowItems.size();
    }

}
