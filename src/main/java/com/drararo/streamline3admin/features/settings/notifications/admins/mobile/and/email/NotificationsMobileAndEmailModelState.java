/*
 * Holds the parcelable screen state of the admin mobile-and-email settings: whether the apply
 * button shows, the loaded notifications config, the two all-checked flags and the unsubscribed
 * user count. The fields are protected, so same-package code such as the parcel wrapper reads them
 * directly.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.view.View;

import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel;

public class NotificationsMobileAndEmailModelState {
    /**
     * Holds a View visibility constant, such as View.GONE or View.VISIBLE.
     */
    protected int applyChangesVisibility;
    protected NotificationsConfigResultModel notificationsConfig;
    protected int unsubscribedUsers;

    protected boolean mobileAllChecked;
    protected boolean emailAllChecked;

    /**
     * Defaults to a hidden apply button, an empty config, nothing checked and no unsubscribed
     * users.
     */
    public NotificationsMobileAndEmailModelState() {
        this.applyChangesVisibility = View.GONE;
        this.notificationsConfig = new NotificationsConfigResultModel();
        this.mobileAllChecked = false;
        this.emailAllChecked = false;
        this.unsubscribedUsers = 0;
    }

    /**
     * Used when rebuilding from a parcel. Values are stored exactly as given, including a null
     * config.
     */
    public NotificationsMobileAndEmailModelState(int applyChangesVisibility, NotificationsConfigResultModel notificationsConfig, boolean mobileAllChecked, boolean emailAllChecked, int unsubscribedUsers) {
        this.applyChangesVisibility = applyChangesVisibility;
        this.notificationsConfig = notificationsConfig;
        this.mobileAllChecked = mobileAllChecked;
        this.emailAllChecked = emailAllChecked;
        this.unsubscribedUsers = unsubscribedUsers;
    }

    public int getApplyChangesVisibility() {
        return applyChangesVisibility;
    }

    public NotificationsConfigResultModel getNotificationsConfig() {
        return notificationsConfig;
    }

    public int getUnsubscribedUsers() {
        return unsubscribedUsers;
    }

    public boolean isEmailAllChecked() {
        return emailAllChecked;
    }

    public boolean isMobileAllChecked() {
        return mobileAllChecked;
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

    public void setUnsubscribedUsers(int unsubscribedUsers) {
        this.unsubscribedUsers = unsubscribedUsers;
    }
}
