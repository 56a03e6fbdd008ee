/*
 * Holds an icon resource id and a title for one sub menu row; the no-argument constructor leaves
 * icon at 0 and title null, which ExpandableMenuAdapter shows as a row with no image and empty
 * text.
 */
package com.drararo.streamline3admin.common.views;

/**
 * One entry of a navigation sub menu. The fields are protected and read directly by
 * SubMenuItemDefinition$$Parcelable.
 */
public class SubMenuItemDefinition {

    protected int icon;

    protected String title;

    public SubMenuItemDefinition() {}

    public SubMenuItemDefinition(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
