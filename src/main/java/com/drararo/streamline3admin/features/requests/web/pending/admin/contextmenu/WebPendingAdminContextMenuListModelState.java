/*
 * Holds the request row shown in the context menu and the menu entries built for it. The presenter
 * and the Parcel wrapper in this package read and replace the protected fields directly.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu;

import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.ArrayList;

public class WebPendingAdminContextMenuListModelState {

    protected WebPendingRowModel rowItem;
    protected ArrayList<WebPendingAdminContextMenuRowModel> menuItems;

    /**
     * Starts with an empty row model and an empty list, so the getters return non-null until a
     * setter replaces them.
     */
    public WebPendingAdminContextMenuListModelState () {
        rowItem = new WebPendingRowModel();
        menuItems = new ArrayList<>();
    }

    /**
     * Stores both values as given, including null, which is what the Parcel reader passes for a
     * list written as null.
     */
    public WebPendingAdminContextMenuListModelState (WebPendingRowModel rowItem, ArrayList<WebPendingAdminContextMenuRowModel> menuItems) {
        this.rowItem = rowItem;
        this.menuItems = menuItems;
    }

    public ArrayList<WebPendingAdminContextMenuRowModel> getMenuItems() {
        return menuItems;
    }

    public WebPendingRowModel getRowItem() {
        return rowItem;
    }

    public void setMenuItems(ArrayList<WebPendingAdminContextMenuRowModel> menuItems) {
        this.menuItems = menuItems;
    }

    public void setRowItem(WebPendingRowModel rowItem) {
        this.rowItem = rowItem;
    }
}
