/*
 * Holds the context menu's state: the pending row being acted on and the menu entries built for
 * it. The fields are protected, so the view model and the parcel code in this package read and
 * replace them directly rather than through the accessors.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu;

import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.util.ArrayList;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;

public class MediaPendingAdminContextMenuListModelState {
    protected ArrayList<MediaApprovedContextMenuRowModel> menuItems;
    protected MediaPendingRowModel rowItem;

    /**
     * The default state starts with a blank row and an empty list, so the getters return non-null
     * values before the arguments are applied.
     */
    public MediaPendingAdminContextMenuListModelState() {
        this.rowItem = new MediaPendingRowModel();
        this.menuItems = new ArrayList<>();
    }

    /**
     * Used by the parcel reader. menuItems is null here when a null list was parceled.
     */
    public MediaPendingAdminContextMenuListModelState(MediaPendingRowModel rowItem, ArrayList<MediaApprovedContextMenuRowModel> menuItems) {
        this.rowItem = rowItem;
        this.menuItems = menuItems;
    }

    public ArrayList<MediaApprovedContextMenuRowModel> getMenuItems() {
        return menuItems;
    }

    public MediaPendingRowModel getRowItem() {
        return rowItem;
    }

    public void setMenuItems(ArrayList<MediaApprovedContextMenuRowModel> menuItems) {
        this.menuItems = menuItems;
    }

    public void setRowItem(MediaPendingRowModel rowItem) {
        this.rowItem = rowItem;
    }
}
