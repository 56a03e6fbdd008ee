/*
 * Tests the scheduled connectivity job against a local StandInServer under Robolectric. Each test
 * puts a session into UserPreferences, finds the job the Application registered with the
 * JobScheduler, and runs a freshly built ConnectivityJobService on it. It then polls the log
 * database until the job's effect shows. setUp empties the static AppCache maps and clears
 * LogEntriesDatabase's static instance by reflection, so no cached value or database from an
 * earlier test reaches the next one. The unreachable and slow cases point the API at another
 * address through the streamline3admin.saa.url system property, and put the old value back in a
 * finally block.
 */
package com.drararo.streamline3admin.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.AppCache;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.database.AppLogger;
import com.drararo.streamline3admin.common.database.LogEntriesDatabase;
import com.drararo.streamline3admin.common.models.api.LogEntry;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The connectivity job the Application schedules: it asks the server (the stand-in, by the API
 * base URL setting) and flushes the stored logs, or records that the device is not connected.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityJobTest {
    /**
     * A new server is started before each test and shut down after it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The caches are reached through the class, so they are static and outlive a test's
        // application; they are emptied before each test.
        AppCache.stringCache.clear();
        AppCache.booleanCache.clear();
        server = StandInServer.start();
        // each test has a fresh application: drop the database opened for an earlier one
        Field instance = LogEntriesDatabase.class.getDeclaredField("instance");
        // setAccessible lets the test write the field whatever its declared access, and null works
        // as the target because the field is static; the next getInstance call then opens a
        // database for this test's application.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Writes a fixed user name and the given backend token through a new UserPreferences; passing
     * null gives a session without a token.
     */
    private static void session(String token) {
        UserPreferences preferences = new UserPreferences();
        preferences.setUserName("admin");
        preferences.setBackendToken(token);
    }

    /**
     * Reads the stored log entries of one type, such as ERROR or INFO, through the database's DAO
     * for the current application.
     */
    private static List<LogEntry> stored(String type) {
        return LogEntriesDatabase.getInstance(RuntimeEnvironment.getApplication()).logEntryDao().findByType(type);
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), and runs pending main-looper tasks
     * after each sleep so results posted from background work get delivered; when time runs out it
     * returns without failing, and the assertions that follow decide.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The job the Application scheduled, run as the scheduler runs it. */
    private static ConnectivityJobService runScheduledJob() {
        // Looks the job up by id 1001; the checks that follow require that it targets
        // ConnectivityJobService and is persisted before the test runs it.
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getPendingJob(1001);
        assertEquals(ConnectivityJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPersisted());
        ConnectivityJobService service = Robolectric.buildService(ConnectivityJobService.class).create().get();
        // The service is only built and created, not bound by a scheduler, so onStartJob is called
        // directly with null parameters; the returned instance lets callers ask its shadow whether
        // the job finished.
        service.onStartJob(null);
        return service;
    }

    @Test
    public void reachableServerGetsTheStoredLogs() throws Exception {
        // With no backend token the logged error stays in the database, and the wait ends once
        // exactly one ERROR entry is there.
        session(null);
        new AppLogger().error("Sync failed", new String[]{"sync"});
        await(() -> stored("ERROR").size() == 1);

        // With a token set the job can upload; an empty ERROR table is the sign that the flush has
        // finished.
        session("t-admin-standin");
        runScheduledJob();
        await(() -> stored("ERROR").isEmpty());

        // The server keeps what it received under logs.error; endsWith is used because the
        // uploaded message may carry text before the logged message.
        JsonArray uploaded = server.data().getAsJsonObject("logs").getAsJsonArray("error");
        assertTrue(stored("ERROR").isEmpty());
        assertTrue(uploaded.toString(), uploaded.asList().stream()
                .anyMatch(e -> e.getAsJsonObject().get("message").getAsString().endsWith("Sync failed")));
    }

    @Test
    public void unreachableServerIsRecordedAsNotConnected() throws Exception {
        session(null);
        // the API base URL setting points at a port where nothing answers
        String api = System.setProperty("streamline3admin.saa.url", "http://127.0.0.1:1/api/mobile/admin/");
        try {
            runScheduledJob();
            // The failed connection is recorded as an INFO entry; the wait ends at the first INFO
            // entry, and the check after the finally block requires its text to end with the
            // not-connected string.
            await(() -> !stored("INFO").isEmpty());
        } finally {
            // Runs even if the job or the wait throws, so later tests keep the earlier base URL.
            System.setProperty("streamline3admin.saa.url", api);
        }

        String notConnected = RuntimeEnvironment.getApplication().getString(R.string.logging_not_fully_connected);
        assertTrue(stored("INFO").stream().anyMatch(e -> e.message.endsWith(notConnected)));
    }

    @Test
    public void slowServerLeavesTheMainThreadFree() throws Exception {
        session(null);
        // a server whose queue is full: a new connection waits for the connect timeout
        try (ServerSocket busy = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // Every socket tried is kept, including the last one whose connect failed, so that all
            // of them can be closed later.
            List<Socket> queued = new ArrayList<>();
            try {
                // Connects with a 300 ms timeout until a connect fails: with a backlog of 1 and
                // nothing accepting, the listen queue fills, and the next connect times out or is
                // refused, which ends the loop.
                while (true) {
                    Socket socket = new Socket();
                    queued.add(socket);
                    socket.connect(new InetSocketAddress("127.0.0.1", busy.getLocalPort()), 300);
                }
            } catch (IOException full) {
                // the queue is full
            }
            String api = System.setProperty("streamline3admin.saa.url", "http://127.0.0.1:" + busy.getLocalPort() + "/api/mobile/admin/");
            try {
                // The job must hand control back within 5 seconds even though the server never
                // completes a connection, which shows the request runs off the calling thread; the
                // job is not finished yet because that request is still waiting.
                long start = System.nanoTime();
                ConnectivityJobService service = runScheduledJob();
                assertTrue(System.nanoTime() - start < 5_000_000_000L);
                assertFalse(shadowOf(service).getIsJobFinished());

                // the server goes away: the job ends
                for (Socket socket : queued) socket.close();
                busy.close();
                await(() -> shadowOf(service).getIsJobFinished());
                assertTrue(shadowOf(service).getIsJobFinished());
            } finally {
                System.setProperty("streamline3admin.saa.url", api);
                // Closed again in finally so that no socket stays open when an assertion fails;
                // closing a Socket that is already closed has no effect.
                for (Socket socket : queued) socket.close();
            }
        }
    }
}
