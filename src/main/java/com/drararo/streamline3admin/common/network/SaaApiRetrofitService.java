/*
 * Declares the Retrofit endpoints of the main admin backend: account, registration, devices,
 * requests, app requests, notifications, passwords, profile and users. Each method returns an
 * RxJava Observable of a Retrofit Response. A non-2xx status therefore arrives as a Response to
 * inspect rather than as an error, and the request runs only once the Observable is subscribed.
 * Paths are relative to the base URL of the Retrofit instance that builds the service. That
 * instance's converter serializes @Body objects, and any @Query parameter whose value is null is
 * left out of the URL.
 */
package com.drararo.streamline3admin.common.network;

import com.drararo.streamline3admin.common.models.api.AccountDetails;
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse;
import com.drararo.streamline3admin.common.models.api.AccountSettings;
import com.drararo.streamline3admin.common.models.api.ActionRequest;
import com.drararo.streamline3admin.common.models.api.UserExistsResponse;
import com.drararo.streamline3admin.common.models.api.ActionResultList;
import com.drararo.streamline3admin.common.models.api.AgreementAccept;
import com.drararo.streamline3admin.common.models.api.ApiResponse;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.common.models.api.AppListResponse;
import com.drararo.streamline3admin.common.models.api.BoolSettingGroup;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.models.api.ConfirmResult;
import com.drararo.streamline3admin.common.models.api.ContactDetails;
import com.drararo.streamline3admin.common.models.api.Device;
import com.drararo.streamline3admin.common.models.api.DeviceInfo;
import com.drararo.streamline3admin.common.models.api.DeviceNoteResponse;
import com.drararo.streamline3admin.common.models.api.DeviceRegistrationRequest;
import com.drararo.streamline3admin.common.models.api.DeviceSummaryPage;
import com.drararo.streamline3admin.common.models.api.ErrorOutcome;
import com.drararo.streamline3admin.common.models.api.FailureAlerts;
import com.drararo.streamline3admin.common.models.api.GcmTokenRequest;
import com.drararo.streamline3admin.common.models.api.GeneralAlerts;
import com.drararo.streamline3admin.common.models.api.IdNameItem;
import com.drararo.streamline3admin.common.models.api.ImageFile;
import com.drararo.streamline3admin.common.models.api.LoginRequest;
import com.drararo.streamline3admin.common.models.api.NotifyRequest;
import com.drararo.streamline3admin.common.models.api.OperationOutcome;
import com.drararo.streamline3admin.common.models.api.OperationResult;
import com.drararo.streamline3admin.common.models.api.PackageActionList;
import com.drararo.streamline3admin.common.models.api.PackageNameRequest;
import com.drararo.streamline3admin.common.models.api.PasswordRequest;
import com.drararo.streamline3admin.common.models.api.VerifyPasswordRequest;
import com.drararo.streamline3admin.common.models.api.ProfileContainer;
import com.drararo.streamline3admin.common.models.api.ProfileResult;
import com.drararo.streamline3admin.common.models.api.PurchaseApproval;
import com.drararo.streamline3admin.common.models.api.RequestsPage;
import com.drararo.streamline3admin.common.models.api.AppRequestsPage;
import com.drararo.streamline3admin.common.models.api.SettingsResponse;
import com.drararo.streamline3admin.common.models.api.SimpleResult;
import com.drararo.streamline3admin.common.models.api.Session;
import com.drararo.streamline3admin.common.models.api.SuccessResponse;
import com.drararo.streamline3admin.common.models.api.TokenResponse;
import com.drararo.streamline3admin.common.models.api.TypedItem;
import com.drararo.streamline3admin.common.models.api.TypedNamedItem;
import com.drararo.streamline3admin.common.models.api.UserDetails;
import com.drararo.streamline3admin.common.models.api.UserDetailsResponse;
import com.drararo.streamline3admin.common.models.api.UserListResponse;
import com.drararo.streamline3admin.common.models.api.UserNotificationSettings;
import com.drararo.streamline3admin.common.models.api.UserPage;
import com.drararo.streamline3admin.common.models.api.ProfileOptionsRequest;
import com.drararo.streamline3admin.common.models.api.UserProfile;
import com.drararo.streamline3admin.common.models.api.UserDetailsRequest;
import com.drararo.streamline3admin.common.models.api.UserProfileRequest;
import com.drararo.streamline3admin.common.models.api.UsernameRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Many paths appear twice, once per HTTP method, such as account, devices/config, devices/details,
 * requests, users/details and the notification paths. The GET form carries its inputs as query
 * parameters and the POST form carries them as a body.
 */
