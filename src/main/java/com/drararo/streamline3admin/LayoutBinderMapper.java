/*
 * Turns this app's layout resource ids and root-view tags into bound ViewDataBinding objects, and
 * turns binding property ids back into their names. Three static tables drive it:
 * INTERNAL_LAYOUT_ID_LOOKUP maps an R.layout id to a dense local id from 1 to 255,
 * InnerLayoutIdLookup maps a root tag string to an R.layout id, and InnerBrLookup maps a property
 * id from 0 to 439 to its name. getDataBinder converts the layout id, requires the root view's tag
 * to equal the one string its case expects, and only then constructs that layout's binding class.
 * Unknown layout ids give null, and collectDependencies supplies two further mappers.
 */
package com.drararo.streamline3admin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.AppDataBinderMapper;

import com.drararo.streamline3admin.databinding.AccessRequestFormSubmittedBindingImpl;
import com.drararo.streamline3admin.databinding.AccessTypeBindingImpl;
import com.drararo.streamline3admin.databinding.AccountInfoAndDetailsBindingImpl;
import com.drararo.streamline3admin.databinding.RowAccountSocialMediaEditBindingImpl;
import com.drararo.streamline3admin.databinding.AccountFieldBinding;
import com.drararo.streamline3admin.databinding.RowAccountDetailsTitleBindingImpl;
import com.drararo.streamline3admin.databinding.RowAccountLogoBindingImpl;
import com.drararo.streamline3admin.databinding.RowOnThisAccountBindingImpl;
import com.drararo.streamline3admin.databinding.AccountLogoBindingImpl;
import com.drararo.streamline3admin.databinding.RowAccountInfoEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.ActivityDeviceDetailsMachineBinding;
import com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl;
import com.drararo.streamline3admin.databinding.AdminMobileEmailItemBindingImpl;
import com.drararo.streamline3admin.databinding.RowNotificationsEmtpyStateBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobilePendingAdminBindingImpl;
import com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsBindingImpl;
import com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsPagingBindingImpl;
import com.drararo.streamline3admin.databinding.NotificationsAdminReportsBindingImpl;
import com.drararo.streamline3admin.databinding.AlertHeaderBindingImpl;
import com.drararo.streamline3admin.databinding.AlertTitleBindingImpl;
import com.drararo.streamline3admin.databinding.RowDeviceAlertHeadListBindingImpl;
import com.drararo.streamline3admin.databinding.RowDeviceAlertListBindingImpl;
import com.drararo.streamline3admin.databinding.RowDeviceAlertListEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.DeviceRowBindingImpl;
import com.drararo.streamline3admin.databinding.AlertsBinding;
import com.drararo.streamline3admin.databinding.AlertsListBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentDeviceAlertsListBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentMachineDeviceDetailsAppsBindingImpl;
import com.drararo.streamline3admin.databinding.ApprovedContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.ApprovedContextMenuItemBinding;
import com.drararo.streamline3admin.databinding.ApprovedInfoBinding;
import com.drararo.streamline3admin.databinding.ApprovedMediaListBindingImpl;
import com.drararo.streamline3admin.databinding.MediaApprovedListRowBindingImpl;
import com.drararo.streamline3admin.databinding.MediaApprovedContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.MobileApprovedListBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobileApprovedListBindingImpl;
import com.drararo.streamline3admin.databinding.RowWebApprovedListBindingImpl;
import com.drararo.streamline3admin.databinding.BlockAccessRequestFormBinding;
import com.drararo.streamline3admin.databinding.MobileCommonBindingImpl;
import com.drararo.streamline3admin.databinding.CategoryItemBinding;
import com.drararo.streamline3admin.databinding.FragmentCategorySelectionBindingImpl;
import com.drararo.streamline3admin.databinding.ChangePasswordBindingImpl;
import com.drararo.streamline3admin.databinding.ConfigItemBinding;
import com.drararo.streamline3admin.databinding.ConfirmDialogBinding;
import com.drararo.streamline3admin.databinding.WebRequestFrameBindingImpl;
import com.drararo.streamline3admin.databinding.RequestsMediaBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentMediaPendingTechContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.UserContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobileApprovedContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.RowWebPendingAdminContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.RowWebPendingTechContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.RowWebDeniedContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.CountryCodeItemBindingImpl;
import com.drararo.streamline3admin.databinding.CountryCodesBinding;
import com.drararo.streamline3admin.databinding.DashboardHomeBindingImpl;
import com.drararo.streamline3admin.databinding.DashboardDrawerBinding;
import com.drararo.streamline3admin.databinding.RowAccountsListBindingImpl;
import com.drararo.streamline3admin.databinding.RowAccountsListFooterBindingImpl;
import com.drararo.streamline3admin.databinding.RowAccountsListHeaderBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobileDeniedContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobileDeniedListBindingImpl;
import com.drararo.streamline3admin.databinding.MobileDeniedListBindingImpl;
import com.drararo.streamline3admin.databinding.DeniedListScreenBinding;
import com.drararo.streamline3admin.databinding.MediaDeniedRowBindingImpl;
import com.drararo.streamline3admin.databinding.MediaDeniedContextMenuRowBindingImpl;
import com.drararo.streamline3admin.databinding.WebDeniedContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.DeniedRequestDetailBinding;
import com.drararo.streamline3admin.databinding.FragmentMediaDeniedContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.RowWebDeniedListBindingImpl;
import com.drararo.streamline3admin.databinding.MediaDeniedReviewBindingImpl;
import com.drararo.streamline3admin.databinding.MobileRequestReviewBindingImpl;
import com.drararo.streamline3admin.databinding.WebDeniedReviewBindingImpl;
import com.drararo.streamline3admin.databinding.WebDeniedReviewFormBindingImpl;
import com.drararo.streamline3admin.databinding.DeniedMediaReviewFormBindingImpl;
import com.drararo.streamline3admin.databinding.DeniedMediaReviewFormSubmittedBindingImpl;
import com.drararo.streamline3admin.databinding.MobileRequestReviewFormSubmittedBindingImpl;
import com.drararo.streamline3admin.databinding.WebDeniedReviewFormSubmittedBindingImpl;
import com.drararo.streamline3admin.databinding.MobileRequestReviewFormBindingImpl;
import com.drararo.streamline3admin.databinding.MediaDenyActionBindingImpl;
import com.drararo.streamline3admin.databinding.WebDenyActionDialogBindingImpl;
import com.drararo.streamline3admin.databinding.RowDeviceListBindingImpl;
import com.drararo.streamline3admin.databinding.DeviceDetailsInformationBinding;
import com.drararo.streamline3admin.databinding.DeviceDetailsMobileBinding;
import com.drararo.streamline3admin.databinding.FragmentFilterDevicesDialogBindingImpl;
import com.drararo.streamline3admin.databinding.DeviceFilterItemBindingImpl;
import com.drararo.streamline3admin.databinding.DeviceInformationBinding;
import com.drararo.streamline3admin.databinding.ItemDeviceDetailsMobileSimCardInformationBindingImpl;
import com.drararo.streamline3admin.databinding.ItemDeviceDetailsMobileSystemInformationBindingImpl;
import com.drararo.streamline3admin.databinding.ItemDeviceDetailsTimelockDeviceInformationBindingImpl;
import com.drararo.streamline3admin.databinding.RowDevicesListEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.RowDeviceListPagingBindingImpl;
import com.drararo.streamline3admin.databinding.SelectDeviceBindingImpl;
import com.drararo.streamline3admin.databinding.MediaDeviceShowListRowBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentMediaDeviceSelectionBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBindingImpl;
import com.drararo.streamline3admin.databinding.DeviceSelectionItemBinding;
import com.drararo.streamline3admin.databinding.MediaDeviceSelectionRowBindingImpl;
import com.drararo.streamline3admin.databinding.WebDeviceShowListBindingImpl;
import com.drararo.streamline3admin.databinding.MediaDeviceListBindingImpl;
import com.drararo.streamline3admin.databinding.DeviceShowlistItemBindingImpl;
import com.drararo.streamline3admin.databinding.DeviceTabsBinding;
import com.drararo.streamline3admin.databinding.DeviceListBindingImpl;
import com.drararo.streamline3admin.databinding.RowFilterHeaderBindingImpl;
import com.drararo.streamline3admin.databinding.RowFilterHeaderDevicesBindingImpl;
import com.drararo.streamline3admin.databinding.FilterUsersBinding;
import com.drararo.streamline3admin.databinding.FingerprintSettingsBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentCreateUserBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentMobilePendingTechContextMenuBinding;
import com.drararo.streamline3admin.databinding.FragmentPasscodeLaterBinding;
import com.drararo.streamline3admin.databinding.FragmentRequestsMobileBinding;
import com.drararo.streamline3admin.databinding.FragmentWebApprovedListBinding;
import com.drararo.streamline3admin.databinding.ImageTextBinding;
import com.drararo.streamline3admin.databinding.InstalledProgramsEmptyStateBinding;
import com.drararo.streamline3admin.databinding.ItemDeviceDetailsMobileStatusInformationBinding;
import com.drararo.streamline3admin.databinding.ItemProfileInfoReactivateAccountBinding;
import com.drararo.streamline3admin.databinding.KeypadBinding;
import com.drararo.streamline3admin.databinding.LoadingBindingImpl;
import com.drararo.streamline3admin.databinding.RowDeviceDetailsInstalledProgramsPagingBindingImpl;
import com.drararo.streamline3admin.databinding.AppsListBindingImpl;
import com.drararo.streamline3admin.databinding.MachineAppsItemBinding;
import com.drararo.streamline3admin.databinding.MachineConfigItemBinding;
import com.drararo.streamline3admin.databinding.MachineConfigurationBindingImpl;
import com.drararo.streamline3admin.databinding.RowMachineDeviceDetailsConfigurationEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.RowDeviceProductKeysEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.RowDeviceProductKeysBindingImpl;
import com.drararo.streamline3admin.databinding.MachineInformationBinding;
import com.drararo.streamline3admin.databinding.ItemDeviceDetailsPcSystemInformationBindingImpl;
import com.drararo.streamline3admin.databinding.ItemDeviceDetailsStatusInformationBindingImpl;
import com.drararo.streamline3admin.databinding.DeviceHeaderBindingImpl;
import com.drararo.streamline3admin.databinding.MachineTabsBinding;
import com.drararo.streamline3admin.databinding.RowMediaApprovedContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.PendingBatchItemBindingImpl;
import com.drararo.streamline3admin.databinding.MediaDeniedListBinding;
import com.drararo.streamline3admin.databinding.MediaLoadingBindingImpl;
import com.drararo.streamline3admin.databinding.MediaApprovalWarningRequestBindingImpl;
import com.drararo.streamline3admin.databinding.MediaMoreInfoBinding;
import com.drararo.streamline3admin.databinding.TechMediaBindingImpl;
import com.drararo.streamline3admin.databinding.NotificationsMobileAndEmailBindingImpl;
import com.drararo.streamline3admin.databinding.NotificationsUserMobileAndEmailBindingImpl;
import com.drararo.streamline3admin.databinding.MobileFrequencyBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobileEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobileDeviceDetailsConfigurationEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.MobileConfigurationBinding;
import com.drararo.streamline3admin.databinding.MobileDeviceContentBinding;
import com.drararo.streamline3admin.databinding.MobilePasswordBinding;
import com.drararo.streamline3admin.databinding.RowMobilePendingAdminContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.AdminPendingBindingImpl;
import com.drararo.streamline3admin.databinding.NewAccountLinkBindingImpl;
import com.drararo.streamline3admin.databinding.MediaEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.RowWebEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.UserMobileFrequencyBindingImpl;
import com.drararo.streamline3admin.databinding.NotificationSettingsBinding;
import com.drararo.streamline3admin.databinding.RowNotificationsMobileAndEmailPagingBindingImpl;
import com.drararo.streamline3admin.databinding.NotificationsUserEmailFrequencyBindingImpl;
import com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailPagingBindingImpl;
import com.drararo.streamline3admin.databinding.NotificationTabsBinding;
import com.drararo.streamline3admin.databinding.RowNotificationsUsersEmtpyStateBindingImpl;
import com.drararo.streamline3admin.databinding.ConfirmationUnsubscribedBindingImpl;
import com.drararo.streamline3admin.databinding.OnboardingBindingImpl;
import com.drararo.streamline3admin.databinding.PasscodeBinding;
import com.drararo.streamline3admin.databinding.FragmentPasscodeSavedBindingImpl;
import com.drararo.streamline3admin.databinding.PasscodeChangeFieldsBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentPasscodeEntryBindingImpl;
import com.drararo.streamline3admin.databinding.PasscodeSigninFieldsBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentPasscodeChangedBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentPasscodeChangeBindingImpl;
import com.drararo.streamline3admin.databinding.PasscodeFieldsEntryBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentPasscodeSigninBindingImpl;
import com.drararo.streamline3admin.databinding.PasscodeSettingsBinding;
import com.drararo.streamline3admin.databinding.FragmentPasscodeChoiceBindingImpl;
import com.drararo.streamline3admin.databinding.PasswordChangedBindingImpl;
import com.drararo.streamline3admin.databinding.PasswordVerifyBindingImpl;
import com.drararo.streamline3admin.databinding.WebPendingAdminEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.PendingMediaAdminEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentWebPendingAdminBindingImpl;
import com.drararo.streamline3admin.databinding.PendingBatchBinding;
import com.drararo.streamline3admin.databinding.FragmentWebPendingBatchBindingImpl;
import com.drararo.streamline3admin.databinding.MediaPendingAdminContextMenuRowBindingImpl;
import com.drararo.streamline3admin.databinding.PendingMediaBindingImpl;
import com.drararo.streamline3admin.databinding.MediaPendingAdminRowBindingImpl;
import com.drararo.streamline3admin.databinding.MediaPendingAdminContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.MobilePendingCommonBindingImpl;
import com.drararo.streamline3admin.databinding.MediaPendingAdminListBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentMobilePendingAdminContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentWebPendingTechContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.PendingRequestDetailBindingImpl;
import com.drararo.streamline3admin.databinding.RowWebPendingAdminBindingImpl;
import com.drararo.streamline3admin.databinding.PendingTechBindingImpl;
import com.drararo.streamline3admin.databinding.MediaPendingTechContextMenuRowBindingImpl;
import com.drararo.streamline3admin.databinding.WebPendingTechRowBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobilePendingTechBindingImpl;
import com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl;
import com.drararo.streamline3admin.databinding.ItemProfileAccessBindingImpl;
import com.drararo.streamline3admin.databinding.RowProfileMyDevicesBindingImpl;
import com.drararo.streamline3admin.databinding.ProfileInfoCommonBindingImpl;
import com.drararo.streamline3admin.databinding.ItemProfileInfoBindingImpl;
import com.drararo.streamline3admin.databinding.ItemProfileInfoDeactivatedBindingImpl;
import com.drararo.streamline3admin.databinding.ItemProfileOptionsBindingImpl;
import com.drararo.streamline3admin.databinding.ProfileInfoBindingImpl;
import com.drararo.streamline3admin.databinding.ProfileInfoFormBindingImpl;
import com.drararo.streamline3admin.databinding.ItemProfileInfoAwaitingActivationBindingImpl;
import com.drararo.streamline3admin.databinding.ItemProfileOptionsTwoLinesTextBindingImpl;
import com.drararo.streamline3admin.databinding.ReactivateUserBindingImpl;
import com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsEmtpyStateBindingImpl;
import com.drararo.streamline3admin.databinding.NotificationsAdminReportsFrequencyBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobilePendingTechContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.ApprovedRequestContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBindingImpl;
import com.drararo.streamline3admin.databinding.RequestDeniedContextMenuBinding;
import com.drararo.streamline3admin.databinding.RequestFormBinding;
import com.drararo.streamline3admin.databinding.RowWebPendingBatchBindingImpl;
import com.drararo.streamline3admin.databinding.RequestLoadingBinding;
import com.drararo.streamline3admin.databinding.TechPendingRequestsBindingImpl;
import com.drararo.streamline3admin.databinding.PendingRequestsWebBindingImpl;
import com.drararo.streamline3admin.databinding.ResetPasswordConfirmationBindingImpl;
import com.drararo.streamline3admin.databinding.ResetPasswordScreenBinding;
import com.drararo.streamline3admin.databinding.AccountSocialMediaEditBindingImpl;
import com.drararo.streamline3admin.databinding.S3AccountBindingImpl;
import com.drararo.streamline3admin.databinding.RowAccountSocialMediaBindingImpl;
import com.drararo.streamline3admin.databinding.RowAccountInfoBindingImpl;
import com.drararo.streamline3admin.databinding.SearchViewLayoutBindingImpl;
import com.drararo.streamline3admin.databinding.SelectDeviceItemBinding;
import com.drararo.streamline3admin.databinding.SettingsFragmentBinding;
import com.drararo.streamline3admin.databinding.SettingsMenuBinding;
import com.drararo.streamline3admin.databinding.SettingsProfileBinding;
import com.drararo.streamline3admin.databinding.AccountDetailsEditBindingImpl;
import com.drararo.streamline3admin.databinding.SignInBinding2;
import com.drararo.streamline3admin.databinding.SignOutBinding;
import com.drararo.streamline3admin.databinding.SpannableTextBinding;
import com.drararo.streamline3admin.databinding.SpannedTextBinding;
import com.drararo.streamline3admin.databinding.TabPagerBindingImpl;
import com.drararo.streamline3admin.databinding.NotificationsAdminsBindingImpl;
import com.drararo.streamline3admin.databinding.MediaPendingTechRowBindingImpl;
import com.drararo.streamline3admin.databinding.TextItemBinding;
import com.drararo.streamline3admin.databinding.TimeZoneListBindingImpl;
import com.drararo.streamline3admin.databinding.TimezoneInfoBinding;
import com.drararo.streamline3admin.databinding.ToolbarProgressBinding;
import com.drararo.streamline3admin.databinding.UserAppBarBinding;
import com.drararo.streamline3admin.databinding.UserDeactivateBinding;
import com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailBindingImpl;
import com.drararo.streamline3admin.databinding.UserFilterItemBinding;
import com.drararo.streamline3admin.databinding.UserItemBinding;
import com.drararo.streamline3admin.databinding.RowUsersFailedEmailDeliveryListBindingImpl;
import com.drararo.streamline3admin.databinding.RowUsersListEmptyStateBindingImpl;
import com.drararo.streamline3admin.databinding.UsersBindingImpl;
import com.drararo.streamline3admin.databinding.RowUsersListPagingBindingImpl;
import com.drararo.streamline3admin.databinding.MediaWarningScreenBindingImpl;
import com.drararo.streamline3admin.databinding.WebWarningScreenBindingImpl;
import com.drararo.streamline3admin.databinding.FragmentMobileApprovalWarningBindingImpl;
import com.drararo.streamline3admin.databinding.RowWebApprovalWarningRequestBindingImpl;
import com.drararo.streamline3admin.databinding.MediaApprovalWarningDescriptionBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobileApprovalWarningDescriptionBindingImpl;
import com.drararo.streamline3admin.databinding.RowWebApprovalWarningDescriptionBindingImpl;
import com.drararo.streamline3admin.databinding.RowMobileApprovalWarningRequestBindingImpl;
import com.drararo.streamline3admin.databinding.WebRequestsTabsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; all state sits in static tables that static initializers fill and that
 * the methods here only read. INTERNAL_LAYOUT_ID_LOOKUP is filled when this class initializes.
 * InnerBrLookup and InnerLayoutIdLookup are nested holder classes that the JVM initializes on
 * first use, so their tables are built by the first call to convertBrIdToString or to getLayoutId.
 * Static initialization runs once under the JVM's class-init lock, so concurrent first calls see
 * complete tables.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local ids are dense, 1 to 255, and follow the alphabetical order of the layout names. 0 is
   * never assigned because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any result not above 0 as an unknown layout. Values must stay distinct:
   * two constants with one value would give the switch two equal case labels, which does not
   * compile.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEPASSCODESIGNIN = 1;

  /**
   * The numbers encode only name order. activity_alerts_list gets 2 because it sorts just after
   * activity_activate_passcode_sign_in, not because the two screens are related. Activities take 1
   * to 12.
   */
  private static final int LAYOUT_ACTIVITYALERTSLIST = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILSMACHINE = 4;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILSMOBILE = 5;

  private static final int LAYOUT_ACTIVITYDEVICES = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 7;

  private static final int LAYOUT_ACTIVITYREQUESTSMEDIA = 8;

  private static final int LAYOUT_ACTIVITYREQUESTSMOBILE = 9;

  private static final int LAYOUT_ACTIVITYREQUESTSWEB = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYUSERS = 12;

  /**
   * confirmation_dialog sits at 13 purely by sort position, between the activity names and the
   * dialog_fragment names, even though it is also a dialog.
   */
  private static final int LAYOUT_CONFIRMATIONDIALOG = 13;

  /**
   * Dialog fragments take 14 to 23.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCHANGEUSERACCESSTYPE = 14;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRMATIONUNSUBSCRIBEDUSER = 15;

  private static final int LAYOUT_DIALOGFRAGMENTMEDIADENYACTIONDIALOG = 16;

  private static final int LAYOUT_DIALOGFRAGMENTMOBILEFREQUENCY = 17;

  private static final int LAYOUT_DIALOGFRAGMENTNOTIFICATIONSADMINREPORTSFREQUENCY = 18;

  private static final int LAYOUT_DIALOGFRAGMENTSIGNOUTCONFIRMATION = 19;

  private static final int LAYOUT_DIALOGFRAGMENTTRISTATECONFIG = 20;

  private static final int LAYOUT_DIALOGFRAGMENTUSERSEMAILFREQUENCY = 21;

  private static final int LAYOUT_DIALOGFRAGMENTUSERSMOBILEFREQUENCY = 22;

  private static final int LAYOUT_DIALOGFRAGMENTWEBDENYACTIONDIALOG = 23;

  /**
   * Fragments take 24 to 130, the largest block. Inserting a layout in alphabetical position would
   * shift every later value. That stays consistent only because each put and each case refers to
   * the constant by name rather than by a literal number, as all of them here do.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDETAILSEDIT = 24;

  private static final int LAYOUT_FRAGMENTACCOUNTINFOANDDETAILS = 25;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGOEDIT = 26;

  private static final int LAYOUT_FRAGMENTACCOUNTSOCIALMEDIAEDIT = 27;

  private static final int LAYOUT_FRAGMENTALERTSLIST = 28;

  private static final int LAYOUT_FRAGMENTBLOCKWEBACCESSREQUESTFORM = 29;

  private static final int LAYOUT_FRAGMENTBLOCKWEBACCESSREQUESTFORMSUBMITTED = 30;

  private static final int LAYOUT_FRAGMENTCATEGORYSELECTION = 31;

  private static final int LAYOUT_FRAGMENTCONFIGUREFINGERPRINT = 32;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODELIST = 33;

  private static final int LAYOUT_FRAGMENTCREATEUSERFORM = 34;

  private static final int LAYOUT_FRAGMENTDASHBOARDHOME = 35;

  private static final int LAYOUT_FRAGMENTDEACTIVATEUSER = 36;

  private static final int LAYOUT_FRAGMENTDEVICEALERTSLIST = 37;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSMACHINE = 38;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSMACHINECONFIGURATION = 39;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSMACHINEINFORMATION = 40;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSMOBILE = 41;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSMOBILECONFIGURATION = 42;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSMOBILEINFORMATION = 43;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSMOBILEPASSWORD = 44;

  /**
   * Each constant is used exactly twice, once as a value in the static lookup and once as a case
   * label. A constant with a put but no case would make getDataBinder read the tag, match no case
   * and fall through to return null. A constant with a case but no put could never be reached,
   * since the lookup would return 0 for its layout.
   */
  private static final int LAYOUT_FRAGMENTDEVICESELECTION = 45;

  private static final int LAYOUT_FRAGMENTDEVICESLIST = 46;

  private static final int LAYOUT_FRAGMENTFILTERDEVICESDIALOG = 47;

  private static final int LAYOUT_FRAGMENTFILTERUSERS = 48;

  private static final int LAYOUT_FRAGMENTLINKNEWACCOUNT = 49;

  private static final int LAYOUT_FRAGMENTMACHINEDEVICEDETAILSAPPS = 50;

  private static final int LAYOUT_FRAGMENTMACHINEDEVICEDETAILSINSTALLEDPROGRAMS = 51;

  /**
   * The request screens form runs of fragment ids: media from 52 to 68, mobile from 69 to 85 and
   * web from 119 to 130, with the plain review screens at 104 to 106.
   */
  private static final int LAYOUT_FRAGMENTMEDIAAPPROVALWARNING = 52;

  private static final int LAYOUT_FRAGMENTMEDIAAPPROVEDCONTEXTMENU = 53;

  private static final int LAYOUT_FRAGMENTMEDIAAPPROVEDLIST = 54;

  private static final int LAYOUT_FRAGMENTMEDIADENIEDCONTEXTMENU = 55;

  private static final int LAYOUT_FRAGMENTMEDIADENIEDLIST = 56;

  private static final int LAYOUT_FRAGMENTMEDIADEVICESELECTION = 57;

  private static final int LAYOUT_FRAGMENTMEDIADEVICESHOWLIST = 58;

  private static final int LAYOUT_FRAGMENTMEDIAINFORMATIONDETAILS = 59;

  private static final int LAYOUT_FRAGMENTMEDIAPENDING = 60;

  private static final int LAYOUT_FRAGMENTMEDIAPENDINGADMIN = 61;

  private static final int LAYOUT_FRAGMENTMEDIAPENDINGADMINCONTEXTMENU = 62;

  private static final int LAYOUT_FRAGMENTMEDIAPENDINGBATCH = 63;

  private static final int LAYOUT_FRAGMENTMEDIAPENDINGTECH = 64;

  private static final int LAYOUT_FRAGMENTMEDIAPENDINGTECHCONTEXTMENU = 65;

  private static final int LAYOUT_FRAGMENTMEDIAREQUESTREVIEW = 66;

  private static final int LAYOUT_FRAGMENTMEDIAREQUESTREVIEWFORM = 67;

  private static final int LAYOUT_FRAGMENTMEDIAREQUESTREVIEWFORMSUBMITTED = 68;

  private static final int LAYOUT_FRAGMENTMOBILEAPPROVALDETAILS = 69;

  private static final int LAYOUT_FRAGMENTMOBILEAPPROVALWARNING = 70;

  private static final int LAYOUT_FRAGMENTMOBILEAPPROVEDCONTEXTMENU = 71;

  private static final int LAYOUT_FRAGMENTMOBILEAPPROVEDINFORMATIONDETAILS = 72;

  private static final int LAYOUT_FRAGMENTMOBILEAPPROVEDLIST = 73;

  private static final int LAYOUT_FRAGMENTMOBILEDENIEDCONTEXTMENU = 74;

  private static final int LAYOUT_FRAGMENTMOBILEDENIEDINFORMATIONDETAILS = 75;

  private static final int LAYOUT_FRAGMENTMOBILEDENIEDLIST = 76;

  private static final int LAYOUT_FRAGMENTMOBILEPENDING = 77;

  private static final int LAYOUT_FRAGMENTMOBILEPENDINGADMIN = 78;

  private static final int LAYOUT_FRAGMENTMOBILEPENDINGADMINCONTEXTMENU = 79;

  private static final int LAYOUT_FRAGMENTMOBILEPENDINGINFORMATIONDETAILS = 80;

  private static final int LAYOUT_FRAGMENTMOBILEPENDINGTECH = 81;

  private static final int LAYOUT_FRAGMENTMOBILEPENDINGTECHCONTEXTMENU = 82;

  private static final int LAYOUT_FRAGMENTMOBILEREQUESTREVIEW = 83;

  private static final int LAYOUT_FRAGMENTMOBILEREQUESTREVIEWFORM = 84;

  private static final int LAYOUT_FRAGMENTMOBILEREQUESTREVIEWFORMSUBMITTED = 85;

  /**
   * The four notification fragments take 86 to 89.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSADMINREPORTS = 86;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSADMINS = 87;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSMOBILEANDEMAIL = 88;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSUSERSMOBILEANDEMAIL = 89;

  private static final int LAYOUT_FRAGMENTONBOARDING = 90;

  private static final int LAYOUT_FRAGMENTPASSCODECHANGE = 91;

  private static final int LAYOUT_FRAGMENTPASSCODECHANGED = 92;

  private static final int LAYOUT_FRAGMENTPASSCODECHOICE = 93;

  private static final int LAYOUT_FRAGMENTPASSCODEENTRY = 94;

  private static final int LAYOUT_FRAGMENTPASSCODELATER = 95;

  private static final int LAYOUT_FRAGMENTPASSCODESAVED = 96;

  private static final int LAYOUT_FRAGMENTPASSCODESIGNIN = 97;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGE = 98;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGED = 99;

  private static final int LAYOUT_FRAGMENTPASSWORDVERIFY = 100;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILSEDIT = 101;

  private static final int LAYOUT_FRAGMENTPROFILEINFOANDDETAILS = 102;

  private static final int LAYOUT_FRAGMENTREACTIVATEUSER = 103;

  private static final int LAYOUT_FRAGMENTREQUESTREVIEW = 104;

  private static final int LAYOUT_FRAGMENTREQUESTREVIEWFORM = 105;

  private static final int LAYOUT_FRAGMENTREQUESTREVIEWFORMSUBMITTED = 106;

  private static final int LAYOUT_FRAGMENTREQUESTSMEDIA = 107;

  private static final int LAYOUT_FRAGMENTREQUESTSMOBILE = 108;

  private static final int LAYOUT_FRAGMENTREQUESTSWEB = 109;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 110;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION = 111;

  private static final int LAYOUT_FRAGMENTSELECTDEVICE = 112;

  private static final int LAYOUT_FRAGMENTSETTINGSHOME = 113;

  private static final int LAYOUT_FRAGMENTSETTINGSPASSCODESIGNIN = 114;

  private static final int LAYOUT_FRAGMENTSIGNIN = 115;

  private static final int LAYOUT_FRAGMENTTIMEZONESLIST = 116;

  private static final int LAYOUT_FRAGMENTUSERSCONTEXTMENU = 117;

  private static final int LAYOUT_FRAGMENTUSERSLIST = 118;

  private static final int LAYOUT_FRAGMENTWEBAPPROVALWARNING = 119;

  private static final int LAYOUT_FRAGMENTWEBAPPROVEDCONTEXTMENU = 120;

  private static final int LAYOUT_FRAGMENTWEBAPPROVEDLIST = 121;

  private static final int LAYOUT_FRAGMENTWEBDENIEDCONTEXTMENU = 122;

  private static final int LAYOUT_FRAGMENTWEBDENIEDLIST = 123;

  private static final int LAYOUT_FRAGMENTWEBDEVICESHOWLIST = 124;

  private static final int LAYOUT_FRAGMENTWEBPENDING = 125;

  private static final int LAYOUT_FRAGMENTWEBPENDINGADMIN = 126;

  private static final int LAYOUT_FRAGMENTWEBPENDINGADMINCONTEXTMENU = 127;

  private static final int LAYOUT_FRAGMENTWEBPENDINGBATCH = 128;

  private static final int LAYOUT_FRAGMENTWEBPENDINGTECH = 129;

  private static final int LAYOUT_FRAGMENTWEBPENDINGTECHCONTEXTMENU = 130;

  /**
   * Items take 131 to 151: nine device-details items from 131 to 139, then twelve profile items
   * from 140 to 151.
   */
  private static final int LAYOUT_ITEMDEVICEDETAILSDEVICEINFORMATION = 131;

  private static final int LAYOUT_ITEMDEVICEDETAILSMOBILEDEVICEINFORMATION = 132;

  private static final int LAYOUT_ITEMDEVICEDETAILSMOBILESIMCARDINFORMATION = 133;

  private static final int LAYOUT_ITEMDEVICEDETAILSMOBILESTATUSINFORMATION = 134;

  private static final int LAYOUT_ITEMDEVICEDETAILSMOBILESYSTEMINFORMATION = 135;

  private static final int LAYOUT_ITEMDEVICEDETAILSPCSYSTEMINFORMATION = 136;

  private static final int LAYOUT_ITEMDEVICEDETAILSSTATUSINFORMATION = 137;

  /**
   * The digit in STREAMLINE3 is kept as in the layout name
   * item_device_details_streamline3_device_information. At runtime only the value 138 and its
   * pairing in the static lookup matter; the constant's name is just a label.
   */
  private static final int LAYOUT_ITEMDEVICEDETAILSSTREAMLINE3DEVICEINFORMATION = 138;

  private static final int LAYOUT_ITEMDEVICEDETAILSTIMELOCKDEVICEINFORMATION = 139;

  private static final int LAYOUT_ITEMPROFILEACCESS = 140;

  private static final int LAYOUT_ITEMPROFILEDETAILS = 141;

  private static final int LAYOUT_ITEMPROFILEDETAILSTWOLINESTEXT = 142;

  private static final int LAYOUT_ITEMPROFILEINFO = 143;

  private static final int LAYOUT_ITEMPROFILEINFOAWAITINGACTIVATION = 144;

  private static final int LAYOUT_ITEMPROFILEINFOBANNERS = 145;

  private static final int LAYOUT_ITEMPROFILEINFODEACTIVATED = 146;

  private static final int LAYOUT_ITEMPROFILEINFOREACTIVATEACCOUNT = 147;

  private static final int LAYOUT_ITEMPROFILEINFOTWOLINESNOTETEXT = 148;

  private static final int LAYOUT_ITEMPROFILEINFOTWOLINESTEXT = 149;

  private static final int LAYOUT_ITEMPROFILEOPTIONS = 150;

  private static final int LAYOUT_ITEMPROFILEOPTIONSTWOLINESTEXT = 151;

  /**
   * layout_settings_notifications is alone at 152 because 'layout_' sorts between 'item_' and
   * 'passcode_'.
   */
  private static final int LAYOUT_LAYOUTSETTINGSNOTIFICATIONS = 152;

  /**
   * The four passcode layouts take 153 to 156.
   */
  private static final int LAYOUT_PASSCODECHANGEFIELDS = 153;

  private static final int LAYOUT_PASSCODEFIELDS = 154;

  private static final int LAYOUT_PASSCODEFIELDSENTRY = 155;

  private static final int LAYOUT_PASSCODEKEYBOARD = 156;

  /**
   * Rows take 157 to 254, which is 98 values.
   */
  private static final int LAYOUT_ROWACCOUNTADDRESSLINEEDIT = 157;

  private static final int LAYOUT_ROWACCOUNTDETAILS = 158;

  private static final int LAYOUT_ROWACCOUNTDETAILSTITLE = 159;

  private static final int LAYOUT_ROWACCOUNTINFO = 160;

  private static final int LAYOUT_ROWACCOUNTINFOEMPTYSTATE = 161;

  private static final int LAYOUT_ROWACCOUNTINFOTITLE = 162;

  private static final int LAYOUT_ROWACCOUNTLOGO = 163;

  private static final int LAYOUT_ROWACCOUNTSOCIALMEDIA = 164;

  private static final int LAYOUT_ROWACCOUNTSOCIALMEDIAEDIT = 165;

  private static final int LAYOUT_ROWACCOUNTSLIST = 166;

  private static final int LAYOUT_ROWACCOUNTSLISTFOOTER = 167;

  private static final int LAYOUT_ROWACCOUNTSLISTHEADER = 168;

  private static final int LAYOUT_ROWALERTSLISTDEVICE = 169;

  private static final int LAYOUT_ROWALERTSLISTHEADER = 170;

  private static final int LAYOUT_ROWALERTSLISTTITLE = 171;

  private static final int LAYOUT_ROWCATEGORYSELECTION = 172;

  private static final int LAYOUT_ROWCOUNTRYCODE = 173;

  private static final int LAYOUT_ROWDEVICEALERTHEADLIST = 174;

  private static final int LAYOUT_ROWDEVICEALERTLIST = 175;

  private static final int LAYOUT_ROWDEVICEALERTLISTEMPTYSTATE = 176;

  private static final int LAYOUT_ROWDEVICEDETAILSINSTALLEDPROGRAMS = 177;

  private static final int LAYOUT_ROWDEVICEDETAILSINSTALLEDPROGRAMSEMPTYSTATE = 178;

  private static final int LAYOUT_ROWDEVICEDETAILSINSTALLEDPROGRAMSPAGING = 179;

  private static final int LAYOUT_ROWDEVICELIST = 180;

  private static final int LAYOUT_ROWDEVICELISTPAGING = 181;

  private static final int LAYOUT_ROWDEVICEPRODUCTKEYS = 182;

  private static final int LAYOUT_ROWDEVICEPRODUCTKEYSEMPTYSTATE = 183;

  private static final int LAYOUT_ROWDEVICESELECTION = 184;

  private static final int LAYOUT_ROWDEVICESLISTEMPTYSTATE = 185;

  private static final int LAYOUT_ROWFILTERDEVICES = 186;

  private static final int LAYOUT_ROWFILTERHEADER = 187;

  private static final int LAYOUT_ROWFILTERHEADERDEVICES = 188;

  private static final int LAYOUT_ROWFILTERUSERS = 189;

  private static final int LAYOUT_ROWMACHINEDEVICEDETAILSCONFIGURATION = 190;

  private static final int LAYOUT_ROWMACHINEDEVICEDETAILSCONFIGURATIONEMPTYSTATE = 191;

  /**
   * The row ids also fall into runs: media rows from 192 to 207, mobile rows from 209 to 222,
   * notification rows from 223 to 231 and web rows from 240 to 254.
   */
  private static final int LAYOUT_ROWMEDIAAPPROVALWARNINGDESCRIPTION = 192;

  private static final int LAYOUT_ROWMEDIAAPPROVALWARNINGMEDIAREQUEST = 193;

  private static final int LAYOUT_ROWMEDIAAPPROVEDCONTEXTMENU = 194;

  private static final int LAYOUT_ROWMEDIAAPPROVEDLIST = 195;

  private static final int LAYOUT_ROWMEDIADENIEDCONTEXTMENU = 196;

  private static final int LAYOUT_ROWMEDIADENIEDLIST = 197;

  private static final int LAYOUT_ROWMEDIADEVICESELECTION = 198;

  private static final int LAYOUT_ROWMEDIADEVICESHOWLIST = 199;

  private static final int LAYOUT_ROWMEDIAEMPTYSTATE = 200;

  private static final int LAYOUT_ROWMEDIANETWORKSTATE = 201;

  private static final int LAYOUT_ROWMEDIAPENDINGADMIN = 202;

  private static final int LAYOUT_ROWMEDIAPENDINGADMINCONTEXTMENU = 203;

  private static final int LAYOUT_ROWMEDIAPENDINGADMINEMPTYSTATE = 204;

  private static final int LAYOUT_ROWMEDIAPENDINGBATCH = 205;

  private static final int LAYOUT_ROWMEDIAPENDINGTECH = 206;

  private static final int LAYOUT_ROWMEDIAPENDINGTECHCONTEXTMENU = 207;

  private static final int LAYOUT_ROWMESSAGEEMPTYSTATE = 208;

  private static final int LAYOUT_ROWMOBILEAPPROVALWARNINGDESCRIPTION = 209;

  private static final int LAYOUT_ROWMOBILEAPPROVALWARNINGREQUEST = 210;

  private static final int LAYOUT_ROWMOBILEAPPROVEDCONTEXTMENU = 211;

  private static final int LAYOUT_ROWMOBILEAPPROVEDLIST = 212;

  private static final int LAYOUT_ROWMOBILEDENIEDCONTEXTMENU = 213;

  private static final int LAYOUT_ROWMOBILEDENIEDLIST = 214;

  private static final int LAYOUT_ROWMOBILEDEVICEDETAILSCONFIGURATION = 215;

  private static final int LAYOUT_ROWMOBILEDEVICEDETAILSCONFIGURATIONEMPTYSTATE = 216;

  private static final int LAYOUT_ROWMOBILEEMPTYSTATE = 217;

  private static final int LAYOUT_ROWMOBILENETWORKSTATE = 218;

  private static final int LAYOUT_ROWMOBILEPENDINGADMIN = 219;

  private static final int LAYOUT_ROWMOBILEPENDINGADMINCONTEXTMENU = 220;

  private static final int LAYOUT_ROWMOBILEPENDINGTECH = 221;

  private static final int LAYOUT_ROWMOBILEPENDINGTECHCONTEXTMENU = 222;

  private static final int LAYOUT_ROWNOTIFICATIONSADMINREPORTS = 223;

  /**
   * EMTPY follows the layout resource row_notifications_admin_reports_emtpy_state letter for
   * letter. Renaming the constant alone changes nothing at runtime, but the tag literal and the
   * R.layout reference must keep the resource's own spelling to match.
   */
  private static final int LAYOUT_ROWNOTIFICATIONSADMINREPORTSEMTPYSTATE = 224;

  private static final int LAYOUT_ROWNOTIFICATIONSADMINREPORTSPAGING = 225;

  private static final int LAYOUT_ROWNOTIFICATIONSEMTPYSTATE = 226;

  private static final int LAYOUT_ROWNOTIFICATIONSMOBILEANDEMAIL = 227;

  private static final int LAYOUT_ROWNOTIFICATIONSMOBILEANDEMAILPAGING = 228;

  private static final int LAYOUT_ROWNOTIFICATIONSUSERSEMTPYSTATE = 229;

  private static final int LAYOUT_ROWNOTIFICATIONSUSERSMOBILEANDEMAIL = 230;

  private static final int LAYOUT_ROWNOTIFICATIONSUSERSMOBILEANDEMAILPAGING = 231;

  private static final int LAYOUT_ROWONTHISACCOUNT = 232;

  private static final int LAYOUT_ROWPROFILEMYDEVICES = 233;

  private static final int LAYOUT_ROWSELECTDEVICE = 234;

  private static final int LAYOUT_ROWTIMEZONE = 235;

  private static final int LAYOUT_ROWUSERSFAILEDEMAILDELIVERYLIST = 236;

  private static final int LAYOUT_ROWUSERSLIST = 237;

  private static final int LAYOUT_ROWUSERSLISTEMPTYSTATE = 238;

  private static final int LAYOUT_ROWUSERSLISTPAGING = 239;

  private static final int LAYOUT_ROWWEBAPPROVALWARNINGDESCRIPTION = 240;

  private static final int LAYOUT_ROWWEBAPPROVALWARNINGREQUEST = 241;

  private static final int LAYOUT_ROWWEBAPPROVEDCONTEXTMENU = 242;

  private static final int LAYOUT_ROWWEBAPPROVEDLIST = 243;

  private static final int LAYOUT_ROWWEBDENIEDCONTEXTMENU = 244;

  private static final int LAYOUT_ROWWEBDENIEDLIST = 245;

  private static final int LAYOUT_ROWWEBDEVICESHOWLIST = 246;

  private static final int LAYOUT_ROWWEBEMPTYSTATE = 247;

  private static final int LAYOUT_ROWWEBNETWORKSTATE = 248;

  private static final int LAYOUT_ROWWEBPENDINGADMIN = 249;

  private static final int LAYOUT_ROWWEBPENDINGADMINCONTEXTMENU = 250;

  private static final int LAYOUT_ROWWEBPENDINGADMINEMPTYSTATE = 251;

  private static final int LAYOUT_ROWWEBPENDINGBATCH = 252;

  private static final int LAYOUT_ROWWEBPENDINGTECH = 253;

  private static final int LAYOUT_ROWWEBPENDINGTECHCONTEXTMENU = 254;

  /**
   * The highest value, 255, equals the number of constants and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, so the array does not have to grow while the static block fills it.
   */
  private static final int LAYOUT_SEARCHVIEWLAYOUT = 255;

  /**
   * Keys are R.layout resource ids and values are the local ids above. Example:
   * R.layout.row_time_zone maps to 235, so getDataBinder lands in case LAYOUT_ROWTIMEZONE and
   * builds TimezoneInfoBinding. A layout id absent from the table yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);

  static {
    // Each put pairs one layout resource with its own constant. The order of the calls does not
    // matter because SparseIntArray keeps its keys sorted. A second put for the same resource id
    // would overwrite the first and leave one of the two constants unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_activate_passcode_sign_in, LAYOUT_ACTIVITYACTIVATEPASSCODESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_alerts_list, LAYOUT_ACTIVITYALERTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_device_details_machine, LAYOUT_ACTIVITYDEVICEDETAILSMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_device_details_mobile, LAYOUT_ACTIVITYDEVICEDETAILSMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_devices, LAYOUT_ACTIVITYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_requests_media, LAYOUT_ACTIVITYREQUESTSMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_requests_mobile, LAYOUT_ACTIVITYREQUESTSMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_requests_web, LAYOUT_ACTIVITYREQUESTSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.activity_users, LAYOUT_ACTIVITYUSERS);
    // Dialog entries. Each value is the constant whose name is the layout name without
    // underscores; for example, dialog_fragment_tri_state_config goes to
    // LAYOUT_DIALOGFRAGMENTTRISTATECONFIG, which is 20.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.confirmation_dialog, LAYOUT_CONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_change_user_access_type, LAYOUT_DIALOGFRAGMENTCHANGEUSERACCESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_confirmation_unsubscribed_user, LAYOUT_DIALOGFRAGMENTCONFIRMATIONUNSUBSCRIBEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_media_deny_action_dialog, LAYOUT_DIALOGFRAGMENTMEDIADENYACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_mobile_frequency, LAYOUT_DIALOGFRAGMENTMOBILEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_notifications_admin_reports_frequency, LAYOUT_DIALOGFRAGMENTNOTIFICATIONSADMINREPORTSFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_signout_confirmation, LAYOUT_DIALOGFRAGMENTSIGNOUTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_tri_state_config, LAYOUT_DIALOGFRAGMENTTRISTATECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_users_email_frequency, LAYOUT_DIALOGFRAGMENTUSERSEMAILFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_users_mobile_frequency, LAYOUT_DIALOGFRAGMENTUSERSMOBILEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.dialog_fragment_web_deny_action_dialog, LAYOUT_DIALOGFRAGMENTWEBDENYACTIONDIALOG);
    // Fragment entries, 24 to 130. fragment_account_details_edit maps to 24, the first fragment
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_account_details_edit, LAYOUT_FRAGMENTACCOUNTDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_account_info_and_details, LAYOUT_FRAGMENTACCOUNTINFOANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_account_logo_edit, LAYOUT_FRAGMENTACCOUNTLOGOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_account_social_media_edit, LAYOUT_FRAGMENTACCOUNTSOCIALMEDIAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_alerts_list, LAYOUT_FRAGMENTALERTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_block_web_access_request_form, LAYOUT_FRAGMENTBLOCKWEBACCESSREQUESTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_block_web_access_request_form_submitted, LAYOUT_FRAGMENTBLOCKWEBACCESSREQUESTFORMSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_category_selection, LAYOUT_FRAGMENTCATEGORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_configure_fingerprint, LAYOUT_FRAGMENTCONFIGUREFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_country_code_list, LAYOUT_FRAGMENTCOUNTRYCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_create_user_form, LAYOUT_FRAGMENTCREATEUSERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_dashboard_home, LAYOUT_FRAGMENTDASHBOARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_deactivate_user, LAYOUT_FRAGMENTDEACTIVATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_device_alerts_list, LAYOUT_FRAGMENTDEVICEALERTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_device_details_machine, LAYOUT_FRAGMENTDEVICEDETAILSMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_device_details_machine_configuration, LAYOUT_FRAGMENTDEVICEDETAILSMACHINECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_device_details_machine_information, LAYOUT_FRAGMENTDEVICEDETAILSMACHINEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_device_details_mobile, LAYOUT_FRAGMENTDEVICEDETAILSMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_device_details_mobile_configuration, LAYOUT_FRAGMENTDEVICEDETAILSMOBILECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_device_details_mobile_information, LAYOUT_FRAGMENTDEVICEDETAILSMOBILEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_device_details_mobile_password, LAYOUT_FRAGMENTDEVICEDETAILSMOBILEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_device_selection, LAYOUT_FRAGMENTDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_devices_list, LAYOUT_FRAGMENTDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_filter_devices_dialog, LAYOUT_FRAGMENTFILTERDEVICESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_filter_users, LAYOUT_FRAGMENTFILTERUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_link_new_account, LAYOUT_FRAGMENTLINKNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_machine_device_details_apps, LAYOUT_FRAGMENTMACHINEDEVICEDETAILSAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_machine_device_details_installed_programs, LAYOUT_FRAGMENTMACHINEDEVICEDETAILSINSTALLEDPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_approval_warning, LAYOUT_FRAGMENTMEDIAAPPROVALWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_approved_context_menu, LAYOUT_FRAGMENTMEDIAAPPROVEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_approved_list, LAYOUT_FRAGMENTMEDIAAPPROVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_denied_context_menu, LAYOUT_FRAGMENTMEDIADENIEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_denied_list, LAYOUT_FRAGMENTMEDIADENIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_device_selection, LAYOUT_FRAGMENTMEDIADEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_device_showlist, LAYOUT_FRAGMENTMEDIADEVICESHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_information_details, LAYOUT_FRAGMENTMEDIAINFORMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_pending, LAYOUT_FRAGMENTMEDIAPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_pending_admin, LAYOUT_FRAGMENTMEDIAPENDINGADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_pending_admin_context_menu, LAYOUT_FRAGMENTMEDIAPENDINGADMINCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_pending_batch, LAYOUT_FRAGMENTMEDIAPENDINGBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_pending_tech, LAYOUT_FRAGMENTMEDIAPENDINGTECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_pending_tech_context_menu, LAYOUT_FRAGMENTMEDIAPENDINGTECHCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_request_review, LAYOUT_FRAGMENTMEDIAREQUESTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_request_review_form, LAYOUT_FRAGMENTMEDIAREQUESTREVIEWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_media_request_review_form_submitted, LAYOUT_FRAGMENTMEDIAREQUESTREVIEWFORMSUBMITTED);
    // Mobile request fragments start here at 69, with fragment_mobile_approval_details, and run
    // through the submitted review form at 85.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_approval_details, LAYOUT_FRAGMENTMOBILEAPPROVALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_approval_warning, LAYOUT_FRAGMENTMOBILEAPPROVALWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_approved_context_menu, LAYOUT_FRAGMENTMOBILEAPPROVEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_approved_information_details, LAYOUT_FRAGMENTMOBILEAPPROVEDINFORMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_approved_list, LAYOUT_FRAGMENTMOBILEAPPROVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_denied_context_menu, LAYOUT_FRAGMENTMOBILEDENIEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_denied_information_details, LAYOUT_FRAGMENTMOBILEDENIEDINFORMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_denied_list, LAYOUT_FRAGMENTMOBILEDENIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_pending, LAYOUT_FRAGMENTMOBILEPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_pending_admin, LAYOUT_FRAGMENTMOBILEPENDINGADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_pending_admin_context_menu, LAYOUT_FRAGMENTMOBILEPENDINGADMINCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_pending_information_details, LAYOUT_FRAGMENTMOBILEPENDINGINFORMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_pending_tech, LAYOUT_FRAGMENTMOBILEPENDINGTECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_pending_tech_context_menu, LAYOUT_FRAGMENTMOBILEPENDINGTECHCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_request_review, LAYOUT_FRAGMENTMOBILEREQUESTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_request_review_form, LAYOUT_FRAGMENTMOBILEREQUESTREVIEWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_mobile_request_review_form_submitted, LAYOUT_FRAGMENTMOBILEREQUESTREVIEWFORMSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_notifications_admin_reports, LAYOUT_FRAGMENTNOTIFICATIONSADMINREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_notifications_admins, LAYOUT_FRAGMENTNOTIFICATIONSADMINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_notifications_mobile_and_email, LAYOUT_FRAGMENTNOTIFICATIONSMOBILEANDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_notifications_users_mobile_and_email, LAYOUT_FRAGMENTNOTIFICATIONSUSERSMOBILEANDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_passcode_change, LAYOUT_FRAGMENTPASSCODECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_passcode_changed, LAYOUT_FRAGMENTPASSCODECHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_passcode_choice, LAYOUT_FRAGMENTPASSCODECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_passcode_entry, LAYOUT_FRAGMENTPASSCODEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_passcode_later, LAYOUT_FRAGMENTPASSCODELATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_passcode_saved, LAYOUT_FRAGMENTPASSCODESAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_passcode_signin, LAYOUT_FRAGMENTPASSCODESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_password_change, LAYOUT_FRAGMENTPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_password_changed, LAYOUT_FRAGMENTPASSWORDCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_password_verify, LAYOUT_FRAGMENTPASSWORDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_profile_details_edit, LAYOUT_FRAGMENTPROFILEDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_profile_info_and_details, LAYOUT_FRAGMENTPROFILEINFOANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_reactivate_user, LAYOUT_FRAGMENTREACTIVATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_request_review, LAYOUT_FRAGMENTREQUESTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_request_review_form, LAYOUT_FRAGMENTREQUESTREVIEWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_request_review_form_submitted, LAYOUT_FRAGMENTREQUESTREVIEWFORMSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_requests_media, LAYOUT_FRAGMENTREQUESTSMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_requests_mobile, LAYOUT_FRAGMENTREQUESTSMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_requests_web, LAYOUT_FRAGMENTREQUESTSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_reset_password_confirmation, LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_select_device, LAYOUT_FRAGMENTSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_settings_home, LAYOUT_FRAGMENTSETTINGSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_settings_passcode_sign_in, LAYOUT_FRAGMENTSETTINGSPASSCODESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_time_zones_list, LAYOUT_FRAGMENTTIMEZONESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_users_context_menu, LAYOUT_FRAGMENTUSERSCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_users_list, LAYOUT_FRAGMENTUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_approval_warning, LAYOUT_FRAGMENTWEBAPPROVALWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_approved_context_menu, LAYOUT_FRAGMENTWEBAPPROVEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_approved_list, LAYOUT_FRAGMENTWEBAPPROVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_denied_context_menu, LAYOUT_FRAGMENTWEBDENIEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_denied_list, LAYOUT_FRAGMENTWEBDENIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_device_showlist, LAYOUT_FRAGMENTWEBDEVICESHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_pending, LAYOUT_FRAGMENTWEBPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_pending_admin, LAYOUT_FRAGMENTWEBPENDINGADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_pending_admin_context_menu, LAYOUT_FRAGMENTWEBPENDINGADMINCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_pending_batch, LAYOUT_FRAGMENTWEBPENDINGBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_pending_tech, LAYOUT_FRAGMENTWEBPENDINGTECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.fragment_web_pending_tech_context_menu, LAYOUT_FRAGMENTWEBPENDINGTECHCONTEXTMENU);
    // Item entries, 131 to 151, starting with item_device_details_device_information at 131.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_device_details_device_information, LAYOUT_ITEMDEVICEDETAILSDEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_device_details_mobile_device_information, LAYOUT_ITEMDEVICEDETAILSMOBILEDEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_device_details_mobile_sim_card_information, LAYOUT_ITEMDEVICEDETAILSMOBILESIMCARDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_device_details_mobile_status_information, LAYOUT_ITEMDEVICEDETAILSMOBILESTATUSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_device_details_mobile_system_information, LAYOUT_ITEMDEVICEDETAILSMOBILESYSTEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_device_details_pc_system_information, LAYOUT_ITEMDEVICEDETAILSPCSYSTEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_device_details_status_information, LAYOUT_ITEMDEVICEDETAILSSTATUSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_device_details_streamline3_device_information, LAYOUT_ITEMDEVICEDETAILSSTREAMLINE3DEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_device_details_timelock_device_information, LAYOUT_ITEMDEVICEDETAILSTIMELOCKDEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_access, LAYOUT_ITEMPROFILEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_details, LAYOUT_ITEMPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_details_two_lines_text, LAYOUT_ITEMPROFILEDETAILSTWOLINESTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_info, LAYOUT_ITEMPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_info_awaiting_activation, LAYOUT_ITEMPROFILEINFOAWAITINGACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_info_banners, LAYOUT_ITEMPROFILEINFOBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_info_deactivated, LAYOUT_ITEMPROFILEINFODEACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_info_reactivate_account, LAYOUT_ITEMPROFILEINFOREACTIVATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_info_two_lines_note_text, LAYOUT_ITEMPROFILEINFOTWOLINESNOTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_info_two_lines_text, LAYOUT_ITEMPROFILEINFOTWOLINESTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_options, LAYOUT_ITEMPROFILEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.item_profile_options_two_lines_text, LAYOUT_ITEMPROFILEOPTIONSTWOLINESTEXT);
    // passcode_fields and passcode_fields_entry are separate resources with separate keys, 154 and
    // 155, so each reaches its own case and its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.layout_settings_notifications, LAYOUT_LAYOUTSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.passcode_change_fields, LAYOUT_PASSCODECHANGEFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.passcode_fields, LAYOUT_PASSCODEFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.passcode_fields_entry, LAYOUT_PASSCODEFIELDSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.passcode_keyboard, LAYOUT_PASSCODEKEYBOARD);
    // Row entries, 157 to 254; row_account_address_line_edit opens the block at 157.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_account_address_line_edit, LAYOUT_ROWACCOUNTADDRESSLINEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_account_details, LAYOUT_ROWACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_account_details_title, LAYOUT_ROWACCOUNTDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_account_info, LAYOUT_ROWACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_account_info_empty_state, LAYOUT_ROWACCOUNTINFOEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_account_info_title, LAYOUT_ROWACCOUNTINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_account_logo, LAYOUT_ROWACCOUNTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_account_social_media, LAYOUT_ROWACCOUNTSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_account_social_media_edit, LAYOUT_ROWACCOUNTSOCIALMEDIAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_accounts_list, LAYOUT_ROWACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_accounts_list_footer, LAYOUT_ROWACCOUNTSLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_accounts_list_header, LAYOUT_ROWACCOUNTSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_alerts_list_device, LAYOUT_ROWALERTSLISTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_alerts_list_header, LAYOUT_ROWALERTSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_alerts_list_title, LAYOUT_ROWALERTSLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_category_selection, LAYOUT_ROWCATEGORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_country_code, LAYOUT_ROWCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_alert_head_list, LAYOUT_ROWDEVICEALERTHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_alert_list, LAYOUT_ROWDEVICEALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_alert_list_empty_state, LAYOUT_ROWDEVICEALERTLISTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_details_installed_programs, LAYOUT_ROWDEVICEDETAILSINSTALLEDPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_details_installed_programs_empty_state, LAYOUT_ROWDEVICEDETAILSINSTALLEDPROGRAMSEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_details_installed_programs_paging, LAYOUT_ROWDEVICEDETAILSINSTALLEDPROGRAMSPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_list, LAYOUT_ROWDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_list_paging, LAYOUT_ROWDEVICELISTPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_product_keys, LAYOUT_ROWDEVICEPRODUCTKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_product_keys_empty_state, LAYOUT_ROWDEVICEPRODUCTKEYSEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_device_selection, LAYOUT_ROWDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_devices_list_empty_state, LAYOUT_ROWDEVICESLISTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_filter_devices, LAYOUT_ROWFILTERDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_filter_header, LAYOUT_ROWFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_filter_header_devices, LAYOUT_ROWFILTERHEADERDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_filter_users, LAYOUT_ROWFILTERUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_machine_device_details_configuration, LAYOUT_ROWMACHINEDEVICEDETAILSCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_machine_device_details_configuration_empty_state, LAYOUT_ROWMACHINEDEVICEDETAILSCONFIGURATIONEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_approval_warning_description, LAYOUT_ROWMEDIAAPPROVALWARNINGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_approval_warning_media_request, LAYOUT_ROWMEDIAAPPROVALWARNINGMEDIAREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_approved_context_menu, LAYOUT_ROWMEDIAAPPROVEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_approved_list, LAYOUT_ROWMEDIAAPPROVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_denied_context_menu, LAYOUT_ROWMEDIADENIEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_denied_list, LAYOUT_ROWMEDIADENIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_device_selection, LAYOUT_ROWMEDIADEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_device_showlist, LAYOUT_ROWMEDIADEVICESHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_empty_state, LAYOUT_ROWMEDIAEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_network_state, LAYOUT_ROWMEDIANETWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_pending_admin, LAYOUT_ROWMEDIAPENDINGADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_pending_admin_context_menu, LAYOUT_ROWMEDIAPENDINGADMINCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_pending_admin_empty_state, LAYOUT_ROWMEDIAPENDINGADMINEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_pending_batch, LAYOUT_ROWMEDIAPENDINGBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_pending_tech, LAYOUT_ROWMEDIAPENDINGTECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_media_pending_tech_context_menu, LAYOUT_ROWMEDIAPENDINGTECHCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_message_empty_state, LAYOUT_ROWMESSAGEEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_approval_warning_description, LAYOUT_ROWMOBILEAPPROVALWARNINGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_approval_warning_request, LAYOUT_ROWMOBILEAPPROVALWARNINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_approved_context_menu, LAYOUT_ROWMOBILEAPPROVEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_approved_list, LAYOUT_ROWMOBILEAPPROVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_denied_context_menu, LAYOUT_ROWMOBILEDENIEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_denied_list, LAYOUT_ROWMOBILEDENIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_device_details_configuration, LAYOUT_ROWMOBILEDEVICEDETAILSCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_device_details_configuration_empty_state, LAYOUT_ROWMOBILEDEVICEDETAILSCONFIGURATIONEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_empty_state, LAYOUT_ROWMOBILEEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_network_state, LAYOUT_ROWMOBILENETWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_pending_admin, LAYOUT_ROWMOBILEPENDINGADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_pending_admin_context_menu, LAYOUT_ROWMOBILEPENDINGADMINCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_pending_tech, LAYOUT_ROWMOBILEPENDINGTECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_mobile_pending_tech_context_menu, LAYOUT_ROWMOBILEPENDINGTECHCONTEXTMENU);
    // Notification rows, 223 to 231: admin reports, the plain empty state, mobile-and-email and
    // users mobile-and-email, each with its own empty-state or paging companions.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_notifications_admin_reports, LAYOUT_ROWNOTIFICATIONSADMINREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_notifications_admin_reports_emtpy_state, LAYOUT_ROWNOTIFICATIONSADMINREPORTSEMTPYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_notifications_admin_reports_paging, LAYOUT_ROWNOTIFICATIONSADMINREPORTSPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_notifications_emtpy_state, LAYOUT_ROWNOTIFICATIONSEMTPYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_notifications_mobile_and_email, LAYOUT_ROWNOTIFICATIONSMOBILEANDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_notifications_mobile_and_email_paging, LAYOUT_ROWNOTIFICATIONSMOBILEANDEMAILPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_notifications_users_emtpy_state, LAYOUT_ROWNOTIFICATIONSUSERSEMTPYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_notifications_users_mobile_and_email, LAYOUT_ROWNOTIFICATIONSUSERSMOBILEANDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_notifications_users_mobile_and_email_paging, LAYOUT_ROWNOTIFICATIONSUSERSMOBILEANDEMAILPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_on_this_account, LAYOUT_ROWONTHISACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_profile_my_devices, LAYOUT_ROWPROFILEMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_select_device, LAYOUT_ROWSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_time_zone, LAYOUT_ROWTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_users_failed_email_delivery_list, LAYOUT_ROWUSERSFAILEDEMAILDELIVERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_users_list, LAYOUT_ROWUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_users_list_empty_state, LAYOUT_ROWUSERSLISTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_users_list_paging, LAYOUT_ROWUSERSLISTPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_approval_warning_description, LAYOUT_ROWWEBAPPROVALWARNINGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_approval_warning_request, LAYOUT_ROWWEBAPPROVALWARNINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_approved_context_menu, LAYOUT_ROWWEBAPPROVEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_approved_list, LAYOUT_ROWWEBAPPROVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_denied_context_menu, LAYOUT_ROWWEBDENIEDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_denied_list, LAYOUT_ROWWEBDENIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_device_showlist, LAYOUT_ROWWEBDEVICESHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_empty_state, LAYOUT_ROWWEBEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_network_state, LAYOUT_ROWWEBNETWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_pending_admin, LAYOUT_ROWWEBPENDINGADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_pending_admin_context_menu, LAYOUT_ROWWEBPENDINGADMINCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_pending_admin_empty_state, LAYOUT_ROWWEBPENDINGADMINEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_pending_batch, LAYOUT_ROWWEBPENDINGBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_pending_tech, LAYOUT_ROWWEBPENDINGTECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.row_web_pending_tech_context_menu, LAYOUT_ROWWEBPENDINGTECHCONTEXTMENU);
    // The last entry pairs search_view_layout with 255. After it the table holds exactly one key
    // for each constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drararo.streamline3admin.R.layout.search_view_layout, LAYOUT_SEARCHVIEWLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id selects a case through
   * INTERNAL_LAYOUT_ID_LOOKUP, the root's tag must equal that case's expected string, and the
   * matching binding class is then constructed from the component and the view. Returns null for
   * layout ids outside this mapper's 255 layouts. Throws RuntimeException for an untagged root of
   * a known layout and IllegalArgumentException for a root with the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not a key, such as one from another module, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip everything below, including the tag read, and end at return null. So a
    // view without a tag under an unknown layout id returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is an Object. Each case compares with the string literal on the left, so a tag of
      // another type simply fails equals and reaches the IllegalArgumentException, never a
      // ClassCastException.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, with a message that does not name the layout. A
      // present but wrong tag instead gets the per-layout message that prints the received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 255 has a case, and each case either returns or throws, so no known
      // layout leaves the switch normally. There is no default because the lookup holds only those
      // values.
      switch(localizedLayoutId) {
        // Local id 1, the lowest assigned. Only the exact string
        // 'layout/activity_activate_passcode_sign_in_0' is accepted; any other string, even one
        // differing only in its trailing number, reaches the throw below.
        case  LAYOUT_ACTIVITYACTIVATEPASSCODESIGNIN: {
          if ("layout/activity_activate_passcode_sign_in_0".equals(tag)) {
            // Binding class names do not follow layout names. This sign-in activity is bound by
            // PasscodeBinding, while fragment_passcode_entry uses FragmentPasscodeEntryBindingImpl,
            // passcode_fields uses PasscodeSigninFieldsBindingImpl, fragment_passcode_saved uses
            // FragmentPasscodeSavedBindingImpl and passcode_change_fields uses PasscodeChangeFieldsBindingImpl. The case for a
            // layout is the only place that says which class binds it.
            return new PasscodeBinding(bindingComponent, view);
          }
          // Every case ends with a throw of this form: the message names the layout the case
          // expects and appends the received tag's string form. Example: passing a fragment_signin
          // root with this activity's layout id prints 'Received: layout/fragment_signin_0'.
          throw new IllegalArgumentException("The tag for activity_activate_passcode_sign_in is invalid. Received: " + tag);
        }
        // Local id 2 builds AlertsBinding. fragment_alerts_list is a different id, 28, and the two
        // tags differ in their activity_ and fragment_ prefixes, so neither root passes the
        // other's check.
        case  LAYOUT_ACTIVITYALERTSLIST: {
          if ("layout/activity_alerts_list_0".equals(tag)) {
            // Every case constructs its binding with the same two arguments, the caller's
            // component and the root view; this method passes the component through without
            // checking it.
            return new AlertsBinding(bindingComponent, view);
          }
          // IllegalArgumentException is unchecked, so a tag mismatch propagates out of
          // getDataBinder to the code that asked for the binding.
          throw new IllegalArgumentException("The tag for activity_alerts_list is invalid. Received: " + tag);
        }
        // Local id 3: activity_dashboard is bound by DashboardDrawerBinding.
        // fragment_dashboard_home is the separate id 35.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new DashboardDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // Local id 4 builds ActivityDeviceDetailsMachineBinding. The fragment layout with the
        // parallel name, fragment_device_details_machine, is id 38 and has a different class.
        case  LAYOUT_ACTIVITYDEVICEDETAILSMACHINE: {
          if ("layout/activity_device_details_machine_0".equals(tag)) {
            return new ActivityDeviceDetailsMachineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_details_machine is invalid. Received: " + tag);
        }
        // Local id 5: the mobile device-details activity uses MobileDeviceContentBinding.
        // fragment_device_details_mobile is id 41.
        case  LAYOUT_ACTIVITYDEVICEDETAILSMOBILE: {
          if ("layout/activity_device_details_mobile_0".equals(tag)) {
            return new MobileDeviceContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_details_mobile is invalid. Received: " + tag);
        }
        // Local id 6: activity_devices is bound by ToolbarProgressBinding. fragment_devices_list
        // is the separate id 46.
        case  LAYOUT_ACTIVITYDEVICES: {
          if ("layout/activity_devices_0".equals(tag)) {
            return new ToolbarProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_devices is invalid. Received: " + tag);
        }
        // Local id 7. The separate layout_settings_notifications, id 152, is bound by
        // NotificationTabsBinding rather than by the class built here.
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            // Four NotificationSettings classes are in use. This activity uses
            // NotificationSettingsBinding and the users email-frequency dialog
            // NotificationsUserEmailFrequencyBindingImpl. The mobile-and-email paging row uses
            // RowNotificationsMobileAndEmailPagingBindingImpl and the users paging row
            // RowNotificationsUsersMobileAndEmailPagingBindingImpl.
            return new NotificationSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        // Local id 8 builds RequestsMediaBindingImpl. fragment_requests_media is id 107.
        case  LAYOUT_ACTIVITYREQUESTSMEDIA: {
          if ("layout/activity_requests_media_0".equals(tag)) {
            return new RequestsMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_requests_media is invalid. Received: " + tag);
        }
        // Local id 9 builds MobileCommonBindingImpl. fragment_requests_mobile is id 108.
        case  LAYOUT_ACTIVITYREQUESTSMOBILE: {
          if ("layout/activity_requests_mobile_0".equals(tag)) {
            return new MobileCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_requests_mobile is invalid. Received: " + tag);
        }
        // Local id 10 builds WebRequestFrameBindingImpl. fragment_requests_web is id 109.
        case  LAYOUT_ACTIVITYREQUESTSWEB: {
          if ("layout/activity_requests_web_0".equals(tag)) {
            return new WebRequestFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_requests_web is invalid. Received: " + tag);
        }
        // Local id 11: activity_settings is bound by SettingsFragmentBinding.
        // fragment_settings_home is id 113.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // Local id 12, the last activity, builds UserAppBarBinding. fragment_users_list is id 118.
        case  LAYOUT_ACTIVITYUSERS: {
          if ("layout/activity_users_0".equals(tag)) {
            return new UserAppBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_users is invalid. Received: " + tag);
        }
        // Local id 13 builds ConfirmDialogBinding. The sign-out confirmation (19) and the
        // unsubscribed-user confirmation (15) are separate layouts with their own classes.
        case  LAYOUT_CONFIRMATIONDIALOG: {
          if ("layout/confirmation_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
        }
        // Local id 14: the change-access-type dialog is bound by AccessTypeBindingImpl.
        case  LAYOUT_DIALOGFRAGMENTCHANGEUSERACCESSTYPE: {
          if ("layout/dialog_fragment_change_user_access_type_0".equals(tag)) {
            return new AccessTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_change_user_access_type is invalid. Received: " + tag);
        }
        // Local id 15 builds ConfirmationUnsubscribedBindingImpl for the unsubscribed-user
        // confirmation dialog.
        case  LAYOUT_DIALOGFRAGMENTCONFIRMATIONUNSUBSCRIBEDUSER: {
          if ("layout/dialog_fragment_confirmation_unsubscribed_user_0".equals(tag)) {
            return new ConfirmationUnsubscribedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_confirmation_unsubscribed_user is invalid. Received: " + tag);
        }
        // Local id 16 builds MediaDenyActionBindingImpl; its web counterpart is id 23.
        case  LAYOUT_DIALOGFRAGMENTMEDIADENYACTIONDIALOG: {
          if ("layout/dialog_fragment_media_deny_action_dialog_0".equals(tag)) {
            return new MediaDenyActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_media_deny_action_dialog is invalid. Received: " + tag);
        }
        // Local id 17 builds MobileFrequencyBindingImpl. The users mobile-frequency dialog is a
        // different layout, id 22.
        case  LAYOUT_DIALOGFRAGMENTMOBILEFREQUENCY: {
          if ("layout/dialog_fragment_mobile_frequency_0".equals(tag)) {
            return new MobileFrequencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_mobile_frequency is invalid. Received: " + tag);
        }
        // Local id 18: the admin-reports frequency dialog uses
        // NotificationsAdminReportsFrequencyBindingImpl.
        case  LAYOUT_DIALOGFRAGMENTNOTIFICATIONSADMINREPORTSFREQUENCY: {
          if ("layout/dialog_fragment_notifications_admin_reports_frequency_0".equals(tag)) {
            return new NotificationsAdminReportsFrequencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_notifications_admin_reports_frequency is invalid. Received: " + tag);
        }
        // Local id 19: dialog_fragment_signout_confirmation is bound by SignOutBinding.
        case  LAYOUT_DIALOGFRAGMENTSIGNOUTCONFIRMATION: {
          if ("layout/dialog_fragment_signout_confirmation_0".equals(tag)) {
            return new SignOutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_signout_confirmation is invalid. Received: " + tag);
        }
        // Local id 20 builds TriStateConfigBindingImpl for the tri-state config dialog.
        case  LAYOUT_DIALOGFRAGMENTTRISTATECONFIG: {
          if ("layout/dialog_fragment_tri_state_config_0".equals(tag)) {
            return new TriStateConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_tri_state_config is invalid. Received: " + tag);
        }
        // Local id 21, the users email-frequency dialog. Its tag must read
        // 'layout/dialog_fragment_users_email_frequency_0'; a root carrying the users
        // mobile-frequency tag reaches the throw instead.
        case  LAYOUT_DIALOGFRAGMENTUSERSEMAILFREQUENCY: {
          if ("layout/dialog_fragment_users_email_frequency_0".equals(tag)) {
            return new NotificationsUserEmailFrequencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_users_email_frequency is invalid. Received: " + tag);
        }
        // Local id 22 builds UserMobileFrequencyBindingImpl. Compare 17, whose layout name lacks
        // 'users_' and whose case builds a different class.
        case  LAYOUT_DIALOGFRAGMENTUSERSMOBILEFREQUENCY: {
          if ("layout/dialog_fragment_users_mobile_frequency_0".equals(tag)) {
            return new UserMobileFrequencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_users_mobile_frequency is invalid. Received: " + tag);
        }
        // Local id 23, the last dialog fragment, builds WebDenyActionDialogBindingImpl.
        case  LAYOUT_DIALOGFRAGMENTWEBDENYACTIONDIALOG: {
          if ("layout/dialog_fragment_web_deny_action_dialog_0".equals(tag)) {
            return new WebDenyActionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_web_deny_action_dialog is invalid. Received: " + tag);
        }
        // Local id 24, the first fragment, builds AccountDetailsEditBindingImpl.
        case  LAYOUT_FRAGMENTACCOUNTDETAILSEDIT: {
          if ("layout/fragment_account_details_edit_0".equals(tag)) {
            return new AccountDetailsEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details_edit is invalid. Received: " + tag);
        }
        // Local id 25 builds AccountInfoAndDetailsBindingImpl. fragment_profile_info_and_details,
        // at 102, has a parallel name but a class of a different style.
        case  LAYOUT_FRAGMENTACCOUNTINFOANDDETAILS: {
          if ("layout/fragment_account_info_and_details_0".equals(tag)) {
            return new AccountInfoAndDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info_and_details is invalid. Received: " + tag);
        }
        // Local id 26: fragment_account_logo_edit uses AccountLogoBindingImpl. row_account_logo is
        // a separate id, 163.
        case  LAYOUT_FRAGMENTACCOUNTLOGOEDIT: {
          if ("layout/fragment_account_logo_edit_0".equals(tag)) {
            return new AccountLogoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_logo_edit is invalid. Received: " + tag);
        }
        // Local id 27 builds AccountSocialMediaEditBindingImpl. row_account_social_media_edit is a
        // separate id, 165.
        case  LAYOUT_FRAGMENTACCOUNTSOCIALMEDIAEDIT: {
          if ("layout/fragment_account_social_media_edit_0".equals(tag)) {
            return new AccountSocialMediaEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_social_media_edit is invalid. Received: " + tag);
        }
        // Local id 28 builds AlertsListBindingImpl, which is distinct from the class at 2 for the
        // alerts activity and from the one at 37 for the device alerts list.
        case  LAYOUT_FRAGMENTALERTSLIST: {
          if ("layout/fragment_alerts_list_0".equals(tag)) {
            return new AlertsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alerts_list is invalid. Received: " + tag);
        }
        // Local id 29: the block-web-access request form uses BlockAccessRequestFormBinding.
        case  LAYOUT_FRAGMENTBLOCKWEBACCESSREQUESTFORM: {
          if ("layout/fragment_block_web_access_request_form_0".equals(tag)) {
            return new BlockAccessRequestFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_web_access_request_form is invalid. Received: " + tag);
        }
        // Local id 30: the form's submitted screen uses AccessRequestFormSubmittedBindingImpl. The
        // form and its submitted screen have separate layouts and tags.
        case  LAYOUT_FRAGMENTBLOCKWEBACCESSREQUESTFORMSUBMITTED: {
          if ("layout/fragment_block_web_access_request_form_submitted_0".equals(tag)) {
            return new AccessRequestFormSubmittedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_web_access_request_form_submitted is invalid. Received: " + tag);
        }
        // Local id 31 builds FragmentCategorySelectionBindingImpl. row_category_selection is a
        // separate id, 172.
        case  LAYOUT_FRAGMENTCATEGORYSELECTION: {
          if ("layout/fragment_category_selection_0".equals(tag)) {
            return new FragmentCategorySelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_selection is invalid. Received: " + tag);
        }
        // Local id 32: fragment_configure_fingerprint is bound by FingerprintSettingsBindingImpl.
        case  LAYOUT_FRAGMENTCONFIGUREFINGERPRINT: {
          if ("layout/fragment_configure_fingerprint_0".equals(tag)) {
            return new FingerprintSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configure_fingerprint is invalid. Received: " + tag);
        }
        // Local id 33 builds CountryCodesBinding. row_country_code is a separate id, 173.
        case  LAYOUT_FRAGMENTCOUNTRYCODELIST: {
          if ("layout/fragment_country_code_list_0".equals(tag)) {
            return new CountryCodesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_code_list is invalid. Received: " + tag);
        }
        // Local id 34: fragment_create_user_form is bound by FragmentCreateUserBindingImpl, whose
        // name drops the word Form.
        case  LAYOUT_FRAGMENTCREATEUSERFORM: {
          if ("layout/fragment_create_user_form_0".equals(tag)) {
            return new FragmentCreateUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_user_form is invalid. Received: " + tag);
        }
        // Local id 35 builds DashboardHomeBindingImpl.
        case  LAYOUT_FRAGMENTDASHBOARDHOME: {
          if ("layout/fragment_dashboard_home_0".equals(tag)) {
            return new DashboardHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_home is invalid. Received: " + tag);
        }
        // Local id 36: the deactivate-user fragment uses UserDeactivateBinding. The
        // reactivate-user fragment is id 103.
        case  LAYOUT_FRAGMENTDEACTIVATEUSER: {
          if ("layout/fragment_deactivate_user_0".equals(tag)) {
            return new UserDeactivateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deactivate_user is invalid. Received: " + tag);
        }
        // Local id 37 builds FragmentDeviceAlertsListBindingImpl for fragment_device_alerts_list.
        case  LAYOUT_FRAGMENTDEVICEALERTSLIST: {
          if ("layout/fragment_device_alerts_list_0".equals(tag)) {
            return new FragmentDeviceAlertsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_alerts_list is invalid. Received: " + tag);
        }
        // Local id 38: fragment_device_details_machine uses MachineTabsBinding. Its configuration
        // (39) and information (40) fragments have their own ids and classes.
        case  LAYOUT_FRAGMENTDEVICEDETAILSMACHINE: {
          if ("layout/fragment_device_details_machine_0".equals(tag)) {
            return new MachineTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details_machine is invalid. Received: " + tag);
        }
        // Local id 39 builds MachineConfigurationBindingImpl.
        // row_machine_device_details_configuration and its empty state are ids 190 and 191.
        case  LAYOUT_FRAGMENTDEVICEDETAILSMACHINECONFIGURATION: {
          if ("layout/fragment_device_details_machine_configuration_0".equals(tag)) {
            return new MachineConfigurationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details_machine_configuration is invalid. Received: " + tag);
        }
        // Local id 40 builds MachineInformationBinding.
        case  LAYOUT_FRAGMENTDEVICEDETAILSMACHINEINFORMATION: {
          if ("layout/fragment_device_details_machine_information_0".equals(tag)) {
            return new MachineInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details_machine_information is invalid. Received: " + tag);
        }
        // Local id 41: the mobile device-details fragment uses DeviceTabsBinding.
        case  LAYOUT_FRAGMENTDEVICEDETAILSMOBILE: {
          if ("layout/fragment_device_details_mobile_0".equals(tag)) {
            return new DeviceTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details_mobile is invalid. Received: " + tag);
        }
        // Local id 42 builds MobileConfigurationBinding. row_mobile_device_details_configuration
        // and its empty state are ids 215 and 216.
        case  LAYOUT_FRAGMENTDEVICEDETAILSMOBILECONFIGURATION: {
          if ("layout/fragment_device_details_mobile_configuration_0".equals(tag)) {
            return new MobileConfigurationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details_mobile_configuration is invalid. Received: " + tag);
        }
        // Local id 43: fragment_device_details_mobile_information uses DeviceDetailsMobileBinding.
        case  LAYOUT_FRAGMENTDEVICEDETAILSMOBILEINFORMATION: {
          if ("layout/fragment_device_details_mobile_information_0".equals(tag)) {
            return new DeviceDetailsMobileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details_mobile_information is invalid. Received: " + tag);
        }
        // Local id 44 builds MobilePasswordBinding for fragment_device_details_mobile_password.
        case  LAYOUT_FRAGMENTDEVICEDETAILSMOBILEPASSWORD: {
          if ("layout/fragment_device_details_mobile_password_0".equals(tag)) {
            return new MobilePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details_mobile_password is invalid. Received: " + tag);
        }
        // Local id 45 builds FragmentDeviceSelectionBindingImpl. row_device_selection is id 184,
        // and the media device-selection fragment is the separate id 57.
        case  LAYOUT_FRAGMENTDEVICESELECTION: {
          if ("layout/fragment_device_selection_0".equals(tag)) {
            return new FragmentDeviceSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_selection is invalid. Received: " + tag);
        }
        // Local id 46: fragment_devices_list uses DeviceListBindingImpl. row_device_list,
        // row_device_list_paging and row_devices_list_empty_state are ids 180, 181 and 185.
        case  LAYOUT_FRAGMENTDEVICESLIST: {
          if ("layout/fragment_devices_list_0".equals(tag)) {
            return new DeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_devices_list is invalid. Received: " + tag);
        }
        // Local id 47 builds FragmentFilterDevicesDialogBindingImpl. row_filter_devices is id 186
        // and row_filter_header_devices is id 188.
        case  LAYOUT_FRAGMENTFILTERDEVICESDIALOG: {
          if ("layout/fragment_filter_devices_dialog_0".equals(tag)) {
            return new FragmentFilterDevicesDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_devices_dialog is invalid. Received: " + tag);
        }
        // Local id 48: the users filter fragment uses FilterUsersBinding. row_filter_users is id
        // 189 and the plain row_filter_header is id 187.
        case  LAYOUT_FRAGMENTFILTERUSERS: {
          if ("layout/fragment_filter_users_0".equals(tag)) {
            return new FilterUsersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_users is invalid. Received: " + tag);
        }
        // Local id 49: fragment_link_new_account is bound by NewAccountLinkBindingImpl.
        case  LAYOUT_FRAGMENTLINKNEWACCOUNT: {
          if ("layout/fragment_link_new_account_0".equals(tag)) {
            return new NewAccountLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_new_account is invalid. Received: " + tag);
        }
        // Local id 50 builds FragmentMachineDeviceDetailsAppsBindingImpl.
        case  LAYOUT_FRAGMENTMACHINEDEVICEDETAILSAPPS: {
          if ("layout/fragment_machine_device_details_apps_0".equals(tag)) {
            return new FragmentMachineDeviceDetailsAppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_machine_device_details_apps is invalid. Received: " + tag);
        }
        // Local id 51: the installed-programs fragment uses AppsListBindingImpl. The
        // installed-programs rows, with their empty-state and paging variants, are ids 177 to 179.
        case  LAYOUT_FRAGMENTMACHINEDEVICEDETAILSINSTALLEDPROGRAMS: {
          if ("layout/fragment_machine_device_details_installed_programs_0".equals(tag)) {
            return new AppsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_machine_device_details_installed_programs is invalid. Received: " + tag);
        }
        // Local id 52, the first media request fragment. As in every case, the constructor runs
        // only after the exact tag 'layout/fragment_media_approval_warning_0' has matched.
        case  LAYOUT_FRAGMENTMEDIAAPPROVALWARNING: {
          if ("layout/fragment_media_approval_warning_0".equals(tag)) {
            // The approval-warning screens are spread across the WarningScreen classes. This media
            // screen uses MediaWarningScreenBindingImpl, the mobile screen FragmentMobileApprovalWarningBindingImpl and the
            // web screen WebWarningScreenBindingImpl. Their description rows use MediaApprovalWarningDescriptionBindingImpl,
            // RowMobileApprovalWarningDescriptionBindingImpl and RowWebApprovalWarningDescriptionBindingImpl. The mobile request row uses
            // RowMobileApprovalWarningRequestBindingImpl and the web request row RowWebApprovalWarningRequestBindingImpl.
            return new MediaWarningScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_approval_warning is invalid. Received: " + tag);
        }
        // Local id 53 builds MediaApprovedContextMenuBindingImpl. row_media_approved_context_menu
        // is id 194.
        case  LAYOUT_FRAGMENTMEDIAAPPROVEDCONTEXTMENU: {
          if ("layout/fragment_media_approved_context_menu_0".equals(tag)) {
            return new MediaApprovedContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_approved_context_menu is invalid. Received: " + tag);
        }
        // Local id 54: fragment_media_approved_list uses ApprovedMediaListBindingImpl.
        // row_media_approved_list is id 195.
        case  LAYOUT_FRAGMENTMEDIAAPPROVEDLIST: {
          if ("layout/fragment_media_approved_list_0".equals(tag)) {
            return new ApprovedMediaListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_approved_list is invalid. Received: " + tag);
        }
        // Local id 55 builds FragmentMediaDeniedContextMenuBindingImpl.
        // row_media_denied_context_menu is id 196.
        case  LAYOUT_FRAGMENTMEDIADENIEDCONTEXTMENU: {
          if ("layout/fragment_media_denied_context_menu_0".equals(tag)) {
            return new FragmentMediaDeniedContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_denied_context_menu is invalid. Received: " + tag);
        }
        // Local id 56: the media denied list uses MediaDeniedListBinding. row_media_denied_list is
        // id 197.
        case  LAYOUT_FRAGMENTMEDIADENIEDLIST: {
          if ("layout/fragment_media_denied_list_0".equals(tag)) {
            return new MediaDeniedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_denied_list is invalid. Received: " + tag);
        }
        // Local id 57 builds FragmentMediaDeviceSelectionBindingImpl. row_media_device_selection
        // is id 198.
        case  LAYOUT_FRAGMENTMEDIADEVICESELECTION: {
          if ("layout/fragment_media_device_selection_0".equals(tag)) {
            return new FragmentMediaDeviceSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_device_selection is invalid. Received: " + tag);
        }
        // Local id 58: fragment_media_device_showlist uses MediaDeviceListBindingImpl.
        // row_media_device_showlist is id 199.
        case  LAYOUT_FRAGMENTMEDIADEVICESHOWLIST: {
          if ("layout/fragment_media_device_showlist_0".equals(tag)) {
            return new MediaDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_device_showlist is invalid. Received: " + tag);
        }
        // Local id 59: fragment_media_information_details uses MediaMoreInfoBinding.
        case  LAYOUT_FRAGMENTMEDIAINFORMATIONDETAILS: {
          if ("layout/fragment_media_information_details_0".equals(tag)) {
            return new MediaMoreInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_information_details is invalid. Received: " + tag);
        }
        // Local id 60 builds PendingMediaBindingImpl for fragment_media_pending. The admin (61)
        // and tech (64) pending fragments are separate layouts.
        case  LAYOUT_FRAGMENTMEDIAPENDING: {
          if ("layout/fragment_media_pending_0".equals(tag)) {
            return new PendingMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_pending is invalid. Received: " + tag);
        }
        // Local id 61 builds MediaPendingAdminListBindingImpl. row_media_pending_admin and its
        // empty state are ids 202 and 204.
        case  LAYOUT_FRAGMENTMEDIAPENDINGADMIN: {
          if ("layout/fragment_media_pending_admin_0".equals(tag)) {
            return new MediaPendingAdminListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_pending_admin is invalid. Received: " + tag);
        }
        // Local id 62 builds MediaPendingAdminContextMenuBindingImpl.
        // row_media_pending_admin_context_menu is id 203.
        case  LAYOUT_FRAGMENTMEDIAPENDINGADMINCONTEXTMENU: {
          if ("layout/fragment_media_pending_admin_context_menu_0".equals(tag)) {
            return new MediaPendingAdminContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_pending_admin_context_menu is invalid. Received: " + tag);
        }
        // Local id 63: fragment_media_pending_batch uses PendingBatchBinding.
        // row_media_pending_batch is id 205, and the web batch fragment is id 128.
        case  LAYOUT_FRAGMENTMEDIAPENDINGBATCH: {
          if ("layout/fragment_media_pending_batch_0".equals(tag)) {
            return new PendingBatchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_pending_batch is invalid. Received: " + tag);
        }
        // Local id 64: fragment_media_pending_tech uses TechMediaBindingImpl.
        // row_media_pending_tech is id 206.
        case  LAYOUT_FRAGMENTMEDIAPENDINGTECH: {
          if ("layout/fragment_media_pending_tech_0".equals(tag)) {
            return new TechMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_pending_tech is invalid. Received: " + tag);
        }
        // Local id 65 builds FragmentMediaPendingTechContextMenuBindingImpl.
        // row_media_pending_tech_context_menu is id 207.
        case  LAYOUT_FRAGMENTMEDIAPENDINGTECHCONTEXTMENU: {
          if ("layout/fragment_media_pending_tech_context_menu_0".equals(tag)) {
            return new FragmentMediaPendingTechContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_pending_tech_context_menu is invalid. Received: " + tag);
        }
        // Local id 66. The plain fragment_request_review, at 104, and the mobile one, at 83, are
        // separate ids with their own tags.
        case  LAYOUT_FRAGMENTMEDIAREQUESTREVIEW: {
          if ("layout/fragment_media_request_review_0".equals(tag)) {
            // The media, mobile and plain request-review screens use MediaDeniedReviewBindingImpl,
            // MobileRequestReviewBindingImpl and WebDeniedReviewBindingImpl respectively.
            return new MediaDeniedReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_request_review is invalid. Received: " + tag);
        }
        // Local id 67. The form (67) and its submitted screen (68) are separate layouts, so
        // binding the submitted root under this id fails the tag check.
        case  LAYOUT_FRAGMENTMEDIAREQUESTREVIEWFORM: {
          if ("layout/fragment_media_request_review_form_0".equals(tag)) {
            // The review forms and their submitted screens use six different classes. The media
            // form and submitted screen use DeniedMediaReviewFormBindingImpl and DeniedMediaReviewFormSubmittedBindingImpl.
            // The mobile pair uses MobileRequestReviewFormBindingImpl and MobileRequestReviewFormSubmittedBindingImpl. The
            // plain pair uses WebDeniedReviewFormBindingImpl and WebDeniedReviewFormSubmittedBindingImpl.
            return new DeniedMediaReviewFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_request_review_form is invalid. Received: " + tag);
        }
        // Local id 68, reached only when layoutId is
        // R.layout.fragment_media_request_review_form_submitted; the last media fragment id.
        case  LAYOUT_FRAGMENTMEDIAREQUESTREVIEWFORMSUBMITTED: {
          if ("layout/fragment_media_request_review_form_submitted_0".equals(tag)) {
            return new DeniedMediaReviewFormSubmittedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_request_review_form_submitted is invalid. Received: " + tag);
        }
        // Local id 69, the first mobile fragment: fragment_mobile_approval_details is bound by
        // RequestFormBinding.
        case  LAYOUT_FRAGMENTMOBILEAPPROVALDETAILS: {
          if ("layout/fragment_mobile_approval_details_0".equals(tag)) {
            return new RequestFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_approval_details is invalid. Received: " + tag);
        }
        // Local id 70. The mobile warning screen's description and request rows are separate
        // layouts at 209 and 210.
        case  LAYOUT_FRAGMENTMOBILEAPPROVALWARNING: {
          if ("layout/fragment_mobile_approval_warning_0".equals(tag)) {
            return new FragmentMobileApprovalWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_approval_warning is invalid. Received: " + tag);
        }
        // Local id 71 builds ApprovedContextMenuBindingImpl for the mobile approved context menu.
        // row_mobile_approved_context_menu is id 211, and the web approved menu is id 120.
        case  LAYOUT_FRAGMENTMOBILEAPPROVEDCONTEXTMENU: {
          if ("layout/fragment_mobile_approved_context_menu_0".equals(tag)) {
            return new ApprovedContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_approved_context_menu is invalid. Received: " + tag);
        }
        // Local id 72: fragment_mobile_approved_information_details uses ApprovedInfoBinding.
        case  LAYOUT_FRAGMENTMOBILEAPPROVEDINFORMATIONDETAILS: {
          if ("layout/fragment_mobile_approved_information_details_0".equals(tag)) {
            return new ApprovedInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_approved_information_details is invalid. Received: " + tag);
        }
        // Local id 73 builds MobileApprovedListBindingImpl. row_mobile_approved_list is id 212.
        case  LAYOUT_FRAGMENTMOBILEAPPROVEDLIST: {
          if ("layout/fragment_mobile_approved_list_0".equals(tag)) {
            return new MobileApprovedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_approved_list is invalid. Received: " + tag);
        }
        // Local id 74: the mobile denied context menu uses RequestDeniedContextMenuBinding.
        // row_mobile_denied_context_menu is id 213.
        case  LAYOUT_FRAGMENTMOBILEDENIEDCONTEXTMENU: {
          if ("layout/fragment_mobile_denied_context_menu_0".equals(tag)) {
            return new RequestDeniedContextMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_denied_context_menu is invalid. Received: " + tag);
        }
        // Local id 75: fragment_mobile_denied_information_details uses DeniedRequestDetailBinding.
        case  LAYOUT_FRAGMENTMOBILEDENIEDINFORMATIONDETAILS: {
          if ("layout/fragment_mobile_denied_information_details_0".equals(tag)) {
            return new DeniedRequestDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_denied_information_details is invalid. Received: " + tag);
        }
        // Local id 76 builds MobileDeniedListBindingImpl. row_mobile_denied_list is id 214.
        case  LAYOUT_FRAGMENTMOBILEDENIEDLIST: {
          if ("layout/fragment_mobile_denied_list_0".equals(tag)) {
            return new MobileDeniedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_denied_list is invalid. Received: " + tag);
        }
        // Local id 77: fragment_mobile_pending uses MobilePendingCommonBindingImpl. The admin (78)
        // and tech (81) variants are separate layouts.
        case  LAYOUT_FRAGMENTMOBILEPENDING: {
          if ("layout/fragment_mobile_pending_0".equals(tag)) {
            return new MobilePendingCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_pending is invalid. Received: " + tag);
        }
        // Local id 78: fragment_mobile_pending_admin uses AdminPendingBindingImpl.
        // row_mobile_pending_admin is id 219.
        case  LAYOUT_FRAGMENTMOBILEPENDINGADMIN: {
          if ("layout/fragment_mobile_pending_admin_0".equals(tag)) {
            return new AdminPendingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_pending_admin is invalid. Received: " + tag);
        }
        // Local id 79 builds FragmentMobilePendingAdminContextMenuBindingImpl.
        // row_mobile_pending_admin_context_menu is id 220.
        case  LAYOUT_FRAGMENTMOBILEPENDINGADMINCONTEXTMENU: {
          if ("layout/fragment_mobile_pending_admin_context_menu_0".equals(tag)) {
            return new FragmentMobilePendingAdminContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_pending_admin_context_menu is invalid. Received: " + tag);
        }
        // Local id 80: fragment_mobile_pending_information_details uses
        // PendingRequestDetailBindingImpl. The approved and denied detail layouts are ids 72 and
        // 75.
        case  LAYOUT_FRAGMENTMOBILEPENDINGINFORMATIONDETAILS: {
          if ("layout/fragment_mobile_pending_information_details_0".equals(tag)) {
            return new PendingRequestDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_pending_information_details is invalid. Received: " + tag);
        }
        // Local id 81: fragment_mobile_pending_tech uses PendingTechBindingImpl.
        // row_mobile_pending_tech is id 221.
        case  LAYOUT_FRAGMENTMOBILEPENDINGTECH: {
          if ("layout/fragment_mobile_pending_tech_0".equals(tag)) {
            return new PendingTechBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_pending_tech is invalid. Received: " + tag);
        }
        // Local id 82 builds FragmentMobilePendingTechContextMenuBinding; unlike the class for the
        // admin context-menu fragment at 79, its name has no Impl suffix.
        // row_mobile_pending_tech_context_menu is id 222.
        case  LAYOUT_FRAGMENTMOBILEPENDINGTECHCONTEXTMENU: {
          if ("layout/fragment_mobile_pending_tech_context_menu_0".equals(tag)) {
            return new FragmentMobilePendingTechContextMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_pending_tech_context_menu is invalid. Received: " + tag);
        }
        // Local id 83. Its form and submitted screens are the next two ids, 84 and 85.
        case  LAYOUT_FRAGMENTMOBILEREQUESTREVIEW: {
          if ("layout/fragment_mobile_request_review_0".equals(tag)) {
            return new MobileRequestReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_request_review is invalid. Received: " + tag);
        }
        // Local id 84, the mobile review form. Its tag differs from the media form's (67) only in
        // 'mobile' versus 'media', and the whole-string comparison tells them apart.
        case  LAYOUT_FRAGMENTMOBILEREQUESTREVIEWFORM: {
          if ("layout/fragment_mobile_request_review_form_0".equals(tag)) {
            return new MobileRequestReviewFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_request_review_form is invalid. Received: " + tag);
        }
        // Local id 85, the submitted mobile review form and the last mobile fragment id, matched
        // only by 'layout/fragment_mobile_request_review_form_submitted_0'.
        case  LAYOUT_FRAGMENTMOBILEREQUESTREVIEWFORMSUBMITTED: {
          if ("layout/fragment_mobile_request_review_form_submitted_0".equals(tag)) {
            return new MobileRequestReviewFormSubmittedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_request_review_form_submitted is invalid. Received: " + tag);
        }
        // Local id 86 builds NotificationsAdminReportsBindingImpl. The admin-reports row, its
        // empty state and its paging row are ids 223 to 225.
        case  LAYOUT_FRAGMENTNOTIFICATIONSADMINREPORTS: {
          if ("layout/fragment_notifications_admin_reports_0".equals(tag)) {
            return new NotificationsAdminReportsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_admin_reports is invalid. Received: " + tag);
        }
        // Local id 87: fragment_notifications_admins uses NotificationsAdminsBindingImpl.
        case  LAYOUT_FRAGMENTNOTIFICATIONSADMINS: {
          if ("layout/fragment_notifications_admins_0".equals(tag)) {
            return new NotificationsAdminsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_admins is invalid. Received: " + tag);
        }
        // Local id 88 builds NotificationsMobileAndEmailBindingImpl.
        // row_notifications_mobile_and_email and its paging row are ids 227 and 228.
        case  LAYOUT_FRAGMENTNOTIFICATIONSMOBILEANDEMAIL: {
          if ("layout/fragment_notifications_mobile_and_email_0".equals(tag)) {
            return new NotificationsMobileAndEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_mobile_and_email is invalid. Received: " + tag);
        }
        // Local id 89: the users mobile-and-email fragment uses
        // NotificationsUserMobileAndEmailBindingImpl, with 'User' singular in the class name. Its
        // rows are ids 229 to 231.
        case  LAYOUT_FRAGMENTNOTIFICATIONSUSERSMOBILEANDEMAIL: {
          if ("layout/fragment_notifications_users_mobile_and_email_0".equals(tag)) {
            return new NotificationsUserMobileAndEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_users_mobile_and_email is invalid. Received: " + tag);
        }
        // Local id 90 builds OnboardingBindingImpl.
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        // Local id 91: fragment_passcode_change uses FragmentPasscodeChangeBindingImpl. The next
        // id, 92, is fragment_passcode_changed, which differs by one letter in both tag and class.
        case  LAYOUT_FRAGMENTPASSCODECHANGE: {
          if ("layout/fragment_passcode_change_0".equals(tag)) {
            return new FragmentPasscodeChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_change is invalid. Received: " + tag);
        }
        // Local id 92 builds FragmentPasscodeChangedBindingImpl. A root tagged
        // 'layout/fragment_passcode_change_0' fails here because equals compares the whole string.
        case  LAYOUT_FRAGMENTPASSCODECHANGED: {
          if ("layout/fragment_passcode_changed_0".equals(tag)) {
            return new FragmentPasscodeChangedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_changed is invalid. Received: " + tag);
        }
        // Local id 93: fragment_passcode_choice uses FragmentPasscodeChoiceBindingImpl.
        case  LAYOUT_FRAGMENTPASSCODECHOICE: {
          if ("layout/fragment_passcode_choice_0".equals(tag)) {
            return new FragmentPasscodeChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_choice is invalid. Received: " + tag);
        }
        // Local id 94. Its fields layout, passcode_fields_entry, has its own id, 155, and its own
        // case.
        case  LAYOUT_FRAGMENTPASSCODEENTRY: {
          if ("layout/fragment_passcode_entry_0".equals(tag)) {
            return new FragmentPasscodeEntryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_entry is invalid. Received: " + tag);
        }
        // Local id 95: fragment_passcode_later uses FragmentPasscodeLaterBinding, without the Impl
        // suffix that the classes for 94 and 96 carry.
        case  LAYOUT_FRAGMENTPASSCODELATER: {
          if ("layout/fragment_passcode_later_0".equals(tag)) {
            return new FragmentPasscodeLaterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_later is invalid. Received: " + tag);
        }
        // Local id 96, reached only for R.layout.fragment_passcode_saved.
        case  LAYOUT_FRAGMENTPASSCODESAVED: {
          if ("layout/fragment_passcode_saved_0".equals(tag)) {
            return new FragmentPasscodeSavedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_saved is invalid. Received: " + tag);
        }
        // Local id 97 builds FragmentPasscodeSigninBindingImpl. The settings passcode sign-in
        // fragment is the separate id 114, and the passcode sign-in activity is id 1.
        case  LAYOUT_FRAGMENTPASSCODESIGNIN: {
          if ("layout/fragment_passcode_signin_0".equals(tag)) {
            return new FragmentPasscodeSigninBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_signin is invalid. Received: " + tag);
        }
        // Local id 98: fragment_password_change uses ChangePasswordBindingImpl.
        case  LAYOUT_FRAGMENTPASSWORDCHANGE: {
          if ("layout/fragment_password_change_0".equals(tag)) {
            return new ChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_change is invalid. Received: " + tag);
        }
        // Local id 99 builds PasswordChangedBindingImpl.
        case  LAYOUT_FRAGMENTPASSWORDCHANGED: {
          if ("layout/fragment_password_changed_0".equals(tag)) {
            return new PasswordChangedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_changed is invalid. Received: " + tag);
        }
        // Local id 100: fragment_password_verify uses PasswordVerifyBindingImpl.
        case  LAYOUT_FRAGMENTPASSWORDVERIFY: {
          if ("layout/fragment_password_verify_0".equals(tag)) {
            return new PasswordVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_verify is invalid. Received: " + tag);
        }
        // Local id 101, reached only for R.layout.fragment_profile_details_edit.
        case  LAYOUT_FRAGMENTPROFILEDETAILSEDIT: {
          if ("layout/fragment_profile_details_edit_0".equals(tag)) {
            return new ProfileDetailsEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_details_edit is invalid. Received: " + tag);
        }
        // Local id 102: fragment_profile_info_and_details uses SettingsProfileBinding.
        case  LAYOUT_FRAGMENTPROFILEINFOANDDETAILS: {
          if ("layout/fragment_profile_info_and_details_0".equals(tag)) {
            return new SettingsProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_info_and_details is invalid. Received: " + tag);
        }
        // Local id 103 builds ReactivateUserBindingImpl. The reactivate-account profile item is
        // the separate id 147.
        case  LAYOUT_FRAGMENTREACTIVATEUSER: {
          if ("layout/fragment_reactivate_user_0".equals(tag)) {
            return new ReactivateUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reactivate_user is invalid. Received: " + tag);
        }
        // Local id 104, matched only by 'layout/fragment_request_review_0'. Its form and submitted
        // screen follow at 105 and 106.
        case  LAYOUT_FRAGMENTREQUESTREVIEW: {
          if ("layout/fragment_request_review_0".equals(tag)) {
            return new WebDeniedReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_review is invalid. Received: " + tag);
        }
        // Local id 105, the plain review form, matched only by
        // 'layout/fragment_request_review_form_0'.
        case  LAYOUT_FRAGMENTREQUESTREVIEWFORM: {
          if ("layout/fragment_request_review_form_0".equals(tag)) {
            return new WebDeniedReviewFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_review_form is invalid. Received: " + tag);
        }
        // Local id 106, the plain submitted form and the last of the three review triples (66 to
        // 68, 83 to 85, 104 to 106).
        case  LAYOUT_FRAGMENTREQUESTREVIEWFORMSUBMITTED: {
          if ("layout/fragment_request_review_form_submitted_0".equals(tag)) {
            return new WebDeniedReviewFormSubmittedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_review_form_submitted is invalid. Received: " + tag);
        }
        // Local id 107: fragment_requests_media uses TabPagerBindingImpl.
        case  LAYOUT_FRAGMENTREQUESTSMEDIA: {
          if ("layout/fragment_requests_media_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests_media is invalid. Received: " + tag);
        }
        // Local id 108 builds FragmentRequestsMobileBinding.
        case  LAYOUT_FRAGMENTREQUESTSMOBILE: {
          if ("layout/fragment_requests_mobile_0".equals(tag)) {
            return new FragmentRequestsMobileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests_mobile is invalid. Received: " + tag);
        }
        // Local id 109: fragment_requests_web uses WebRequestsTabsBinding.
        case  LAYOUT_FRAGMENTREQUESTSWEB: {
          if ("layout/fragment_requests_web_0".equals(tag)) {
            return new WebRequestsTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests_web is invalid. Received: " + tag);
        }
        // Local id 110: fragment_reset_password uses ResetPasswordScreenBinding. Its confirmation
        // screen is id 111.
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        // Local id 111 builds ResetPasswordConfirmationBindingImpl.
        case  LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION: {
          if ("layout/fragment_reset_password_confirmation_0".equals(tag)) {
            return new ResetPasswordConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_confirmation is invalid. Received: " + tag);
        }
        // Local id 112: fragment_select_device uses SelectDeviceBindingImpl. row_select_device is
        // id 234.
        case  LAYOUT_FRAGMENTSELECTDEVICE: {
          if ("layout/fragment_select_device_0".equals(tag)) {
            return new SelectDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_device is invalid. Received: " + tag);
        }
        // Local id 113 builds SettingsMenuBinding for the settings home fragment.
        case  LAYOUT_FRAGMENTSETTINGSHOME: {
          if ("layout/fragment_settings_home_0".equals(tag)) {
            return new SettingsMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_home is invalid. Received: " + tag);
        }
        // Local id 114: fragment_settings_passcode_sign_in uses PasscodeSettingsBinding.
        case  LAYOUT_FRAGMENTSETTINGSPASSCODESIGNIN: {
          if ("layout/fragment_settings_passcode_sign_in_0".equals(tag)) {
            return new PasscodeSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_passcode_sign_in is invalid. Received: " + tag);
        }
        // Local id 115: fragment_signin uses SignInBinding2; the trailing digit is part of the
        // class name.
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new SignInBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        // Local id 116 builds TimeZoneListBindingImpl. row_time_zone is id 235.
        case  LAYOUT_FRAGMENTTIMEZONESLIST: {
          if ("layout/fragment_time_zones_list_0".equals(tag)) {
            return new TimeZoneListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_zones_list is invalid. Received: " + tag);
        }
        // Local id 117: fragment_users_context_menu uses UserContextMenuBindingImpl.
        case  LAYOUT_FRAGMENTUSERSCONTEXTMENU: {
          if ("layout/fragment_users_context_menu_0".equals(tag)) {
            return new UserContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users_context_menu is invalid. Received: " + tag);
        }
        // Local id 118 builds UsersBindingImpl. The users-list row, empty state and paging row are
        // ids 237 to 239.
        case  LAYOUT_FRAGMENTUSERSLIST: {
          if ("layout/fragment_users_list_0".equals(tag)) {
            return new UsersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users_list is invalid. Received: " + tag);
        }
        // Local id 119, the first web request fragment. Its description and request rows are ids
        // 240 and 241.
        case  LAYOUT_FRAGMENTWEBAPPROVALWARNING: {
          if ("layout/fragment_web_approval_warning_0".equals(tag)) {
            return new WebWarningScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_approval_warning is invalid. Received: " + tag);
        }
        // Local id 120 builds ApprovedRequestContextMenuBindingImpl. row_web_approved_context_menu
        // is id 242.
        case  LAYOUT_FRAGMENTWEBAPPROVEDCONTEXTMENU: {
          if ("layout/fragment_web_approved_context_menu_0".equals(tag)) {
            return new ApprovedRequestContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_approved_context_menu is invalid. Received: " + tag);
        }
        // Local id 121: fragment_web_approved_list uses FragmentWebApprovedListBinding.
        // row_web_approved_list is id 243.
        case  LAYOUT_FRAGMENTWEBAPPROVEDLIST: {
          if ("layout/fragment_web_approved_list_0".equals(tag)) {
            return new FragmentWebApprovedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_approved_list is invalid. Received: " + tag);
        }
        // Local id 122 builds WebDeniedContextMenuBindingImpl. row_web_denied_context_menu is id
        // 244.
        case  LAYOUT_FRAGMENTWEBDENIEDCONTEXTMENU: {
          if ("layout/fragment_web_denied_context_menu_0".equals(tag)) {
            return new WebDeniedContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_denied_context_menu is invalid. Received: " + tag);
        }
        // Local id 123: fragment_web_denied_list uses DeniedListScreenBinding. row_web_denied_list
        // is id 245.
        case  LAYOUT_FRAGMENTWEBDENIEDLIST: {
          if ("layout/fragment_web_denied_list_0".equals(tag)) {
            return new DeniedListScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_denied_list is invalid. Received: " + tag);
        }
        // Local id 124 builds WebDeviceShowListBindingImpl. row_web_device_showlist is id 246.
        case  LAYOUT_FRAGMENTWEBDEVICESHOWLIST: {
          if ("layout/fragment_web_device_showlist_0".equals(tag)) {
            return new WebDeviceShowListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_device_showlist is invalid. Received: " + tag);
        }
        // Local id 125: fragment_web_pending uses PendingRequestsWebBindingImpl.
        case  LAYOUT_FRAGMENTWEBPENDING: {
          if ("layout/fragment_web_pending_0".equals(tag)) {
            return new PendingRequestsWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_pending is invalid. Received: " + tag);
        }
        // Local id 126 builds FragmentWebPendingAdminBindingImpl. row_web_pending_admin and its
        // empty state are ids 249 and 251.
        case  LAYOUT_FRAGMENTWEBPENDINGADMIN: {
          if ("layout/fragment_web_pending_admin_0".equals(tag)) {
            return new FragmentWebPendingAdminBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_pending_admin is invalid. Received: " + tag);
        }
        // Local id 127 builds FragmentWebPendingAdminContextMenuBindingImpl.
        // row_web_pending_admin_context_menu is id 250.
        case  LAYOUT_FRAGMENTWEBPENDINGADMINCONTEXTMENU: {
          if ("layout/fragment_web_pending_admin_context_menu_0".equals(tag)) {
            return new FragmentWebPendingAdminContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_pending_admin_context_menu is invalid. Received: " + tag);
        }
        // Local id 128 builds FragmentWebPendingBatchBindingImpl. row_web_pending_batch is id 252.
        case  LAYOUT_FRAGMENTWEBPENDINGBATCH: {
          if ("layout/fragment_web_pending_batch_0".equals(tag)) {
            return new FragmentWebPendingBatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_pending_batch is invalid. Received: " + tag);
        }
        // Local id 129: fragment_web_pending_tech uses TechPendingRequestsBindingImpl.
        // row_web_pending_tech is id 253.
        case  LAYOUT_FRAGMENTWEBPENDINGTECH: {
          if ("layout/fragment_web_pending_tech_0".equals(tag)) {
            return new TechPendingRequestsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_pending_tech is invalid. Received: " + tag);
        }
        // Local id 130, the last fragment, builds FragmentWebPendingTechContextMenuBindingImpl.
        // row_web_pending_tech_context_menu is id 254.
        case  LAYOUT_FRAGMENTWEBPENDINGTECHCONTEXTMENU: {
          if ("layout/fragment_web_pending_tech_context_menu_0".equals(tag)) {
            return new FragmentWebPendingTechContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_pending_tech_context_menu is invalid. Received: " + tag);
        }
        // Local id 131, the first item: item_device_details_device_information uses
        // DeviceDetailsInformationBinding.
        case  LAYOUT_ITEMDEVICEDETAILSDEVICEINFORMATION: {
          if ("layout/item_device_details_device_information_0".equals(tag)) {
            return new DeviceDetailsInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_device_information is invalid. Received: " + tag);
        }
        // Local id 132: the mobile device information item uses DeviceInformationBinding, a
        // different class from the one built at 131.
        case  LAYOUT_ITEMDEVICEDETAILSMOBILEDEVICEINFORMATION: {
          if ("layout/item_device_details_mobile_device_information_0".equals(tag)) {
            return new DeviceInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_mobile_device_information is invalid. Received: " + tag);
        }
        // Local id 133 builds ItemDeviceDetailsMobileSimCardInformationBindingImpl.
        case  LAYOUT_ITEMDEVICEDETAILSMOBILESIMCARDINFORMATION: {
          if ("layout/item_device_details_mobile_sim_card_information_0".equals(tag)) {
            return new ItemDeviceDetailsMobileSimCardInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_mobile_sim_card_information is invalid. Received: " + tag);
        }
        // Local id 134 builds ItemDeviceDetailsMobileStatusInformationBinding, without Impl,
        // whereas the class for the non-mobile status item at 137 ends in BindingImpl.
        case  LAYOUT_ITEMDEVICEDETAILSMOBILESTATUSINFORMATION: {
          if ("layout/item_device_details_mobile_status_information_0".equals(tag)) {
            return new ItemDeviceDetailsMobileStatusInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_mobile_status_information is invalid. Received: " + tag);
        }
        // Local id 135 builds ItemDeviceDetailsMobileSystemInformationBindingImpl. The PC system
        // item is id 136.
        case  LAYOUT_ITEMDEVICEDETAILSMOBILESYSTEMINFORMATION: {
          if ("layout/item_device_details_mobile_system_information_0".equals(tag)) {
            return new ItemDeviceDetailsMobileSystemInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_mobile_system_information is invalid. Received: " + tag);
        }
        // Local id 136 builds ItemDeviceDetailsPcSystemInformationBindingImpl.
        case  LAYOUT_ITEMDEVICEDETAILSPCSYSTEMINFORMATION: {
          if ("layout/item_device_details_pc_system_information_0".equals(tag)) {
            return new ItemDeviceDetailsPcSystemInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_pc_system_information is invalid. Received: " + tag);
        }
        // Local id 137 builds ItemDeviceDetailsStatusInformationBindingImpl.
        case  LAYOUT_ITEMDEVICEDETAILSSTATUSINFORMATION: {
          if ("layout/item_device_details_status_information_0".equals(tag)) {
            return new ItemDeviceDetailsStatusInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_status_information is invalid. Received: " + tag);
        }
        // Local id 138: item_device_details_streamline3_device_information uses
        // DeviceHeaderBindingImpl.
        case  LAYOUT_ITEMDEVICEDETAILSSTREAMLINE3DEVICEINFORMATION: {
          if ("layout/item_device_details_streamline3_device_information_0".equals(tag)) {
            return new DeviceHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_streamline3_device_information is invalid. Received: " + tag);
        }
        // Local id 139, the last device-details item, builds
        // ItemDeviceDetailsTimelockDeviceInformationBindingImpl.
        case  LAYOUT_ITEMDEVICEDETAILSTIMELOCKDEVICEINFORMATION: {
          if ("layout/item_device_details_timelock_device_information_0".equals(tag)) {
            return new ItemDeviceDetailsTimelockDeviceInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_timelock_device_information is invalid. Received: " + tag);
        }
        // Local id 140, the first profile item, reached only for R.layout.item_profile_access.
        case  LAYOUT_ITEMPROFILEACCESS: {
          if ("layout/item_profile_access_0".equals(tag)) {
            return new ItemProfileAccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_access is invalid. Received: " + tag);
        }
        // Local id 141, item_profile_details. Its two-lines-text variant is id 142.
        case  LAYOUT_ITEMPROFILEDETAILS: {
          if ("layout/item_profile_details_0".equals(tag)) {
            return new ProfileInfoFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_details is invalid. Received: " + tag);
        }
        // Local id 142: item_profile_details_two_lines_text uses ImageTextBinding.
        case  LAYOUT_ITEMPROFILEDETAILSTWOLINESTEXT: {
          if ("layout/item_profile_details_two_lines_text_0".equals(tag)) {
            return new ImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_details_two_lines_text is invalid. Received: " + tag);
        }
        // Local id 143. The awaiting-activation, banners, deactivated and reactivate-account
        // variants follow at 144 to 147.
        case  LAYOUT_ITEMPROFILEINFO: {
          if ("layout/item_profile_info_0".equals(tag)) {
            // The ProfileInfo classes each bind one profile layout here. item_profile_info uses
            // ItemProfileInfoBindingImpl, the banners item ProfileInfoBindingImpl, the details item
            // ProfileInfoFormBindingImpl, the deactivated item ItemProfileInfoDeactivatedBindingImpl and the options
            // item ItemProfileOptionsBindingImpl. The details edit fragment uses ProfileDetailsEditBindingImpl and
            // the access item ItemProfileAccessBindingImpl. The my-devices row uses RowProfileMyDevicesBindingImpl
            // and the message empty-state row ProfileInfoCommonBindingImpl.
            return new ItemProfileInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info is invalid. Received: " + tag);
        }
        // Local id 144 builds ItemProfileInfoAwaitingActivationBindingImpl.
        case  LAYOUT_ITEMPROFILEINFOAWAITINGACTIVATION: {
          if ("layout/item_profile_info_awaiting_activation_0".equals(tag)) {
            return new ItemProfileInfoAwaitingActivationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info_awaiting_activation is invalid. Received: " + tag);
        }
        // Local id 145, item_profile_info_banners, matched only by its own tag.
        case  LAYOUT_ITEMPROFILEINFOBANNERS: {
          if ("layout/item_profile_info_banners_0".equals(tag)) {
            return new ProfileInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info_banners is invalid. Received: " + tag);
        }
        // Local id 146, item_profile_info_deactivated.
        case  LAYOUT_ITEMPROFILEINFODEACTIVATED: {
          if ("layout/item_profile_info_deactivated_0".equals(tag)) {
            return new ItemProfileInfoDeactivatedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info_deactivated is invalid. Received: " + tag);
        }
        // Local id 147 builds ItemProfileInfoReactivateAccountBinding.
        case  LAYOUT_ITEMPROFILEINFOREACTIVATEACCOUNT: {
          if ("layout/item_profile_info_reactivate_account_0".equals(tag)) {
            return new ItemProfileInfoReactivateAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info_reactivate_account is invalid. Received: " + tag);
        }
        // Local id 148: the two-lines note-text item uses SpannableTextBinding. The plain
        // two-lines text item at 149 uses SpannedTextBinding, so these two near-identical class
        // names bind different layouts.
        case  LAYOUT_ITEMPROFILEINFOTWOLINESNOTETEXT: {
          if ("layout/item_profile_info_two_lines_note_text_0".equals(tag)) {
            return new SpannableTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info_two_lines_note_text is invalid. Received: " + tag);
        }
        // Local id 149, item_profile_info_two_lines_text. A note-text root (148) fails this
        // equality check.
        case  LAYOUT_ITEMPROFILEINFOTWOLINESTEXT: {
          if ("layout/item_profile_info_two_lines_text_0".equals(tag)) {
            return new SpannedTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info_two_lines_text is invalid. Received: " + tag);
        }
        // Local id 150, item_profile_options. Its two-lines-text variant is id 151.
        case  LAYOUT_ITEMPROFILEOPTIONS: {
          if ("layout/item_profile_options_0".equals(tag)) {
            return new ItemProfileOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_options is invalid. Received: " + tag);
        }
        // Local id 151, the last item, builds ItemProfileOptionsTwoLinesTextBindingImpl.
        case  LAYOUT_ITEMPROFILEOPTIONSTWOLINESTEXT: {
          if ("layout/item_profile_options_two_lines_text_0".equals(tag)) {
            return new ItemProfileOptionsTwoLinesTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_options_two_lines_text is invalid. Received: " + tag);
        }
        // Local id 152. Its tag is 'layout/layout_settings_notifications_0'; the layout name
        // itself starts with 'layout_', which gives the doubled word.
        case  LAYOUT_LAYOUTSETTINGSNOTIFICATIONS: {
          if ("layout/layout_settings_notifications_0".equals(tag)) {
            return new NotificationTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_notifications is invalid. Received: " + tag);
        }
        // Local id 153, passcode_change_fields.
        case  LAYOUT_PASSCODECHANGEFIELDS: {
          if ("layout/passcode_change_fields_0".equals(tag)) {
            return new PasscodeChangeFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for passcode_change_fields is invalid. Received: " + tag);
        }
        // Local id 154: passcode_fields is matched only by 'layout/passcode_fields_0'. A
        // passcode_fields_entry root carries a longer tag and fails here.
        case  LAYOUT_PASSCODEFIELDS: {
          if ("layout/passcode_fields_0".equals(tag)) {
            return new PasscodeSigninFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for passcode_fields is invalid. Received: " + tag);
        }
        // Local id 155 builds PasscodeFieldsEntryBindingImpl.
        case  LAYOUT_PASSCODEFIELDSENTRY: {
          if ("layout/passcode_fields_entry_0".equals(tag)) {
            return new PasscodeFieldsEntryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for passcode_fields_entry is invalid. Received: " + tag);
        }
        // Local id 156: passcode_keyboard uses KeypadBinding.
        case  LAYOUT_PASSCODEKEYBOARD: {
          if ("layout/passcode_keyboard_0".equals(tag)) {
            return new KeypadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for passcode_keyboard is invalid. Received: " + tag);
        }
        // Local id 157, the first row: row_account_address_line_edit uses S3AccountBindingImpl.
        case  LAYOUT_ROWACCOUNTADDRESSLINEEDIT: {
          if ("layout/row_account_address_line_edit_0".equals(tag)) {
            return new S3AccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_address_line_edit is invalid. Received: " + tag);
        }
        // Local id 158: row_account_details uses AccountFieldBinding. Its title row is id 159.
        case  LAYOUT_ROWACCOUNTDETAILS: {
          if ("layout/row_account_details_0".equals(tag)) {
            return new AccountFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_details is invalid. Received: " + tag);
        }
        // Local id 159 builds RowAccountDetailsTitleBindingImpl.
        case  LAYOUT_ROWACCOUNTDETAILSTITLE: {
          if ("layout/row_account_details_title_0".equals(tag)) {
            return new RowAccountDetailsTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_details_title is invalid. Received: " + tag);
        }
        // Local id 160 builds RowAccountInfoBindingImpl. Its empty-state (161) and title (162)
        // rows come next.
        case  LAYOUT_ROWACCOUNTINFO: {
          if ("layout/row_account_info_0".equals(tag)) {
            return new RowAccountInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_info is invalid. Received: " + tag);
        }
        // Local id 161 builds RowAccountInfoEmptyStateBindingImpl.
        case  LAYOUT_ROWACCOUNTINFOEMPTYSTATE: {
          if ("layout/row_account_info_empty_state_0".equals(tag)) {
            return new RowAccountInfoEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_info_empty_state is invalid. Received: " + tag);
        }
        // Local id 162: row_account_info_title uses TextItemBinding.
        case  LAYOUT_ROWACCOUNTINFOTITLE: {
          if ("layout/row_account_info_title_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_info_title is invalid. Received: " + tag);
        }
        // Local id 163 builds RowAccountLogoBindingImpl.
        case  LAYOUT_ROWACCOUNTLOGO: {
          if ("layout/row_account_logo_0".equals(tag)) {
            return new RowAccountLogoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_logo is invalid. Received: " + tag);
        }
        // Local id 164 builds RowAccountSocialMediaBindingImpl. Its edit variant is id 165.
        case  LAYOUT_ROWACCOUNTSOCIALMEDIA: {
          if ("layout/row_account_social_media_0".equals(tag)) {
            return new RowAccountSocialMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_social_media is invalid. Received: " + tag);
        }
        // Local id 165 builds RowAccountSocialMediaEditBindingImpl.
        case  LAYOUT_ROWACCOUNTSOCIALMEDIAEDIT: {
          if ("layout/row_account_social_media_edit_0".equals(tag)) {
            return new RowAccountSocialMediaEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_social_media_edit is invalid. Received: " + tag);
        }
        // Local id 166 builds RowAccountsListBindingImpl. The footer (167) and header (168) rows
        // have separate classes.
        case  LAYOUT_ROWACCOUNTSLIST: {
          if ("layout/row_accounts_list_0".equals(tag)) {
            return new RowAccountsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_accounts_list is invalid. Received: " + tag);
        }
        // Local id 167 builds RowAccountsListFooterBindingImpl.
        case  LAYOUT_ROWACCOUNTSLISTFOOTER: {
          if ("layout/row_accounts_list_footer_0".equals(tag)) {
            return new RowAccountsListFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_accounts_list_footer is invalid. Received: " + tag);
        }
        // Local id 168 builds RowAccountsListHeaderBindingImpl.
        case  LAYOUT_ROWACCOUNTSLISTHEADER: {
          if ("layout/row_accounts_list_header_0".equals(tag)) {
            return new RowAccountsListHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_accounts_list_header is invalid. Received: " + tag);
        }
        // Local id 169, the first of three alert-list rows (169 to 171).
        case  LAYOUT_ROWALERTSLISTDEVICE: {
          if ("layout/row_alerts_list_device_0".equals(tag)) {
            // The alert rows are bound by related classes. The device row uses DeviceRowBindingImpl,
            // the header AlertHeaderBindingImpl and the title AlertTitleBindingImpl. The device-alert head,
            // list and empty-state rows use RowDeviceAlertHeadListBindingImpl, RowDeviceAlertListBindingImpl and
            // RowDeviceAlertListEmptyStateBindingImpl.
            return new DeviceRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_alerts_list_device is invalid. Received: " + tag);
        }
        // Local id 170, row_alerts_list_header.
        case  LAYOUT_ROWALERTSLISTHEADER: {
          if ("layout/row_alerts_list_header_0".equals(tag)) {
            return new AlertHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_alerts_list_header is invalid. Received: " + tag);
        }
        // Local id 171, row_alerts_list_title.
        case  LAYOUT_ROWALERTSLISTTITLE: {
          if ("layout/row_alerts_list_title_0".equals(tag)) {
            return new AlertTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_alerts_list_title is invalid. Received: " + tag);
        }
        // Local id 172: row_category_selection uses CategoryItemBinding.
        case  LAYOUT_ROWCATEGORYSELECTION: {
          if ("layout/row_category_selection_0".equals(tag)) {
            return new CategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_category_selection is invalid. Received: " + tag);
        }
        // Local id 173 builds CountryCodeItemBindingImpl.
        case  LAYOUT_ROWCOUNTRYCODE: {
          if ("layout/row_country_code_0".equals(tag)) {
            return new CountryCodeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_country_code is invalid. Received: " + tag);
        }
        // Local id 174, the device-alert head row. The list and empty-state rows follow at 175 and
        // 176.
        case  LAYOUT_ROWDEVICEALERTHEADLIST: {
          if ("layout/row_device_alert_head_list_0".equals(tag)) {
            return new RowDeviceAlertHeadListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_alert_head_list is invalid. Received: " + tag);
        }
        // Local id 175, row_device_alert_list.
        case  LAYOUT_ROWDEVICEALERTLIST: {
          if ("layout/row_device_alert_list_0".equals(tag)) {
            return new RowDeviceAlertListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_alert_list is invalid. Received: " + tag);
        }
        // Local id 176, row_device_alert_list_empty_state.
        case  LAYOUT_ROWDEVICEALERTLISTEMPTYSTATE: {
          if ("layout/row_device_alert_list_empty_state_0".equals(tag)) {
            return new RowDeviceAlertListEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_alert_list_empty_state is invalid. Received: " + tag);
        }
        // Local id 177: row_device_details_installed_programs uses MachineAppsItemBinding.
        case  LAYOUT_ROWDEVICEDETAILSINSTALLEDPROGRAMS: {
          if ("layout/row_device_details_installed_programs_0".equals(tag)) {
            return new MachineAppsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_details_installed_programs is invalid. Received: " + tag);
        }
        // Local id 178 builds InstalledProgramsEmptyStateBinding.
        case  LAYOUT_ROWDEVICEDETAILSINSTALLEDPROGRAMSEMPTYSTATE: {
          if ("layout/row_device_details_installed_programs_empty_state_0".equals(tag)) {
            return new InstalledProgramsEmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_details_installed_programs_empty_state is invalid. Received: " + tag);
        }
        // Local id 179 builds RowDeviceDetailsInstalledProgramsPagingBindingImpl.
        case  LAYOUT_ROWDEVICEDETAILSINSTALLEDPROGRAMSPAGING: {
          if ("layout/row_device_details_installed_programs_paging_0".equals(tag)) {
            return new RowDeviceDetailsInstalledProgramsPagingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_details_installed_programs_paging is invalid. Received: " + tag);
        }
        // Local id 180 builds RowDeviceListBindingImpl.
        case  LAYOUT_ROWDEVICELIST: {
          if ("layout/row_device_list_0".equals(tag)) {
            return new RowDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_list is invalid. Received: " + tag);
        }
        // Local id 181 builds RowDeviceListPagingBindingImpl.
        case  LAYOUT_ROWDEVICELISTPAGING: {
          if ("layout/row_device_list_paging_0".equals(tag)) {
            return new RowDeviceListPagingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_list_paging is invalid. Received: " + tag);
        }
        // Local id 182 builds RowDeviceProductKeysBindingImpl. Its empty state is id 183.
        case  LAYOUT_ROWDEVICEPRODUCTKEYS: {
          if ("layout/row_device_product_keys_0".equals(tag)) {
            return new RowDeviceProductKeysBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_product_keys is invalid. Received: " + tag);
        }
        // Local id 183 builds RowDeviceProductKeysEmptyStateBindingImpl.
        case  LAYOUT_ROWDEVICEPRODUCTKEYSEMPTYSTATE: {
          if ("layout/row_device_product_keys_empty_state_0".equals(tag)) {
            return new RowDeviceProductKeysEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_product_keys_empty_state is invalid. Received: " + tag);
        }
        // Local id 184: row_device_selection uses DeviceSelectionItemBinding.
        case  LAYOUT_ROWDEVICESELECTION: {
          if ("layout/row_device_selection_0".equals(tag)) {
            return new DeviceSelectionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_device_selection is invalid. Received: " + tag);
        }
        // Local id 185: row_devices_list_empty_state, with 'devices' plural unlike row_device_list
        // at 180, uses RowDevicesListEmptyStateBindingImpl.
        case  LAYOUT_ROWDEVICESLISTEMPTYSTATE: {
          if ("layout/row_devices_list_empty_state_0".equals(tag)) {
            return new RowDevicesListEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_devices_list_empty_state is invalid. Received: " + tag);
        }
        // Local id 186: row_filter_devices uses DeviceFilterItemBindingImpl.
        case  LAYOUT_ROWFILTERDEVICES: {
          if ("layout/row_filter_devices_0".equals(tag)) {
            return new DeviceFilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_devices is invalid. Received: " + tag);
        }
        // Local id 187 builds RowFilterHeaderBindingImpl. The devices header is id 188.
        case  LAYOUT_ROWFILTERHEADER: {
          if ("layout/row_filter_header_0".equals(tag)) {
            return new RowFilterHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_header is invalid. Received: " + tag);
        }
        // Local id 188 builds RowFilterHeaderDevicesBindingImpl.
        case  LAYOUT_ROWFILTERHEADERDEVICES: {
          if ("layout/row_filter_header_devices_0".equals(tag)) {
            return new RowFilterHeaderDevicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_header_devices is invalid. Received: " + tag);
        }
        // Local id 189: row_filter_users uses UserFilterItemBinding.
        case  LAYOUT_ROWFILTERUSERS: {
          if ("layout/row_filter_users_0".equals(tag)) {
            return new UserFilterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_users is invalid. Received: " + tag);
        }
        // Local id 190: the machine configuration row uses MachineConfigItemBinding.
        case  LAYOUT_ROWMACHINEDEVICEDETAILSCONFIGURATION: {
          if ("layout/row_machine_device_details_configuration_0".equals(tag)) {
            return new MachineConfigItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_machine_device_details_configuration is invalid. Received: " + tag);
        }
        // Local id 191 builds RowMachineDeviceDetailsConfigurationEmptyStateBindingImpl.
        case  LAYOUT_ROWMACHINEDEVICEDETAILSCONFIGURATIONEMPTYSTATE: {
          if ("layout/row_machine_device_details_configuration_empty_state_0".equals(tag)) {
            return new RowMachineDeviceDetailsConfigurationEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_machine_device_details_configuration_empty_state is invalid. Received: " + tag);
        }
        // Local id 192, the media approval-warning description row. The matching request row is id
        // 193.
        case  LAYOUT_ROWMEDIAAPPROVALWARNINGDESCRIPTION: {
          if ("layout/row_media_approval_warning_description_0".equals(tag)) {
            return new MediaApprovalWarningDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_approval_warning_description is invalid. Received: " + tag);
        }
        // Local id 193: row_media_approval_warning_media_request uses
        // MediaApprovalWarningRequestBindingImpl. Unlike the mobile and web request rows at 210
        // and 241, its layout name ends in media_request.
        case  LAYOUT_ROWMEDIAAPPROVALWARNINGMEDIAREQUEST: {
          if ("layout/row_media_approval_warning_media_request_0".equals(tag)) {
            return new MediaApprovalWarningRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_approval_warning_media_request is invalid. Received: " + tag);
        }
        // Local id 194 builds RowMediaApprovedContextMenuBindingImpl.
        case  LAYOUT_ROWMEDIAAPPROVEDCONTEXTMENU: {
          if ("layout/row_media_approved_context_menu_0".equals(tag)) {
            return new RowMediaApprovedContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_approved_context_menu is invalid. Received: " + tag);
        }
        // Local id 195: row_media_approved_list uses MediaApprovedListRowBindingImpl.
        case  LAYOUT_ROWMEDIAAPPROVEDLIST: {
          if ("layout/row_media_approved_list_0".equals(tag)) {
            return new MediaApprovedListRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_approved_list is invalid. Received: " + tag);
        }
        // Local id 196: row_media_denied_context_menu uses MediaDeniedContextMenuRowBindingImpl.
        case  LAYOUT_ROWMEDIADENIEDCONTEXTMENU: {
          if ("layout/row_media_denied_context_menu_0".equals(tag)) {
            return new MediaDeniedContextMenuRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_denied_context_menu is invalid. Received: " + tag);
        }
        // Local id 197: row_media_denied_list uses MediaDeniedRowBindingImpl.
        case  LAYOUT_ROWMEDIADENIEDLIST: {
          if ("layout/row_media_denied_list_0".equals(tag)) {
            return new MediaDeniedRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_denied_list is invalid. Received: " + tag);
        }
        // Local id 198 builds MediaDeviceSelectionRowBindingImpl.
        case  LAYOUT_ROWMEDIADEVICESELECTION: {
          if ("layout/row_media_device_selection_0".equals(tag)) {
            return new MediaDeviceSelectionRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_device_selection is invalid. Received: " + tag);
        }
        // Local id 199 builds MediaDeviceShowListRowBindingImpl.
        case  LAYOUT_ROWMEDIADEVICESHOWLIST: {
          if ("layout/row_media_device_showlist_0".equals(tag)) {
            return new MediaDeviceShowListRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_device_showlist is invalid. Received: " + tag);
        }
        // Local id 200: row_media_empty_state uses MediaEmptyStateBindingImpl. The mobile and web
        // empty-state rows are ids 217 and 247.
        case  LAYOUT_ROWMEDIAEMPTYSTATE: {
          if ("layout/row_media_empty_state_0".equals(tag)) {
            return new MediaEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_empty_state is invalid. Received: " + tag);
        }
        // Local id 201: row_media_network_state uses MediaLoadingBindingImpl. The mobile (218) and
        // web (248) network-state rows use LoadingBindingImpl and RequestLoadingBinding.
        case  LAYOUT_ROWMEDIANETWORKSTATE: {
          if ("layout/row_media_network_state_0".equals(tag)) {
            return new MediaLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_network_state is invalid. Received: " + tag);
        }
        // Local id 202 builds MediaPendingAdminRowBindingImpl.
        case  LAYOUT_ROWMEDIAPENDINGADMIN: {
          if ("layout/row_media_pending_admin_0".equals(tag)) {
            return new MediaPendingAdminRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_pending_admin is invalid. Received: " + tag);
        }
        // Local id 203 builds MediaPendingAdminContextMenuRowBindingImpl.
        case  LAYOUT_ROWMEDIAPENDINGADMINCONTEXTMENU: {
          if ("layout/row_media_pending_admin_context_menu_0".equals(tag)) {
            return new MediaPendingAdminContextMenuRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_pending_admin_context_menu is invalid. Received: " + tag);
        }
        // Local id 204: row_media_pending_admin_empty_state uses
        // PendingMediaAdminEmptyStateBindingImpl.
        case  LAYOUT_ROWMEDIAPENDINGADMINEMPTYSTATE: {
          if ("layout/row_media_pending_admin_empty_state_0".equals(tag)) {
            return new PendingMediaAdminEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_pending_admin_empty_state is invalid. Received: " + tag);
        }
        // Local id 205: row_media_pending_batch uses PendingBatchItemBindingImpl.
        case  LAYOUT_ROWMEDIAPENDINGBATCH: {
          if ("layout/row_media_pending_batch_0".equals(tag)) {
            return new PendingBatchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_pending_batch is invalid. Received: " + tag);
        }
        // Local id 206 builds MediaPendingTechRowBindingImpl.
        case  LAYOUT_ROWMEDIAPENDINGTECH: {
          if ("layout/row_media_pending_tech_0".equals(tag)) {
            return new MediaPendingTechRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_pending_tech is invalid. Received: " + tag);
        }
        // Local id 207, the last media row, builds MediaPendingTechContextMenuRowBindingImpl.
        case  LAYOUT_ROWMEDIAPENDINGTECHCONTEXTMENU: {
          if ("layout/row_media_pending_tech_context_menu_0".equals(tag)) {
            return new MediaPendingTechContextMenuRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_media_pending_tech_context_menu is invalid. Received: " + tag);
        }
        // Local id 208, row_message_empty_state. Its tag names no media, mobile or web variant.
        case  LAYOUT_ROWMESSAGEEMPTYSTATE: {
          if ("layout/row_message_empty_state_0".equals(tag)) {
            return new ProfileInfoCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_message_empty_state is invalid. Received: " + tag);
        }
        // Local id 209, the mobile approval-warning description row and the first mobile row.
        case  LAYOUT_ROWMOBILEAPPROVALWARNINGDESCRIPTION: {
          if ("layout/row_mobile_approval_warning_description_0".equals(tag)) {
            return new RowMobileApprovalWarningDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_approval_warning_description is invalid. Received: " + tag);
        }
        // Local id 210, the mobile approval-warning request row.
        case  LAYOUT_ROWMOBILEAPPROVALWARNINGREQUEST: {
          if ("layout/row_mobile_approval_warning_request_0".equals(tag)) {
            return new RowMobileApprovalWarningRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_approval_warning_request is invalid. Received: " + tag);
        }
        // Local id 211 builds RowMobileApprovedContextMenuBindingImpl.
        case  LAYOUT_ROWMOBILEAPPROVEDCONTEXTMENU: {
          if ("layout/row_mobile_approved_context_menu_0".equals(tag)) {
            return new RowMobileApprovedContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_approved_context_menu is invalid. Received: " + tag);
        }
        // Local id 212 builds RowMobileApprovedListBindingImpl.
        case  LAYOUT_ROWMOBILEAPPROVEDLIST: {
          if ("layout/row_mobile_approved_list_0".equals(tag)) {
            return new RowMobileApprovedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_approved_list is invalid. Received: " + tag);
        }
        // Local id 213 builds RowMobileDeniedContextMenuBindingImpl.
        case  LAYOUT_ROWMOBILEDENIEDCONTEXTMENU: {
          if ("layout/row_mobile_denied_context_menu_0".equals(tag)) {
            return new RowMobileDeniedContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_denied_context_menu is invalid. Received: " + tag);
        }
        // Local id 214 builds RowMobileDeniedListBindingImpl.
        case  LAYOUT_ROWMOBILEDENIEDLIST: {
          if ("layout/row_mobile_denied_list_0".equals(tag)) {
            return new RowMobileDeniedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_denied_list is invalid. Received: " + tag);
        }
        // Local id 215: the mobile configuration row uses ConfigItemBinding.
        case  LAYOUT_ROWMOBILEDEVICEDETAILSCONFIGURATION: {
          if ("layout/row_mobile_device_details_configuration_0".equals(tag)) {
            return new ConfigItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_device_details_configuration is invalid. Received: " + tag);
        }
        // Local id 216 builds RowMobileDeviceDetailsConfigurationEmptyStateBindingImpl.
        case  LAYOUT_ROWMOBILEDEVICEDETAILSCONFIGURATIONEMPTYSTATE: {
          if ("layout/row_mobile_device_details_configuration_empty_state_0".equals(tag)) {
            return new RowMobileDeviceDetailsConfigurationEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_device_details_configuration_empty_state is invalid. Received: " + tag);
        }
        // Local id 217 builds RowMobileEmptyStateBindingImpl.
        case  LAYOUT_ROWMOBILEEMPTYSTATE: {
          if ("layout/row_mobile_empty_state_0".equals(tag)) {
            return new RowMobileEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_empty_state is invalid. Received: " + tag);
        }
        // Local id 218, row_mobile_network_state.
        case  LAYOUT_ROWMOBILENETWORKSTATE: {
          if ("layout/row_mobile_network_state_0".equals(tag)) {
            return new LoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_network_state is invalid. Received: " + tag);
        }
        // Local id 219 builds RowMobilePendingAdminBindingImpl.
        case  LAYOUT_ROWMOBILEPENDINGADMIN: {
          if ("layout/row_mobile_pending_admin_0".equals(tag)) {
            return new RowMobilePendingAdminBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_pending_admin is invalid. Received: " + tag);
        }
        // Local id 220 builds RowMobilePendingAdminContextMenuBindingImpl.
        case  LAYOUT_ROWMOBILEPENDINGADMINCONTEXTMENU: {
          if ("layout/row_mobile_pending_admin_context_menu_0".equals(tag)) {
            return new RowMobilePendingAdminContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_pending_admin_context_menu is invalid. Received: " + tag);
        }
        // Local id 221 builds RowMobilePendingTechBindingImpl.
        case  LAYOUT_ROWMOBILEPENDINGTECH: {
          if ("layout/row_mobile_pending_tech_0".equals(tag)) {
            return new RowMobilePendingTechBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_pending_tech is invalid. Received: " + tag);
        }
        // Local id 222, the last mobile row, builds RowMobilePendingTechContextMenuBindingImpl.
        case  LAYOUT_ROWMOBILEPENDINGTECHCONTEXTMENU: {
          if ("layout/row_mobile_pending_tech_context_menu_0".equals(tag)) {
            return new RowMobilePendingTechContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_pending_tech_context_menu is invalid. Received: " + tag);
        }
        // Local id 223 builds RowNotificationsAdminReportsBindingImpl.
        case  LAYOUT_ROWNOTIFICATIONSADMINREPORTS: {
          if ("layout/row_notifications_admin_reports_0".equals(tag)) {
            return new RowNotificationsAdminReportsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_admin_reports is invalid. Received: " + tag);
        }
        // Local id 224 builds RowNotificationsAdminReportsEmtpyStateBindingImpl; the class keeps
        // the layout's spelling.
        case  LAYOUT_ROWNOTIFICATIONSADMINREPORTSEMTPYSTATE: {
          if ("layout/row_notifications_admin_reports_emtpy_state_0".equals(tag)) {
            return new RowNotificationsAdminReportsEmtpyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_admin_reports_emtpy_state is invalid. Received: " + tag);
        }
        // Local id 225 builds RowNotificationsAdminReportsPagingBindingImpl.
        case  LAYOUT_ROWNOTIFICATIONSADMINREPORTSPAGING: {
          if ("layout/row_notifications_admin_reports_paging_0".equals(tag)) {
            return new RowNotificationsAdminReportsPagingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_admin_reports_paging is invalid. Received: " + tag);
        }
        // Local id 226: row_notifications_emtpy_state, with no admin or users qualifier, uses
        // RowNotificationsEmtpyStateBindingImpl.
        case  LAYOUT_ROWNOTIFICATIONSEMTPYSTATE: {
          if ("layout/row_notifications_emtpy_state_0".equals(tag)) {
            return new RowNotificationsEmtpyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_emtpy_state is invalid. Received: " + tag);
        }
        // Local id 227: row_notifications_mobile_and_email uses AdminMobileEmailItemBindingImpl.
        case  LAYOUT_ROWNOTIFICATIONSMOBILEANDEMAIL: {
          if ("layout/row_notifications_mobile_and_email_0".equals(tag)) {
            return new AdminMobileEmailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_mobile_and_email is invalid. Received: " + tag);
        }
        // Local id 228, the mobile-and-email paging row.
        case  LAYOUT_ROWNOTIFICATIONSMOBILEANDEMAILPAGING: {
          if ("layout/row_notifications_mobile_and_email_paging_0".equals(tag)) {
            return new RowNotificationsMobileAndEmailPagingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_mobile_and_email_paging is invalid. Received: " + tag);
        }
        // Local id 229 builds RowNotificationsUsersEmtpyStateBindingImpl.
        case  LAYOUT_ROWNOTIFICATIONSUSERSEMTPYSTATE: {
          if ("layout/row_notifications_users_emtpy_state_0".equals(tag)) {
            return new RowNotificationsUsersEmtpyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_users_emtpy_state is invalid. Received: " + tag);
        }
        // Local id 230 builds RowNotificationsUsersMobileAndEmailBindingImpl.
        case  LAYOUT_ROWNOTIFICATIONSUSERSMOBILEANDEMAIL: {
          if ("layout/row_notifications_users_mobile_and_email_0".equals(tag)) {
            return new RowNotificationsUsersMobileAndEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_users_mobile_and_email is invalid. Received: " + tag);
        }
        // Local id 231, the users mobile-and-email paging row and the last notification row.
        case  LAYOUT_ROWNOTIFICATIONSUSERSMOBILEANDEMAILPAGING: {
          if ("layout/row_notifications_users_mobile_and_email_paging_0".equals(tag)) {
            return new RowNotificationsUsersMobileAndEmailPagingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_users_mobile_and_email_paging is invalid. Received: " + tag);
        }
        // Local id 232 builds RowOnThisAccountBindingImpl.
        case  LAYOUT_ROWONTHISACCOUNT: {
          if ("layout/row_on_this_account_0".equals(tag)) {
            return new RowOnThisAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_on_this_account is invalid. Received: " + tag);
        }
        // Local id 233, row_profile_my_devices.
        case  LAYOUT_ROWPROFILEMYDEVICES: {
          if ("layout/row_profile_my_devices_0".equals(tag)) {
            return new RowProfileMyDevicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_my_devices is invalid. Received: " + tag);
        }
        // Local id 234: row_select_device uses SelectDeviceItemBinding.
        case  LAYOUT_ROWSELECTDEVICE: {
          if ("layout/row_select_device_0".equals(tag)) {
            return new SelectDeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_select_device is invalid. Received: " + tag);
        }
        // Local id 235: row_time_zone uses TimezoneInfoBinding. This is the case reached by the
        // R.layout.row_time_zone example at INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ROWTIMEZONE: {
          if ("layout/row_time_zone_0".equals(tag)) {
            return new TimezoneInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_time_zone is invalid. Received: " + tag);
        }
        // Local id 236 builds RowUsersFailedEmailDeliveryListBindingImpl.
        case  LAYOUT_ROWUSERSFAILEDEMAILDELIVERYLIST: {
          if ("layout/row_users_failed_email_delivery_list_0".equals(tag)) {
            return new RowUsersFailedEmailDeliveryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_users_failed_email_delivery_list is invalid. Received: " + tag);
        }
        // Local id 237: row_users_list uses UserItemBinding.
        case  LAYOUT_ROWUSERSLIST: {
          if ("layout/row_users_list_0".equals(tag)) {
            return new UserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_users_list is invalid. Received: " + tag);
        }
        // Local id 238 builds RowUsersListEmptyStateBindingImpl.
        case  LAYOUT_ROWUSERSLISTEMPTYSTATE: {
          if ("layout/row_users_list_empty_state_0".equals(tag)) {
            return new RowUsersListEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_users_list_empty_state is invalid. Received: " + tag);
        }
        // Local id 239 builds RowUsersListPagingBindingImpl.
        case  LAYOUT_ROWUSERSLISTPAGING: {
          if ("layout/row_users_list_paging_0".equals(tag)) {
            return new RowUsersListPagingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_users_list_paging is invalid. Received: " + tag);
        }
        // Local id 240, the web approval-warning description row and the first web row.
        case  LAYOUT_ROWWEBAPPROVALWARNINGDESCRIPTION: {
          if ("layout/row_web_approval_warning_description_0".equals(tag)) {
            return new RowWebApprovalWarningDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_approval_warning_description is invalid. Received: " + tag);
        }
        // Local id 241, the web approval-warning request row.
        case  LAYOUT_ROWWEBAPPROVALWARNINGREQUEST: {
          if ("layout/row_web_approval_warning_request_0".equals(tag)) {
            return new RowWebApprovalWarningRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_approval_warning_request is invalid. Received: " + tag);
        }
        // Local id 242: row_web_approved_context_menu uses ApprovedContextMenuItemBinding.
        case  LAYOUT_ROWWEBAPPROVEDCONTEXTMENU: {
          if ("layout/row_web_approved_context_menu_0".equals(tag)) {
            return new ApprovedContextMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_approved_context_menu is invalid. Received: " + tag);
        }
        // Local id 243 builds RowWebApprovedListBindingImpl.
        case  LAYOUT_ROWWEBAPPROVEDLIST: {
          if ("layout/row_web_approved_list_0".equals(tag)) {
            return new RowWebApprovedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_approved_list is invalid. Received: " + tag);
        }
        // Local id 244 builds RowWebDeniedContextMenuBindingImpl.
        case  LAYOUT_ROWWEBDENIEDCONTEXTMENU: {
          if ("layout/row_web_denied_context_menu_0".equals(tag)) {
            return new RowWebDeniedContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_denied_context_menu is invalid. Received: " + tag);
        }
        // Local id 245 builds RowWebDeniedListBindingImpl.
        case  LAYOUT_ROWWEBDENIEDLIST: {
          if ("layout/row_web_denied_list_0".equals(tag)) {
            return new RowWebDeniedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_denied_list is invalid. Received: " + tag);
        }
        // Local id 246: row_web_device_showlist uses DeviceShowlistItemBindingImpl, with a
        // lowercase 'list' in the class name.
        case  LAYOUT_ROWWEBDEVICESHOWLIST: {
          if ("layout/row_web_device_showlist_0".equals(tag)) {
            return new DeviceShowlistItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_device_showlist is invalid. Received: " + tag);
        }
        // Local id 247 builds RowWebEmptyStateBindingImpl.
        case  LAYOUT_ROWWEBEMPTYSTATE: {
          if ("layout/row_web_empty_state_0".equals(tag)) {
            return new RowWebEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_empty_state is invalid. Received: " + tag);
        }
        // Local id 248, row_web_network_state.
        case  LAYOUT_ROWWEBNETWORKSTATE: {
          if ("layout/row_web_network_state_0".equals(tag)) {
            return new RequestLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_network_state is invalid. Received: " + tag);
        }
        // Local id 249 builds RowWebPendingAdminBindingImpl.
        case  LAYOUT_ROWWEBPENDINGADMIN: {
          if ("layout/row_web_pending_admin_0".equals(tag)) {
            return new RowWebPendingAdminBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_pending_admin is invalid. Received: " + tag);
        }
        // Local id 250 builds RowWebPendingAdminContextMenuBindingImpl.
        case  LAYOUT_ROWWEBPENDINGADMINCONTEXTMENU: {
          if ("layout/row_web_pending_admin_context_menu_0".equals(tag)) {
            return new RowWebPendingAdminContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_pending_admin_context_menu is invalid. Received: " + tag);
        }
        // Local id 251: row_web_pending_admin_empty_state uses
        // WebPendingAdminEmptyStateBindingImpl.
        case  LAYOUT_ROWWEBPENDINGADMINEMPTYSTATE: {
          if ("layout/row_web_pending_admin_empty_state_0".equals(tag)) {
            return new WebPendingAdminEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_pending_admin_empty_state is invalid. Received: " + tag);
        }
        // Local id 252 builds RowWebPendingBatchBindingImpl.
        case  LAYOUT_ROWWEBPENDINGBATCH: {
          if ("layout/row_web_pending_batch_0".equals(tag)) {
            return new RowWebPendingBatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_pending_batch is invalid. Received: " + tag);
        }
        // Local id 253: row_web_pending_tech uses WebPendingTechRowBindingImpl.
        case  LAYOUT_ROWWEBPENDINGTECH: {
          if ("layout/row_web_pending_tech_0".equals(tag)) {
            return new WebPendingTechRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_pending_tech is invalid. Received: " + tag);
        }
        // Local id 254, the last row, builds RowWebPendingTechContextMenuBindingImpl.
        case  LAYOUT_ROWWEBPENDINGTECHCONTEXTMENU: {
          if ("layout/row_web_pending_tech_context_menu_0".equals(tag)) {
            return new RowWebPendingTechContextMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_web_pending_tech_context_menu is invalid. Received: " + tag);
        }
        // Local id 255, the highest: search_view_layout uses SearchViewLayoutBindingImpl.
        case  LAYOUT_SEARCHVIEWLAYOUT: {
          if ("layout/search_view_layout_0".equals(tag)) {
            return new SearchViewLayoutBindingImpl(bindingComponent, view);
          }
          // The last per-layout throw. Like the others, it names the layout the case expects and
          // the tag actually found.
          throw new IllegalArgumentException("The tag for search_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // returns or throws. For example, layoutId 0 returns null here without the view's tag ever
    // being read.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array.
   * For a known layout it requires the first view to carry a tag and throws RuntimeException
   * otherwise. No path here constructs a binding: a tagged first view of a known layout, or any
   * unknown layout id, also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before the lookup, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as in the single-view method: unknown layout ids give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, the reverse of the check in getDataBinder.
   * Example: 'layout/row_time_zone_0' gives R.layout.row_time_zone, which
   * INTERNAL_LAYOUT_ID_LOOKUP then turns into 235. A null tag, or one not in the table, gives 0,
   * the same value the layout lookup uses for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched, so a null tag does not trigger initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, which loads all 255 entries
    // once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing: auto-unboxing a null Integer would throw
    // NullPointerException, so unknown tags map to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-property name stored for an id in InnerBrLookup. Examples: 0 gives '_all',
   * 135 gives 'email' and 421 gives 'viewModel'. Ids outside 0 to 439 give null, since
   * SparseArray.get returns null for a missing key and this method adds no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills all 440 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two mappers: DataBinderMapperImpl from the androidx
   * base-adapters package and AppDataBinderMapper from the app.databinding package. The list is
   * sized for exactly those two, and its order is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Holder for the property-id table. As a static nested class it is initialized on first use,
   * which within this class happens only through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 440 matches the ids 0 to 439 put below, so the array does not grow while it is
     * filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(440);

    static {
      // Id 0 is '_all'. Names are stored in character-code order, and '_' (95) comes before every
      // lowercase letter, so this entry sorts first.
      sKeys.put(0, "_all");
      // From here the ids rise by one on each line with no gaps, so every id from 0 to 439 has a
      // name.
      sKeys.put(1, "acceptButtonEnabled");
      sKeys.put(2, "accessType");
      sKeys.put(3, "accessTypeVisibility");
      sKeys.put(4, "accountAccessVisibility");
      sKeys.put(5, "accountImageBase64");
      sKeys.put(6, "accountInfoAndDetailsVisibility");
      sKeys.put(7, "accountName");
      sKeys.put(8, "accountNotificationsVisibility");
      sKeys.put(9, "accountOptionsVisibility");
      sKeys.put(10, "actionPanelVisibility");
      sKeys.put(11, "activateFingerprintLayoutVisibility");
      sKeys.put(12, "activatedDate");
      sKeys.put(13, "activeUsers");
      sKeys.put(14, "addMultipleVisibility");
      sKeys.put(15, "addUserButtonVisibility");
      sKeys.put(16, "addressLineContent");
      sKeys.put(17, "addressLineError");
      sKeys.put(18, "addressLineLabel");
      sKeys.put(19, "adminPanelBackgroundColor");
      sKeys.put(20, "adminPanelTextColor");
      sKeys.put(21, "adminUserTypeIndicator");
      sKeys.put(22, "administratorElevated");
      sKeys.put(23, "administratorElevatedVisibility");
      sKeys.put(24, "alertsCardViewVisibility");
      sKeys.put(25, "allEmailChecked");
      sKeys.put(26, "allMobileChecked");
      sKeys.put(27, "allUsers");
      sKeys.put(28, "allowTextColor");
      sKeys.put(29, "anyControlsVisibility");
      sKeys.put(30, "appNextPanelText");
      sKeys.put(31, "appNextPanelVisibility");
      sKeys.put(32, "appVersion");
      sKeys.put(33, "applyChangesVisibility");
      sKeys.put(34, "approveAndAddButtonEnabled");
      sKeys.put(35, "approveAndAddButtonText");
      sKeys.put(36, "approveWarnDescription");
      sKeys.put(37, "approveWarnVisibility");
      sKeys.put(38, "approveWarningMessage");
      sKeys.put(39, "association");
      sKeys.put(40, "attachmentPath");
      sKeys.put(41, "attachmentsListVisibility");
      sKeys.put(42, "autoAssign");
      sKeys.put(43, "awaitingActivationVisibility");
      sKeys.put(44, "background");
      sKeys.put(45, "backgroundColor");
      sKeys.put(46, "backgroundDrawable");
      sKeys.put(47, "basicPanelVisibility");
      sKeys.put(48, "betaVersionAccess");
      sKeys.put(49, "betaVersionAccessVisibility");
      sKeys.put(50, "betaVersionsChecked");
      sKeys.put(51, "betaVersionsSwitchVisibility");
      sKeys.put(52, "billedTo");
      sKeys.put(53, "billedToVisibility");
      sKeys.put(54, "blockedUrl");
      sKeys.put(55, "bodyComplex");
      sKeys.put(56, "bodyParameter");
      sKeys.put(57, "bodySimple");
      sKeys.put(58, "canAutoAssign");
      sKeys.put(59, "canAutoAssignDescriptionVisibility");
      sKeys.put(60, "carrierNames");
      sKeys.put(61, "category");
      sKeys.put(62, "changeButtonActivated");
      sKeys.put(63, "changeLogoButtonText");
      sKeys.put(64, "checkBoxVisibility");
      sKeys.put(65, "checked");
      // 'checked' (65) comes just before 'checkedImage' (66): a name that is a prefix of another
      // sorts ahead of it.
      sKeys.put(66, "checkedImage");
      sKeys.put(67, "clearSearchIconVisibility");
      sKeys.put(68, "clearSearchVisibility");
      sKeys.put(69, "code");
      sKeys.put(70, "codeColor");
      sKeys.put(71, "companyChecked");
      sKeys.put(72, "companyName");
      sKeys.put(73, "companyNameVisibility");
      sKeys.put(74, "configurationSectionVisibility");
      sKeys.put(75, "configureFingerprintVisibility");
      sKeys.put(76, "confirmBackgroundColor");
      sKeys.put(77, "confirmButtonEnabled");
      sKeys.put(78, "confirmPassword");
      sKeys.put(79, "confirmPasswordEnable");
      sKeys.put(80, "confirmPasswordError");
      sKeys.put(81, "confirmationRequestButtonVisibility");
      sKeys.put(82, "confirmationRequestEnabled");
      sKeys.put(83, "consoleAdminChecked");
      sKeys.put(84, "consoleReportsPanelBackgroundColor");
      sKeys.put(85, "consoleReportsPanelTextColor");
      sKeys.put(86, "countryCode");
      sKeys.put(87, "countryName");
      sKeys.put(88, "createUserBackgroundColor");
      sKeys.put(89, "createUserButtonEnabled");
      sKeys.put(90, "createdBy");
      sKeys.put(91, "criticalAlertCount");
      sKeys.put(92, "criticalAlertsIcon");
      sKeys.put(93, "criticalAlertsPanelEnabled");
      sKeys.put(94, "criticalAlertsTextColor");
      sKeys.put(95, "criticalAlertsViewButtonVisibility");
      sKeys.put(96, "currentUser");
      sKeys.put(97, "currentUserFontFamily");
      sKeys.put(98, "dailyNumberPikerVisibility");
      sKeys.put(99, "dailySelected");
      sKeys.put(100, "dashboardAddUserVisibility");
      sKeys.put(101, "dashboardUsersVisibility");
      sKeys.put(102, "deactivateButtonVisibility");
      sKeys.put(103, "deactivatedAccountName");
      sKeys.put(104, "deactivatedBy");
      sKeys.put(105, "deactivatedDate");
      sKeys.put(106, "deactivatedNotes");
      sKeys.put(107, "deactivatedUsers");
      sKeys.put(108, "deactivatedVisibility");
      sKeys.put(109, "deactivationDate");
      sKeys.put(110, "deactivationNote");
      sKeys.put(111, "deniedTabSpecificVisibility");
      sKeys.put(112, "description");
      sKeys.put(113, "detailsUpdatedDate");
      sKeys.put(114, "developer");
      sKeys.put(115, "device");
      sKeys.put(116, "deviceAlertsSectionVisibility");
      sKeys.put(117, "deviceChecked");
      sKeys.put(118, "deviceInformationTitle");
      sKeys.put(119, "deviceModel");
      sKeys.put(120, "deviceStatusIcon");
      sKeys.put(121, "deviceStatusIconVisibility");
      sKeys.put(122, "deviceSubTypeIcon");
      sKeys.put(123, "deviceTypeIcon");
      sKeys.put(124, "deviceUser");
      sKeys.put(125, "devicesCounter");
      sKeys.put(126, "disabledBackground");
      sKeys.put(127, "disabledTitle");
      sKeys.put(128, "dispatchDate");
      sKeys.put(129, "displayName");
      sKeys.put(130, "dividerOneVisibility");
      sKeys.put(131, "dividerTwoVisibility");
      sKeys.put(132, "domain");
      sKeys.put(133, "domainVisibility");
      sKeys.put(134, "doneButtonVisibility");
      sKeys.put(135, "email");
      sKeys.put(136, "emailAddress");
      sKeys.put(137, "emailCheckBoxButton");
      sKeys.put(138, "emailCheckboxVisibility");
      sKeys.put(139, "emailErrorMessage");
      sKeys.put(140, "emailFrequency");
      sKeys.put(141, "emailState");
      sKeys.put(142, "emptyStateMessage");
      sKeys.put(143, "enabledBackground");
      sKeys.put(144, "enabledTitle");
      sKeys.put(145, "error");
      sKeys.put(146, "errorBanner");
      sKeys.put(147, "errorImage");
      sKeys.put(148, "errorMessage");
      sKeys.put(149, "errorTitle");
      sKeys.put(150, "errorVisibility");
      sKeys.put(151, "failedEmailDeliveryCounter");
      sKeys.put(152, "failedEmailDeliveryPanelVisibility");
      sKeys.put(153, "failedEmailDeliveryReason");
      sKeys.put(154, "faviconUrl");
      sKeys.put(155, "fileTypeTitle");
      sKeys.put(156, "filterButtonIcon");
      sKeys.put(157, "filterButtonText");
      sKeys.put(158, "filterButtonVisibility");
      sKeys.put(159, "fingerprintActivated");
      sKeys.put(160, "fingerprintSigninVisibility");
      sKeys.put(161, "firstButtonBackgroundColor");
      sKeys.put(162, "firstButtonDescription");
      sKeys.put(163, "firstButtonDrawable");
      sKeys.put(164, "firstButtonLayoutVisible");
      sKeys.put(165, "firstButtonText");
      sKeys.put(166, "firstName");
      sKeys.put(167, "firstNameError");
      sKeys.put(168, "footerPanelVisibility");
      sKeys.put(169, "globalChecked");
      sKeys.put(170, "goToDashboardButtonBackground");
      sKeys.put(171, "graphicsCards");
      // 'hDD1' (172) sits between 'graphicsCards' and 'hardDrives' because ordering is by
      // character code: uppercase 'D' (68) comes before lowercase 'a' (97). The ids therefore
      // follow case-sensitive order, not dictionary order.
      sKeys.put(172, "hDD1");
      sKeys.put(173, "hardDrives");
      sKeys.put(174, "helloUserFullName");
      sKeys.put(175, "hintTextAppearance");
      sKeys.put(176, "hourlyChecked");
      sKeys.put(177, "hourlySelected");
      sKeys.put(178, "hyperlinkColor");
      sKeys.put(179, "icon");
      sKeys.put(180, "iconUrl");
      sKeys.put(181, "imageColor");
      sKeys.put(182, "importantAlertCount");
      sKeys.put(183, "importantAlertsIcon");
      sKeys.put(184, "importantAlertsPanelEnabled");
      sKeys.put(185, "importantAlertsTextColor");
      sKeys.put(186, "importantAlertsViewButtonVisibility");
      sKeys.put(187, "installedOn");
      sKeys.put(188, "installedProgramsPanelBackgroundColor");
      sKeys.put(189, "installedProgramsPanelTextColor");
      sKeys.put(190, "installedWindowsStorePanelBackgroundColor");
      sKeys.put(191, "installedWindowsStorePanelTextColor");
      sKeys.put(192, "keepPermissions");
      sKeys.put(193, "language");
      sKeys.put(194, "languageSettings");
      sKeys.put(195, "lastActiveDate");
      sKeys.put(196, "lastInternetFilterMode");
      sKeys.put(197, "lastName");
      sKeys.put(198, "lastNameError");
      sKeys.put(199, "lastOnline");
      sKeys.put(200, "lastOnlineDate");
      sKeys.put(201, "lastOnlineLabel");
      sKeys.put(202, "lastSafeSearchUser");
      sKeys.put(203, "lastSettingsRefreshDate");
      sKeys.put(204, "licenseType");
      sKeys.put(205, "licenseTypeVisibility");
      sKeys.put(206, "linkEnabled");
      sKeys.put(207, "logoDataBase64");
      sKeys.put(208, "logoName");
      sKeys.put(209, "machinePermissionImageRes");
      sKeys.put(210, "manageAccountVisibility");
      sKeys.put(211, "mandatory");
      sKeys.put(212, "mandatoryVisibility");
      sKeys.put(213, "manufacturerSerial");
      sKeys.put(214, "mediaNextPanelText");
      sKeys.put(215, "mediaNextPanelVisibility");
      sKeys.put(216, "mediaRequests");
      sKeys.put(217, "mediaRequestsTileVisibility");
      sKeys.put(218, "mediaTypeIcon");
      sKeys.put(219, "message");
      sKeys.put(220, "mobileAndEmailNotificationsPanelBackgroundColor");
      sKeys.put(221, "mobileAndEmailNotificationsPanelTextColor");
      sKeys.put(222, "mobileAppRequests");
      sKeys.put(223, "mobileAppRequestsTileVisibility");
      sKeys.put(224, "mobileCheckboxVisibility");
      sKeys.put(225, "mobileCountryCode");
      sKeys.put(226, "mobileCountryCodeError");
      sKeys.put(227, "mobileCountryCodeVisibilty");
      sKeys.put(228, "mobileFrequency");
      sKeys.put(229, "mobileInterval");
      sKeys.put(230, "mobileNumber");
      sKeys.put(231, "mobileNumberError");
      sKeys.put(232, "mobilePhoneNumber");
      sKeys.put(233, "mobileState");
      sKeys.put(234, "modelName");
      sKeys.put(235, "name");
      sKeys.put(236, "nameEditVisibility");
      sKeys.put(237, "nameTextIconVisibility");
      sKeys.put(238, "nameTextVisibility");
      sKeys.put(239, "negativeButtonColor");
      sKeys.put(240, "negativeButtonText");
      sKeys.put(241, "negativeButtonVisibility");
      sKeys.put(242, "networkAdapters");
      sKeys.put(243, "networkingName");
      sKeys.put(244, "newPassword");
      sKeys.put(245, "newPasswordError");
      sKeys.put(246, "nextBackgroundColor");
      sKeys.put(247, "nextButtonText");
      sKeys.put(248, "nextButtonVisibility");
      sKeys.put(249, "nextColor");
      sKeys.put(250, "nextPageClickable");
      sKeys.put(251, "nextPageColor");
      sKeys.put(252, "noRequestsPanelVisibility");
      sKeys.put(253, "normalUserChecked");
      sKeys.put(254, "notReviewableVisibility");
      sKeys.put(255, "notes");
      sKeys.put(256, "onChangeChecked");
      sKeys.put(257, "onChangeSelected");
      sKeys.put(258, "openSearchCardVisibility");
      sKeys.put(259, "openedSearchStatus");
      sKeys.put(260, "osVersion");
      // 'p2SerialNumber' (261) comes before 'packageName' (262) because the digit '2' (50) has a
      // lower code than 'a' (97).
      sKeys.put(261, "p2SerialNumber");
      sKeys.put(262, "packageName");
      sKeys.put(263, "pageLabel");
      sKeys.put(264, "pageNavigationVisibility");
      sKeys.put(265, "pageNumber");
      sKeys.put(266, "pageSubtitle");
      sKeys.put(267, "passcodeActivated");
      sKeys.put(268, "passcodeButtonName");
      sKeys.put(269, "passcodeSigninVisibility");
      sKeys.put(270, "password");
      sKeys.put(271, "pendingRequests");
      sKeys.put(272, "pendingRequestsBannerVisibility");
      sKeys.put(273, "pendingTabSpecificVisibility");
      sKeys.put(274, "pendingUsers");
      sKeys.put(275, "phoneNumber");
      sKeys.put(276, "phoneNumbers");
      sKeys.put(277, "platform");
      sKeys.put(278, "positiveButtonColor");
      sKeys.put(279, "positiveButtonText");
      sKeys.put(280, "positiveButtonVisibility");
      sKeys.put(281, "preInstalled");
      sKeys.put(282, "preInstalledVisibility");
      sKeys.put(283, "preventFurtherRequestsChecked");
      sKeys.put(284, "previousPageClickable");
      sKeys.put(285, "previousPageColor");
      sKeys.put(286, "pricing");
      sKeys.put(287, "productKey");
      sKeys.put(288, "productKeyVisibility");
      sKeys.put(289, "productName");
      sKeys.put(290, "profileDetailsImage");
      sKeys.put(291, "progressBarVisible");
      sKeys.put(292, "rating");
      sKeys.put(293, "ratingIcon");
      sKeys.put(294, "reactivateAccountVisibility");
      sKeys.put(295, "reactivateButtonVisibility");
      sKeys.put(296, "reason");
      sKeys.put(297, "reasonForBlock");
      sKeys.put(298, "reasonForReview");
      sKeys.put(299, "reasonIcon");
      sKeys.put(300, "reasonVisibility");
      sKeys.put(301, "recyclerVisibility");
      sKeys.put(302, "referer");
      sKeys.put(303, "registeredDate");
      sKeys.put(304, "registeredType");
      sKeys.put(305, "removeLogoEnabled");
      sKeys.put(306, "removeLogoVisibility");
      sKeys.put(307, "reportEmailAllChecked");
      sKeys.put(308, "reportEmailCheckBoxButton");
      sKeys.put(309, "reportEmailState");
      sKeys.put(310, "reportFrequency");
      sKeys.put(311, "requestNotes");
      sKeys.put(312, "requestNotesVisibility");
      sKeys.put(313, "requester");
      sKeys.put(314, "requestsAdminChecked");
      sKeys.put(315, "requestsHeaderCount");
      sKeys.put(316, "requestsHeaderTitle");
      sKeys.put(317, "resetPasswordButtonEnabled");
      sKeys.put(318, "resetPasswordEnabled");
      sKeys.put(319, "resetPasswordSectionVisibility");
      sKeys.put(320, "reviewableIcon");
      sKeys.put(321, "reviewableIconVisibility");
      sKeys.put(322, "revokePermissions");
      sKeys.put(323, "rightDrawableRes");
      sKeys.put(324, "roamingNames");
      sKeys.put(325, "safeSearchAuthorized");
      sKeys.put(326, "safeSearchAuthorizedVisibility");
      sKeys.put(327, "safeSearchChecked");
      sKeys.put(328, "safeSearchSwitchVisibility");
      sKeys.put(329, "saveBackgroundColor");
      sKeys.put(330, "saveEnabled");
      sKeys.put(331, "scrollToTopVisibility");
      sKeys.put(332, "searchBoxHint");
      sKeys.put(333, "searchBoxVisibility");
      sKeys.put(334, "searchText");
      sKeys.put(335, "searchViewCollapsedVisibility");
      sKeys.put(336, "searchViewExpandedVisibility");
      sKeys.put(337, "searchViewVisibility");
      sKeys.put(338, "secondPartDescriptionText");
      sKeys.put(339, "selected");
      sKeys.put(340, "selectedAllChecked");
      sKeys.put(341, "selectedDeviceName");
      sKeys.put(342, "selectedItemPosition");
      sKeys.put(343, "selectedSize");
      sKeys.put(344, "sendEmailChecked");
      sKeys.put(345, "serial");
      sKeys.put(346, "serialNumber");
      sKeys.put(347, "serialNumberWithSubType");
      sKeys.put(348, "serverUsers");
      sKeys.put(349, "serverUsersVisibility");
      sKeys.put(350, "settingsAccountMenuVisibility");
      sKeys.put(351, "showListVisibility");
      sKeys.put(352, "signInBackgroundColor");
      sKeys.put(353, "signInButtonEnabled");
      sKeys.put(354, "simCardInformationVisibility");
      sKeys.put(355, "simCardsNames");
      sKeys.put(356, "skipButtonVisibility");
      sKeys.put(357, "source");
      sKeys.put(358, "statusDrawable");
      sKeys.put(359, "statusUpdatedDate");
      sKeys.put(360, "streamlineAccountName");
      sKeys.put(361, "subTitle");
      sKeys.put(362, "summary");
      sKeys.put(363, "switchChecked");
      sKeys.put(364, "systemInformationVisibility");
      sKeys.put(365, "systemModel");
      sKeys.put(366, "tabPageIndicatorVisibility");
      sKeys.put(367, "techPanelBackgroundColor");
      sKeys.put(368, "techPanelTextColor");
      sKeys.put(369, "telephoneAreaCode");
      sKeys.put(370, "telephoneAreaCodeError");
      sKeys.put(371, "telephoneAreaCodeVisibilty");
      sKeys.put(372, "telephoneCountryCode");
      sKeys.put(373, "telephoneCountryCodeError");
      sKeys.put(374, "telephoneCountryCodeVisibilty");
      sKeys.put(375, "telephoneNumberError");
      sKeys.put(376, "telephonePhoneNumber");
      sKeys.put(377, "textColor");
      sKeys.put(378, "textValue");
      sKeys.put(379, "thumbnailUrl");
      sKeys.put(380, "timeZone");
      sKeys.put(381, "timelockInformationVisibility");
      sKeys.put(382, "timelockSerialNumber");
      sKeys.put(383, "title");
      sKeys.put(384, "titleBackground");
      sKeys.put(385, "titleColor");
      sKeys.put(386, "titleEnabled");
      sKeys.put(387, "titleVisibility");
      sKeys.put(388, "totalAdminCount");
      sKeys.put(389, "totalDevicesCount");
      sKeys.put(390, "totalRegisteredUserCount");
      sKeys.put(391, "totalUserCount");
      sKeys.put(392, "type");
      // 'uUID' (393) follows 'type' and precedes 'unmanagedAppText' because uppercase 'U' (85) is
      // below lowercase 'n' (110).
      sKeys.put(393, "uUID");
      sKeys.put(394, "unmanagedAppText");
      sKeys.put(395, "unmanagedAppTextVisibility");
      sKeys.put(396, "unsetBackground");
      sKeys.put(397, "unsetTitle");
      sKeys.put(398, "unsubscribedMessage");
      sKeys.put(399, "unsubscribedMessageVisibility");
      sKeys.put(400, "updateInstalledDate");
      sKeys.put(401, "url");
      sKeys.put(402, "urlToBlock");
      sKeys.put(403, "userActionImage");
      sKeys.put(404, "userFullName");
      // 'userName' (405) and 'username' (413) are different keys because case matters. The
      // uppercase 'N' places 'userName' right after 'userFullName', eight ids before its lowercase
      // twin.
      sKeys.put(405, "userName");
      sKeys.put(406, "userNotes");
      sKeys.put(407, "userStatusMessage");
      sKeys.put(408, "userStatusMessageVisibility");
      sKeys.put(409, "userTypeDescription");
      sKeys.put(410, "userTypeIcon");
      sKeys.put(411, "userTypeIconVisibility");
      sKeys.put(412, "userTypePanelVisibility");
      sKeys.put(413, "username");
      sKeys.put(414, "usernameEnabled");
      sKeys.put(415, "usernameError");
      sKeys.put(416, "usernameVisibility");
      sKeys.put(417, "value");
      sKeys.put(418, "verifyBackgroundColor");
      sKeys.put(419, "version");
      sKeys.put(420, "viewButtonVisibility");
      // 'viewModel' (421) directly precedes 'viewModelInclude' (422), another prefix pair.
      sKeys.put(421, "viewModel");
      sKeys.put(422, "viewModelInclude");
      sKeys.put(423, "warrantyPeriod");
      sKeys.put(424, "webRequestsTileVisibility");
      sKeys.put(425, "website");
      sKeys.put(426, "websiteRequests");
      sKeys.put(427, "weeklyNumberPikerVisibility");
      sKeys.put(428, "weeklySelected");
      sKeys.put(429, "when");
      sKeys.put(430, "whenApproved");
      sKeys.put(431, "whenDenied");
      sKeys.put(432, "whenProcessed");
      sKeys.put(433, "whenProcessedVisibility");
      sKeys.put(434, "whenRequested");
      sKeys.put(435, "windowsBuildVersion");
      sKeys.put(436, "windowsVersion");
      sKeys.put(437, "windowsVersionVisibility");
      sKeys.put(438, "wipedDate");
      // 439 is the last id, so convertBrIdToString(440) and any higher id return null.
      sKeys.put(439, "wipedDateVisibility");
    }
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId uses, initialized on first use. Each key
   * must be character for character the literal that its layout's case compares against in
   * getDataBinder; otherwise a tag that getLayoutId accepts would then be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the full tag string, 'layout/' plus the layout name plus '_0', and each value is
     * the layout's R.layout id; there are 255 entries, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(255);

    static {
      // Round trip: 'layout/activity_activate_passcode_sign_in_0' gives
      // R.layout.activity_activate_passcode_sign_in here, INTERNAL_LAYOUT_ID_LOOKUP maps that to
      // 1, and case 1 accepts this same tag.
      sKeys.put("layout/activity_activate_passcode_sign_in_0", com.drararo.streamline3admin.R.layout.activity_activate_passcode_sign_in);
      sKeys.put("layout/activity_alerts_list_0", com.drararo.streamline3admin.R.layout.activity_alerts_list);
      sKeys.put("layout/activity_dashboard_0", com.drararo.streamline3admin.R.layout.activity_dashboard);
      sKeys.put("layout/activity_device_details_machine_0", com.drararo.streamline3admin.R.layout.activity_device_details_machine);
      sKeys.put("layout/activity_device_details_mobile_0", com.drararo.streamline3admin.R.layout.activity_device_details_mobile);
      sKeys.put("layout/activity_devices_0", com.drararo.streamline3admin.R.layout.activity_devices);
      sKeys.put("layout/activity_notifications_0", com.drararo.streamline3admin.R.layout.activity_notifications);
      sKeys.put("layout/activity_requests_media_0", com.drararo.streamline3admin.R.layout.activity_requests_media);
      sKeys.put("layout/activity_requests_mobile_0", com.drararo.streamline3admin.R.layout.activity_requests_mobile);
      sKeys.put("layout/activity_requests_web_0", com.drararo.streamline3admin.R.layout.activity_requests_web);
      sKeys.put("layout/activity_settings_0", com.drararo.streamline3admin.R.layout.activity_settings);
      sKeys.put("layout/activity_users_0", com.drararo.streamline3admin.R.layout.activity_users);
      // The order of these puts only mirrors the constants; HashMap lookups do not depend on it,
      // but a repeated key would replace the earlier value without warning.
      sKeys.put("layout/confirmation_dialog_0", com.drararo.streamline3admin.R.layout.confirmation_dialog);
      sKeys.put("layout/dialog_fragment_change_user_access_type_0", com.drararo.streamline3admin.R.layout.dialog_fragment_change_user_access_type);
      sKeys.put("layout/dialog_fragment_confirmation_unsubscribed_user_0", com.drararo.streamline3admin.R.layout.dialog_fragment_confirmation_unsubscribed_user);
      sKeys.put("layout/dialog_fragment_media_deny_action_dialog_0", com.drararo.streamline3admin.R.layout.dialog_fragment_media_deny_action_dialog);
      sKeys.put("layout/dialog_fragment_mobile_frequency_0", com.drararo.streamline3admin.R.layout.dialog_fragment_mobile_frequency);
      sKeys.put("layout/dialog_fragment_notifications_admin_reports_frequency_0", com.drararo.streamline3admin.R.layout.dialog_fragment_notifications_admin_reports_frequency);
      sKeys.put("layout/dialog_fragment_signout_confirmation_0", com.drararo.streamline3admin.R.layout.dialog_fragment_signout_confirmation);
      sKeys.put("layout/dialog_fragment_tri_state_config_0", com.drararo.streamline3admin.R.layout.dialog_fragment_tri_state_config);
      sKeys.put("layout/dialog_fragment_users_email_frequency_0", com.drararo.streamline3admin.R.layout.dialog_fragment_users_email_frequency);
      sKeys.put("layout/dialog_fragment_users_mobile_frequency_0", com.drararo.streamline3admin.R.layout.dialog_fragment_users_mobile_frequency);
      sKeys.put("layout/dialog_fragment_web_deny_action_dialog_0", com.drararo.streamline3admin.R.layout.dialog_fragment_web_deny_action_dialog);
      // Fragment tags start here; 'layout/fragment_account_details_edit_0' resolves to the layout
      // that local id 24 handles.
      sKeys.put("layout/fragment_account_details_edit_0", com.drararo.streamline3admin.R.layout.fragment_account_details_edit);
      sKeys.put("layout/fragment_account_info_and_details_0", com.drararo.streamline3admin.R.layout.fragment_account_info_and_details);
      sKeys.put("layout/fragment_account_logo_edit_0", com.drararo.streamline3admin.R.layout.fragment_account_logo_edit);
      sKeys.put("layout/fragment_account_social_media_edit_0", com.drararo.streamline3admin.R.layout.fragment_account_social_media_edit);
      sKeys.put("layout/fragment_alerts_list_0", com.drararo.streamline3admin.R.layout.fragment_alerts_list);
      sKeys.put("layout/fragment_block_web_access_request_form_0", com.drararo.streamline3admin.R.layout.fragment_block_web_access_request_form);
      sKeys.put("layout/fragment_block_web_access_request_form_submitted_0", com.drararo.streamline3admin.R.layout.fragment_block_web_access_request_form_submitted);
      sKeys.put("layout/fragment_category_selection_0", com.drararo.streamline3admin.R.layout.fragment_category_selection);
      sKeys.put("layout/fragment_configure_fingerprint_0", com.drararo.streamline3admin.R.layout.fragment_configure_fingerprint);
      sKeys.put("layout/fragment_country_code_list_0", com.drararo.streamline3admin.R.layout.fragment_country_code_list);
      sKeys.put("layout/fragment_create_user_form_0", com.drararo.streamline3admin.R.layout.fragment_create_user_form);
      sKeys.put("layout/fragment_dashboard_home_0", com.drararo.streamline3admin.R.layout.fragment_dashboard_home);
      sKeys.put("layout/fragment_deactivate_user_0", com.drararo.streamline3admin.R.layout.fragment_deactivate_user);
      sKeys.put("layout/fragment_device_alerts_list_0", com.drararo.streamline3admin.R.layout.fragment_device_alerts_list);
      sKeys.put("layout/fragment_device_details_machine_0", com.drararo.streamline3admin.R.layout.fragment_device_details_machine);
      sKeys.put("layout/fragment_device_details_machine_configuration_0", com.drararo.streamline3admin.R.layout.fragment_device_details_machine_configuration);
      sKeys.put("layout/fragment_device_details_machine_information_0", com.drararo.streamline3admin.R.layout.fragment_device_details_machine_information);
      sKeys.put("layout/fragment_device_details_mobile_0", com.drararo.streamline3admin.R.layout.fragment_device_details_mobile);
      sKeys.put("layout/fragment_device_details_mobile_configuration_0", com.drararo.streamline3admin.R.layout.fragment_device_details_mobile_configuration);
      sKeys.put("layout/fragment_device_details_mobile_information_0", com.drararo.streamline3admin.R.layout.fragment_device_details_mobile_information);
      sKeys.put("layout/fragment_device_details_mobile_password_0", com.drararo.streamline3admin.R.layout.fragment_device_details_mobile_password);
      sKeys.put("layout/fragment_device_selection_0", com.drararo.streamline3admin.R.layout.fragment_device_selection);
      sKeys.put("layout/fragment_devices_list_0", com.drararo.streamline3admin.R.layout.fragment_devices_list);
      sKeys.put("layout/fragment_filter_devices_dialog_0", com.drararo.streamline3admin.R.layout.fragment_filter_devices_dialog);
      sKeys.put("layout/fragment_filter_users_0", com.drararo.streamline3admin.R.layout.fragment_filter_users);
      sKeys.put("layout/fragment_link_new_account_0", com.drararo.streamline3admin.R.layout.fragment_link_new_account);
      sKeys.put("layout/fragment_machine_device_details_apps_0", com.drararo.streamline3admin.R.layout.fragment_machine_device_details_apps);
      sKeys.put("layout/fragment_machine_device_details_installed_programs_0", com.drararo.streamline3admin.R.layout.fragment_machine_device_details_installed_programs);
      sKeys.put("layout/fragment_media_approval_warning_0", com.drararo.streamline3admin.R.layout.fragment_media_approval_warning);
      sKeys.put("layout/fragment_media_approved_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_media_approved_context_menu);
      sKeys.put("layout/fragment_media_approved_list_0", com.drararo.streamline3admin.R.layout.fragment_media_approved_list);
      sKeys.put("layout/fragment_media_denied_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_media_denied_context_menu);
      sKeys.put("layout/fragment_media_denied_list_0", com.drararo.streamline3admin.R.layout.fragment_media_denied_list);
      sKeys.put("layout/fragment_media_device_selection_0", com.drararo.streamline3admin.R.layout.fragment_media_device_selection);
      sKeys.put("layout/fragment_media_device_showlist_0", com.drararo.streamline3admin.R.layout.fragment_media_device_showlist);
      sKeys.put("layout/fragment_media_information_details_0", com.drararo.streamline3admin.R.layout.fragment_media_information_details);
      sKeys.put("layout/fragment_media_pending_0", com.drararo.streamline3admin.R.layout.fragment_media_pending);
      sKeys.put("layout/fragment_media_pending_admin_0", com.drararo.streamline3admin.R.layout.fragment_media_pending_admin);
      sKeys.put("layout/fragment_media_pending_admin_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_media_pending_admin_context_menu);
      sKeys.put("layout/fragment_media_pending_batch_0", com.drararo.streamline3admin.R.layout.fragment_media_pending_batch);
      sKeys.put("layout/fragment_media_pending_tech_0", com.drararo.streamline3admin.R.layout.fragment_media_pending_tech);
      sKeys.put("layout/fragment_media_pending_tech_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_media_pending_tech_context_menu);
      sKeys.put("layout/fragment_media_request_review_0", com.drararo.streamline3admin.R.layout.fragment_media_request_review);
      sKeys.put("layout/fragment_media_request_review_form_0", com.drararo.streamline3admin.R.layout.fragment_media_request_review_form);
      sKeys.put("layout/fragment_media_request_review_form_submitted_0", com.drararo.streamline3admin.R.layout.fragment_media_request_review_form_submitted);
      sKeys.put("layout/fragment_mobile_approval_details_0", com.drararo.streamline3admin.R.layout.fragment_mobile_approval_details);
      sKeys.put("layout/fragment_mobile_approval_warning_0", com.drararo.streamline3admin.R.layout.fragment_mobile_approval_warning);
      sKeys.put("layout/fragment_mobile_approved_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_mobile_approved_context_menu);
      sKeys.put("layout/fragment_mobile_approved_information_details_0", com.drararo.streamline3admin.R.layout.fragment_mobile_approved_information_details);
      sKeys.put("layout/fragment_mobile_approved_list_0", com.drararo.streamline3admin.R.layout.fragment_mobile_approved_list);
      sKeys.put("layout/fragment_mobile_denied_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_mobile_denied_context_menu);
      sKeys.put("layout/fragment_mobile_denied_information_details_0", com.drararo.streamline3admin.R.layout.fragment_mobile_denied_information_details);
      sKeys.put("layout/fragment_mobile_denied_list_0", com.drararo.streamline3admin.R.layout.fragment_mobile_denied_list);
      sKeys.put("layout/fragment_mobile_pending_0", com.drararo.streamline3admin.R.layout.fragment_mobile_pending);
      sKeys.put("layout/fragment_mobile_pending_admin_0", com.drararo.streamline3admin.R.layout.fragment_mobile_pending_admin);
      sKeys.put("layout/fragment_mobile_pending_admin_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_mobile_pending_admin_context_menu);
      sKeys.put("layout/fragment_mobile_pending_information_details_0", com.drararo.streamline3admin.R.layout.fragment_mobile_pending_information_details);
      sKeys.put("layout/fragment_mobile_pending_tech_0", com.drararo.streamline3admin.R.layout.fragment_mobile_pending_tech);
      sKeys.put("layout/fragment_mobile_pending_tech_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_mobile_pending_tech_context_menu);
      sKeys.put("layout/fragment_mobile_request_review_0", com.drararo.streamline3admin.R.layout.fragment_mobile_request_review);
      sKeys.put("layout/fragment_mobile_request_review_form_0", com.drararo.streamline3admin.R.layout.fragment_mobile_request_review_form);
      sKeys.put("layout/fragment_mobile_request_review_form_submitted_0", com.drararo.streamline3admin.R.layout.fragment_mobile_request_review_form_submitted);
      sKeys.put("layout/fragment_notifications_admin_reports_0", com.drararo.streamline3admin.R.layout.fragment_notifications_admin_reports);
      sKeys.put("layout/fragment_notifications_admins_0", com.drararo.streamline3admin.R.layout.fragment_notifications_admins);
      sKeys.put("layout/fragment_notifications_mobile_and_email_0", com.drararo.streamline3admin.R.layout.fragment_notifications_mobile_and_email);
      sKeys.put("layout/fragment_notifications_users_mobile_and_email_0", com.drararo.streamline3admin.R.layout.fragment_notifications_users_mobile_and_email);
      sKeys.put("layout/fragment_onboarding_0", com.drararo.streamline3admin.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_passcode_change_0", com.drararo.streamline3admin.R.layout.fragment_passcode_change);
      sKeys.put("layout/fragment_passcode_changed_0", com.drararo.streamline3admin.R.layout.fragment_passcode_changed);
      sKeys.put("layout/fragment_passcode_choice_0", com.drararo.streamline3admin.R.layout.fragment_passcode_choice);
      sKeys.put("layout/fragment_passcode_entry_0", com.drararo.streamline3admin.R.layout.fragment_passcode_entry);
      sKeys.put("layout/fragment_passcode_later_0", com.drararo.streamline3admin.R.layout.fragment_passcode_later);
      sKeys.put("layout/fragment_passcode_saved_0", com.drararo.streamline3admin.R.layout.fragment_passcode_saved);
      sKeys.put("layout/fragment_passcode_signin_0", com.drararo.streamline3admin.R.layout.fragment_passcode_signin);
      sKeys.put("layout/fragment_password_change_0", com.drararo.streamline3admin.R.layout.fragment_password_change);
      sKeys.put("layout/fragment_password_changed_0", com.drararo.streamline3admin.R.layout.fragment_password_changed);
      sKeys.put("layout/fragment_password_verify_0", com.drararo.streamline3admin.R.layout.fragment_password_verify);
      sKeys.put("layout/fragment_profile_details_edit_0", com.drararo.streamline3admin.R.layout.fragment_profile_details_edit);
      sKeys.put("layout/fragment_profile_info_and_details_0", com.drararo.streamline3admin.R.layout.fragment_profile_info_and_details);
      sKeys.put("layout/fragment_reactivate_user_0", com.drararo.streamline3admin.R.layout.fragment_reactivate_user);
      sKeys.put("layout/fragment_request_review_0", com.drararo.streamline3admin.R.layout.fragment_request_review);
      sKeys.put("layout/fragment_request_review_form_0", com.drararo.streamline3admin.R.layout.fragment_request_review_form);
      sKeys.put("layout/fragment_request_review_form_submitted_0", com.drararo.streamline3admin.R.layout.fragment_request_review_form_submitted);
      sKeys.put("layout/fragment_requests_media_0", com.drararo.streamline3admin.R.layout.fragment_requests_media);
      sKeys.put("layout/fragment_requests_mobile_0", com.drararo.streamline3admin.R.layout.fragment_requests_mobile);
      sKeys.put("layout/fragment_requests_web_0", com.drararo.streamline3admin.R.layout.fragment_requests_web);
      sKeys.put("layout/fragment_reset_password_0", com.drararo.streamline3admin.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_confirmation_0", com.drararo.streamline3admin.R.layout.fragment_reset_password_confirmation);
      sKeys.put("layout/fragment_select_device_0", com.drararo.streamline3admin.R.layout.fragment_select_device);
      sKeys.put("layout/fragment_settings_home_0", com.drararo.streamline3admin.R.layout.fragment_settings_home);
      sKeys.put("layout/fragment_settings_passcode_sign_in_0", com.drararo.streamline3admin.R.layout.fragment_settings_passcode_sign_in);
      sKeys.put("layout/fragment_signin_0", com.drararo.streamline3admin.R.layout.fragment_signin);
      sKeys.put("layout/fragment_time_zones_list_0", com.drararo.streamline3admin.R.layout.fragment_time_zones_list);
      sKeys.put("layout/fragment_users_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_users_context_menu);
      sKeys.put("layout/fragment_users_list_0", com.drararo.streamline3admin.R.layout.fragment_users_list);
      sKeys.put("layout/fragment_web_approval_warning_0", com.drararo.streamline3admin.R.layout.fragment_web_approval_warning);
      sKeys.put("layout/fragment_web_approved_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_web_approved_context_menu);
      sKeys.put("layout/fragment_web_approved_list_0", com.drararo.streamline3admin.R.layout.fragment_web_approved_list);
      sKeys.put("layout/fragment_web_denied_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_web_denied_context_menu);
      sKeys.put("layout/fragment_web_denied_list_0", com.drararo.streamline3admin.R.layout.fragment_web_denied_list);
      sKeys.put("layout/fragment_web_device_showlist_0", com.drararo.streamline3admin.R.layout.fragment_web_device_showlist);
      sKeys.put("layout/fragment_web_pending_0", com.drararo.streamline3admin.R.layout.fragment_web_pending);
      sKeys.put("layout/fragment_web_pending_admin_0", com.drararo.streamline3admin.R.layout.fragment_web_pending_admin);
      sKeys.put("layout/fragment_web_pending_admin_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_web_pending_admin_context_menu);
      sKeys.put("layout/fragment_web_pending_batch_0", com.drararo.streamline3admin.R.layout.fragment_web_pending_batch);
      sKeys.put("layout/fragment_web_pending_tech_0", com.drararo.streamline3admin.R.layout.fragment_web_pending_tech);
      sKeys.put("layout/fragment_web_pending_tech_context_menu_0", com.drararo.streamline3admin.R.layout.fragment_web_pending_tech_context_menu);
      // Item tags; 'layout/item_device_details_device_information_0' leads to local id 131.
      sKeys.put("layout/item_device_details_device_information_0", com.drararo.streamline3admin.R.layout.item_device_details_device_information);
      sKeys.put("layout/item_device_details_mobile_device_information_0", com.drararo.streamline3admin.R.layout.item_device_details_mobile_device_information);
      sKeys.put("layout/item_device_details_mobile_sim_card_information_0", com.drararo.streamline3admin.R.layout.item_device_details_mobile_sim_card_information);
      sKeys.put("layout/item_device_details_mobile_status_information_0", com.drararo.streamline3admin.R.layout.item_device_details_mobile_status_information);
      sKeys.put("layout/item_device_details_mobile_system_information_0", com.drararo.streamline3admin.R.layout.item_device_details_mobile_system_information);
      sKeys.put("layout/item_device_details_pc_system_information_0", com.drararo.streamline3admin.R.layout.item_device_details_pc_system_information);
      sKeys.put("layout/item_device_details_status_information_0", com.drararo.streamline3admin.R.layout.item_device_details_status_information);
      sKeys.put("layout/item_device_details_streamline3_device_information_0", com.drararo.streamline3admin.R.layout.item_device_details_streamline3_device_information);
      sKeys.put("layout/item_device_details_timelock_device_information_0", com.drararo.streamline3admin.R.layout.item_device_details_timelock_device_information);
      sKeys.put("layout/item_profile_access_0", com.drararo.streamline3admin.R.layout.item_profile_access);
      sKeys.put("layout/item_profile_details_0", com.drararo.streamline3admin.R.layout.item_profile_details);
      sKeys.put("layout/item_profile_details_two_lines_text_0", com.drararo.streamline3admin.R.layout.item_profile_details_two_lines_text);
      sKeys.put("layout/item_profile_info_0", com.drararo.streamline3admin.R.layout.item_profile_info);
      sKeys.put("layout/item_profile_info_awaiting_activation_0", com.drararo.streamline3admin.R.layout.item_profile_info_awaiting_activation);
      sKeys.put("layout/item_profile_info_banners_0", com.drararo.streamline3admin.R.layout.item_profile_info_banners);
      sKeys.put("layout/item_profile_info_deactivated_0", com.drararo.streamline3admin.R.layout.item_profile_info_deactivated);
      sKeys.put("layout/item_profile_info_reactivate_account_0", com.drararo.streamline3admin.R.layout.item_profile_info_reactivate_account);
      sKeys.put("layout/item_profile_info_two_lines_note_text_0", com.drararo.streamline3admin.R.layout.item_profile_info_two_lines_note_text);
      sKeys.put("layout/item_profile_info_two_lines_text_0", com.drararo.streamline3admin.R.layout.item_profile_info_two_lines_text);
      sKeys.put("layout/item_profile_options_0", com.drararo.streamline3admin.R.layout.item_profile_options);
      sKeys.put("layout/item_profile_options_two_lines_text_0", com.drararo.streamline3admin.R.layout.item_profile_options_two_lines_text);
      // 'layout/layout_settings_notifications_0' contains 'layout' twice, once as the prefix and
      // once from the layout name. The key is matched as a whole, so both are required.
      sKeys.put("layout/layout_settings_notifications_0", com.drararo.streamline3admin.R.layout.layout_settings_notifications);
      sKeys.put("layout/passcode_change_fields_0", com.drararo.streamline3admin.R.layout.passcode_change_fields);
      // 'layout/passcode_fields_0' and 'layout/passcode_fields_entry_0' are separate keys. HashMap
      // matches whole strings, so the shorter key never captures the longer tag.
      sKeys.put("layout/passcode_fields_0", com.drararo.streamline3admin.R.layout.passcode_fields);
      sKeys.put("layout/passcode_fields_entry_0", com.drararo.streamline3admin.R.layout.passcode_fields_entry);
      sKeys.put("layout/passcode_keyboard_0", com.drararo.streamline3admin.R.layout.passcode_keyboard);
      // Row tags; 'layout/row_account_address_line_edit_0' leads to local id 157.
      sKeys.put("layout/row_account_address_line_edit_0", com.drararo.streamline3admin.R.layout.row_account_address_line_edit);
      sKeys.put("layout/row_account_details_0", com.drararo.streamline3admin.R.layout.row_account_details);
      sKeys.put("layout/row_account_details_title_0", com.drararo.streamline3admin.R.layout.row_account_details_title);
      sKeys.put("layout/row_account_info_0", com.drararo.streamline3admin.R.layout.row_account_info);
      sKeys.put("layout/row_account_info_empty_state_0", com.drararo.streamline3admin.R.layout.row_account_info_empty_state);
      sKeys.put("layout/row_account_info_title_0", com.drararo.streamline3admin.R.layout.row_account_info_title);
      sKeys.put("layout/row_account_logo_0", com.drararo.streamline3admin.R.layout.row_account_logo);
      sKeys.put("layout/row_account_social_media_0", com.drararo.streamline3admin.R.layout.row_account_social_media);
      sKeys.put("layout/row_account_social_media_edit_0", com.drararo.streamline3admin.R.layout.row_account_social_media_edit);
      sKeys.put("layout/row_accounts_list_0", com.drararo.streamline3admin.R.layout.row_accounts_list);
      sKeys.put("layout/row_accounts_list_footer_0", com.drararo.streamline3admin.R.layout.row_accounts_list_footer);
      sKeys.put("layout/row_accounts_list_header_0", com.drararo.streamline3admin.R.layout.row_accounts_list_header);
      sKeys.put("layout/row_alerts_list_device_0", com.drararo.streamline3admin.R.layout.row_alerts_list_device);
      sKeys.put("layout/row_alerts_list_header_0", com.drararo.streamline3admin.R.layout.row_alerts_list_header);
      sKeys.put("layout/row_alerts_list_title_0", com.drararo.streamline3admin.R.layout.row_alerts_list_title);
      sKeys.put("layout/row_category_selection_0", com.drararo.streamline3admin.R.layout.row_category_selection);
      sKeys.put("layout/row_country_code_0", com.drararo.streamline3admin.R.layout.row_country_code);
      sKeys.put("layout/row_device_alert_head_list_0", com.drararo.streamline3admin.R.layout.row_device_alert_head_list);
      sKeys.put("layout/row_device_alert_list_0", com.drararo.streamline3admin.R.layout.row_device_alert_list);
      sKeys.put("layout/row_device_alert_list_empty_state_0", com.drararo.streamline3admin.R.layout.row_device_alert_list_empty_state);
      sKeys.put("layout/row_device_details_installed_programs_0", com.drararo.streamline3admin.R.layout.row_device_details_installed_programs);
      sKeys.put("layout/row_device_details_installed_programs_empty_state_0", com.drararo.streamline3admin.R.layout.row_device_details_installed_programs_empty_state);
      sKeys.put("layout/row_device_details_installed_programs_paging_0", com.drararo.streamline3admin.R.layout.row_device_details_installed_programs_paging);
      sKeys.put("layout/row_device_list_0", com.drararo.streamline3admin.R.layout.row_device_list);
      sKeys.put("layout/row_device_list_paging_0", com.drararo.streamline3admin.R.layout.row_device_list_paging);
      sKeys.put("layout/row_device_product_keys_0", com.drararo.streamline3admin.R.layout.row_device_product_keys);
      sKeys.put("layout/row_device_product_keys_empty_state_0", com.drararo.streamline3admin.R.layout.row_device_product_keys_empty_state);
      sKeys.put("layout/row_device_selection_0", com.drararo.streamline3admin.R.layout.row_device_selection);
      sKeys.put("layout/row_devices_list_empty_state_0", com.drararo.streamline3admin.R.layout.row_devices_list_empty_state);
      sKeys.put("layout/row_filter_devices_0", com.drararo.streamline3admin.R.layout.row_filter_devices);
      sKeys.put("layout/row_filter_header_0", com.drararo.streamline3admin.R.layout.row_filter_header);
      sKeys.put("layout/row_filter_header_devices_0", com.drararo.streamline3admin.R.layout.row_filter_header_devices);
      sKeys.put("layout/row_filter_users_0", com.drararo.streamline3admin.R.layout.row_filter_users);
      sKeys.put("layout/row_machine_device_details_configuration_0", com.drararo.streamline3admin.R.layout.row_machine_device_details_configuration);
      sKeys.put("layout/row_machine_device_details_configuration_empty_state_0", com.drararo.streamline3admin.R.layout.row_machine_device_details_configuration_empty_state);
      sKeys.put("layout/row_media_approval_warning_description_0", com.drararo.streamline3admin.R.layout.row_media_approval_warning_description);
      sKeys.put("layout/row_media_approval_warning_media_request_0", com.drararo.streamline3admin.R.layout.row_media_approval_warning_media_request);
      sKeys.put("layout/row_media_approved_context_menu_0", com.drararo.streamline3admin.R.layout.row_media_approved_context_menu);
      sKeys.put("layout/row_media_approved_list_0", com.drararo.streamline3admin.R.layout.row_media_approved_list);
      sKeys.put("layout/row_media_denied_context_menu_0", com.drararo.streamline3admin.R.layout.row_media_denied_context_menu);
      sKeys.put("layout/row_media_denied_list_0", com.drararo.streamline3admin.R.layout.row_media_denied_list);
      sKeys.put("layout/row_media_device_selection_0", com.drararo.streamline3admin.R.layout.row_media_device_selection);
      sKeys.put("layout/row_media_device_showlist_0", com.drararo.streamline3admin.R.layout.row_media_device_showlist);
      sKeys.put("layout/row_media_empty_state_0", com.drararo.streamline3admin.R.layout.row_media_empty_state);
      sKeys.put("layout/row_media_network_state_0", com.drararo.streamline3admin.R.layout.row_media_network_state);
      sKeys.put("layout/row_media_pending_admin_0", com.drararo.streamline3admin.R.layout.row_media_pending_admin);
      sKeys.put("layout/row_media_pending_admin_context_menu_0", com.drararo.streamline3admin.R.layout.row_media_pending_admin_context_menu);
      sKeys.put("layout/row_media_pending_admin_empty_state_0", com.drararo.streamline3admin.R.layout.row_media_pending_admin_empty_state);
      sKeys.put("layout/row_media_pending_batch_0", com.drararo.streamline3admin.R.layout.row_media_pending_batch);
      sKeys.put("layout/row_media_pending_tech_0", com.drararo.streamline3admin.R.layout.row_media_pending_tech);
      sKeys.put("layout/row_media_pending_tech_context_menu_0", com.drararo.streamline3admin.R.layout.row_media_pending_tech_context_menu);
      sKeys.put("layout/row_message_empty_state_0", com.drararo.streamline3admin.R.layout.row_message_empty_state);
      sKeys.put("layout/row_mobile_approval_warning_description_0", com.drararo.streamline3admin.R.layout.row_mobile_approval_warning_description);
      sKeys.put("layout/row_mobile_approval_warning_request_0", com.drararo.streamline3admin.R.layout.row_mobile_approval_warning_request);
      sKeys.put("layout/row_mobile_approved_context_menu_0", com.drararo.streamline3admin.R.layout.row_mobile_approved_context_menu);
      sKeys.put("layout/row_mobile_approved_list_0", com.drararo.streamline3admin.R.layout.row_mobile_approved_list);
      sKeys.put("layout/row_mobile_denied_context_menu_0", com.drararo.streamline3admin.R.layout.row_mobile_denied_context_menu);
      sKeys.put("layout/row_mobile_denied_list_0", com.drararo.streamline3admin.R.layout.row_mobile_denied_list);
      sKeys.put("layout/row_mobile_device_details_configuration_0", com.drararo.streamline3admin.R.layout.row_mobile_device_details_configuration);
      sKeys.put("layout/row_mobile_device_details_configuration_empty_state_0", com.drararo.streamline3admin.R.layout.row_mobile_device_details_configuration_empty_state);
      sKeys.put("layout/row_mobile_empty_state_0", com.drararo.streamline3admin.R.layout.row_mobile_empty_state);
      sKeys.put("layout/row_mobile_network_state_0", com.drararo.streamline3admin.R.layout.row_mobile_network_state);
      sKeys.put("layout/row_mobile_pending_admin_0", com.drararo.streamline3admin.R.layout.row_mobile_pending_admin);
      sKeys.put("layout/row_mobile_pending_admin_context_menu_0", com.drararo.streamline3admin.R.layout.row_mobile_pending_admin_context_menu);
      sKeys.put("layout/row_mobile_pending_tech_0", com.drararo.streamline3admin.R.layout.row_mobile_pending_tech);
      sKeys.put("layout/row_mobile_pending_tech_context_menu_0", com.drararo.streamline3admin.R.layout.row_mobile_pending_tech_context_menu);
      sKeys.put("layout/row_notifications_admin_reports_0", com.drararo.streamline3admin.R.layout.row_notifications_admin_reports);
      sKeys.put("layout/row_notifications_admin_reports_emtpy_state_0", com.drararo.streamline3admin.R.layout.row_notifications_admin_reports_emtpy_state);
      sKeys.put("layout/row_notifications_admin_reports_paging_0", com.drararo.streamline3admin.R.layout.row_notifications_admin_reports_paging);
      sKeys.put("layout/row_notifications_emtpy_state_0", com.drararo.streamline3admin.R.layout.row_notifications_emtpy_state);
      sKeys.put("layout/row_notifications_mobile_and_email_0", com.drararo.streamline3admin.R.layout.row_notifications_mobile_and_email);
      sKeys.put("layout/row_notifications_mobile_and_email_paging_0", com.drararo.streamline3admin.R.layout.row_notifications_mobile_and_email_paging);
      sKeys.put("layout/row_notifications_users_emtpy_state_0", com.drararo.streamline3admin.R.layout.row_notifications_users_emtpy_state);
      sKeys.put("layout/row_notifications_users_mobile_and_email_0", com.drararo.streamline3admin.R.layout.row_notifications_users_mobile_and_email);
      sKeys.put("layout/row_notifications_users_mobile_and_email_paging_0", com.drararo.streamline3admin.R.layout.row_notifications_users_mobile_and_email_paging);
      sKeys.put("layout/row_on_this_account_0", com.drararo.streamline3admin.R.layout.row_on_this_account);
      sKeys.put("layout/row_profile_my_devices_0", com.drararo.streamline3admin.R.layout.row_profile_my_devices);
      sKeys.put("layout/row_select_device_0", com.drararo.streamline3admin.R.layout.row_select_device);
      // 'layout/row_time_zone_0' is the first step of the round trip traced at getLayoutId, which
      // ends at local id 235.
      sKeys.put("layout/row_time_zone_0", com.drararo.streamline3admin.R.layout.row_time_zone);
      sKeys.put("layout/row_users_failed_email_delivery_list_0", com.drararo.streamline3admin.R.layout.row_users_failed_email_delivery_list);
      sKeys.put("layout/row_users_list_0", com.drararo.streamline3admin.R.layout.row_users_list);
      sKeys.put("layout/row_users_list_empty_state_0", com.drararo.streamline3admin.R.layout.row_users_list_empty_state);
      sKeys.put("layout/row_users_list_paging_0", com.drararo.streamline3admin.R.layout.row_users_list_paging);
      sKeys.put("layout/row_web_approval_warning_description_0", com.drararo.streamline3admin.R.layout.row_web_approval_warning_description);
      sKeys.put("layout/row_web_approval_warning_request_0", com.drararo.streamline3admin.R.layout.row_web_approval_warning_request);
      sKeys.put("layout/row_web_approved_context_menu_0", com.drararo.streamline3admin.R.layout.row_web_approved_context_menu);
      sKeys.put("layout/row_web_approved_list_0", com.drararo.streamline3admin.R.layout.row_web_approved_list);
      sKeys.put("layout/row_web_denied_context_menu_0", com.drararo.streamline3admin.R.layout.row_web_denied_context_menu);
      sKeys.put("layout/row_web_denied_list_0", com.drararo.streamline3admin.R.layout.row_web_denied_list);
      sKeys.put("layout/row_web_device_showlist_0", com.drararo.streamline3admin.R.layout.row_web_device_showlist);
      sKeys.put("layout/row_web_empty_state_0", com.drararo.streamline3admin.R.layout.row_web_empty_state);
      sKeys.put("layout/row_web_network_state_0", com.drararo.streamline3admin.R.layout.row_web_network_state);
      sKeys.put("layout/row_web_pending_admin_0", com.drararo.streamline3admin.R.layout.row_web_pending_admin);
      sKeys.put("layout/row_web_pending_admin_context_menu_0", com.drararo.streamline3admin.R.layout.row_web_pending_admin_context_menu);
      sKeys.put("layout/row_web_pending_admin_empty_state_0", com.drararo.streamline3admin.R.layout.row_web_pending_admin_empty_state);
      sKeys.put("layout/row_web_pending_batch_0", com.drararo.streamline3admin.R.layout.row_web_pending_batch);
      sKeys.put("layout/row_web_pending_tech_0", com.drararo.streamline3admin.R.layout.row_web_pending_tech);
      sKeys.put("layout/row_web_pending_tech_context_menu_0", com.drararo.streamline3admin.R.layout.row_web_pending_tech_context_menu);
      // Last entry, for search_view_layout (local id 255); after it the table holds exactly one
      // key per constant.
      sKeys.put("layout/search_view_layout_0", com.drararo.streamline3admin.R.layout.search_view_layout);
    }
  }
}
