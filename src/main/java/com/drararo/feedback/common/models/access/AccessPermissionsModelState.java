/*
 * Holds 22 boolean permission flags and derives screen decisions from them. These include whether
 * a mobile config tab appears, how many device-detail tabs to show, and which pending request
 * counts to add up. An instance starts all false, or is filled from an a object through its
 * one-letter methods, or is filled positionally by the 22-argument constructor that the Parcelable
 * wrapper calls. toAccessPermissions goes the other way and builds a new a from the current
 * fields. The fields are public and also have plain getters and setters, so any holder of an
 * instance can change flags. Every derived method reads the fields afresh on each call.
 */
package com.drararo.feedback.common.models.access;

import d.b.a.k.c.a.a;

/**
 * Mutable and unsynchronized. Code sharing one instance sees every change made to its public
 * fields, whether through a setter or by direct assignment.
 */
public class AccessPermissionsModelState {
   /**
    * Each flag is independent. The derived methods further down are where flags get combined, for
    * example allowMobileConfig with allowMobilePasswordReset.
    */
   public boolean allowAdministratorElevation;
   public boolean allowBetaReleaseAccess;
   public boolean allowInternetReportAccess;
   public boolean allowMachineApps;
   public boolean allowMachineConfig;
   public boolean allowMobileConfig;
   public boolean allowMobilePasswordReset;
   public boolean allowMobileSimCardsAccess;
   public boolean allowSafeSearchAuthorization;
   public boolean allowScreenCaptureAccess;
   public boolean allowSocialMedia;
   public boolean allowUserCreation;
   public boolean allowUserDeactivation;
   public boolean allowUserReactivation;
   public boolean manageAccount;
   public boolean manageDevices;
   public boolean manageNotifications;
   public boolean manageServerUsers;
   public boolean manageUsers;
   public boolean processMediaRequests;
   public boolean processMobileAppRequests;
   public boolean processWebsiteRequests;

   /**
    * All-denied baseline. Java already defaults boolean fields to false; the explicit assignments
    * make that baseline visible, and the a-based constructor relies on it.
    */
   public AccessPermissionsModelState() {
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
   }

   // Missing or null permissions are treated as not granted.
   public AccessPermissionsModelState(final a accessPermissions) {
      // Runs the no-argument constructor first, so when the null check fails, every flag is
      // already false.
      this();
      if(accessPermissions != null) {
         // Boolean.TRUE.equals yields true only for a Boolean true result, so a false or null
         // result leaves the flag false. The method letters do not follow field order:
         // allowSafeSearchAuthorization comes from i() while allowAdministratorElevation comes
         // from a(). Each pairing is fixed per line and must be matched by field name when
         // editing.
         this.allowSafeSearchAuthorization = Boolean.TRUE.equals(accessPermissions.i());
         this.allowAdministratorElevation = Boolean.TRUE.equals(accessPermissions.a());
         this.allowSocialMedia = Boolean.TRUE.equals(accessPermissions.k());
         this.allowBetaReleaseAccess = Boolean.TRUE.equals(accessPermissions.b());
         this.allowUserCreation = Boolean.TRUE.equals(accessPermissions.l());
         this.allowUserDeactivation = Boolean.TRUE.equals(accessPermissions.m());
         this.allowUserReactivation = Boolean.TRUE.equals(accessPermissions.n());
         this.processWebsiteRequests = Boolean.TRUE.equals(accessPermissions.v());
         this.processMediaRequests = Boolean.TRUE.equals(accessPermissions.t());
         this.processMobileAppRequests = Boolean.TRUE.equals(accessPermissions.u());
         this.manageNotifications = Boolean.TRUE.equals(accessPermissions.q());
         this.manageAccount = Boolean.TRUE.equals(accessPermissions.o());
         this.manageUsers = Boolean.TRUE.equals(accessPermissions.s());
         this.manageDevices = Boolean.TRUE.equals(accessPermissions.p());
         this.allowMachineConfig = Boolean.TRUE.equals(accessPermissions.e());
         this.allowMachineApps = Boolean.TRUE.equals(accessPermissions.d());
         this.allowMobileConfig = Boolean.TRUE.equals(accessPermissions.f());
         this.allowMobilePasswordReset = Boolean.TRUE.equals(accessPermissions.g());
         this.manageServerUsers = Boolean.TRUE.equals(accessPermissions.r());
         this.allowInternetReportAccess = Boolean.TRUE.equals(accessPermissions.c());
         this.allowScreenCaptureAccess = Boolean.TRUE.equals(accessPermissions.j());
         this.allowMobileSimCardsAccess = Boolean.TRUE.equals(accessPermissions.h());
      }

   }

