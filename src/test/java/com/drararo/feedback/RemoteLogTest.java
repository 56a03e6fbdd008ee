/*
 * Robolectric tests that check how log entries reach the server that setUp starts for each test. A
 * failing REST call must be uploaded under "error" with a "network" tag and leave no stored ERROR
 * row. An entry stored while an upload is already built must stay stored for the next one. Entries
 * logged while signed out must wait until a session exists and flushLogs runs. Each test polls
 * with await, which sleeps and idles the main looper between checks.
 */
package com.drararo.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.database.AppLogger;
import com.drararo.streamline3admin.common.database.LogEntriesDatabase;
import com.drararo.streamline3admin.common.models.api.LogEntry;
import com.drararo.streamline3admin.common.network.LogUploader;
import com.drararo.streamline3admin.common.network.SaaApiProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class RemoteLogTest {
    private static final String TOKEN = "t-admin-standin";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // each test has a fresh application: drop the database opened for an earlier one
        Field instance = LogEntriesDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static singleton makes the next getInstance open a database for this test's
        // application instead of reusing one tied to an earlier test.
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The session as sign-in stores it; a null token is a signed-out app. */
    private static void session(String token) {
        UserPreferences preferences = new UserPreferences();
        preferences.setUserName("admin");
        preferences.setBackendToken(token);
    }

    private JsonArray uploaded(String level) {
        // The server keys uploads by lower-case level ("error"), while stored rows use the
        // upper-case type ("ERROR").
        return server.data().getAsJsonObject("logs").getAsJsonArray(level);
    }

    private static List<LogEntry> stored(String type) {
        return LogEntriesDatabase.getInstance(RuntimeEnvironment.getApplication()).logEntryDao().findByType(type);
    }

    /** Runs the main looper until the condition holds: storing and uploading run off it. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 200);
    }

    private static void await(BooleanSupplier done, int rounds) throws InterruptedException {
        // The condition is checked before each round, so a met condition returns at once; 200
        // rounds of 25 ms cap the wait near 5 seconds. A timeout returns silently and the
        // assertions that follow report the failure.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void failedRestCallIsStoredAndUploaded() throws Exception {
        session(TOKEN);

        // test() subscribes so the request is made, and its TestObserver holds the error rather
        // than throwing it; the 404 is checked in the uploaded message below.
        SaaApiProvider.getService(TOKEN).getDevicesDetails(9999, "machine").test();
        await(() -> uploaded("error").size() == 1 && stored("ERROR").isEmpty());

        assertEquals(1, uploaded("error").size());
        JsonObject entry = uploaded("error").get(0).getAsJsonObject();
        assertTrue(entry.get("message").getAsString().contains("404"));
        assertEquals("network", entry.getAsJsonArray("tags").get(0).getAsString());
        assertTrue(stored("ERROR").isEmpty());
    }

    @Test
    public void entryStoredDuringAnUploadWaitsForTheNext() throws Exception {
        session(TOKEN);
        LogEntriesDatabase.getInstance(RuntimeEnvironment.getApplication()).logEntryDao().insert(new LogEntry("Sync failed", new String[]{"sync"}, "ERROR"));
        // the upload is read and built, and goes out after a second entry is stored
        TestScheduler network = new TestScheduler();
        // Work scheduled on the io scheduler now queues on the TestScheduler and runs only at
        // triggerActions, which lets a second entry be inserted before the upload goes out.
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        try {
            new LogUploader(RuntimeEnvironment.getApplication()).uploadLogs("ERROR");
            LogEntriesDatabase.getInstance(RuntimeEnvironment.getApplication()).logEntryDao().insert(new LogEntry("Sync failed again", new String[]{"sync"}, "ERROR"));
            network.triggerActions();
        } finally {
            // Resetting in finally restores the default io scheduler even if the upload throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        await(() -> uploaded("error").size() == 1 && stored("ERROR").size() < 2);

        assertEquals(1, uploaded("error").size());
        assertEquals("Sync failed", uploaded("error").get(0).getAsJsonObject().get("message").getAsString());
        // Only the entry read before the second insert was uploaded and removed; the later one is
        // still waiting.
        assertEquals(1, stored("ERROR").size());
        assertEquals("Sync failed again", stored("ERROR").get(0).message);
    }

    @Test
    public void entriesWaitForASessionAndGoWithTheNextFlush() throws Exception {
        session(null);
        new AppLogger().error("Sync failed", new String[]{"sync"});
        await(() -> stored("ERROR").size() == 1);
        // An always-false condition runs exactly 8 rounds, about 200 ms.
        await(() -> false, 8); // lets the logger's own upload attempt finish
        assertEquals(0, uploaded("error").size());

        session(TOKEN);
        new AppLogger().flushLogs();
        await(() -> stored("ERROR").isEmpty());

        assertEquals(1, uploaded("error").size());
        // endsWith allows any prefix the logger adds to the message.
        assertTrue(uploaded("error").get(0).getAsJsonObject().get("message").getAsString().endsWith("Sync failed"));
    }
}
