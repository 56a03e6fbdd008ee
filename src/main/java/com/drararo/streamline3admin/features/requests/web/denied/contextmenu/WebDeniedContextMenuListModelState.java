/*
 * Holds the context menu's state: the denied row it acts on and its menu items. The no-argument
 * constructor starts with an empty row model and an empty list.
 */
package com.drararo.streamline3admin.features.requests.web.denied.contextmenu;

import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import java.util.ArrayList;

public class WebDeniedContextMenuListModelState {
    protected ArrayList<WebDeniedContextMenuRowModel> menuItems;
    protected WebDeniedRowModel rowItem;

    public WebDeniedContextMenuListModelState(){
        rowItem = new WebDeniedRowModel();
        menuItems = new ArrayList<>();
    }
    /**
     * Stores the given references as they are, including null. The parcel reader uses this
     * constructor to rebuild the state.
     */
    public WebDeniedContextMenuListModelState(WebDeniedRowModel row, ArrayList<WebDeniedContextMenuRowModel> menuItems){
        this.rowItem = row;
        this.menuItems = menuItems;
    }
    //region get field
    public ArrayList<WebDeniedContextMenuRowModel> getMenuItems() {
        return menuItems;
    }

    public WebDeniedRowModel getRowItem() {
        return rowItem;
    }
    //endregion

    //region set fields
    public void setMenuItems(ArrayList<WebDeniedContextMenuRowModel> menuItems) {
        this.menuItems = menuItems;
    }

    public void setRowItem(WebDeniedRowModel rowItem) {
        this.rowItem = rowItem;
    }
    //endregion
}
