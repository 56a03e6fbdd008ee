/*
 * Feeds the batch dialog's RecyclerView from a list of pending media rows. Each bound row gets a
 * new row view model that holds the presenter and the whole list, so the row can count the current
 * selections itself. The list changes only through setRows, and callers must notify the adapter
 * afterwards.
 */
package com.drararo.streamline3admin.features.requests.media.pending.batch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.PendingBatchItemBinding;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.util.ArrayList;
import java.util.List;

public class MediaPendingBatchAdapter extends RecyclerView.Adapter<MediaPendingBatchViewHolder> {
    /**
     * Held by reference and shared with every row view model bound from it; the dialog's
     * getSelectedRows returns this same list.
     */
    private List<MediaPendingRowModel> rows;
    private MediaPendingBatchPresenter presenter;

    public MediaPendingBatchAdapter(MediaPendingBatchPresenter presenter) {
        this.presenter = presenter;
        this.rows = new ArrayList<>();
    }

    public List<MediaPendingRowModel> getRows() {
        return rows;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaPendingBatchViewHolder holder, int position) {
        // A fresh view model on each bind reads the list as it is now, so a rebind after a
        // selection change sees the new count.
        holder.binding.setPendingBatchViewModel(new MediaPendingBatchRowViewModel(position, this.presenter, getRows()));
    }

    @NonNull
    @Override
    public MediaPendingBatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PendingBatchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_media_pending_batch, parent, false);
        return new MediaPendingBatchViewHolder(binding);
    }

    /**
     * Swaps the reference only and notifies nothing; the dialog's setRows calls
     * notifyDataSetChanged right after.
     */
    public void setRows(List<MediaPendingRowModel> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the stable id the dialog switches on, so ids follow list order
        // rather than row identity.
        return position;
    }
}
