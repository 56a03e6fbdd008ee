/*
 * Mutable state behind the mobile-and-email settings screen, covering the apply control, the
 * notifications config, per-channel all-checked flags, an unsubscribed count and the search field.
 * The no-argument constructor supplies the starting values. The full constructor is used by the
 * Parcelable wrapper, which sits in the same package and reads the protected fields directly.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.view.View;

import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel;

public class NotificationsUserMobileAndEmailModelState {

    /**
     * Holds a View visibility constant such as View.GONE or View.VISIBLE rather than a boolean.
     */
    protected int applyChangesVisibility;
    protected NotificationsConfigResultModel notificationsConfig;
    protected boolean mobileAllChecked;
    protected boolean emailAllChecked;
    protected int unsubscribedUsers;
    protected String search;
    protected boolean searchViewFocused;
    protected boolean searchViewOpened;

    public NotificationsUserMobileAndEmailModelState() {
        this.applyChangesVisibility = View.GONE;
        // Starts with an empty config object, so getNotificationsConfig returns non-null until
        // something replaces it.
        this.notificationsConfig = new NotificationsConfigResultModel();
        this.mobileAllChecked = false;
        this.emailAllChecked = false;
        this.unsubscribedUsers = 0;
        // Empty rather than null for a fresh screen; a value set through setSearch or restored
        // from a parcel may still be null.
        this.search = "";
        this.searchViewFocused = false;
        this.searchViewOpened = false;
    }

    /**
     * Stores every argument as given with no defaults applied; the parcel read path rebuilds
     * instances through it.
     */
    public NotificationsUserMobileAndEmailModelState(int applyChangesVisibility, NotificationsConfigResultModel notificationsConfig, boolean mobileAllChecked, boolean emailAllChecked, int unsubscribedUsers, String search, boolean searchViewFocused, boolean searchViewOpened) {
        this.applyChangesVisibility = applyChangesVisibility;
        this.notificationsConfig = notificationsConfig;
        this.mobileAllChecked = mobileAllChecked;
        this.emailAllChecked = emailAllChecked;
        this.unsubscribedUsers = unsubscribedUsers;
        this.search = search;
        this.searchViewFocused = searchViewFocused;
        this.searchViewOpened = searchViewOpened;
    }

    public int getApplyChangesVisibility() {
        return this.applyChangesVisibility;
    }

    public NotificationsConfigResultModel getNotificationsConfig() {
        return this.notificationsConfig;
    }

    public String getSearch() {
        return this.search;
    }

    public int getUnsubscribedUsers() {
        return this.unsubscribedUsers;
    }

    public boolean isEmailAllChecked() {
        return this.emailAllChecked;
    }

    public boolean isMobileAllChecked() {
        return this.mobileAllChecked;
    }

    public boolean isSearchViewFocused() {
        return this.searchViewFocused;
    }

    public boolean isSearchViewOpened() {
        return this.searchViewOpened;
    }

    public void setApplyChangesVisibility(int applyChangesVisibility) {
        this.applyChangesVisibility = applyChangesVisibility;
    }

    public void setEmailAllChecked(boolean emailAllChecked) {
        this.emailAllChecked = emailAllChecked;
    }

    public void setMobileAllChecked(boolean mobileAllChecked) {
        this.mobileAllChecked = mobileAllChecked;
    }

    public void setNotificationsConfig(NotificationsConfigResultModel notificationsConfig) {
        this.notificationsConfig = notificationsConfig;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSearchViewFocused(boolean searchViewFocused) {
        this.searchViewFocused = searchViewFocused;
    }

    public void setSearchViewOpened(boolean searchViewOpened) {
        this.searchViewOpened = searchViewOpened;
    }

    public void setUnsubscribedUsers(int unsubscribedUsers) {
        this.unsubscribedUsers = unsubscribedUsers;
    }
}
