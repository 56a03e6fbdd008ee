package com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu;

import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.util.ArrayList;

public class MediaPendingAdminContextMenuListModelState {
    protected ArrayList<MediaPendingAdminContextMenuRowModel> menuItems;
    protected MediaPendingRowModel rowItem;

    /**
     * The defaults are a non-null row item and an empty list, so bindings and the adapter can read
     * state before the fragment arguments replace the row item.
     */
    public MediaPendingAdminContextMenuListModelState() {
        this.rowItem = new MediaPendingRowModel();
        this.menuItems = new ArrayList<>();
    }

    /**
     * Stores the given references as they are. The parcel read passes a null list when the written
     * count was negative.
     */
    public MediaPendingAdminContextMenuListModelState(MediaPendingRowModel rowItem, ArrayList<MediaPendingAdminContextMenuRowModel> menuItems) {
        this.rowItem = rowItem;
        this.menuItems = menuItems;
    }

    public ArrayList<MediaPendingAdminContextMenuRowModel> getMenuItems() {
        return menuItems;
    }

    public MediaPendingRowModel getRowItem() {
        return rowItem;
    }

    public void setMenuItems(ArrayList<MediaPendingAdminContextMenuRowModel> menuItems) {
        this.menuItems = menuItems;
    }

    public void setRowItem(MediaPendingRowModel rowItem) {
        this.rowItem = rowItem;
    }
}
