/*
 * Holds the pending row a context menu is about and the menu rows shown for it. The no-argument
 * constructor gives non-null defaults; the two-argument one, used by the Parcelable reader, stores
 * whatever it is given, including a null list. The presenter and parcel class read and write the
 * fields directly.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

import java.util.ArrayList;

public class MobilePendingTechContextMenuListModelState
{
    /**
     * Protected, so classes in this package, such as the presenter and the parcel reader, access
     * it without the getters.
     */
    protected MobilePendingRowModel rowItem;
    protected ArrayList<MobilePendingTechContextMenuRowModel> menuItems;

    public MobilePendingTechContextMenuListModelState()
    {
        // A blank row stands in until the fragment sets the row from its arguments.
        rowItem = new MobilePendingRowModel();
        menuItems = new ArrayList<>();
    }

    /**
     * Keeps the given references as they are; menuItems is null when the parcel recorded a null
     * list.
     */
    public MobilePendingTechContextMenuListModelState(MobilePendingRowModel rowItem,
                                                      ArrayList<MobilePendingTechContextMenuRowModel> menuItems)
    {
        this.rowItem = rowItem;
        this.menuItems = menuItems;
    }

    public ArrayList<MobilePendingTechContextMenuRowModel> getMenuItems()
    {
        return menuItems;
    }

    public MobilePendingRowModel getRowItem()
    {
        return rowItem;
    }

    /**
     * Replaces the list reference; the presenter's buildMenuItems assigns the field directly
     * instead.
     */
    public void setMenuItems(ArrayList<MobilePendingTechContextMenuRowModel> menuItems)
    {
        this.menuItems = menuItems;
    }

    public void setRowItem(MobilePendingRowModel rowItem)
    {
        this.rowItem = rowItem;
    }
}
