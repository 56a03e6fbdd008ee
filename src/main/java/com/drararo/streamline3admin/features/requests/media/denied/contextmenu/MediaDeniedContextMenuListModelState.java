/*
 * Holds the denied row the menu is about and the menu items built for it. The presenter and the
 * Parcel wrapper read and write the protected fields directly. The adapter reads the item list
 * through the presenter.
 */
package com.drararo.streamline3admin.features.requests.media.denied.contextmenu;

import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

import java.util.ArrayList;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;

public class MediaDeniedContextMenuListModelState {
    protected MediaDeniedRowModel rowItem;
    protected ArrayList<MediaApprovedContextMenuRowModel> menuItems;

    /**
     * Defaults are non-null: an empty row and an empty list, so the adapter can count items before
     * a row is loaded.
     */
    public MediaDeniedContextMenuListModelState() {
        this.rowItem = new MediaDeniedRowModel();
        this.menuItems = new ArrayList<>();
    }

    /**
     * Arguments are stored as given, without copying. The list may be null when it was read from a
     * parcel that marked it with -1.
     */
    public MediaDeniedContextMenuListModelState(MediaDeniedRowModel rowItem, ArrayList<MediaApprovedContextMenuRowModel> menuItems) {
        this.rowItem = rowItem;
        this.menuItems = menuItems;
    }

    public ArrayList<MediaApprovedContextMenuRowModel> getMenuItems() {
        return menuItems;
    }

    public MediaDeniedRowModel getRowItem() {
        return rowItem;
    }

    public void setMenuItems(ArrayList<MediaApprovedContextMenuRowModel> menuItems) {
        this.menuItems = menuItems;
    }

    public void setRowItem(MediaDeniedRowModel rowItem) {
        this.rowItem = rowItem;
    }
}