   /**
    * Positional constructor whose parameter order matches the order read in the Parcelable wrapper
    * reads and passes the flags. Since all parameters are boolean, reordering them compiles but
    * silently mismatches permissions on every parcel read.
    */
   public AccessPermissionsModelState(boolean allowSafeSearchAuthorization, boolean allowAdministratorElevation, boolean allowSocialMedia, boolean allowBetaReleaseAccess, boolean allowUserCreation, boolean allowUserDeactivation, boolean allowUserReactivation, boolean processWebsiteRequests, boolean processMediaRequests, boolean processMobileAppRequests, boolean manageNotifications, boolean manageAccount, boolean manageUsers, boolean manageDevices, boolean allowMachineConfig, boolean allowMachineApps, boolean allowMobileConfig, boolean allowMobilePasswordReset, boolean manageServerUsers, boolean allowInternetReportAccess, boolean allowScreenCaptureAccess, boolean allowMobileSimCardsAccess) {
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
   }

   public boolean getAllowAdministratorElevation() {
      return this.allowAdministratorElevation;
   }

   public boolean getAllowBetaReleaseAccess() {
      return this.allowBetaReleaseAccess;
   }

   public boolean getAllowInternetReportAccess() {
      return this.allowInternetReportAccess;
   }

   public boolean getAllowMachineApps() {
      return this.allowMachineApps;
   }

   public boolean getAllowMachineConfig() {
      return this.allowMachineConfig;
   }

   public boolean getAllowMobileConfig() {
      return this.allowMobileConfig;
   }

   /**
    * False only when both allowMobileConfig and allowMobilePasswordReset are off. Either one alone
    * is enough to show the tab, and getDeviceDetailsMobileTabCount builds on this result.
    */
   public boolean getAllowMobileConfigTab() {
      boolean allowed;
      if(!this.allowMobileConfig && !this.allowMobilePasswordReset) {
         allowed = false;
      } else {
         allowed = true;
      }

      return allowed;
   }

   public boolean getAllowMobilePasswordReset() {
      return this.allowMobilePasswordReset;
   }

   public boolean getAllowMobileSimCardsAccess() {
      return this.allowMobileSimCardsAccess;
   }

   public boolean getAllowSafeSearchAuthorization() {
      return this.allowSafeSearchAuthorization;
   }

   public boolean getAllowScreenCaptureAccess() {
      return this.allowScreenCaptureAccess;
   }

   public boolean getAllowSocialMedia() {
      return this.allowSocialMedia;
   }

   public boolean getAllowUserCreation() {
      return this.allowUserCreation;
   }

   public boolean getAllowUserDeactivation() {
      return this.allowUserDeactivation;
   }

   public boolean getAllowUserReactivation() {
      return this.allowUserReactivation;
   }

   /**
    * Counts one base tab, plus one if allowMachineConfig is set, plus one if allowMachineApps is
    * set, so the result is always 1, 2 or 3. Example: config false and apps true gives 1 + 1 = 2;
    * both true gives 2 + 1 = 3; both false gives 1.
    */
   public int getDeviceDetailsMachineTabCount() {
      byte baseCount;
      if(this.allowMachineConfig) {
         baseCount = 2;
      } else {
         baseCount = 1;
      }

      int tabCount = baseCount;
      if(this.allowMachineApps) {
         tabCount = baseCount + 1;
      }

      return tabCount;
   }

