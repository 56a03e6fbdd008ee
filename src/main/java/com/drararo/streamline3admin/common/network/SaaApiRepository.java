/*
 * Gives callers one object for every admin API call. Each method first refreshes its service from
 * SaaApiProvider with the backend token now stored in UserPreferences. It then returns the
 * Retrofit Observable for that endpoint, often after unpacking a query object into separate
 * arguments. blockRequest, websiteRequestAction and appRequestAction also report their request
 * body to RequestAnalyticsTracker. The returned Observables are cold, so each HTTP call happens
 * only when the caller subscribes, on whatever scheduler the caller picks.
 */
package com.drararo.streamline3admin.common.network;

import android.content.Context;

import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.models.api.AccountDetails;
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse;
import com.drararo.streamline3admin.common.models.api.AccountSettings;
import com.drararo.streamline3admin.common.models.api.ActionRequest;
import com.drararo.streamline3admin.common.models.api.UserExistsResponse;
import com.drararo.streamline3admin.common.models.api.ActionResultList;
import com.drararo.streamline3admin.common.models.api.AgreementAccept;
import com.drararo.streamline3admin.common.models.api.ApiResponse;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.common.models.api.BoolSettingGroup;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.models.api.ConfirmResult;
import com.drararo.streamline3admin.common.models.api.ContactDetails;
import com.drararo.streamline3admin.common.models.api.DeviceInfo;
import com.drararo.streamline3admin.common.models.api.DeviceNoteResponse;
import com.drararo.streamline3admin.common.models.api.DeviceRegistrationRequest;
import com.drararo.streamline3admin.common.models.api.DeviceStatus;
import com.drararo.streamline3admin.common.models.api.DeviceSummaryPage;
import com.drararo.streamline3admin.common.models.api.Device;
import com.drararo.streamline3admin.common.models.api.GcmTokenRequest;
import com.drararo.streamline3admin.common.models.api.IdNameItem;
import com.drararo.streamline3admin.common.models.api.ImageFile;
import com.drararo.streamline3admin.common.models.api.ListQuery;
import com.drararo.streamline3admin.common.models.api.LoginRequest;
import com.drararo.streamline3admin.common.models.api.NotifyRequest;
import com.drararo.streamline3admin.common.models.api.OperationOutcome;
import com.drararo.streamline3admin.common.models.api.OperationResult;
import com.drararo.streamline3admin.common.models.api.PackageActionList;
import com.drararo.streamline3admin.common.models.api.PackageNameRequest;
import com.drararo.streamline3admin.common.models.api.PasswordRequest;
import com.drararo.streamline3admin.common.models.api.VerifyPasswordRequest;
import com.drararo.streamline3admin.common.models.api.ErrorOutcome;
import com.drararo.streamline3admin.common.models.api.ProfileContainer;
import com.drararo.streamline3admin.common.models.api.ProfileResult;
import com.drararo.streamline3admin.common.models.api.PurchaseApproval;
import com.drararo.streamline3admin.common.models.api.RequestQuery;
import com.drararo.streamline3admin.common.models.api.RequestsPage;
import com.drararo.streamline3admin.common.models.api.AppRequestsPage;
import com.drararo.streamline3admin.common.models.api.SearchRequest;
import com.drararo.streamline3admin.common.models.api.Session;
import com.drararo.streamline3admin.common.models.api.SettingsResponse;
import com.drararo.streamline3admin.common.models.api.SimpleResult;
import com.drararo.streamline3admin.common.models.api.SuccessResponse;
import com.drararo.streamline3admin.common.models.api.TokenResponse;
import com.drararo.streamline3admin.common.models.api.TypedItem;
import com.drararo.streamline3admin.common.models.api.TypedNamedItem;
import com.drararo.streamline3admin.common.models.api.UserDetails;
import com.drararo.streamline3admin.common.models.api.UserDetailsResponse;
import com.drararo.streamline3admin.common.models.api.UserListResponse;
import com.drararo.streamline3admin.common.models.api.UserNotificationSettings;
import com.drararo.streamline3admin.common.models.api.UserPage;
import com.drararo.streamline3admin.common.models.api.UserDetailsRequest;
import com.drararo.streamline3admin.common.models.api.UserProfileRequest;
import com.drararo.streamline3admin.common.models.api.UserRoleFlags;
import com.drararo.streamline3admin.common.models.api.UsernameRequest;
import com.drararo.streamline3admin.core.analytics.RequestAnalyticsTracker;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.analytics.UserPreferences;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class SaaApiRepository {

    /**
     * Replaced on every call by refreshService. Only the SaaApiRetrofitService half of the
     * provider is used here; the Kt service is never fetched.
     */
    private SaaApiRetrofitService service;

    /**
     * Read for the backend token each time the service is refreshed, so a token saved after
     * construction reaches later calls.
     */
    private UserPreferences session;

    /**
     * Receives the bodies of block, website and app actions at the moment each method is called.
     */
    private RequestAnalyticsTracker requestTracker;

    public SaaApiRepository() {
        initialize();
    }

    /**
     * Once the provider has built a service with a token, this just returns the cached one. Before
     * that, it rebuilds the client on every call.
     */
    private void refreshService() {
        service = SaaApiProvider.getService(session.getBackendToken());
    }

    public void initialize() {
        final Context context = Streamline3AdminApplication.getInstance().getApplicationContext();
        requestTracker = new RequestAnalyticsTracker();
        session = new UserPreferences();
        DeviceInfoProvider credentials = new DeviceInfoProvider();
        ApiErrorParser responseParser = new ApiErrorParser();

        // Fetching the service at construction builds the provider's client. It also sets
        // SaaApiProvider.credentialsSet when a token is stored.
        service = SaaApiProvider.getService(session.getBackendToken());
    }

    public Observable<Response<UserExistsResponse>> checkUserExists(UsernameRequest body) {
        refreshService();
        // The body is sent whole. Like every method below, this refreshes first so the call uses
        // the newest credentials the provider allows.
        return service.checkUserExists(body);
    }

    public Observable<Response<ApiResponse>> createUser(UserProfileRequest body) {
        refreshService();
        return service.createUser(body);
    }

    public Observable<Response<Object>> blockRequest(NotifyRequest body) {
        refreshService();
        // Tracking happens while the Observable is built, before any subscription. The body is
        // therefore recorded even if the request is never sent or fails.
        this.requestTracker.trackBlockedWebsite(body);
        return service.blockRequest(body);
    }

    public Observable<Response<OperationResult>> devicesResetMobilePassword(LoginRequest body) {
        refreshService();
        return service.devicesResetMobilePassword(body);
    }

    public Observable<Response<OperationResult>> getDevicesResetMobilePasswordStatus(int resultId) {
        refreshService();
        // The int id is passed on unchanged as the only argument.
        return service.getDevicesResetMobilePasswordStatus(resultId);
    }

    public Observable<Response<Void>> updateDevicesConfig(BoolSettingGroup body) {
        refreshService();
        // Returns Response<Void>, so the caller learns only the status, never a body.
        return service.updateDevicesConfig(body);
    }

    public Observable<Response<Void>> updateDevicesDetails(TypedNamedItem body) {
        refreshService();
        return service.updateDevicesDetails(body);
    }

    public Observable<Response<SettingsResponse>> getDevicesConfig(int id, String type) {
        refreshService();
        // id and type go through as given, with no check here; getDevicesDetails below takes the
        // same pair.
        return service.getDevicesConfig(id, type);
    }

    public Observable<Response<Device>> getDevicesDetails(int id, String type) {
        refreshService();
        return service.getDevicesDetails(id, type);
    }

    public Observable<Response<DeviceNoteResponse>> getRequestDetails(DeviceStatus status) {
        refreshService();
        // The DeviceStatus is split into three arguments in the order id, type, status.
        return service.getRequestDetails(status.getId(), status.getType(), status.getStatus());
    }

    public Observable<Response<DeviceSummaryPage>> getDevicesList(UserRoleFlags flags) {
        refreshService();
        // Fourteen values are unpacked from the flags in this order: page, count, query,
        // deactivated, active, admin, owner, support, billing, enabled, locked, verified, guest,
        // trial. The order has to match SaaApiRetrofitService.getDevicesList, because the
        // arguments are positional.
        return this.service.getDevicesList(
                flags.getPage(), flags.getCount(), flags.getQuery(),
                flags.getDeactivated(), flags.getActive(), flags.getAdmin(), flags.getOwner(),
                flags.getSupport(), flags.getBilling(), flags.getEnabled(), flags.getLocked(),
                flags.getVerified(), flags.getGuest(), flags.getTrial()
        );
    }

    public Observable<Response<List<TypedItem>>> getDevicesListRequest() {
        refreshService();
        // Takes no arguments; the list comes back as a plain List of TypedItem.
        return service.getDevicesListRequest();
    }

    public Observable<Response<List<IdNameItem>>> getCategoryListRequest() {
        refreshService();
        // Same shape as the device list request, but yields IdNameItem entries.
        return service.getCategoryListRequest();
    }

    public Observable<Response<Void>> postUnregister() {
        refreshService();
        return service.postUnregister();
    }

    public Observable<Response<Void>> postAgreement(AgreementAccept body) {
        refreshService();
        return service.postAgreement(body);
    }

    public Observable<Response<Session>> postRegister(DeviceRegistrationRequest body) {
        refreshService();
        // The Session returned here is passed to the caller and is not stored by this class.
        return service.postRegister(body);
    }

    // password management
    public Observable<Response<TokenResponse>> changePassword(PasswordRequest body) {
        refreshService();
        // Returns a TokenResponse. This class saves nothing from it, so storing any new token is
        // left to the caller.
        return service.changePassword(body);
    }

    public Observable<Response<ErrorOutcome>> resetPassword(UserDetails body) {
        refreshService();
        return service.resetPassword(body);
    }

    public Observable<Response<SuccessResponse>> verifyPassword(VerifyPasswordRequest body) {
        refreshService();
        return service.verifyPassword(body);
    }
// end password mgmt


    public Observable<Response<RequestsPage>> getRequests(ListQuery listQuery) {
        refreshService();
        // Eight values are unpacked in the order state, type, status, query, sortBy, reverse flag,
        // page, count. They must line up with the service signature.
        return service.getRequests(listQuery.getState(), listQuery.getType(), listQuery.getStatus(),
                listQuery.getQuery(), listQuery.getSortBy(), listQuery.isReverseOrder(),
                listQuery.getPage(), listQuery.getCount());
    }

    public Observable<Response<AppRequestsPage>> getAppRequests(RequestQuery listQuery) {
        refreshService();
        // The same unpacking as getRequests but without the type argument, giving seven positional
        // values.
        return service.getAppRequests(listQuery.getState(),
                                      listQuery.getStatus(),
                                      listQuery.getQuery(),
                                      listQuery.getSortBy(),
                                      listQuery.isReverseOrder(),
                                      listQuery.getPage(),
                                      listQuery.getCount());
    }

    public Observable<Response<SimpleResult>> updateUserOptions(AccountSettings body) {
        refreshService();
        // Returns a SimpleResult; any check of its contents is left to the caller.
        return service.updateUserOptions(body);
    }

    public Observable<Response<SimpleResult>> updateUserDetails(UserDetailsRequest body) {
        refreshService();
        return service.updateUserDetails(body);
    }

    public Observable<Response<Void>> updateNotificationsAdmin(UserNotificationSettings body) {
        refreshService();
        // The three notification updates differ only in the endpoint they reach; each takes the
        // same UserNotificationSettings body.
        return service.updateNotificationsAdmin(body);
    }

    public Observable<Response<Void>> updateNotificationsAdminReport(UserNotificationSettings body) {
        refreshService();
        return service.updateNotificationsAdminReport(body);
    }

    public Observable<Response<Void>> updateNotificationsUser(UserNotificationSettings body) {
        refreshService();
        return service.updateNotificationsUser(body);
    }

    public Observable<Response<UserPage>> getNotificationsAdmin(SearchRequest listQuery) {
        refreshService();
        // Passes page, count, query text and time zone in that order. The two notification getters
        // below use the same four-argument shape.
        return service.getNotificationsAdmin(listQuery.getPage(),
                                             listQuery.getCount(),
                                             listQuery.getQuery(),
                                             listQuery.getTimeZone());
    }

    public Observable<Response<UserPage>> getNotificationsAdminReport(SearchRequest listQuery) {
        refreshService();
        // Same four arguments as getNotificationsAdmin, sent to the report endpoint.
        return service.getNotificationsAdminReport(listQuery.getPage(),
                                                   listQuery.getCount(),
                                                   listQuery.getQuery(),
                                                   listQuery.getTimeZone());
    }

    public Observable<Response<UserPage>> getNotificationsUser(SearchRequest listQuery) {
        refreshService();
        // Same four arguments again, sent to the user endpoint.
        return service.getNotificationsUser(listQuery.getPage(),
                                            listQuery.getCount(),
                                            listQuery.getQuery(),
                                            listQuery.getTimeZone());
    }

    public Observable<Response< Void>> dismissFailedEmailDeliveryCount() {
        refreshService();
        // Takes no body; the result has no content beyond the HTTP status.
        return service.dismissFailedEmailDeliveryCount();
    }


    public Observable<Response<PurchaseApproval>> getAppApproval(PackageNameRequest listQuery) {
        refreshService();
        // The PackageNameRequest is sent whole rather than being unpacked.
        return service.getAppApproval(listQuery);
    }

    public Observable<Response<AccountDetails>> getAccount() {
        refreshService();
        return service.getAccount();
    }

    public Observable<Response<OperationOutcome>> updateAccount(ContactDetails body) {
        refreshService();
        // updateAccount and updateAccountLogo below both return an OperationOutcome.
        return service.updateAccount(body);
    }

    public Observable<Response<ProfileResult>> updateAccountSocialMedia(ProfileContainer profiles) {
        refreshService();
        // The ProfileContainer is sent as one body and comes back as a ProfileResult.
        return service.updateAccountSocialMedia(profiles);
    }

    public Observable<Response<OperationOutcome>> updateAccountLogo(ImageFile body) {
        refreshService();
        return service.updateAccountLogo(body);
    }

    public Observable<Response<ConfirmResult>> userAction(ActionRequest body) {
        refreshService();
        return service.userAction(body);
    }

    public Observable<Response<UserDetailsResponse>> getUserDetails(int id) {
        refreshService();
        // The id is passed as a path or query value exactly as given.
        return service.getUserDetails(id);
    }

    public Observable<Response<UserListResponse>> getUserList(UserRoleFlags searchRequest) {
        refreshService();
        // Uses the same flags as getDevicesList except deactivated, giving thirteen positional
        // values from page to trial.
        return service.getUserList(searchRequest.getPage(),
                searchRequest.getCount(),
                searchRequest.getQuery(),
                searchRequest.getActive(),
                searchRequest.getAdmin(),
                searchRequest.getOwner(),
                searchRequest.getSupport(),
                searchRequest.getBilling(),
                searchRequest.getEnabled(),
                searchRequest.getLocked(),
                searchRequest.getVerified(),
                searchRequest.getGuest(),
                searchRequest.getTrial());
    }

    public Observable<Response<Void>> sendNotificationsAdminReport() {
        refreshService();
        // Takes no body; it only triggers the report endpoint.
        return service.sendNotificationsAdminReport();
    }

    @Deprecated
    public Observable<Response<Void>> sendFcmTokenToServer(GcmTokenRequest body) {
        refreshService();
        // Deprecated but still fully working; it delegates like every other method.
        return service.sendFcmTokenToServer(body);
    }

    public Observable<Response<ActionResultList>> websiteRequestAction(BulkActionRequest body) {
        refreshService();
        // Tracked when the method is called, as in blockRequest, before the returned Observable is
        // subscribed.
        this.requestTracker.trackWebOrMediaRequest(body);
        return service.websiteRequestAction(body);
    }

    public Observable<Response<PackageActionList>> appRequestAction(AppApprovalRequest body) {
        refreshService();
        // The app request body is tracked the same way, before subscription.
        this.requestTracker.trackAppRequest(body);
        return service.appRequestAction(body);
    }

    public Observable<Response<RegistrationInfoResponse>> postRegistrationInfo(DeviceInfo body) {
        refreshService();
        // This repository name differs from the service method registrationInfoPost; the
        // DeviceInfo body is passed through whole.
        return service.registrationInfoPost(body);
    }

    @Deprecated
    public Observable<Response<RegistrationInfoResponse>> getRegistrationInfo() {
        refreshService();
        // Deprecated counterpart that fetches registration info without a body, through
        // registrationInfo().
        return service.registrationInfo();
    }


}
