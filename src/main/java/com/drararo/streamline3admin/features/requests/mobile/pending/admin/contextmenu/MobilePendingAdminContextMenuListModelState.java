/*
 * Holds the row a context menu was opened for and its menu items, through plain getters and
 * setters.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

import java.util.ArrayList;

public class MobilePendingAdminContextMenuListModelState {
  protected MobilePendingRowModel rowItem;
  protected ArrayList<MobilePendingAdminContextMenuRowModel> menuItems;

  /**
   * Starts with a new empty row and list, so neither is null until a setter or the parcel read
   * stores null.
   */
  public MobilePendingAdminContextMenuListModelState() {
    rowItem = new MobilePendingRowModel();
    menuItems = new ArrayList<>();
  }

  public MobilePendingAdminContextMenuListModelState(MobilePendingRowModel rowItem, ArrayList<MobilePendingAdminContextMenuRowModel> menuItems) {
    this.rowItem = rowItem;
    this.menuItems = menuItems;
  }

  /**
   * Returns the stored list itself, so a caller's changes alter this state.
   */
  public ArrayList<MobilePendingAdminContextMenuRowModel> getMenuItems() {
    return menuItems;
  }
  public MobilePendingRowModel getRowItem() {
    return rowItem;
  }

  public void setMenuItems(ArrayList<MobilePendingAdminContextMenuRowModel> menuItems) {
    this.menuItems = menuItems;
  }
  public void setRowItem(MobilePendingRowModel rowItem) {
    this.rowItem = rowItem;
  }
}