   /**
    * Returns 2 when getAllowMobileConfigTab is true, otherwise 1. Either mobile flag alone yields
    * 2, and both together still yield 2, not 3.
    */
   public int getDeviceDetailsMobileTabCount() {
      byte tabCount;
      if(this.getAllowMobileConfigTab()) {
         tabCount = 2;
      } else {
         tabCount = 1;
      }

      return tabCount;
   }

   public boolean getManageAccount() {
      return this.manageAccount;
   }

   public boolean getManageDevices() {
      return this.manageDevices;
   }

   public boolean getManageNotifications() {
      return this.manageNotifications;
   }

   public boolean getManageServerUsers() {
      return this.manageServerUsers;
   }

   public boolean getManageUsers() {
      return this.manageUsers;
   }

   public boolean getProcessMediaRequests() {
      return this.processMediaRequests;
   }

   public boolean getProcessMobileAppRequests() {
      return this.processMobileAppRequests;
   }

   public boolean getProcessWebsiteRequests() {
      return this.processWebsiteRequests;
   }

   // Sums only the pending request counts this user is allowed to process.
   public int getTotalPendingRequests(int websiteRequests, int mediaRequests, int mobileAppRequests) {
      // The parameters are reused as running totals after their own values have been consumed.
      // Each count is added only if its processing flag is set; negative counts are added as
      // given, and sums past the int range wrap. Example: with website and mobile-app processing
      // allowed but media not, and counts 3, 5 and 7, the total goes 3, stays 3, then becomes 10.
      int total = 0;
      if(this.getProcessWebsiteRequests()) {
         total = 0 + websiteRequests;
      }

      // From here websiteRequests no longer holds the website count but the sum so far.
      websiteRequests = total;
      if(this.getProcessMediaRequests()) {
         websiteRequests = total + mediaRequests;
      }

      // Likewise mediaRequests now carries the running sum, which is what gets returned.
      mediaRequests = websiteRequests;
      if(this.getProcessMobileAppRequests()) {
         mediaRequests = websiteRequests + mobileAppRequests;
      }

      return mediaRequests;
   }

   /**
    * True when either manageAccount or allowSocialMedia is set.
    * isAnySettingsAccountMenuAccessGranted builds on this.
    */
   public boolean isAnyAccountInfoAndDetailsAccessGranted() {
      boolean granted;
      if(!this.getManageAccount() && !this.getAllowSocialMedia()) {
         granted = false;
      } else {
         granted = true;
      }

      return granted;
   }

   /**
    * False only when all three request-processing flags are off. These are the same flags
    * getTotalPendingRequests checks, so whenever this returns false that total is 0 for any
    * counts.
    */
   public boolean isAnyRequestsAccessGranted() {
      boolean granted;
      if(!this.getProcessWebsiteRequests() && !this.getProcessMediaRequests() && !this.getProcessMobileAppRequests()) {
         granted = false;
      } else {
         granted = true;
      }

      return granted;
   }

   /**
    * Expands to manageAccount or allowSocialMedia or manageNotifications, with the first two
    * coming through isAnyAccountInfoAndDetailsAccessGranted.
    */
   public boolean isAnySettingsAccountMenuAccessGranted() {
      boolean granted;
      if(!this.isAnyAccountInfoAndDetailsAccessGranted() && !this.getManageNotifications()) {
         granted = false;
      } else {
         granted = true;
      }

      return granted;
   }

   /**
    * Setters assign straight to the public fields with no checks or side effects. The derived
    * methods above pick up a change on their next call.
    */
   public void setAllowAdministratorElevation(boolean allowAdministratorElevation) {
      this.allowAdministratorElevation = allowAdministratorElevation;
   }

   public void setAllowBetaReleaseAccess(boolean allowBetaReleaseAccess) {
      this.allowBetaReleaseAccess = allowBetaReleaseAccess;
   }

   public void setAllowInternetReportAccess(boolean allowInternetReportAccess) {
      this.allowInternetReportAccess = allowInternetReportAccess;
   }

   public void setAllowMachineApps(boolean allowMachineApps) {
      this.allowMachineApps = allowMachineApps;
   }

   public void setAllowMachineConfig(boolean allowMachineConfig) {
      this.allowMachineConfig = allowMachineConfig;
   }

