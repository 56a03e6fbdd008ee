/*
 * Feeds the presenter's device rows into a RecyclerView. The item count and each bound row are
 * read straight from presenter.getState().rowItems, and every bind wraps the row in a fresh
 * DeviceShowListRowViewModel set on the row's data binding.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.DeviceShowlistItemBinding;

public class DeviceShowListAdapter extends RecyclerView.Adapter<DeviceShowListViewHolder> {
    private DeviceShowListPresenter presenter;

    public DeviceShowListAdapter(DeviceShowListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceShowListViewHolder holder, int position) {
        // A new row view model is built on each bind, so a recycled holder never keeps the
        // previous row's index or model.
        holder.binding.setShowListItem(new DeviceShowListRowViewModel(position, presenter.getState().rowItems.get(position), presenter));
    }

    @NonNull
    @Override
    public DeviceShowListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        DeviceShowlistItemBinding binding = DataBindingUtil.inflate((LayoutInflater.from(parent.getContext())), R.layout.row_web_device_showlist, parent, false);
        return new DeviceShowListViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return presenter.getState().rowItems.size();
    }
}
