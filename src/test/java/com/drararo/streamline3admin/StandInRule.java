package com.drararo.streamline3admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.analytics.AppCache;
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase;
import com.drararo.streamline3admin.common.database.helptips.HelpTipsEntry;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Each test as a new process against the server stand-in: no preference values cached by an earlier
 * test, the stand-in started on 127.0.0.1, and the API calls answered on the calling thread, so each
 * screen shows its answer once the main looper is idle.
 */
public class StandInRule extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        AppCache.stringCache.clear();
        AppCache.booleanCache.clear();
        freshHelpTips();
        server = StandInServer.start();
        // trampoline runs each task on the subscribing thread, after any task it is already
        // running, so io and main-thread work both finish within the call that starts them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    /**
     * As on a fresh install: the help tips database an earlier test opened (a singleton) is
     * forgotten, so the next screen creates and seeds a new one with every tip not yet shown.
     */
    public static void freshHelpTips() throws ReflectiveOperationException {
        Field instance = HelpTipsDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A static field, so a null target clears it and the next getDatabase builds a new
        // database.
        instance.set(null, null);
    }

    /**
     * The tips database of a new install once its first screen with tips has opened it: made and
     * filled, no tip shown. (That first screen reads it while the tips are still being written:
     * runBlocking waits for the filling, which the database launches in the caller's scope.)
     */
    public static void seededHelpTips() throws ReflectiveOperationException, InterruptedException {
        freshHelpTips();
        // runBlocking hands the lambda a scope and the continuation done for the suspending DAO
        // call; it returns only after that call and the filling launched in the same scope have
        // finished.
        BuildersKt.<List<HelpTipsEntry>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> HelpTipsDatabase.Companion
                .getDatabase(RuntimeEnvironment.getApplication(), scope).helpTipsDao().getUnshowedTipsByScreen("", done));
    }

    /**
     * The help tip this screen shows with this title (any tip for null), once the tips' database,
     * read on another thread, has answered: null if none shows in time. A titled tip is waited for
     * longer, so that a loaded machine still sees it; tips of screens an earlier test left open
     * (woken by a snackbar of theirs that the app-wide queue lets go) are not this screen's.
     */
    public static View helpTip(Activity screen, String title) throws InterruptedException {
        // Up to 200 rounds for a titled tip, 40 for any tip. Each round sleeps 50 ms and advances
        // the looper clock 500 ms, so a titled tip gets about 10 s real and 100 s looper time, and
        // the any-tip check gets 2 s and 20 s.
        for (int i = 0; i < (title == null ? 40 : 200); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                TextView shown = window.findViewById(R.id.tv_tooltip_title);
                Context context = shown == null ? null : shown.getContext();
                // The tooltip's context may be a wrapper such as a themed one; unwrapping stops at
                // the first Activity, or stays null when the window has no tooltip title.
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // When shown is null, the context is null and never equals screen, so getText is
                // not reached; contentEquals compares the title with any CharSequence.
                if (context == screen && (title == null || title.contentEquals(shown.getText()))) {
                    return window;
                }
            }
        }
        return null;
    }

    /** The screen shows these tips ({title, text}) one after another, each until "Got it", and then none. */
    public static void showsTipsInTurn(Activity screen, String[]... tips) throws InterruptedException {
        for (String[] tip : tips) {
            View shown = helpTip(screen, tip[0]);
            assertNotNull(tip[0], shown);
            assertEquals(tip[0], ((TextView) shown.findViewById(R.id.tv_tooltip_title)).getText().toString());
            assertEquals(tip[1], ((TextView) shown.findViewById(R.id.tv_tooltip_text)).getText().toString());
            // Dismisses this tip so the next round of the loop can find the next one.
            shown.findViewById(R.id.btn_got_it).performClick();
        }
        // A null title matches any tip of this screen, so this fails if one more shows within the
        // shorter 40 rounds.
        assertNull(helpTip(screen, null));
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        try {
            server.shutdown();
        } catch (Exception e) {
            // after() cannot throw checked exceptions, so a failed shutdown is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
