/*
 * Holds 26 independent boolean permission flags and derives screen decisions from them, such as
 * tab counts, pending-request totals and whether menu groups appear. It can be built with every
 * flag false, copied from a PermissionSettings (a flag is true only when the source value is
 * Boolean.TRUE), copied and then given a terms-of-use decision from a ViewAgreement, or filled
 * from 26 explicit values, which the Parcelable wrapper uses when reading. toAccessPermissions
 * converts back to a fresh PermissionSettings, with showTermsOfUse travelling as that type's
 * extraFlag in both directions. The flags are public and also have plain setters, so any holder
 * can change them after construction.
 */
package com.drararo.streamline3admin.common.models.access;

import com.drararo.streamline3admin.common.models.api.PermissionSettings;
import com.drararo.streamline3admin.common.models.api.ViewAgreement;

public class AccessPermissionsModelState
{

    /**
     * Every flag starts false; the PermissionSettings constructor calls this first, so a null
     * source leaves a state in which every permission check returns false.
     */
    public AccessPermissionsModelState()
    {
        this.allowSafeSearchAuthorization = false;
        this.allowAdministratorElevation = false;
        this.allowSocialMedia = false;
        this.allowBetaReleaseAccess = false;
        this.allowUserCreation = false;
        this.allowUserDeactivation = false;
        this.allowUserReactivation = false;
        this.processWebsiteRequests = false;
        this.processMediaRequests = false;
        this.processMobileAppRequests = false;
        this.manageNotifications = false;
        this.manageAccount = false;
        this.manageUsers = false;
        this.manageDevices = false;
        this.allowMachineConfig = false;
        this.allowMachineApps = false;
        this.allowMobileConfig = false;
        this.allowMobilePasswordReset = false;
        this.manageServerUsers = false;
        this.allowInternetReportAccess = false;
        this.allowScreenCaptureAccess = false;
        this.allowMobileSimCardsAccess = false;
        this.allowFeedback = false;
        this.allowEnableEmailReports = false;
        this.allowEnableEmptyEmailReports = false;
        this.showTermsOfUse = false;
    }

    public AccessPermissionsModelState(final PermissionSettings tokenModel)
    {
        this();
        // A null tokenModel skips all mapping and keeps the all-false defaults from this();
        // otherwise Boolean.TRUE.equals makes a flag true only for a true value, so a null or
        // false result from a getter gives false.
        if (tokenModel != null)
        {
            // Mapping tokenModel values
            this.allowSafeSearchAuthorization = Boolean.TRUE.equals(tokenModel.getAllowSafeSearchAuthorization());
            this.allowAdministratorElevation = Boolean.TRUE.equals(tokenModel.getAllowAdministratorElevation());
            this.allowSocialMedia = Boolean.TRUE.equals(tokenModel.getAllowSocialMedia());
            this.allowBetaReleaseAccess = Boolean.TRUE.equals(tokenModel.getAllowBetaReleaseAccess());
            this.allowUserCreation = Boolean.TRUE.equals(tokenModel.getAllowUserCreation());
            this.allowUserDeactivation = Boolean.TRUE.equals(tokenModel.getAllowUserDeactivation());
            this.allowUserReactivation = Boolean.TRUE.equals(tokenModel.getAllowUserReactivation());
            this.processWebsiteRequests = Boolean.TRUE.equals(tokenModel.getProcessWebsiteRequests());
            this.processMediaRequests = Boolean.TRUE.equals(tokenModel.getProcessMediaRequests());
            this.processMobileAppRequests = Boolean.TRUE.equals(tokenModel.getProcessMobileAppRequests());
            this.manageNotifications = Boolean.TRUE.equals(tokenModel.getManageNotifications());
            this.manageAccount = Boolean.TRUE.equals(tokenModel.getManageAccount());
            this.manageUsers = Boolean.TRUE.equals(tokenModel.getManageUsers());
            this.manageDevices = Boolean.TRUE.equals(tokenModel.getManageDevices());
            this.allowMachineConfig = Boolean.TRUE.equals(tokenModel.getAllowMachineConfig());
            this.allowMachineApps = Boolean.TRUE.equals(tokenModel.getAllowMachineApps());
            this.allowMobileConfig = Boolean.TRUE.equals(tokenModel.getAllowMobileConfig());
            this.allowMobilePasswordReset = Boolean.TRUE.equals(tokenModel.getAllowMobilePasswordReset());
            this.manageServerUsers = Boolean.TRUE.equals(tokenModel.getManageServerUsers());
            this.allowInternetReportAccess = Boolean.TRUE.equals(tokenModel.getAllowInternetReportAccess());
            this.allowScreenCaptureAccess = Boolean.TRUE.equals(tokenModel.getAllowScreenCaptureAccess());
            this.allowMobileSimCardsAccess = Boolean.TRUE.equals(tokenModel.getAllowMobileSimCardsAccess());
            this.allowFeedback = Boolean.TRUE.equals(tokenModel.getAllowFeedback());
            this.allowEnableEmailReports = Boolean.TRUE.equals(tokenModel.getAllowEnableEmailReports());
            this.allowEnableEmptyEmailReports = Boolean.TRUE.equals(tokenModel.getAllowEnableEmptyEmailReports());
            // showTermsOfUse is the one flag whose source has a different name, extraFlag;
            // toAccessPermissions writes it back under that same name.
            this.showTermsOfUse = Boolean.TRUE.equals(tokenModel.getExtraFlag());
        }
    }

