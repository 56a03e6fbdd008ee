package com.drararo.streamline3admin;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.analytics.AppCache;
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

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
        instance.set(null, null);
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        try {
            server.shutdown();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