@SuppressWarnings("unused")
public interface SaaApiRetrofitService {
    /*
    * get the details for the current account.
    */
    @GET("account")
    Observable<Response<AccountDetails>> getAccount();

    /**
    * Updates the information for the current account.
    *
    * @param accountDetails       the updated account details.
    */
    @POST("account")
    Observable<Response<OperationOutcome>> updateAccount(@Body ContactDetails accountDetails);

    /**
     * A Void response body is not converted, so callers can only act on the status code and
     * headers.
     */
    @POST("agreement")
    Observable<Response<Void>> postAgreement(
            @Body AgreementAccept agreementModel
    );

    /**
     * The registration answer comes back as a Session.
     */
    @POST("register")
    Observable<Response<Session>> postRegister(
            @Body DeviceRegistrationRequest request
    );

    @POST("unregister")
    Observable<Response<Void>> postUnregister();


    /**
     * Marked deprecated; registrationInfoPost below uses the same path and result type but sends
     * the device info as a body.
     */
    @Deprecated
    @GET("registration_info")
    Observable<Response<RegistrationInfoResponse>> registrationInfo();

    @POST("registration_info")
    Observable<Response<RegistrationInfoResponse>> registrationInfoPost(
            @Body DeviceInfo deviceDetails
    );

    @POST("account/logo")
    Observable<Response<OperationOutcome>> updateAccountLogo(@Body ImageFile accountDetails);


    @POST("account/social_media")
    Observable<Response<ProfileResult>> updateAccountSocialMedia(@Body ProfileContainer accountDetails);


    /**
     * Despite the get prefix this is a POST, because the package name travels in the body.
     */
    @POST("app_requests/get_approval")
    Observable<Response<PurchaseApproval>> getAppApproval(@Body PackageNameRequest accountDetails);

    /**
     * Shares the app_requests path with getAppRequests; the POST form acts on requests and returns
     * a PackageActionList.
     */
    @POST("app_requests")
    Observable<Response<PackageActionList>> appRequestAction(@Body AppApprovalRequest accountDetails);

    /**
     * reverseOrder, page and count are primitives, so they are always sent, while a null String
     * drops its parameter. Example: all Strings null, reverseOrder false, page 2, count 20 gives
     * app_requests?reverse_order=false&page=2&count=20, with parameters in declaration order.
     */
    @GET("app_requests")
    Observable<Response<AppRequestsPage>> getAppRequests(@Query("state") String requestState,
                                                @Query("status") String requestStatus,
                                                @Query("query") String requestQuery,
                                                @Query("sort_by") String sortBy,
                                                @Query("reverse_order") boolean reverseOrder,
                                                @Query("page") int page,
                                                @Query("count") int count);


    /**
     * Paired with getDevicesResetMobilePasswordStatus, which uses the same path with GET and a
     * device id and returns the same OperationResult type.
     */
    @POST("devices/reset_mobile_password")
    Observable<Response<OperationResult>> devicesResetMobilePassword(@Body LoginRequest accountDetails);

    /**
     * The result is untyped, so callers must inspect the converted Object themselves.
     */
    @POST("requests/block")
    Observable<Response<Object>> blockRequest(@Body NotifyRequest accountDetails);

    /**
     * Returns the category list as id and name pairs with no paging parameters.
     */
    @GET("requests/categories")
    Observable<Response<List<IdNameItem>>> getCategoryListRequest();

    @GET("devices/alerts/critical")
    Observable<Response<FailureAlerts>> getDevicesAlertsCritical();

    @GET("devices/alerts/important")
    Observable<Response<GeneralAlerts>> getDevicesAlertsImportant();

    /**
     * id is always sent; a null type leaves the type parameter off.
     */
    @GET("devices/config")
    Observable<Response<SettingsResponse>> getDevicesConfig(@Query("id") int id, @Query("type") String type);