    /**
     * this(tokenModel) runs first and setShowTermsOfUse then replaces whatever extraFlag supplied,
     * so with this constructor the terms-of-use flag depends only on viewAgreement, even when
     * tokenModel is null.
     */
    public AccessPermissionsModelState(final PermissionSettings tokenModel, final ViewAgreement viewAgreement)
    {
        this(tokenModel);
        this.setShowTermsOfUse(viewAgreement);
    }

    /**
     * Sets all 26 flags directly without calling this(). The parameter order is the order in which
     * read in AccessPermissionsModelState$$Parcelable pulls values from the parcel, so adding or
     * moving a flag means changing this list, read, write, toAccessPermissions and the
     * PermissionSettings constructor together.
     */
    public AccessPermissionsModelState(
            final boolean allowSafeSearchAuthorization,
            final boolean allowAdministratorElevation,
            final boolean allowSocialMedia,
            final boolean allowBetaReleaseAccess,
            final boolean allowUserCreation,
            final boolean allowUserDeactivation,
            final boolean allowUserReactivation,
            final boolean processWebsiteRequests,
            final boolean processMediaRequests,
            final boolean processMobileAppRequests,
            final boolean manageNotifications,
            final boolean manageAccount,
            final boolean manageUsers,
            final boolean manageDevices,
            final boolean allowMachineConfig,
            final boolean allowMachineApps,
            final boolean allowMobileConfig,
            final boolean allowMobilePasswordReset,
            final boolean manageServerUsers,
            final boolean allowInternetReportAccess,
            final boolean allowScreenCaptureAccess,
            final boolean allowMobileSimCardsAccess,
            final boolean allowFeedback,
            final boolean allowEnableEmailReports,
            final boolean allowEnableEmptyEmailReports,
            final boolean showTermsOfUse)
    {
        this.allowSafeSearchAuthorization = allowSafeSearchAuthorization;
        this.allowAdministratorElevation = allowAdministratorElevation;
        this.allowSocialMedia = allowSocialMedia;
        this.allowBetaReleaseAccess = allowBetaReleaseAccess;
        this.allowUserCreation = allowUserCreation;
        this.allowUserDeactivation = allowUserDeactivation;
        this.allowUserReactivation = allowUserReactivation;
        this.processWebsiteRequests = processWebsiteRequests;
        this.processMediaRequests = processMediaRequests;
        this.processMobileAppRequests = processMobileAppRequests;
        this.manageNotifications = manageNotifications;
        this.manageAccount = manageAccount;
        this.manageUsers = manageUsers;
        this.manageDevices = manageDevices;
        this.allowMachineConfig = allowMachineConfig;
        this.allowMachineApps = allowMachineApps;
        this.allowMobileConfig = allowMobileConfig;
        this.allowMobilePasswordReset = allowMobilePasswordReset;
        this.manageServerUsers = manageServerUsers;
        this.allowInternetReportAccess = allowInternetReportAccess;
        this.allowScreenCaptureAccess = allowScreenCaptureAccess;
        this.allowMobileSimCardsAccess = allowMobileSimCardsAccess;
        this.allowFeedback = allowFeedback;
        this.allowEnableEmailReports = allowEnableEmailReports;
        this.allowEnableEmptyEmailReports = allowEnableEmptyEmailReports;
        this.showTermsOfUse = showTermsOfUse;
    }

