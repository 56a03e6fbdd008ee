/*
 * Holds the context menu's state: the denied row being shown and the menu rows built for it. The
 * no-arg constructor starts with an empty row and an empty list. The two-argument one stores what
 * it is given, including a null list read from a parcel. The fields are protected, so same-package
 * code such as the view model and the parcel reader uses them directly.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu;

import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

import java.util.ArrayList;

public class MobileDeniedContextMenuListModelState {

    protected MobileDeniedRowModel rowItem;
    protected ArrayList<MobileDeniedContextMenuRowModel> menuItems;

    public MobileDeniedContextMenuListModelState(){
        rowItem = new MobileDeniedRowModel();
        menuItems = new ArrayList<>();
    }

    public MobileDeniedContextMenuListModelState(MobileDeniedRowModel rowItem, ArrayList<MobileDeniedContextMenuRowModel> menuItems){
        this.rowItem = rowItem;
        this.menuItems= menuItems;
    }

    public ArrayList<MobileDeniedContextMenuRowModel> getMenuItems() {
        return menuItems;
    }

    public MobileDeniedRowModel getRowItem() {
        return rowItem;
    }

    public void setMenuItems(ArrayList<MobileDeniedContextMenuRowModel> menuItems) {
        this.menuItems = menuItems;
    }

    public void setRowItem(MobileDeniedRowModel rowItem) {
        this.rowItem = rowItem;
    }


}