    /**
     * Same id and type query pair as getDevicesConfig, but returns the full Device.
     */
    @GET("devices/details")
    Observable<Response<Device>> getDevicesDetails(@Query("id") int id, @Query("type") String type);

    /**
     * Every filter is a boxed Boolean, so null omits it and true or false is sent literally.
     * Example: page 1, count 25, query null, onlineDevices TRUE and the rest null gives
     * devices?page=1&count=25&online=true.
     */
    @GET("devices")
    Observable<Response<DeviceSummaryPage>> getDevicesList(@Query("page") int page,
                                                    @Query("count") int count,
                                                    @Query("query") String query,
                                                    @Query("online") Boolean onlineDevices,
                                                    @Query("offline") Boolean offlineDevices,
                                                    @Query("deactivated") Boolean deactivatedDevices,
                                                    @Query("mobiles") Boolean mobileDevices,
                                                    @Query("machines") Boolean machineDevices,
                                                    @Query("registered") Boolean registered,
                                                    @Query("billed") Boolean billed,
                                                    @Query("critical_alerts") Boolean criticalAlerts,
                                                    @Query("important_alerts") Boolean importantAlerts,
                                                    @Query("registered_not_billed") Boolean registeredNotBilled,
                                                    @Query("billed_not_registered") Boolean billedNotRegistered
    );

    /**
     * Feeds the device choices for request filtering as TypedItem values.
     */
    @GET("requests/devices")
    Observable<Response<List<TypedItem>>> getDevicesListRequest();

    /**
     * Pages through a machine's apps; id, page and count are always sent, while a null type or
     * query is dropped.
     */
    @GET("devices/machine_apps")
    Observable<Response<AppListResponse>> getDevicesMachineApps(@Query("id") int id, @Query("type") String type, @Query("page") int page, @Query("count") int count, @Query("query") String query);

    /**
     * Takes only the device id and returns the same OperationResult type as the POST that starts
     * the reset.
     */
    @GET("devices/reset_mobile_password")
    Observable<Response<OperationResult>> getDevicesResetMobilePasswordStatus(@Query("id") int id);

    /**
     * The three notification GETs share this signature; timezone is passed as a plain String and
     * dropped when null.
     */
    @GET("notifications/admin")
    Observable<Response<UserPage>> getNotificationsAdmin(@Query("page") int page, @Query("count") int count, @Query("query") String query, @Query("timezone") String timezone);

    @POST("notifications/admin")
    Observable<Response<Void>> updateNotificationsAdmin(@Body UserNotificationSettings accountDetails);

    /**
     * Posts with an empty body and a Void response, so success is judged by the status alone.
     */
    @POST("notifications/admin_report/send")
    Observable<Response<Void>> sendNotificationsAdminReport();

    @GET("notifications/admin_report")
    Observable<Response<UserPage>> getNotificationsAdminReport(@Query("page") int page, @Query("count") int count, @Query("query") String query, @Query("timezone") String timezone);

    @POST("notifications/admin_report")
    Observable<Response<Void>> updateNotificationsAdminReport(@Body UserNotificationSettings accountDetails);

    @GET("notifications/user")
    Observable<Response<UserPage>> getNotificationsUser(@Query("page") int page, @Query("count") int count, @Query("query") String query, @Query("timezone") String timezone);

    @POST("notifications/user")
    Observable<Response<Void>> updateNotificationsUser(@Body UserNotificationSettings accountDetails);

    /**
     * Returns an ErrorOutcome type even on success, so callers read its contents instead of
     * assuming a failure.
     */
    @POST("reset_password")
    Observable<Response<ErrorOutcome>> resetPassword(@Body UserDetails accountDetails);

    @POST("verify_password")
    Observable<Response<SuccessResponse>> verifyPassword(@Body VerifyPasswordRequest accountDetails);

    /**
     * The answer is a TokenResponse, so a password change hands back a token in its result.
     */
    @POST("change_password")
    Observable<Response<TokenResponse>> changePassword(@Body PasswordRequest accountDetails);

    /**
     * Profile calls use untyped Object bodies, leaving the parsing to callers.
     */
    @GET("profile")
    Observable<Response<Object>> getProfile();

    @POST("profile")
    Observable<Response<Object>> updateProfile(@Body UserProfile accountDetails);