    /**
     * The flags are public: the Parcelable wrapper reads them directly, and any holder can change
     * them without going through the setters.
     */
    public boolean allowSafeSearchAuthorization;
    public boolean allowAdministratorElevation;
    public boolean allowSocialMedia;
    public boolean allowBetaReleaseAccess;
    public boolean allowUserCreation;
    public boolean allowUserDeactivation;
    public boolean allowUserReactivation;
    public boolean processWebsiteRequests;
    public boolean processMediaRequests;
    public boolean processMobileAppRequests;
    public boolean manageNotifications;
    public boolean manageAccount;
    public boolean manageUsers;
    public boolean manageDevices;
    public boolean allowMachineConfig;
    public boolean allowMachineApps;
    public boolean allowMobileConfig;
    public boolean allowMobilePasswordReset;
    public boolean manageServerUsers;
    public boolean allowInternetReportAccess;
    public boolean allowScreenCaptureAccess;
    public boolean allowMobileSimCardsAccess;
    public boolean allowFeedback;
    public boolean allowEnableEmailReports;
    public boolean allowEnableEmptyEmailReports;
    public boolean showTermsOfUse;

    /**
     * Shows terms only when the agreement has both a non-null, non-empty title and a non-null,
     * non-empty content. The non-short-circuit & evaluates both sides, but each side checks for
     * null before calling isEmpty. Example: a non-empty title with empty content gives false, and
     * so does a null content.
     */
    private void setShowTermsOfUse(final ViewAgreement viewAgreement)
    {
        if (viewAgreement != null)
        {
            this.showTermsOfUse =
                    (viewAgreement.getTitle() != null && !viewAgreement.getTitle().isEmpty()) &
                            (viewAgreement.getContent() != null && !viewAgreement.getContent().isEmpty());
        } else{
            // A missing agreement hides the terms even if extraFlag had set the flag to true.
            this.showTermsOfUse = false;
        }
    }

    public boolean getAllowAdministratorElevation()
    {
        return allowAdministratorElevation;
    }

    public boolean getAllowBetaReleaseAccess()
    {
        return allowBetaReleaseAccess;
    }

    public boolean getAllowFeedback()
    {
        return allowFeedback;
    }

    public boolean getAllowInternetReportAccess()
    {
        return allowInternetReportAccess;
    }

    public boolean getAllowMachineApps()
    {
        return allowMachineApps;
    }

    public boolean getAllowMachineConfig()
    {
        return allowMachineConfig;
    }

    public boolean getAllowMobileConfig()
    {
        return allowMobileConfig;
    }

    /**
     * True when either mobile setting is allowed, so a user who may only reset mobile passwords
     * still gets the config tab; false only when both flags are false.
     */
    public boolean getAllowMobileConfigTab()
    {
        return allowMobileConfig || allowMobilePasswordReset;
    }

    public boolean getAllowMobilePasswordReset()
    {
        return allowMobilePasswordReset;
    }

    public boolean getAllowMobileSimCardsAccess()
    {
        return allowMobileSimCardsAccess;
    }

    public boolean getAllowSafeSearchAuthorization()
    {
        return allowSafeSearchAuthorization;
    }

    public boolean getAllowScreenCaptureAccess()
    {
        return allowScreenCaptureAccess;
    }

    public boolean getAllowSocialMedia()
    {
        return allowSocialMedia;
    }

    public boolean getAllowUserCreation()
    {
        return allowUserCreation;
    }

    public boolean getAllowUserDeactivation()
    {
        return allowUserDeactivation;
    }

    public boolean getAllowUserReactivation()
    {
        return allowUserReactivation;
    }

    /**
     * Starts at one tab, adds one for machine config and one for machine apps, so the result is 1
     * to 3. Example: config false and apps true gives 1 + 0 + 1 = 2; both true gives 3.
     */
    public int getDeviceDetailsMachineTabCount()
    {
        int tabCnt = this.allowMachineConfig ? 2 : 1;
        tabCnt += this.allowMachineApps ? 1 : 0;

        return tabCnt;
    }

    /**
     * One tab always, plus one when getAllowMobileConfigTab is true, so either mobile flag alone
     * yields 2.
     */
    public int getDeviceDetailsMobileTabCount()
    {
        return this.getAllowMobileConfigTab() ? 2 : 1;
    }

    public boolean getManageAccount()
    {
        return manageAccount;
    }

    public boolean getManageDevices()
    {
        return manageDevices;
    }

    public boolean getManageNotifications()
    {
        return manageNotifications;
    }

