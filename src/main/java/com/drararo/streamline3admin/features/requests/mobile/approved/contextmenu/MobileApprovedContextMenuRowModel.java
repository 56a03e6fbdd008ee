/*
 * Built only through its three-argument constructor. icon and title have getters, while selected
 * is reached directly by the parcel code, which shares the package.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

/**
 * One entry of the approved context menu: an icon resource id and a title, and whether it is selected.
 */
public class MobileApprovedContextMenuRowModel {
    protected int icon;
    protected String title;
    protected boolean selected;

    public MobileApprovedContextMenuRowModel(int icon, String title, boolean selected) {
        this.icon = icon;
        this.title = title;
        this.selected = selected;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
