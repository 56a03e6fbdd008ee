/*
 * Holds the row the context menu was opened for and the menu entries shown for it. The fields are
 * protected, so the presenter and the Parcel wrapper in the same package read and replace them
 * directly, as well as through the getters and setters.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu;

import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.util.ArrayList;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;

public class MediaPendingTechContextMenuListModelState {

    protected MediaPendingRowModel rowItem;
    protected ArrayList<MediaApprovedContextMenuRowModel> menuItems;

    /**
     * The no-arg form starts with a blank row and an empty list, so neither field is null until
     * something replaces it.
     */
    public MediaPendingTechContextMenuListModelState() {
        super();
        rowItem = new MediaPendingRowModel();
        menuItems = new ArrayList<>();
    }

    /**
     * Stores the given references as they are; the Parcel reader passes null for the list when -1
     * was written.
     */
    public MediaPendingTechContextMenuListModelState(MediaPendingRowModel item,
                                                     ArrayList<MediaApprovedContextMenuRowModel> menuItems) {
        super();
        this.rowItem = item;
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