    public boolean getManageServerUsers()
    {
        return manageServerUsers;
    }

    public boolean getManageUsers()
    {
        return manageUsers;
    }

    public boolean getProcessMediaRequests()
    {
        return processMediaRequests;
    }

    public boolean getProcessMobileAppRequests()
    {
        return processMobileAppRequests;
    }

    public boolean getProcessWebsiteRequests()
    {
        return processWebsiteRequests;
    }

    public boolean getShowTermsOfUse()
    {
        return showTermsOfUse;
    }

    /**
     * Adds only the totals for request kinds the user may process; the others are ignored, not
     * subtracted. Example: totals 5, 3 and 2 with website and mobile-app processing allowed give 5
     * + 2 = 7; with none allowed the result is 0. Values are added as given, so a negative count
     * lowers the sum.
     */
    public int getTotalPendingRequests(
            final int totalWebsite,
            final int totalMedia,
            final int totalMobileApp)
    {
        int totalPendingRequests = 0;
        if (this.getProcessWebsiteRequests())
        {
            totalPendingRequests += totalWebsite;
        }
        if (this.getProcessMediaRequests())
        {
            totalPendingRequests += totalMedia;
        }
        if (this.getProcessMobileAppRequests())
        {
            totalPendingRequests += totalMobileApp;
        }

        return totalPendingRequests;
    }

    public boolean isAllowEnableEmailReports()
    {
        return allowEnableEmailReports;
    }

    public boolean isAllowEnableEmptyEmailReports()
    {
        return allowEnableEmptyEmailReports;
    }

    /**
     * True when either account management or social media is allowed.
     */
    public boolean isAnyAccountInfoAndDetailsAccessGranted()
    {
        return this.getManageAccount() || this.getAllowSocialMedia();
    }

    /**
     * True when at least one of the three request kinds counted by getTotalPendingRequests may be
     * processed; when it is false that method returns 0 for any inputs.
     */
    public boolean isAnyRequestsAccessGranted()
    {
        return this.getProcessWebsiteRequests() || this.getProcessMediaRequests() || this.getProcessMobileAppRequests();
    }

    /**
     * Extends isAnyAccountInfoAndDetailsAccessGranted with notification management, so any one of
     * manageAccount, allowSocialMedia or manageNotifications is enough.
     */
    public boolean isAnySettingsAccountMenuAccessGranted()
    {
        return this.isAnyAccountInfoAndDetailsAccessGranted() || this.getManageNotifications();
    }

    public void setAllowAdministratorElevation(boolean allowAdministratorElevation)
    {
        this.allowAdministratorElevation = allowAdministratorElevation;
    }

    public void setAllowBetaReleaseAccess(boolean allowBetaReleaseAccess)
    {
        this.allowBetaReleaseAccess = allowBetaReleaseAccess;
    }

    public void setAllowEnableEmailReports(boolean allowEnableEmailReports)
    {
        this.allowEnableEmailReports = allowEnableEmailReports;
    }

    public void setAllowEnableEmptyEmailReports(boolean allowEnableEmptyEmailReports)
    {
        this.allowEnableEmptyEmailReports = allowEnableEmptyEmailReports;
    }

    public void setAllowFeedback(boolean allowFeedback)
    {
        this.allowFeedback = allowFeedback;
    }

    public void setAllowInternetReportAccess(boolean allowInternetReportAccess)
    {
        this.allowInternetReportAccess = allowInternetReportAccess;
    }

    public void setAllowMachineApps(boolean allowMachineApps)
    {
        this.allowMachineApps = allowMachineApps;
    }

    public void setAllowMachineConfig(boolean allowMachineConfig)
    {
        this.allowMachineConfig = allowMachineConfig;
    }

    public void setAllowMobileConfig(boolean allowMobileConfig)
    {
        this.allowMobileConfig = allowMobileConfig;
    }

    public void setAllowMobilePasswordReset(boolean allowMobilePasswordReset)
    {
        this.allowMobilePasswordReset = allowMobilePasswordReset;
    }

    public void setAllowMobileSimCardsAccess(boolean allowMobileSimCardsAccess)
    {
        this.allowMobileSimCardsAccess = allowMobileSimCardsAccess;
    }

    public void setAllowSafeSearchAuthorization(boolean allowSafeSearchAuthorization)
    {
        this.allowSafeSearchAuthorization = allowSafeSearchAuthorization;
    }

