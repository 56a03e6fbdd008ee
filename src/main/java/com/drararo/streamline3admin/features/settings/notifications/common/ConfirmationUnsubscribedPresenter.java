/*
 * Presenter behind the unsubscribed dialog: it keeps the user, section and response code in its
 * state and builds the message text from them. initialize must run before getMessage, since the
 * string resolver is only created there.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class ConfirmationUnsubscribedPresenter extends WeakViewModel<ConfirmationUnsubscribedView, ConfirmationUnsubscribedUserModelState> {
    
    protected ResourceProvider stringProvider;
    
    
    public ConfirmationUnsubscribedPresenter(ConfirmationUnsubscribedView view, ConfirmationUnsubscribedUserModelState initialState) {
        super(view, initialState);
    }
    
    @Override
    public void initialize() {
        this.stringProvider = new AppResourceResolver();
    }
    
    /**
     * Picks the section label from screenSection: both mobile-and-email sections use the email
     * notifications text, and any other section, or null, leaves it empty. The template is then
     * filled with the user's name and that label. It needs state.user set, or reading the name
     * throws NullPointerException.
     */
    public String getMessage() {
        String section = "";
        if (state.screenSection == ConfirmationUnsubscribedUserModelState.ScreenSection.AdminMobileAndEmail) {
            section = stringProvider.getString(R.string.settings_notifications_email_notifications);
        } else if(state.screenSection == ConfirmationUnsubscribedUserModelState.ScreenSection.AdminConsoleReports) {
            section = stringProvider.getString(R.string.settings_notifications_admin_reports_section);
        }  else if(state.screenSection == ConfirmationUnsubscribedUserModelState.ScreenSection.UserMobileAndEmail) {
            section = stringProvider.getString(R.string.settings_notifications_email_notifications);
        }
    
        return stringProvider.getFormattedString(R.string.settings_notifications_admins_mobile_unsubscribed_message_template, state.user.name, section);
    }
    
    public void setResponseCode(int responseCode) {
        this.state.setResponseCode(responseCode);
    }
    
    public void setScreenSection(ConfirmationUnsubscribedUserModelState.ScreenSection section) { this.state.setScreenSection(section); }
    
    public void setUser(NotificationsConfigResultUserModel user) {
        this.state.setUser(user);
        // Notifies the message property so a bound view re-reads getMessage with the new user's
        // name.
        this.notifyPropertyChanged(BR.message);
    }
    
    
}
