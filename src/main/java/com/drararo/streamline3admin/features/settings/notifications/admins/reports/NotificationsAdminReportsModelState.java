/*
 * Holds the state behind the admin reports screen: whether the apply-changes control shows, the
 * loaded notification config, two option flags, a count of unsubscribed users and whether the
 * first load has finished. The fields are protected so the parcel wrapper in this package can read
 * them directly, and its reader rebuilds the object through the six-argument constructor.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import android.view.View;

import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel;

public class NotificationsAdminReportsModelState {

    /**
     * A View visibility constant, GONE by default; the fragment asks for VISIBLE once the user
     * edits something.
     */
    protected int applyChangesVisibility;
    /**
     * Never null after the no-argument constructor, which starts with an empty config; the parcel
     * constructor takes whatever was read.
     */
    protected NotificationsConfigResultModel notificationsConfig;
    protected boolean dontSendEmptyChecked;
    protected boolean reportEmailAllChecked;
    protected int unsubscribedUsers;
    /**
     * Has no setter here; only the constructors set it.
     */
    protected boolean initialLoadComplete;

    /**
     * Defaults for a fresh screen: nothing changed, nothing loaded, both flags off and no
     * unsubscribed users.
     */
    public NotificationsAdminReportsModelState(){
        applyChangesVisibility = View.GONE;
        notificationsConfig = new NotificationsConfigResultModel();
        dontSendEmptyChecked = false;
        reportEmailAllChecked = false;
        unsubscribedUsers = 0;
        initialLoadComplete = false;
    }

    /**
     * The argument order matches the order in which the parcel reader decodes the fields, so the
     * two must be kept in step.
     */
    public NotificationsAdminReportsModelState(int applyChangesVisibility,
                                              NotificationsConfigResultModel notificationsConfig,
                                              boolean dontSendEmptyChecked, boolean reportEmailAllChecked,
                                              int unsubscribedUsers, boolean initialLoadComplete) {
        this.applyChangesVisibility = applyChangesVisibility;
        this.notificationsConfig = notificationsConfig;
        this.dontSendEmptyChecked = dontSendEmptyChecked;
        this.reportEmailAllChecked = reportEmailAllChecked;
        this.unsubscribedUsers = unsubscribedUsers;
        this.initialLoadComplete = initialLoadComplete;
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

    public boolean isDontSendEmptyChecked() {
        return dontSendEmptyChecked;
    }

    public boolean isReportEmailAllChecked() {
        return reportEmailAllChecked;
    }

    public void setApplyChangesVisibility(int applyChangesVisibility) {
        this.applyChangesVisibility = applyChangesVisibility;
    }

    public void setDontSendEmptyChecked(boolean dontSendEmptyChecked) {
        this.dontSendEmptyChecked = dontSendEmptyChecked;
    }

    public void setNotificationsConfig(NotificationsConfigResultModel notificationsConfig) {
        this.notificationsConfig = notificationsConfig;
    }

    public void setReportEmailAllChecked(boolean reportEmailAllChecked) {
        this.reportEmailAllChecked = reportEmailAllChecked;
    }

    public void setUnsubscribedUsers(int unsubscribedUsers) {
        this.unsubscribedUsers = unsubscribedUsers;
    }
}
