/*
 * Shows the presenter's menu items as one data-bound row each in a RecyclerView. The adapter holds
 * no list of its own: every count and bind reads the presenter's current state, so the list must
 * be built before the adapter is attached.
 */
package com.drararo.streamline3admin.features.requests.media.denied.contextmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.MediaDeniedContextMenuRowBinding;

public class MediaDeniedContextMenuAdapter extends RecyclerView.Adapter<MediaDeniedContextMenuViewHolder> {
    private MediaDeniedContextMenuPresenter presenter;

    public MediaDeniedContextMenuAdapter(MediaDeniedContextMenuPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public MediaDeniedContextMenuViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // The row binding is inflated without attaching it to the parent, since RecyclerView
        // attaches item views itself.
        MediaDeniedContextMenuRowBinding itemBinding = (MediaDeniedContextMenuRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_media_denied_context_menu, parent, false);
        return new MediaDeniedContextMenuViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MediaDeniedContextMenuViewHolder holder,int position) {
        // Each bind wraps the item at this position in a new item view model that shares the
        // presenter, so a click on any row reaches the same presenter.
        holder.binding
                .setContextMenu(new MediaDeniedContextMenuItemViewModel(position, presenter.getState().menuItems.get(position), presenter));
    }

    @Override
    public int getItemCount() {
        // The count is read from state on every call, so it follows whatever list buildMenuItems
        // last stored.
        return (presenter.getState()).getMenuItems().size() ;
    }
}
