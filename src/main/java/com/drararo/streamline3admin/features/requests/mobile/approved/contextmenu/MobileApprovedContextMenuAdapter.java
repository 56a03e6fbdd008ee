/*
 * Binds the context-menu entries held in the presenter's state to rows of a RecyclerView. Each
 * bound row gets a fresh item view model that carries its position and the shared presenter, so a
 * row click goes back to the presenter by index.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowMobileApprovedContextMenuBinding;

public class MobileApprovedContextMenuAdapter extends RecyclerView.Adapter<MobileApprovedContextMenuViewHolder> {

    private MobileApprovedContextMenuPresenter presenter;

    public MobileApprovedContextMenuAdapter(MobileApprovedContextMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public MobileApprovedContextMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowMobileApprovedContextMenuBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_mobile_approved_context_menu, parent, false);

        return new MobileApprovedContextMenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MobileApprovedContextMenuViewHolder holder, int position) {
        // The list is read from presenter state on every bind and count, so buildMenuItems must
        // fill it before the adapter is attached. Nothing here notifies the RecyclerView when the
        // list changes later.
        MobileApprovedContextMenuRowModel rowModel = presenter.getState().getMenuItems().get(position);
        holder.binding.setContextMenuViewModel(new MobileApprovedContextMenuItemViewModel(position, rowModel, presenter));
    }

    @Override
    public int getItemCount() {
        return presenter.getState().getMenuItems().size();
    }
}
