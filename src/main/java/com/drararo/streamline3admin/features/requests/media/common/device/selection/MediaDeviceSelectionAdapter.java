/*
 * Feeds the device rows held in the view model's state into a `RecyclerView`, one data-bound row
 * layout per item. The row count and contents are read live from `viewModel.getState().rowItems`,
 * so that list must not be null.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.MediaDeviceSelectionRowBinding;

public class MediaDeviceSelectionAdapter extends RecyclerView.Adapter<MediaDeviceSelectionViewHolder> {
    private MediaDeviceSelectionViewModel viewModel;

    public MediaDeviceSelectionAdapter(MediaDeviceSelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaDeviceSelectionViewHolder holder, int position) {
        // A fresh row view model is built on every bind, so it holds the position and row object
        // current at bind time. Clicks then act on the shared row object itself.
        MediaDeviceSelectionRowViewModel rowViewModel = new MediaDeviceSelectionRowViewModel(position, viewModel.getState().rowItems.get(position), viewModel);
        holder.binding.setDeviceSelectionViewModel(rowViewModel);
    }

    @NonNull
    @Override
    public MediaDeviceSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MediaDeviceSelectionRowBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_media_device_selection, parent, false);
        return new MediaDeviceSelectionViewHolder(rowBinding);
    }

    @Override
    public int getItemCount() {
        return viewModel.getState().rowItems.size();
    }
}
