/*
 * A single pageIndex that starts at 0; setPageIndex and the parcel wrapper's read overwrite it
 * with any int, unchecked.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins;

/**
 * State of the admins notifications screen: the selected tab (0 mobile and e-mail, 1 reports).
 */
public class NotificationsAdminsModelState {
    protected int pageIndex;

    public NotificationsAdminsModelState() {
        pageIndex = 0;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