    @POST("profile/options")
    Observable<Response<Object>> updateProfileOptions(@Body ProfileOptionsRequest accountDetails);


    /**
     * Same paging and sorting rules as getAppRequests, plus a type parameter; a null type is
     * omitted.
     */
    @GET("requests")
    Observable<Response<RequestsPage>> getRequests(@Query("state") String requestState,
                                            @Query("type") String requestType,
                                            @Query("status") String requestStatus,
                                            @Query("query") String requestQuery,
                                            @Query("sort_by") String sortBy,
                                            @Query("reverse_order") boolean reverseOrder,
                                            @Query("page") int page,
                                            @Query("count") int count);


    /**
     * id is always sent; a null type or status is dropped from the URL.
     */
    @GET("requests/details")
    Observable<Response<DeviceNoteResponse>> getRequestDetails(@Query("id") int id, @Query("type") String type, @Query("status") String status);


    /**
     * The name says website, but it posts a BulkActionRequest to the general requests path and
     * returns one result per action in an ActionResultList.
     */
    @POST("requests")
    Observable<Response<ActionResultList>> websiteRequestAction(@Body BulkActionRequest accountDetails);

    /**
     * Marked deprecated; it still posts the token request body to gcm_token.
     */
    @Deprecated
    @POST("gcm_token")
    Observable<Response<Void>> sendFcmTokenToServer(
            @Body GcmTokenRequest gcmTokenRequest
    );

    /**
     * POST on users performs an action, while GET on the same path lists users through
     * getUserList.
     */
    @POST("users")
    Observable<Response<ConfirmResult>> userAction(@Body ActionRequest accountDetails);

    @POST("users/create")
    Observable<Response<ApiResponse>> createUser(@Body UserProfileRequest accountDetails);

    /**
     * Sends the username in the body rather than the query, and returns a UserExistsResponse.
     */
    @POST("users/exists")
    Observable<Response<UserExistsResponse>> checkUserExists(@Body UsernameRequest accountDetails);

    @GET("users/details")
    Observable<Response<UserDetailsResponse>> getUserDetails(@Query("id") int id);

    /**
     * Bodyless POST with a Void result, so only the status shows whether the count was dismissed.
     */
    @POST("users/dismiss_failed_email_delivery_count")
    Observable<Response<Void>> dismissFailedEmailDeliveryCount();

    /**
     * Same null-omission rule as getDevicesList. Example: page 1, count 50, query "ann",
     * deactivated FALSE and the other filters null gives
     * users?page=1&count=50&query=ann&deactivated=false.
     */
    @GET("users")
    Observable<Response<UserListResponse>> getUserList(@Query("page") int page,
                                                @Query("count") int count,
                                                @Query("query") String query,
                                                @Query("active_past_hour") Boolean activePastHour,
                                                @Query("active_last_30_days") Boolean activeLast30Days,
                                                @Query("not_active_last_30_days") Boolean notActiveLast30Days,
                                                @Query("awaiting_activation") Boolean awaitingActivation,
                                                @Query("password_reset") Boolean passwordReset,
                                                @Query("failed_email_delivery") Boolean failedEmailDelivery,
                                                @Query("deactivated") Boolean deactivated,
                                                @Query("console_user") Boolean consoleUser,
                                                @Query("console_admin") Boolean consoleAdmin,
                                                @Query("requests_admin") Boolean requestAdmin);

    /**
     * Write side of users/details; GET on the same path reads details by id.
     */
    @POST("users/details")
    Observable<Response<SimpleResult>> updateUserDetails(@Body UserDetailsRequest accountDetails);

    @POST("users/options")
    Observable<Response<SimpleResult>> updateUserOptions(@Body AccountSettings accountDetails);

    /**
     * Write side of devices/config; the GET form takes id and type as query parameters, while here
     * they travel inside the body.
     */
    @POST("devices/config")
    Observable<Response<Void>> updateDevicesConfig(@Body BoolSettingGroup accountDetails);

    /**
     * Write side of devices/details; the body is a TypedNamedItem and the Void response carries
     * only a status.
     */
    @POST("devices/details")
    Observable<Response<Void>> updateDevicesDetails(@Body TypedNamedItem accountDetails);
}
