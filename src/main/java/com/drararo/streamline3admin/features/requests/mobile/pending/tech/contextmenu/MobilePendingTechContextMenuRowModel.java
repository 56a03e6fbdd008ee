/*
 * Holds the icon id and title of one tech menu row; its parcel wrapper reads the protected fields
 * directly and rebuilds rows through this constructor.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

/**
 * One entry of the pending tech context menu: an icon resource id and a title.
 */
public class MobilePendingTechContextMenuRowModel {
    protected int icon;
    protected String title;

    public MobilePendingTechContextMenuRowModel(int icon, String title) {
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
