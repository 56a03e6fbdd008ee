/*
 * Holds an icon id and title for one menu row; the constructor stores both unchecked, null title
 * included, and the getters return them unchanged.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

/**
 * One entry of the pending admin context menu: an icon resource id and a title.
 */
public class MobilePendingAdminContextMenuRowModel {
    protected int icon;
    protected String title;

    public MobilePendingAdminContextMenuRowModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
