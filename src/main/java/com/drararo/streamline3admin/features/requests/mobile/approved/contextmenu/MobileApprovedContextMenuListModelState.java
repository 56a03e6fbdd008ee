/*
 * Holds the state of one sheet: the approved row being acted on and the menu entries shown for it.
 * The default constructor starts both with empty, non-null values. The presenter and the
 * Parcelable wrapper in this package read and replace the fields directly.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;

import java.util.ArrayList;

public class MobileApprovedContextMenuListModelState {
    protected MobileApprovedRowModel rowItem;
    protected ArrayList<MobileApprovedContextMenuRowModel> menuItems;

    public MobileApprovedContextMenuListModelState() {
        rowItem = new MobileApprovedRowModel();
        menuItems = new ArrayList<>();
    }

    /**
     * Used when restoring from a Parcel, where menuItems is null if a null list was written.
     */
    public MobileApprovedContextMenuListModelState(MobileApprovedRowModel rowItem, ArrayList<MobileApprovedContextMenuRowModel> menuItems) {
        this.rowItem = rowItem;
        this.menuItems = menuItems;
    }

    public ArrayList<MobileApprovedContextMenuRowModel> getMenuItems() {
        return menuItems;
    }

    public MobileApprovedRowModel getRowItem() {
        return rowItem;
    }

    public void setMenuItems(ArrayList<MobileApprovedContextMenuRowModel> menuItems) {
        this.menuItems = menuItems;
    }

    public void setRowItem(MobileApprovedRowModel rowModel) {
        this.rowItem = rowModel;
    }
}
