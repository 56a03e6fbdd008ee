/*
 * Starts the app as the launcher would and follows it from the splash to sign-in on a first start,
 * printing the texts each screen shows. The manifest's Application has already run when the test
 * reads RuntimeEnvironment, so its scheduled job is checked first. The splash needs a secure
 * keyguard before it is built, and the main looper's clock is advanced to let it move on. print
 * walks each window's view tree through collectTexts.
 */
package com.drararo.streamline3admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.features.signin.SigninActivity;
import com.drararo.streamline3admin.features.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's start: the manifest's Application, then the launcher activity, against the server
 * stand-in. Also the README's start command, which prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void launcherGoesFromSplashToSignInOnAFirstStart() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof Streamline3AdminApplication);
        // onCreate ran whole: the connectivity job is scheduled
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Exactly one pending job: scheduling twice or not at all fails here.
        assertEquals(1, jobs.getAllPendingJobs().size());

        // A device with a secure lock screen, as the splash requires
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Set before the splash is built, since its checks run during setup().
        shadowOf(keyguard).setIsKeyguardSecure(true);

        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        print("first screen", splash);

        // Moves the looper clock two seconds ahead and runs the delayed tasks due in that time, so
        // the splash's hand-off to sign-in has happened.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SigninActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the intent the splash started, so sign-in receives whatever extras the splash
        // put in it.
        Activity signin = Robolectric.buildActivity(SigninActivity.class, next).setup().get();
        print("next screen", signin);
    }

    private static void print(String label, Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        // Prints, for example, "first screen: SplashActivity [...]": the label, the activity's
        // simple name, then the texts in tree order.
        System.out.println(label + ": " + activity.getClass().getSimpleName() + " " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside hidden
        // containers never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint: an empty field whose hint is "Password" is listed as
            // "(Password)", and a view with neither adds nothing.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("(" + hint + ")");
            }
        }
        // Containers are walked depth-first in child order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
