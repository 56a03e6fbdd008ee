/*
 * Plain data holder for one menu row: a divider flag, an icon value, a title and a list of
 * sub-items, with getters and setters. The fields are protected, and the parcel wrapper in this
 * package reads them directly. The no-argument constructor leaves every field at its default.
 */
package com.drararo.streamline3admin.common.views;

import java.util.ArrayList;

public class MenuItemDefinition {

    protected boolean divider;

    protected int icon;

    protected String title;
    protected ArrayList<SubMenuItemDefinition> subMenuItems;

    public MenuItemDefinition() {}

    /**
     * The resource argument is stored as icon.
     */
    public MenuItemDefinition(boolean divider, int resource, String title, ArrayList<SubMenuItemDefinition> subMenuItems) {
        this.divider = divider;
        this.icon = resource;
        this.title = title;
        this.subMenuItems = subMenuItems;
    }

    public int getIcon() {
        return icon;
    }

    public ArrayList<SubMenuItemDefinition> getSubMenuItems() {
        return subMenuItems;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasDivider() {
        return divider;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSubMenuItems(ArrayList<SubMenuItemDefinition> subMenuItems) {
        this.subMenuItems = subMenuItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
