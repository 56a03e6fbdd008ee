/*
 * Runs SaaFirebaseMessagingService directly under Robolectric and checks its effects in two
 * places: new tokens in the device records of the StandInRule server's data, and incoming messages
 * in the shadowed NotificationManager. A test signs in through SigninActivity before building the
 * service, except in tokenHandedOverBeforeSignInIsSentAtSignIn, where the token arrives first and
 * the order is what that test checks. notify builds the data-only payload the service parses.
 * signedInDevice reads back the last device of the first account's first user.
 */
package com.drararo.streamline3admin.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.drararo.streamline3admin.StandInRule;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.SignInBinding;
import com.drararo.streamline3admin.features.requests.web.common.RequestsWebActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Push messages: the Firebase messaging stand-in hands the app's service a new token and the
 * messages a test builds, after a sign-in against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {
    /**
     * The rule supplies the server whose data signedInDevice reads, and JUnit applies it around
     * setUp and each test.
     */
    @Rule
    public final StandInRule standIn = new StandInRule();
    private SaaFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // Taken from the Robolectric application so that shadowOf can list every notification the
        // service posts in this test.
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Signs in as the admin through the sign-in screen; the service then starts as the system starts it. */
    private void signInAndStartService() {
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        // Runs the posted fragment work so that the sign-in fragment and its view exist before the
        // binding is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SignInBinding form = DataBindingUtil.getBinding(signin.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView());
        form.usernameFieldEditText.setText("admin");
        form.passwordFieldEditText.setText("Admin#2024");
        form.signInButton.performClick();
        // Lets the sign-in finish on the main looper, so the service below is created with a
        // signed-in session.
        shadowOf(Looper.getMainLooper()).idle();
        // create() runs the service's onCreate as the system would; the instance is kept in the
        // field for the test to call.
        service = Robolectric.buildService(SaaFirebaseMessagingService.class).create().get();
    }

    /**
     * Walks accounts[0].users[0].devices in the server data; all three indices must exist or Gson
     * throws.
     */
    private JsonObject signedInDevice() {
        JsonObject admin = standIn.server.data().getAsJsonArray("accounts").get(0).getAsJsonObject()
                .getAsJsonArray("users").get(0).getAsJsonObject();
        var devices = admin.getAsJsonArray("devices");
        // Takes the last device as the one this sign-in reported; with two devices that is index
        // 1.
        return devices.get(devices.size() - 1).getAsJsonObject();
    }

    /**
     * The map carries action, user_id and a JSON string in "data" with title, body and a nested
     * action whose type the caller chooses; the sender id is fixed.
     */
    private static RemoteMessage notify(String userId, String type) {
        Map<String, String> data = new HashMap<>();
        data.put("action", "notify");
        data.put("user_id", userId);
        data.put("data", "{\"title\":\"New request\",\"body\":\"A website request is waiting\","
                + "\"action\":{\"type\":\"" + type + "\",\"section\":\"website_requests\",\"screen\":\"pending_admin\"}}");
        return new RemoteMessage("standin-sender", data);
    }

    @Test
    public void newTokenIsSentToTheServer() {
        signInAndStartService();
        service.onNewToken("push-token-1");
        assertEquals("push-token-1", signedInDevice().get("gcm_token").getAsString());
    }

    @Test
    public void tokenHandedOverBeforeSignInIsSentAtSignIn() {
        // A separate service instance gets the token while no one is signed in, so the value has
        // to outlive that instance and be sent when sign-in later completes.
        Robolectric.buildService(SaaFirebaseMessagingService.class).create().get().onNewToken("push-token-0");
        signInAndStartService();
        assertEquals("push-token-0", signedInDevice().get("gcm_token").getAsString());
    }

    @Test
    public void messageBecomesANotificationThatOpensItsScreen() throws Exception {
        signInAndStartService();
        // An empty user_id is still shown as a notification for the signed-in user.
        service.onMessageReceived(notify("", "view_screen"));

        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New request", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(RequestsWebActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("pending_admin", tap.getStringExtra("notification_screen"));
        // The tap intent names user 1, the signed-in admin, even though the message gave no user
        // id; the default 0 would mean the extra is missing.
        assertEquals(1, tap.getIntExtra("notification_user", 0));
    }

    @Test
    public void messagesForOtherAccountsOrOfUnknownTypeShowNothing() {
        signInAndStartService();
        // an account that is not on this device
        service.onMessageReceived(notify("21", "view_screen"));
        // an action type the app does not know
        service.onMessageReceived(notify("1", "open_web_page"));
        // Neither message posts anything: user 21 is not signed in on this device, and
        // open_web_page is not a handled action type.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
