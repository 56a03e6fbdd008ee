package com.drararo.streamline3admin.common.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.common.database.AppLogger;
import com.drararo.streamline3admin.common.models.api.GcmTokenRequest;
import com.drararo.streamline3admin.common.network.LogApiProvider;
import com.drararo.streamline3admin.common.network.SaaApiProvider;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.media.common.RequestsMediaActivity;
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileActivity;
import com.drararo.streamline3admin.features.requests.web.common.RequestsWebActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Dispatches pushed actions (access_permissions_changed, logout, refresh, notify). Only refresh
 * and access_permissions_changed are checked against the logged-in user here. logout and notify
 * decide on the target user further down.
 */
public class SaaFirebaseMessagingService extends FirebaseMessagingService {

    protected SaaApiRepository apiService;
    protected AppLogger database;
    protected ResourceProvider stringResolver;
    protected SchedulerProvider schedulers;
    protected ApiErrorParser errorParser;
    protected UserPreferences settings;
    private CompositeDisposable disposables;

    public SaaFirebaseMessagingService() {
        super();

        // This runs inside the constructor, so an override of initDependencies runs before the
        // subclass's own field initializers.
        initDependencies();
    }

    /**
     * Parses a JSONArray containing a sequence of actions to be performed.
     *
     * @param actionsAsJson String containing a JSONArray with a sequence of actions for the app
     */
    private void handleActionList(String actionsAsJson) {

        JsonArray actionsAsArray;

        // One try wraps the whole loop, so a bad entry stops every entry after it; earlier entries
        // have already been handled.
        try {
            actionsAsArray = JsonParser.parseString(actionsAsJson).getAsJsonArray();
            if (actionsAsArray == null) {
                return;
            }

            for (int i = 0; i < actionsAsArray.size(); i++) {
                JsonObject actionData = actionsAsArray.get(i).getAsJsonObject();
                String actionName = actionData.get("action").getAsString();

                // Entries without "data" are skipped entirely, even actions such as
                // access_permissions_changed that never read it.
                if (actionData.has("data")) {
                    String data = actionData.get("data").toString();
                    // user_id is optional in an actions array
                    String userId = "";
                    // A missing user_id leaves "", which parseUserId maps to the logged-in user's
                    // id.
                    if (actionData.has("user_id")) {
                        userId = actionData.get("user_id").getAsString();
                    }

                    handleAction(actionName, userId, data);
                }
            }
        } catch (Throwable e) {
            Timber.e(String.format(stringResolver.getString(R.string.fcm_unexpected_exception), actionsAsJson, e.getMessage()));
        }
    }