    public void setAllowScreenCaptureAccess(boolean allowScreenCaptureAccess)
    {
        this.allowScreenCaptureAccess = allowScreenCaptureAccess;
    }

    public void setAllowSocialMedia(boolean allowSocialMedia)
    {
        this.allowSocialMedia = allowSocialMedia;
    }

    public void setAllowUserCreation(boolean allowUserCreation)
    {
        this.allowUserCreation = allowUserCreation;
    }

    public void setAllowUserDeactivation(boolean allowUserDeactivation)
    {
        this.allowUserDeactivation = allowUserDeactivation;
    }

    public void setAllowUserReactivation(boolean allowUserReactivation)
    {
        this.allowUserReactivation = allowUserReactivation;
    }

    public void setManageAccount(boolean manageAccount)
    {
        this.manageAccount = manageAccount;
    }

    public void setManageDevices(boolean manageDevices)
    {
        this.manageDevices = manageDevices;
    }

    public void setManageNotifications(boolean manageNotifications)
    {
        this.manageNotifications = manageNotifications;
    }

    public void setManageServerUsers(boolean manageServerUsers)
    {
        this.manageServerUsers = manageServerUsers;
    }

    public void setManageUsers(boolean manageUsers)
    {
        this.manageUsers = manageUsers;
    }

    public void setProcessMediaRequests(boolean processMediaRequests)
    {
        this.processMediaRequests = processMediaRequests;
    }

    public void setProcessMobileAppRequests(boolean processMobileAppRequests)
    {
        this.processMobileAppRequests = processMobileAppRequests;
    }

    public void setProcessWebsiteRequests(boolean processWebsiteRequests)
    {
        this.processWebsiteRequests = processWebsiteRequests;
    }

    /**
     * Public boolean overload that sets the flag directly, without the title and content check the
     * ViewAgreement overload applies; callers with a boolean argument reach this one.
     */
    public void setShowTermsOfUse(boolean showTermsOfUse)
    {
        this.showTermsOfUse = showTermsOfUse;
    }

    /**
     * Builds a new PermissionSettings on each call, copying every flag to the setter of the same
     * name except showTermsOfUse, which becomes extraFlag; the PermissionSettings constructor
     * reads the same names back, so the two conversions mirror each other flag for flag.
     */
    public PermissionSettings toAccessPermissions()
    {
        PermissionSettings tokenModel = new PermissionSettings();

        tokenModel.setAllowSafeSearchAuthorization(this.allowSafeSearchAuthorization);
        tokenModel.setAllowAdministratorElevation(this.allowAdministratorElevation);
        tokenModel.setAllowSocialMedia(this.allowSocialMedia);
        tokenModel.setAllowBetaReleaseAccess(this.allowBetaReleaseAccess);
        tokenModel.setAllowUserCreation(this.allowUserCreation);
        tokenModel.setAllowUserDeactivation(this.allowUserDeactivation);
        tokenModel.setAllowUserReactivation(this.allowUserReactivation);
        tokenModel.setProcessWebsiteRequests(this.processWebsiteRequests);
        tokenModel.setProcessMediaRequests(this.processMediaRequests);
        tokenModel.setProcessMobileAppRequests(this.processMobileAppRequests);
        tokenModel.setManageNotifications(this.manageNotifications);
        tokenModel.setManageAccount(this.manageAccount);
        tokenModel.setManageUsers(this.manageUsers);
        tokenModel.setManageDevices(this.manageDevices);
        tokenModel.setAllowMachineConfig(this.allowMachineConfig);
        tokenModel.setAllowMachineApps(this.allowMachineApps);
        tokenModel.setAllowMobileConfig(this.allowMobileConfig);
        tokenModel.setAllowMobilePasswordReset(this.allowMobilePasswordReset);
        tokenModel.setManageServerUsers(this.manageServerUsers);
        tokenModel.setAllowInternetReportAccess(this.allowInternetReportAccess);
        tokenModel.setAllowScreenCaptureAccess(this.allowScreenCaptureAccess);
        tokenModel.setAllowMobileSimCardsAccess(this.allowMobileSimCardsAccess);
        tokenModel.setAllowFeedback(this.allowFeedback);
        tokenModel.setAllowEnableEmailReports(this.allowEnableEmailReports);
        tokenModel.setAllowEnableEmptyEmailReports(this.allowEnableEmptyEmailReports);
        tokenModel.setExtraFlag(this.showTermsOfUse);

        return tokenModel;
    }
}
