/*
 * Holds one user's notification settings: id, name, mobile and email report status, and whether
 * email was found unsubscribed. The UserState constructor maps the server's status strings onto
 * ReportStatus. The five-argument constructor is the one the parcel wrapper uses to rebuild the
 * model. That wrapper reads the fields directly from the same package, so renaming or retyping
 * them needs matching changes there.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

import com.drararo.streamline3admin.common.models.api.UserState;
import com.drararo.streamline3admin.common.utilities.ValueChecks;

public class NotificationsConfigResultUserModel {
    protected int id;
    public String name;
    protected NotificationsConfigGeneralModel.ReportStatus mobileState;
    protected NotificationsConfigGeneralModel.ReportStatus emailState;
    
    protected boolean unsubscribedPreviously;
    
    /**
     * Default user: id -1, empty name, mobile UNAVAILABLE, and email UNSUBSCRIBED but with
     * unsubscribedPreviously false.
     */
    public NotificationsConfigResultUserModel() {
        this.id = -1;
        this.name = "";
        this.mobileState = NotificationsConfigGeneralModel.ReportStatus.UNAVAILABLE;
        this.emailState = NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED;
        this.unsubscribedPreviously = false;
    }
    
    /**
     * Takes the values as given, nulls included.
     */
    public NotificationsConfigResultUserModel(int id, String name, NotificationsConfigGeneralModel.ReportStatus mobileState, NotificationsConfigGeneralModel.ReportStatus emailState, boolean unsubscribedPreviously) {
        this.id = id;
        this.name = name;
        this.mobileState = mobileState;
        this.emailState = emailState;
        this.unsubscribedPreviously = unsubscribedPreviously;
    }
    
    public NotificationsConfigResultUserModel(UserState state) {
        this.id = state.getId();
        this.name = state.getName();
        // Mobile state stays DISABLED when the source value is blank. Matching is exact and
        // case-sensitive, so "Enabled" becomes UNAVAILABLE.
        this.mobileState = NotificationsConfigGeneralModel.ReportStatus.DISABLED;
        if (ValueChecks.isNotBlank(state.getMobileState())) {
            NotificationsConfigGeneralModel.ReportStatus mobileState;
            switch(state.getMobileState()){
                case "enabled" : mobileState = NotificationsConfigGeneralModel.ReportStatus.ENABLED;
                    break;
                case "disabled" : mobileState = NotificationsConfigGeneralModel.ReportStatus.DISABLED;
                    break;
                default: mobileState = NotificationsConfigGeneralModel.ReportStatus.UNAVAILABLE;
            }
            this.mobileState = mobileState;
        }
        
        // Same mapping as mobile, plus "unsubscribed", the only value that sets
        // unsubscribedPreviously; a blank value leaves DISABLED and the flag false.
        this.emailState = NotificationsConfigGeneralModel.ReportStatus.DISABLED;
        if (ValueChecks.isNotBlank(state.getEmailState())) {
            NotificationsConfigGeneralModel.ReportStatus emailState;
            switch (state.getEmailState()) {
                case "enabled": emailState = NotificationsConfigGeneralModel.ReportStatus.ENABLED;
                    break;
                case "disabled": emailState = NotificationsConfigGeneralModel.ReportStatus.DISABLED;
                    break;
                case "unsubscribed":
                    emailState = NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED;
                    unsubscribedPreviously = true;
                    break;
                default:
                    emailState = NotificationsConfigGeneralModel.ReportStatus.UNAVAILABLE;
            }
            this.emailState = emailState;
        }
    }
    
    public NotificationsConfigGeneralModel.ReportStatus getEmailState() {
        return emailState;
    }
    
    public int getId() {
        return id;
    }
    
    public NotificationsConfigGeneralModel.ReportStatus getMobileState() {
        return mobileState;
    }
    
    public String getName() {
        return name;
    }
    
    public boolean isUnsubscribedPreviously() {
        return unsubscribedPreviously;
    }
    
    public void setEmailState(NotificationsConfigGeneralModel.ReportStatus emailState) {
        this.emailState = emailState;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setMobileState(NotificationsConfigGeneralModel.ReportStatus mobileState) {
        this.mobileState = mobileState;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setUnsubscribedPreviously(boolean unsubscribedPreviously) {
        this.unsubscribedPreviously = unsubscribedPreviously;
    }
}