    /**
     * Process a data refresh request; retrieves and processes section and screen properties of payload
     *
     * @param notificationPayload The JSON object payload from a refresh action to parse
     */
    private void handleRefreshBroadcast(JsonObject notificationPayload) {

        final String SECTION_MOBILE_REQUESTS = "mobile_app_requests";
        final String SECTION_WEB_REQUESTS  = "website_requests";
        final String SECTION_MEDIA_REQUESTS  = "media_requests";
        
        String section = notificationPayload.get("section").getAsString(); // Specifies the section in the app to refresh
        String screen = notificationPayload.get("screen").getAsString(); // Specifies the screen to refresh within the section

        // Refreshes are sent only to the activity currently on the drawer. With no such activity
        // the request is dropped, not queued.
        BaseActivity baseActivity = Streamline3AdminApplication.getInstance().getDrawerActivity(); // Activity currently on the drawer

        if (baseActivity != null) {
            // This action string must match the receivers' filter.
            Intent intent = new Intent("receiver_refresh_screen_action");
            intent.putExtra("refresh_screen", screen);

            // The broadcast is sent only when the current activity belongs to the named section.
            // Unknown sections and other screens get nothing.
            switch (section) {
                case SECTION_MOBILE_REQUESTS:
                    if (!(baseActivity instanceof RequestsMobileActivity)) {
                        return;
                    }

                    break;
                case SECTION_WEB_REQUESTS:
                    if (!(baseActivity instanceof RequestsWebActivity)) {
                        return;
                    }
                    break;

                case SECTION_MEDIA_REQUESTS:
                    if (!(baseActivity instanceof RequestsMediaActivity)) {
                        return;
                    }
                    break;

                default:
                    return;
            }

            LocalBroadcastManager.getInstance(Streamline3AdminApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        }
    }

    /**
     * Parses a string containing a JSON refresh request and triggers the refresh actions
     * @param actionsAsJson A string containing the complete JSON string with refresh data
     */
    private void handleRefreshPayload(String actionsAsJson) {
        JsonElement refreshNode = JsonParser.parseString(actionsAsJson);
        
        // Accepts either a single refresh object or a list of them; any other shape is ignored.
        if (refreshNode != null && !refreshNode.isJsonNull()) {
            if (refreshNode.isJsonObject()) {
                handleRefreshBroadcast(refreshNode.getAsJsonObject());
            } else if (refreshNode.isJsonArray()) {
                JsonArray refreshList = refreshNode.getAsJsonArray();
                for (int i = 0; i < refreshList.size(); i++) {
                    handleRefreshBroadcast(refreshList.get(i).getAsJsonObject());
                }
            }
        }
    }

    /**
     * Register a token with the API. Registration is skipped if no credentials are set
     * @param token The token to register
     */
    private void registerToken(String token) {
        // Without credentials nothing is sent here: onNewToken has stored the token, which sign-in
        // sends with the device's registration.
        if (!SaaApiProvider.credentialsSet) {
            return;
        }

        // A new container is created for each registration, and every terminal callback below
        // disposes it.
        disposables = new CompositeDisposable();

        GcmTokenRequest tokenRequest = new GcmTokenRequest();
        tokenRequest.setGcmToken(token);

        // The request runs on the io scheduler and its result is delivered on the main thread.
        disposables.add(apiService.sendFcmTokenToServer(tokenRequest)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<Void>>() {

                    @Override
                    public void onNext(Response<Void> response) {
                        // Non-successful responses go to onTokenError with the parsed message.
                        // Transport failures go to onRegisterError.
                        if (response.isSuccessful()) {
                            onRegisterSuccess();
                        } else {
                            String errorMsg = errorParser.parseErrorMessage(response, true);
                            onTokenError(errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        onRegisterError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Builds and shows a notification for a payload whose action is of type view_screen.
     * Once clicked on, a notification will automatically be cancelled
     * @param notificationPayload The complete JSON payload delivered with the notification
     */
    private void showNotification(JsonObject notificationPayload, NotificationCompat.Builder notificationBuilder, String targetUser) {
        final String ACTION_TYPE_VIEW_SCREEN = "view_screen";
        // With the default null tag and the fixed ID 2, untagged notifications replace one
        // another. A payload "tag" keeps them apart.
        final String NOTIFICATION_TAG = null;
        final int NOTIFICATION_ID = 2;

        PendingIntent resultPendingIntent = null;

        // A payload without "action", or with an unknown type, leaves the intent null, so no
        // notification is shown.
        if (notificationPayload.has("action")) {
            JsonObject action = notificationPayload.getAsJsonObject("action");
            String actionType = action.get("type").getAsString();

            switch (actionType) {
                case ACTION_TYPE_VIEW_SCREEN:
                    String section = action.get("section").getAsString(); // Specifies the section in the app to open
                    String screen = action.get("screen").getAsString(); // Specifies the screen to navigate to within the section
                    resultPendingIntent = createPendingIntent(targetUser, section, screen);
                    break;
                default: // Ignore notification with unknown type
                    String msgNotificationUnknownType = stringResolver.getFormattedString(R.string.fcm_notification_unknown_action_type, actionType);
                    Timber.e(msgNotificationUnknownType);
                    database.error(msgNotificationUnknownType, new String[]{"gcm"});
                    break;
            }
        }

        // createPendingIntent returns null when no user is logged in or the target user is
        // unknown; those notifications are silently dropped.
        if (resultPendingIntent != null) {
            JsonElement notificationTitle = notificationPayload.get("title");
            JsonElement notificationBody = notificationPayload.get("body");

            String title = "";
            String body = "";

            if (notificationTitle != null && !notificationTitle.isJsonNull()) {
                title = notificationTitle.getAsString();
            }

            if (notificationBody != null && !notificationBody.isJsonNull()) {
                body = notificationBody.getAsString();
            }

            // An empty target user takes its title from the payload. Otherwise the title is the
            // stored company name for that user, and the body is also set as content text.
            if (targetUser.length() == 0) {
                notificationBuilder
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setSmallIcon(R.mipmap.notification_small)
                        .setContentTitle(title)
                        .setContentIntent(resultPendingIntent)
                        .setAutoCancel(true);
            } else {
                // A non-numeric target falls back to the logged-in id. For example "abc" is looked
                // up as settings.getUserId().
                final String targetUserAsString = String.valueOf(parseUserId(targetUser)).trim();
                final String companyName = settings.getStoredCompanyNameForKey(targetUserAsString);

                notificationBuilder
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setSmallIcon(R.mipmap.notification_small)
                        .setContentTitle(companyName)
                        .setContentIntent(resultPendingIntent)
                        .setAutoCancel(true)
                        .setContentText(body);
            }
            Notification notification = notificationBuilder.build();

            // Any notification with an identical {{NOTIFICATION_ID}} and {{NOTIFICATION_TAG}},
            // in the same app will overwrite any existing notifications

            JsonElement targetTag = notificationPayload.get("tag");
            NotificationManager notificationManager =
                    (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                String notificationTag = NOTIFICATION_TAG;
                if (targetTag != null && !targetTag.isJsonNull()) {
                    notificationTag = targetTag.getAsString();
                }

                notificationManager.notify(notificationTag, NOTIFICATION_ID, notification);

            } else {
                Timber.e(stringResolver.getString(R.string.fcm_notification_manager_is_null));
            }
        }
    }

    /**
     * Displays a notification according to the value of the payload argument
     * @param actionsAsJson The JSON object payload delivered by firebase
     */
    private void handleNotifyAction(String actionsAsJson, String targetUser) {
        // NotificationChannel not available below oreo
        NotificationCompat.Builder notificationBuilder;
        // Notification channels exist only from Oreo on, so the channel is supplied there only.
        if (AndroidUtils.isAtLeastOreo()) {
            notificationBuilder = new NotificationCompat.Builder(this, AndroidUtils.ensureNotificationChannel(this));
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
        }

        JsonElement notifyNode = JsonParser.parseString(actionsAsJson);
        if (notifyNode != null && !notifyNode.isJsonNull()) {
            if (notifyNode.isJsonObject()) {
                // One builder is shared by every entry in a list. Values set for one entry, such
                // as setContentText in the targeted branch, carry into later entries unless they
                // are overwritten.
                showNotification(notifyNode.getAsJsonObject(), notificationBuilder, targetUser);
            } else if (notifyNode.isJsonArray()) {
                JsonArray notifyList = notifyNode.getAsJsonArray();
                for (int i = 0; i < notifyList.size(); i++) {
                    showNotification(notifyList.get(i).getAsJsonObject(), notificationBuilder, targetUser);
                }
            }
        }
    }

    /**
     * Notifies the app that the access permissions of the current user have changed
     */
    private void broadcastPermissionsChanged() {
        try {
            Intent intent = new Intent("receiver_access_permissions_changed_action"); // Create an intent of this type, to be received by the receiver

            LocalBroadcastManager.getInstance(Streamline3AdminApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        } catch (ClassCastException | IllegalStateException e) {
            Timber.e(stringResolver.getFormattedString(R.string.fcm_access_permissions_changed_error, e.getMessage()));
        }
    }

    /**
     * Any text that is not an integer yields the logged-in user's id, including "" and null.
     * Actions without a user therefore count as aimed at the logged-in user.
     */
    private int parseUserId(String targetUserId) {
        int userId = settings.getUserId();

        try {
            userId = Integer.parseInt(targetUserId); // Convert the targetUserId to a number
        } catch (Exception ignored) {}

        return userId;
    }

    /**
     * Clears the security flags of the payload user and, if that user is the logged in user,
     * resets the API providers and sends a broadcast intent which the app will listen to in order to implement the logout
     * @param loggedInUser The payload user
     * @param actionsAsJson jsonObject The JSON payload with the details of the force logout action
     */
    private void forceLogout(int loggedInUser, String actionsAsJson) {
        // Despite the parameter name, loggedInUser is the payload's user, while targetUser is the
        // user actually logged in.
        try {
            int targetUser = settings.getUserId();

            JsonElement forceLogoutNode = JsonParser.parseString(actionsAsJson);
            boolean clearPasscode = forceLogoutNode.getAsJsonObject().get("clear_passcode").getAsBoolean();

            // The payload user's flags are cleared whether or not that user is logged in.
            // Providers are reset and the broadcast is sent only on a match.
            settings.clearUserSecurityFlags(loggedInUser, clearPasscode);

            // Only these two exception types are handled here; any other failure reaches the catch
            // in handleAction.
            if (loggedInUser == targetUser) {
                SaaApiProvider.reset();
                LogApiProvider.reset();

                Intent intent = new Intent("receiver_force_logout_action"); // Create an intent of this type, to be received by the receiver
                LocalBroadcastManager.getInstance(Streamline3AdminApplication.getInstance().getApplicationContext()).sendBroadcast(intent);

            }

        } catch (ClassCastException | IllegalStateException e) {
            Timber.e(stringResolver.getFormattedString(R.string.fcm_force_logout_error, e.getMessage()));
        }
    }

    /**
     * Creates a pending intent that specifies the targetAccountId, section, and screen data associated with a deep link
     * @param section The section that the pending intent refers to (i.e. requests)
     * @param screen The normal screen that the pending intent refers to within the main section (i.e. request list)
     * @return the pending intent that has been set up, or null if the intent cannot be set up
     */
    private PendingIntent createPendingIntent(String targetAccountId, String section, String screen) {
        PendingIntent pendingIntent = null;

        final int targetUser = parseUserId(targetAccountId);

        if (settings.isLoggedIn()) {
            Intent targetIntent;

            // Only create intent if targetAccountId is valid
            if (settings.getUserKeyList().contains(String.valueOf(targetUser))) {

                // Specify the section and screen to show when the user taps the notification
                switch (section) {
                    case "mobile_app_requests":
                        targetIntent = new Intent(this, RequestsMobileActivity.class).putExtra("notification_screen", screen).putExtra("notification_user", targetUser);
                        TaskStackBuilder webMobileBuilder = TaskStackBuilder.create(this)
                                .addParentStack(RequestsMobileActivity.class)
                                .addNextIntent(targetIntent);

                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per
                        // activity. Extras from the newest notification replace those of earlier
                        // notifications for the same section.
                        pendingIntent = webMobileBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;

                    case "website_requests":
                        targetIntent = new Intent(this, RequestsWebActivity.class).putExtra("notification_screen", screen).putExtra("notification_user", targetUser);
                        TaskStackBuilder webRequestBuilder = TaskStackBuilder.create(this)
                                .addParentStack(RequestsWebActivity.class)
                                .addNextIntent(targetIntent);

                        pendingIntent = webRequestBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;

                    case "media_requests":
                        targetIntent = new Intent(this, RequestsMediaActivity.class).putExtra("notification_screen", screen).putExtra("notification_user", targetUser);
                        TaskStackBuilder mediaRequestBuilder = TaskStackBuilder.create(this)
                                .addParentStack(RequestsMediaActivity.class)
                                .addNextIntent(targetIntent);

                        pendingIntent = mediaRequestBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;

                    default:
                        // An unrecognised section still yields an intent, which opens sign-in.
                        targetIntent = new Intent(this, SigninActivity.class);
                        pendingIntent = PendingIntent.getActivity(this, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }
        }

        return pendingIntent;
    }

    /**
     * Check if passed action keys are acceptable based on value
     * Log errors to system console
     * @param action The action value to check
     * @return Boolean true if action is valid, otherwise false
     */
    private boolean isActionValid(String action) {
        boolean isActionValid = true;
        if (TextUtils.isEmpty(action)) {
            Timber.e(stringResolver.getString(R.string.fcm_action_null));
            isActionValid = false;
        }

        return isActionValid;
    }

    /**
     * Helper method to validate that the data for a notification action is valid and parseable
     * @param action Name of the action to validate for
     * @param data The data received for the action. Must not be blank or invalid
     * @return true if data is valid, false if not
     */
    private boolean isDataValid(String action, String data) {
        boolean isDataValid = false;

        // Blank data is rejected before any parsing is attempted.
        if (TextUtils.isEmpty(data)) {
            Timber.e(String.format(stringResolver.getString(R.string.fcm_action_data_null), action));
            return isDataValid;
        }

        JsonElement actionTest = JsonParser.parseString(data);
        if (actionTest == null || actionTest.isJsonNull()) {
            Timber.e(String.format(stringResolver.getString(R.string.fcm_action_data_element_null), action));
            return isDataValid;
        }

        isDataValid = true;

        return isDataValid;
    }

    /**
     * Clear any pending operations related to a token
     * @param errorMsg A description of the error that occurred in the API call
     */
    private void onTokenError(String errorMsg) {
        disposables.clear();
    }

    private void onRegisterError(Throwable t) {
        disposables.clear();
    }

    private void onRegisterSuccess() {
        disposables.clear();
    }

    /**
     * Respond to single action request
     * @param action an action to be performed in the app
     */
    private void handleAction(String action, String targetUserId, String data) {
        // The id is parsed before validation, so an empty or invalid targetUserId compares as the
        // logged-in user below.
        int targetUserInt = parseUserId(targetUserId);
        int loggedInUser = settings.getUserId();

        Timber.i(String.format(stringResolver.getString(R.string.fcm_action_info), action, targetUserId, data));

        if (!isActionValid(action)) {
            return;
        }

        // Every failure inside a single action is logged and swallowed, so one bad action never
        // escapes this method.
        try {
            switch (action) {
                case "access_permissions_changed":
                    if (targetUserInt == loggedInUser) {
                        broadcastPermissionsChanged();
                    }
                    break;
                case "logout":
                    if (isDataValid(action, data)) {
                        forceLogout(targetUserInt, data);
                    }
                    break;
                case "refresh":
                    if (targetUserInt == loggedInUser && isDataValid(action, data)) {
                        handleRefreshPayload(data);
                    }
                    break;
                case "notify":
                    if (isDataValid(action, data)) {
                        // The raw targetUserId string is passed on, not the parsed int, so an
                        // empty id keeps the payload-title branch in showNotification.
                        handleNotifyAction(data, targetUserId);
                    }
                    break;
                default:
                    Timber.e(String.format(stringResolver.getString(R.string.fcm_action_unknown), action));
                    break;
            }
        } catch (Throwable e) {
            Timber.e(String.format(stringResolver.getString(R.string.fcm_unexpected_exception), action, e.getMessage()));
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String from = remoteMessage.getFrom();

        Timber.i(String.format(stringResolver.getString(R.string.fcm_message_from_info), from));

        // Check if message contains a data remoteMessage.
        if (!(remoteMessage.getData().size() > 0)) {
            return;
        }

        Timber.i(String.format(stringResolver.getString(R.string.fcm_message_data_info), remoteMessage.getData()));

        String targetUserId = "";
        String action = remoteMessage.getData().get("action");

        if (remoteMessage.getData().containsKey("user_id")) {
            targetUserId = remoteMessage.getData().get("user_id");
        }

        String data = remoteMessage.getData().get("data");

        // A single "action" takes precedence. "actions" is read only when "action" is empty or
        // missing.
        if (!TextUtils.isEmpty(action)) {
            Timber.i(String.format(stringResolver.getString(R.string.fcm_action_info), action, targetUserId, data));
            handleAction(action, targetUserId, data);
        } else {
            Timber.e(stringResolver.getString(R.string.fcm_action_null));

            String actions = remoteMessage.getData().get("actions"); // A list of actions to be performed

            if (!TextUtils.isEmpty(actions)) {
                Timber.i(String.format(stringResolver.getString(R.string.fcm_action_list_info), actions));
                handleActionList(actions);
            } else {
                Timber.i(stringResolver.getString(R.string.fcm_action_list_null));
            }
        }
    }

    /**
     * Called with a new FCM registration token; registers it with the API
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token itself is kept out of the log.
        Timber.e(String.format(stringResolver.getString(R.string.fcm_new_token), "<redacted>"));

        // Kept where DeviceInfoProvider.getGcmToken reads it, for sign-in and the dashboard
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(DeviceInfoProvider.GCM_TOKEN_KEY, token).apply();
        registerToken(token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // Hook method to initialize service dependencies
    public void initDependencies() {
        // The fields are protected and set here, so a subclass can override this method to supply
        // its own dependencies.
        apiService = new SaaApiRepository();
        settings = new UserPreferences();
        errorParser = new ApiErrorParser();
        stringResolver = new AppResourceResolver();
        schedulers = new DefaultSchedulerProvider();
        database = new AppLogger();
    }
}