   public void setAllowMobileConfig(boolean allowMobileConfig) {
      this.allowMobileConfig = allowMobileConfig;
   }

   public void setAllowMobilePasswordReset(boolean allowMobilePasswordReset) {
      this.allowMobilePasswordReset = allowMobilePasswordReset;
   }

   public void setAllowMobileSimCardsAccess(boolean allowMobileSimCardsAccess) {
      this.allowMobileSimCardsAccess = allowMobileSimCardsAccess;
   }

   public void setAllowSafeSearchAuthorization(boolean allowSafeSearchAuthorization) {
      this.allowSafeSearchAuthorization = allowSafeSearchAuthorization;
   }

   public void setAllowScreenCaptureAccess(boolean allowScreenCaptureAccess) {
      this.allowScreenCaptureAccess = allowScreenCaptureAccess;
   }

   public void setAllowSocialMedia(boolean allowSocialMedia) {
      this.allowSocialMedia = allowSocialMedia;
   }

   public void setAllowUserCreation(boolean allowUserCreation) {
      this.allowUserCreation = allowUserCreation;
   }

   public void setAllowUserDeactivation(boolean allowUserDeactivation) {
      this.allowUserDeactivation = allowUserDeactivation;
   }

   public void setAllowUserReactivation(boolean allowUserReactivation) {
      this.allowUserReactivation = allowUserReactivation;
   }

   public void setManageAccount(boolean manageAccount) {
      this.manageAccount = manageAccount;
   }

   public void setManageDevices(boolean manageDevices) {
      this.manageDevices = manageDevices;
   }

   public void setManageNotifications(boolean manageNotifications) {
      this.manageNotifications = manageNotifications;
   }

   public void setManageServerUsers(boolean manageServerUsers) {
      this.manageServerUsers = manageServerUsers;
   }

   public void setManageUsers(boolean manageUsers) {
      this.manageUsers = manageUsers;
   }

   public void setProcessMediaRequests(boolean processMediaRequests) {
      this.processMediaRequests = processMediaRequests;
   }

   public void setProcessMobileAppRequests(boolean processMobileAppRequests) {
      this.processMobileAppRequests = processMobileAppRequests;
   }

   public void setProcessWebsiteRequests(boolean processWebsiteRequests) {
      this.processWebsiteRequests = processWebsiteRequests;
   }

   /**
    * Builds a new a on every call and passes each field's current value to one of its one-letter
    * methods. Only booleans are passed, so later changes to the returned object cannot flow back
    * into this state. The letters differ from those the a-based constructor reads:
    * allowSafeSearchAuthorization goes to E here but comes from i() there. Adding a flag means
    * pairing both methods by field name.
    */
   public a toAccessPermissions() {
      a accessPermissions = new a();
      accessPermissions.E(this.allowSafeSearchAuthorization);
      accessPermissions.w(this.allowAdministratorElevation);
      accessPermissions.G(this.allowSocialMedia);
      accessPermissions.x(this.allowBetaReleaseAccess);
      accessPermissions.H(this.allowUserCreation);
      accessPermissions.I(this.allowUserDeactivation);
      accessPermissions.J(this.allowUserReactivation);
      accessPermissions.R(this.processWebsiteRequests);
      accessPermissions.P(this.processMediaRequests);
      accessPermissions.Q(this.processMobileAppRequests);
      accessPermissions.M(this.manageNotifications);
      accessPermissions.K(this.manageAccount);
      accessPermissions.O(this.manageUsers);
      accessPermissions.L(this.manageDevices);
      accessPermissions.A(this.allowMachineConfig);
      accessPermissions.z(this.allowMachineApps);
      accessPermissions.B(this.allowMobileConfig);
      accessPermissions.C(this.allowMobilePasswordReset);
      accessPermissions.N(this.manageServerUsers);
      accessPermissions.y(this.allowInternetReportAccess);
      accessPermissions.F(this.allowScreenCaptureAccess);
      accessPermissions.D(this.allowMobileSimCardsAccess);
      return accessPermissions;
   }
}
