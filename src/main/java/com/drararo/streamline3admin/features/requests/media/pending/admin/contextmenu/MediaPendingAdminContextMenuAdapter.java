/*
 * Feeds the context-menu RecyclerView from the view model's state. The item count comes from the
 * state's menu list, and each bound row gets a new row view model that wraps its position, its
 * menu item and the shared view model.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.MediaPendingAdminContextMenuRowBinding;

public class MediaPendingAdminContextMenuAdapter extends RecyclerView.Adapter<MediaPendingAdminContextMenuViewHolder> {
    private MediaPendingAdminContextMenuViewModel presenter;

    public MediaPendingAdminContextMenuAdapter(MediaPendingAdminContextMenuViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaPendingAdminContextMenuViewHolder holder, int position) {
        // A fresh row view model is built on every bind because it keeps its position for the
        // last-row styling. The menu list must not shrink between getItemCount and binding, or
        // get(position) is out of range.
        MediaPendingAdminContextMenuRowViewModel bindingModel = new MediaPendingAdminContextMenuRowViewModel(position, presenter.getState().menuItems.get(position), presenter);
        holder.binding.setContextMenu(bindingModel);
    }

    @NonNull
    @Override
    public MediaPendingAdminContextMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MediaPendingAdminContextMenuRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_media_pending_admin_context_menu, parent, false);
        return new MediaPendingAdminContextMenuViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // This reads the list that buildMenuItems fills, and the fragment calls buildMenuItems
        // before it attaches this adapter.
        return presenter.getState().getMenuItems().size();
    }
}
