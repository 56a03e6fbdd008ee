/*
 * Feeds the context-menu rows to a RecyclerView. Each row is inflated from the row layout through
 * data binding. When a row is bound, it gets a fresh item view model built from its position, the
 * menu item stored in the shared view model's state, and that view model, so a click routes back
 * to the shared view model.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowMobileDeniedContextMenuBinding;

public class MobileDeniedContextMenuAdapter extends RecyclerView.Adapter<MobileDeniedContextMenuViewHolder> {

    private MobileDeniedContextMenuViewModel viewModel;

    public MobileDeniedContextMenuAdapter(MobileDeniedContextMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull MobileDeniedContextMenuViewHolder holder, int position) {
        // The item is read from the state's list on every bind, so the list must still hold an
        // entry at this position.
        MobileDeniedContextMenuItemViewModel itemViewModel = new MobileDeniedContextMenuItemViewModel(position,viewModel.getState().getMenuItems().get(position),viewModel);
        holder.binding.setContextMenu(itemViewModel);
    }

    @NonNull
    @Override
    public MobileDeniedContextMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowMobileDeniedContextMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_mobile_denied_context_menu,
                parent, false);
        return new MobileDeniedContextMenuViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The state's list must be non-null here, and setupRecyclerView fills it before the
        // adapter is attached.
        return viewModel.getState().getMenuItems().size();
    }

}
