/*
 * Feeds the context menu's RecyclerView from the presenter's state, with one row per entry in
 * menuItems. Each row is bound through a data-binding layout to a
 * MediaPendingTechContextMenuRowViewModel, which routes clicks back to the presenter. The adapter
 * keeps no list of its own: the item count and the row contents are read from the current state.
 * For that reason loadContextMenuItems must have filled the list before the adapter is attached.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.MediaPendingTechContextMenuRowBinding;

public class MediaPendingTechContextMenuAdapter extends RecyclerView.Adapter<MediaPendingTechContextMenuViewHolder> {

    private MediaPendingTechContextMenuPresenter presenter;

    public MediaPendingTechContextMenuAdapter(MediaPendingTechContextMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaPendingTechContextMenuViewHolder viewHolder, int position) {
        final MediaPendingTechContextMenuRowBinding binding = viewHolder.binding;

        // A new row view model is made on every bind and captures the bound position; that
        // position is what the presenter receives when the row is clicked.
        MediaPendingTechContextMenuRowViewModel rowViewModel =
                new MediaPendingTechContextMenuRowViewModel(
                        position,
                        this.presenter.getState().menuItems.get(position),
                        this.presenter);
        binding.setContextMenu(rowViewModel);

        // The last row gets the negative background and every other row the positive one. With
        // three items, position 2 is negative and positions 0 and 1 are positive.
        int equalPosition = this.presenter.getState().menuItems.size()-1;
        binding.container.setBackgroundResource(
                position == equalPosition ? R.drawable.context_menu_row_negative_bg_selector :
                        R.drawable.context_menu_row_positive_bg_selector);
    }

    @NonNull
    @Override
    public MediaPendingTechContextMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        MediaPendingTechContextMenuRowBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.row_media_pending_tech_context_menu, viewGroup, false);
        return new MediaPendingTechContextMenuViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.presenter.getState().menuItems.size();
    }

}
