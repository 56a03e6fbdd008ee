/*
 * Holds the row a context menu was opened for and the menu rows built for it; the fields are
 * protected so the Parcelable wrapper and the view model in this package read and write them
 * directly.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu;

import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.ArrayList;

public class WebPendingTechContextMenuListModelState {
  protected WebPendingRowModel rowItem;
  protected ArrayList<WebPendingTechContextMenuRowModel> menuItems;

  /**
   * Starts with an empty row model and an empty list so the getters return non-null values before
   * the row is set and the menu is built.
   */
  public WebPendingTechContextMenuListModelState() {
    super();
    this.rowItem = new WebPendingRowModel();
    this.menuItems = new ArrayList<>();
  }

  public WebPendingTechContextMenuListModelState(WebPendingRowModel rowItem, ArrayList<WebPendingTechContextMenuRowModel> menuItems) {
    this.rowItem = rowItem;
    this.menuItems = menuItems;
  }

  public ArrayList<WebPendingTechContextMenuRowModel> getMenuItems() {
    return menuItems;
  }

  public WebPendingRowModel getRowItem() {
    return rowItem;
  }

  public void setMenuItems(ArrayList<WebPendingTechContextMenuRowModel> menuItems) {
    this.menuItems = menuItems;
  }

  public void setRowItem(WebPendingRowModel rowItem) {
    this.rowItem = rowItem;
  }
}
