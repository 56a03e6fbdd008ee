/*
 * Shows the presenter's context menu entries as rows. Each bind wraps the entry at that position
 * in a MobilePendingTechContextMenuItem for data binding, and picks the row background by whether
 * the row is the last one. The item count and each bind both read presenter.getState().menuItems
 * directly, so the adapter must be notified whenever that list changes.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowMobilePendingTechContextMenuBinding;

public class MobilePendingTechContextMenuAdapter extends RecyclerView.Adapter<MobilePendingTechContextMenuViewHolder> {

    /**
     * Supplies the menu entries and is passed into every item, so row clicks reach it.
     */
    private MobilePendingTechContextMenuPresenter presenter;

    public MobilePendingTechContextMenuAdapter(
            MobilePendingTechContextMenuPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull MobilePendingTechContextMenuViewHolder holder, int position) {

        RowMobilePendingTechContextMenuBinding binding = holder.binding;
        int numItems = presenter.getState().menuItems.size();
        // With three entries lastItemIdx is 2, so only position 2 gets the negative background;
        // with one entry the only row is also the last.
        int lastItemIdx = numItems - 1;
        // A fresh item per bind means a recycled holder takes the new position instead of keeping
        // the previous row's.
        MobilePendingTechContextMenuItem item = new MobilePendingTechContextMenuItem(
                position,
                presenter.getState().menuItems.get(position),
                presenter);
        binding.setTechContextMenu(item);

        // The last row uses the "negative" background, all others the "positive" one
        int rowBgResource = position == lastItemIdx ?
                R.drawable.context_menu_row_negative_bg_selector :
                R.drawable.context_menu_row_positive_bg_selector;
        binding.menuLayout.setBackgroundResource(rowBgResource);
    }

    @NonNull
    @Override
    public MobilePendingTechContextMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowMobilePendingTechContextMenuBinding binding =
                DataBindingUtil
                        .inflate(inflater, R.layout.row_mobile_pending_tech_context_menu, parent, false);

        return new MobilePendingTechContextMenuViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return presenter.getState().menuItems.size();
    }
}
