/*
 * Feeds the admin context menu list: the item count and the rows come from the view model state's
 * menu items. Each bind wraps one item in a fresh row view model that sends clicks back to the
 * shared parent view model.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowMobilePendingAdminContextMenuBinding;

public class MobilePendingAdminContextMenuAdapter extends RecyclerView.Adapter<MobilePendingAdminContextMenuViewHolder> {
    private MobilePendingAdminContextMenuViewModel viewModel;

    public MobilePendingAdminContextMenuAdapter(MobilePendingAdminContextMenuViewModel contextMenuViewModel) {
        super();

        viewModel = contextMenuViewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull MobilePendingAdminContextMenuViewHolder holder, int position) {
        // A new row view model is built on every bind, so a recycled holder carries the current
        // position and item rather than those of its previous row.
        MobilePendingAdminContextMenuRowModel item = viewModel.getState().menuItems.get(position);
        MobilePendingAdminContextMenuRowViewModel rowViewModel = new MobilePendingAdminContextMenuRowViewModel(position, item, viewModel);

        holder.binding.setContextMenu(rowViewModel);
    }

    @NonNull
    @Override
    public MobilePendingAdminContextMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        RowMobilePendingAdminContextMenuBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_mobile_pending_admin_context_menu,
                viewGroup,
                false
        );
        MobilePendingAdminContextMenuViewHolder viewHolder = new MobilePendingAdminContextMenuViewHolder(binding);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return viewModel.getState().getMenuItems().size();
    }
}
