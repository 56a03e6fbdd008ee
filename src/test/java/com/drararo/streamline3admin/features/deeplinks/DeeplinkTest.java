/*
 * Checks how SaaDeeplinkRouterActivity handles VIEW intents. It finishes at once, asks a
 * StandInServer started for each test to parse the link, and then does one of three things: starts
 * the screen the answer names, sends an unsigned user to sign-in while keeping the link, or shows
 * a toast. The server answers on other threads, so open polls the main looper until something is
 * started or shown. A link kept before sign-in is routed later by DashboardActivity.launch, which
 * also clears the session's pending flag.
 */
package com.drararo.streamline3admin.features.deeplinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.AppCache;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.requests.media.common.RequestsMediaActivity;
import com.drararo.streamline3admin.features.requests.web.common.RequestsWebActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Links opened from outside the app (the manifest's VIEW filters), routed through the server
 * stand-in's parse_link.
 */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkTest {
    /**
     * Started fresh for each test and shut down after it, so data edits and kept links never carry
     * over.
     */
    private StandInServer server;
    private UserPreferences session;

    @Before
    public void setUp() throws Exception {
        // The AppCache maps are static and outlive a test. They are emptied before the server
        // starts so no values from an earlier test remain in them.
        AppCache.stringCache.clear();
        AppCache.booleanCache.clear();
        server = StandInServer.start();
        session = new UserPreferences();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void signIn() {
        // Signs in as user admin of account 1 with the token the server's preset session uses.
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
    }

    /** The router as the system starts it for a link; waits for its answer from the server. */
    private static Intent open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setup runs the router's whole start. The router must already be finishing by then, so it
        // never stays on screen while routing.
        Activity router = Robolectric.buildActivity(SaaDeeplinkRouterActivity.class, view).setup().get();
        assertTrue(router.isFinishing());
        Intent next = null;
        // Polls up to 100 times at 30 ms intervals, about 3 seconds, and stops at the first
        // started activity or toast. A link that yields neither returns null only after the full
        // wait.
        for (int i = 0; i < 100 && next == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(router).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void portalAndAppLinksOpenTheScreenTheServerNames() throws Exception {
        signIn();
        Intent media = open("https://portal-one.example/filter_requests_media.php?id=205");
        assertEquals(RequestsMediaActivity.class.getName(), media.getComponent().getClassName());
        assertEquals("pending_admin", media.getStringExtra("notification_screen"));

        Intent web = open("osg://links/filter_requests.php?id=204");
        assertEquals(RequestsWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("denied", web.getStringExtra("notification_screen"));
    }

    @Test
    public void linkBeforeSignInWaitsForTheDashboard() throws Exception {
        // The upper-case host still routes, so host matching ignores case. With no session the
        // router starts SigninActivity and marks the link as pending.
        Intent signin = open("https://PORTAL-TWO.example/filter_requests.php?state=approved");
        assertEquals(SigninActivity.class.getName(), signin.getComponent().getClassName());
        assertTrue(session.isDeeplinkPending());

        // once signed in, the dashboard's launcher routes the kept link instead
        signIn();
        // A plain activity acts as the caller of launch, and the routed screen is started from it,
        // so the poll reads its started intents.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DashboardActivity.launch(from);
        Intent web = null;
        for (int i = 0; i < 100 && web == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            web = shadowOf(from).getNextStartedActivity();
        }
        assertEquals(RequestsWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("approved", web.getStringExtra("notification_screen"));
        // Routing the kept link clears the session's pending flag.
        assertFalse(session.isDeeplinkPending());
    }

    @Test
    public void otherLinksAreDroppedOrRefused() throws Exception {
        signIn();
        // a host the app does not serve: dropped without asking the server
        assertNull(open("https://portal.other.example/filter_requests.php?id=201"));
        // No toast appears either, so the open call above waited its full 3 seconds before
        // returning null.
        assertNull(ShadowToast.getLatestToast());
        // a page of the portal the app has no screen for
        assertNull(open("https://portal-one.example/account.php"));
        // The toast's text is exactly the app's deeplink_not_recognised string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.deeplink_not_recognised), ShadowToast.getTextOfLatestToast());
        // a request the server no longer has: its answer is shown
        ShadowToast.reset();
        assertNull(open("https://portal-one.example/filter_requests.php?id=999"));
        // The toast text is passed as the failure message, so a mismatch shows what the toast
        // actually said.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("The request no longer exists."));
    }
}
