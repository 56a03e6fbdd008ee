/*
 * Checks where the app's start leads: the launcher splash reads the stored session and lock-screen
 * state after a timed delay, then starts sign-in or the passcode lock, or shows a lock-screen
 * notice. Before each test the static preference caches are emptied, and secureLockScreen sets the
 * shadow KeyguardManager's flag. startApp builds the splash, advances the paused looper clock two
 * seconds and returns the started intent. A last test clicks skip on the onboarding page.
 */
package com.drararo.streamline3admin.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.drararo.streamline3admin.analytics.AppCache;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.databinding.OnboardingBinding;
import com.drararo.streamline3admin.features.passcode.PasscodeActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;
import com.drararo.streamline3admin.features.splash.onboarding.OnboardingActivity;
import com.drararo.streamline3admin.features.splash.onboarding.OnboardingFragment;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start: the launcher splash decides from the stored session where to go, and the
 * onboarding pages go on to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void newProcess() {
        // a new process each test: no preference values cached by an earlier one
        AppCache.stringCache.clear();
        // Only the string and boolean caches are cleared; these hold the preference values the
        // tests depend on.
        AppCache.booleanCache.clear();
    }

    static void secureLockScreen(boolean secure) {
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(secure);
    }

    /** Runs the launcher activity past its two-second timer and returns what it started. */
    static Intent startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor advances the paused looper's clock, so delayed tasks due within two seconds run;
        // plain idle() would leave them queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Every caller also asserts that the splash closes itself after starting the next screen.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void freshInstallStartsAtSignIn() {
        secureLockScreen(true);
        // With no session stored, a secure lock screen alone leads to sign-in.
        assertEquals(SigninActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void storedPasscodeStartsAtThePasscodeLock() {
        secureLockScreen(true);
        // All five values are seeded: user, token, passcode, the passcode switch and the finished
        // first-time setup. Together they send the splash to the lock.
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
        session.setSmartPhonePasscode("1357");
        session.setUsePasscode(true);
        session.setFirstTimePasscodeComplete(true);

        Intent next = startApp();
        assertEquals(PasscodeActivity.class.getName(), next.getComponent().getClassName());
        // The lock opens in SIGNIN mode, unlike the CHOICE mode that follows a fresh sign-in.
        assertEquals(PasscodeActivity.PasscodeStartMode.SIGNIN.ordinal(), next.getIntExtra("PasscodeActivityStartMode", -1));
    }

    @Test
    public void withoutASecureScreenLockTheAppStopsAtTheLockNotice() {
        secureLockScreen(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Without a secure lock the splash shows the notice dialog, tagged with its class name,
        // and starts nothing.
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag(LockScreenDialogFragment.class.getName()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onboardingSkipGoesOnToSignIn() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OnboardingFragment fragment = (OnboardingFragment) onboarding.getSupportFragmentManager().findFragmentByTag(OnboardingFragment.class.getName());
        OnboardingBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        // The pager's adapter holds exactly one slide.
        assertEquals(1, binding.slideViewPager.getAdapter().getItemCount());

        binding.skipButton.performClick();
        // No idle is needed here: the skip click starts sign-in and finishes onboarding during the
        // click itself.
        assertEquals(SigninActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }
}
