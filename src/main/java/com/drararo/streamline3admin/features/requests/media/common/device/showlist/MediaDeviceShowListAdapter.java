/*
 * Feeds the device rows held in the presenter's state into a RecyclerView. The row count and the
 * row contents are both read live from presenter.getState().rowItems. Because of that, the state's
 * list must already be replaced when the list is refreshed.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.MediaDeviceShowListRowBinding;

public class MediaDeviceShowListAdapter extends RecyclerView.Adapter<MediaDeviceShowListViewHolder>
{
    private MediaDeviceShowListPresenter presenter;

    public MediaDeviceShowListAdapter(MediaDeviceShowListPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onBindViewHolder(@NonNull MediaDeviceShowListViewHolder holder, int position)
    {
        // A new row view model is set on every bind, so a recycled holder takes this row's data
        // and position instead of keeping the previous ones.
        holder.binding.setDeviceItem(new MediaDeviceShowListRowViewModel(
                position,
                presenter.getState().rowItems.get(position),
                presenter));
    }

    @NonNull
    @Override
    public MediaDeviceShowListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        MediaDeviceShowListRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_media_device_showlist,
                parent,
                false
        );

        return new MediaDeviceShowListViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return presenter.getState().rowItems.size();
    }
}
