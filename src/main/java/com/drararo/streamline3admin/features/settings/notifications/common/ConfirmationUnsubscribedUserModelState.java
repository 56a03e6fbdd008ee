/*
 * Mutable holder that pairs a NotificationsConfigResultUserModel with a screen section and an
 * integer response code, built either from all three values or from defaults.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

public class ConfirmationUnsubscribedUserModelState
{
    /**
     * Constants are parceled by name, so renaming one changes what
     * ConfirmationUnsubscribedUserModelState$$Parcelable writes and accepts.
     */
    public enum ScreenSection {AdminMobileAndEmail, AdminConsoleReports, UserMobileAndEmail}

    public NotificationsConfigResultUserModel user;
    public ScreenSection screenSection;

    /**
     * Protected, but read and passed in directly by the Parcelable wrapper, which shares this
     * package.
     */
    protected int responseCode;

    public ConfirmationUnsubscribedUserModelState(
        final NotificationsConfigResultUserModel user,
        final ScreenSection screenSection,
        final int responseCode)
    {
        this.user = user;
        this.screenSection = screenSection;

        this.responseCode = responseCode;
    }

    /**
     * Defaults are an empty user, the AdminMobileAndEmail section and a response code of -1 until
     * setResponseCode is called.
     */
    public ConfirmationUnsubscribedUserModelState()
    {
        this.user = new NotificationsConfigResultUserModel();
        this.screenSection = ScreenSection.AdminMobileAndEmail;

        this.responseCode = -1;
    }

    public int getResponseCode()
    {
        return this.responseCode;
    }

    public ScreenSection getScreenSection()
    {
        return this.screenSection;
    }

    public NotificationsConfigResultUserModel getUser()
    {
        return this.user;
    }

    public void setResponseCode(final int responseCode)
    {
        this.responseCode = responseCode;
    }

    public void setScreenSection(final ScreenSection screenSection)
    {
        this.screenSection = screenSection;
    }

    public void setUser(final NotificationsConfigResultUserModel user)
    {
        this.user = user;
    }
}
