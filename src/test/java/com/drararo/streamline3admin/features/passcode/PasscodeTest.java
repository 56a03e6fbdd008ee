/*
 * Drives the passcode screens under Robolectric by tapping their keypads as a user would, then
 * checks what they saved through UserPreferences. Each test starts from the signed-in session that
 * the @Before method writes. It opens a screen with the intent that the screen's own start or
 * launcher method sends from a bare FragmentActivity, then reads the shown fragment's data binding
 * through binding(), which first drains the main looper. The other helpers type digits, look for
 * visible text, and lay the window out at 1080x1920 pixels to tell whether a view really lands on
 * screen.
 */
package com.drararo.streamline3admin.features.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.AppCache;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.databinding.FragmentPasscodeChoiceBinding;
import com.drararo.streamline3admin.databinding.FragmentPasscodeSavedBinding;
import com.drararo.streamline3admin.databinding.FragmentSettingsPasscodeSignInBinding;
import com.drararo.streamline3admin.databinding.FingerprintSettingsBinding;
import com.drararo.streamline3admin.databinding.KeypadBindingBase;
import com.drararo.streamline3admin.databinding.FragmentPasscodeEntryBinding;
import com.drararo.streamline3admin.databinding.FragmentPasscodeSigninBinding;
import com.drararo.streamline3admin.databinding.FragmentPasscodeChangeBinding;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangeActivity;
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangedFragment;
import com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintActivity;
import com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeSignInActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The passcode set up after sign-in, the unlock on a later start, its change, and the settings that
 * switch passcode and fingerprint sign-in, each screen opened with the intent the app builds.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
    /**
     * The assertions read the screens' saved values (passcode, setup flags, switches) back through
     * this object, so it has to be created after the caches are cleared.
     */
    private UserPreferences session;

    @Before
    public void signedIn() {
        // a new process each test: no preference values cached by an earlier one
        AppCache.stringCache.clear();
        AppCache.booleanCache.clear();
        // Created only after both caches are empty, so its reads come from the store and not from
        // values left over from an earlier test.
        session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
    }

    /**
     * Drains the main looper so pending fragment transactions have committed, then returns the
     * data binding of the fragment in contentFrame. The caller picks T by assignment, and a wrong
     * T fails there with a ClassCastException. An empty frame fails with a NullPointerException.
     */
    private static <T extends ViewDataBinding> T binding(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /**
     * Gets the intent by calling PasscodeActivity.start from a throwaway activity and taking what
     * its shadow recorded, so the activity under test gets exactly the extras start puts in for
     * the mode.
     */
    private static Intent passcode(PasscodeActivity.PasscodeStartMode mode) {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PasscodeActivity.start(from, mode);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps the keypad keys for the digits of code. */
    private static void type(KeypadBindingBase keypad, String code) {
        // The array is ordered by digit value, so c - '0' indexes the right key: "1357" taps
        // keyOne, keyThree, keyFive and keySeven. A character that is not a digit falls outside
        // the array and throws.
        View[] keys = {keypad.keyZero, keypad.keyOne, keypad.keyTwo, keypad.keyThree, keypad.keyFour,
                keypad.keyFive, keypad.keySix, keypad.keySeven, keypad.keyEight, keypad.keyNine};
        for (char c : code.toCharArray()) keys[c - '0'].performClick();
        // Unlike idle(), idleFor also runs tasks posted with a delay of up to one second, so
        // anything the screen schedules after the last key has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Whether a shown TextView under view holds text. */
    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so checking at every level keeps
        // text under a hidden parent from counting.
        if (view.getVisibility() != View.VISIBLE) return false;
        // The text must match the whole string exactly; a label that only contains it does not
        // count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        // Depth-first search over the children; the first match ends the search.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Whether the view shows on a phone's screen once the window is laid out. */
    private static boolean onScreen(FragmentActivity activity, View view) {
        // Robolectric does not lay out by itself, so the decor view is measured exactly at
        // 1080x1920 pixels and laid out at the origin.
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        // True only if some part of the view lies inside the window after its parents clip it. A
        // key pushed below 1920 px, or a row scrolled out of a clipping parent, gives false.
        return view.getGlobalVisibleRect(new Rect());
    }

    /** Whether the snackbar in panel says message on screen once it has come in. */
    private static boolean snackbarOnScreen(FragmentActivity activity, View panel, String message) {
        // Waits a second first so the snackbar has been added to the panel and has finished
        // animating in before its position is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // snackbar_text is the Material library's id for the message view; it is null while no
        // snackbar sits in the panel.
        TextView text = panel.findViewById(com.google.android.material.R.id.snackbar_text);
        // The null and text checks come first, so the window is laid out only for the right
        // message.
        return text != null && message.equals(text.getText().toString()) && onScreen(activity, text);
    }

    /**
     * Types the code, clicks titleView, then drains the looper so whatever that click posts has
     * run before the next entry or assertion.
     */
    private static void enter(FragmentPasscodeEntryBinding entry, String code) {
        type(entry.keypadBinding, code);
        entry.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setUpAfterSignInSavesThePasscodeAndUnlocksTheNextStart() {
        // CHOICE mode: the choice fragment comes first, and its cancel button leads on to entry.
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class, passcode(PasscodeActivity.PasscodeStartMode.CHOICE)).setup().get();
        FragmentPasscodeChoiceBinding choice = binding(activity);
        // The binding() call below drains the looper, so the entry fragment has replaced the
        // choice one by then.
        choice.cancelButton.performClick();

        FragmentPasscodeEntryBinding entry = binding(activity);
        // Checks that the keypad fits on a phone-sized window, not just that it exists.
        assertTrue(onScreen(activity, entry.keypadBinding.keyOne));
        enter(entry, "1357");
        // After the first code the screen shows the page-2 label, meaning it now waits for the
        // same code a second time.
        assertEquals(activity.getString(R.string.passcode_entry_page_2_label), entry.tvErrorMsg.getText().toString());
        enter(entry, "1357");

        // The matching second entry swaps in the saved fragment and stores both the passcode and
        // the setup-complete flag.
        FragmentPasscodeSavedBinding saved = binding(activity);
        assertEquals("1357", session.getSmartPhonePasscode());
        assertTrue(session.isPasscodeSetupComplete());
        saved.gotoDashboardButton.performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The setup screen finishes as it opens the dashboard, so Back does not return to it.
        assertTrue(activity.isFinishing());

        // a later start: the lock asks for the passcode and opens the dashboard
        PasscodeActivity lock = Robolectric.buildActivity(PasscodeActivity.class, passcode(PasscodeActivity.PasscodeStartMode.SIGNIN)).setup().get();
        FragmentPasscodeSigninBinding unlock = binding(lock);
        // At the lock the four digits alone unlock; there is no titleView click as in entry.
        type(unlock.keypad, "1357");
        assertEquals(DashboardActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weakAndMismatchedPasscodesStartTheEntryOver() {
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class, passcode(PasscodeActivity.PasscodeStartMode.CHOICE)).setup().get();
        ((FragmentPasscodeChoiceBinding) binding(activity)).cancelButton.performClick();
        FragmentPasscodeEntryBinding entry = binding(activity);

        // "1234" is rejected on the first page: the page-1 label stays and the entry body remains
        // visible for another try.
        enter(entry, "1234");
        assertEquals(activity.getString(R.string.passcode_entry_page_1_label), entry.tvErrorMsg.getText().toString());
        assertEquals(View.VISIBLE, entry.mainBodyPanel.getVisibility());

        // Two codes that differ send the entry back to page 1, and nothing is stored.
        enter(entry, "1357");
        enter(entry, "2468");
        assertEquals(activity.getString(R.string.passcode_entry_page_1_label), entry.tvErrorMsg.getText().toString());
        assertNull(session.getSmartPhonePasscode());
    }

    @Test
    public void threeWrongPasscodesAtTheLockGoBackToSignIn() {
        // A stored passcode plus both flags put the app in the state where SIGNIN mode shows the
        // lock.
        session.setSmartPhonePasscode("1357");
        session.setUsePasscode(true);
        session.setFirstTimePasscodeComplete(true);
        PasscodeActivity lock = Robolectric.buildActivity(PasscodeActivity.class, passcode(PasscodeActivity.PasscodeStartMode.SIGNIN)).setup().get();
        FragmentPasscodeSigninBinding unlock = binding(lock);

        // The first wrong code shows the mismatch banner and starts nothing.
        type(unlock.keypad, "2468");
        assertTrue(shows(unlock.getRoot(), lock.getString(R.string.passcode_signin_mismatch_banner)));
        assertNull(shadowOf(lock).getNextStartedActivity());

        type(unlock.keypad, "2468");
        type(unlock.keypad, "2468");
        // The third wrong code in a row sends the user to SigninActivity, with the failure banner
        // in the "title_error_extra" extra, and clears the stored passcode.
        Intent signin = shadowOf(lock).getNextStartedActivity();
        assertEquals(SigninActivity.class.getName(), signin.getComponent().getClassName());
        assertEquals(lock.getString(R.string.passcode_signin_failure_attempts_banner), signin.getStringExtra("title_error_extra"));
        assertNull(session.getSmartPhonePasscode());
    }

    @Test
    public void settingsSwitchPasscodeSignInAndChangeThePasscode() {
        session.setSmartPhonePasscode("1357");
        session.setUsePasscode(true);
        session.setFirstTimePasscodeComplete(true);
        FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The settings screen is opened from the intent its Launcher sends, just as the passcode
        // screens are.
        ConfigurePasscodeSignInActivity.Launcher.start(settings);
        ConfigurePasscodeSignInActivity screen = Robolectric.buildActivity(ConfigurePasscodeSignInActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        FragmentSettingsPasscodeSignInBinding form = binding(screen);
        // The switch starts checked because the session already has use-passcode set.
        assertTrue(form.passcodeSwitch.isChecked());

        // Tapping the status text starts PasscodeChangeActivity; that intent is then run in its
        // own controller.
        form.statusText.performClick();
        Intent change = shadowOf(screen).getNextStartedActivity();
        assertEquals(PasscodeChangeActivity.class.getName(), change.getComponent().getClassName());
        PasscodeChangeActivity changing = Robolectric.buildActivity(PasscodeChangeActivity.class, change).setup().get();
        FragmentPasscodeChangeBinding fields = binding(changing);
        assertTrue(onScreen(changing, fields.headerBinding.keyOne));
        // The new code is typed twice, each entry followed by a click on firstText; the final idle
        // lets the save and the fragment swap finish.
        type(fields.headerBinding, "2468");
        fields.firstText.performClick();
        type(fields.headerBinding, "2468");
        fields.firstText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2468", session.getSmartPhonePasscode());
        // The change screen ends on PasscodeChangedFragment once the new code is stored.
        assertTrue(changing.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof PasscodeChangedFragment);

        // Turning the switch off clears both use-passcode and setup-complete, and announces it in
        // the snackbar panel.
        form.passcodeSwitch.performClick();
        assertFalse(session.getUsePasscode());
        assertFalse(session.isPasscodeSetupComplete());
        assertTrue(snackbarOnScreen(screen, form.snackbarPanel, screen.getString(R.string.passcode_deactivated)));
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the column with the important notes runs past Robolectric's 470dp
    public void fingerprintSettingSwitchesFingerprintSignIn() {
        FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The launcher here is reached through Companion, the Kotlin companion object of
        // ConfigureFingerprintActivity.
        ConfigureFingerprintActivity.Companion.start(settings);
        ConfigureFingerprintActivity screen = Robolectric.buildActivity(ConfigureFingerprintActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        FingerprintSettingsBinding form = binding(screen);
        // Starts unchecked because nothing in the session turned fingerprint sign-in on.
        assertFalse(form.fingerprintSwitch.isChecked());
        assertTrue(onScreen(screen, form.getRoot().findViewById(R.id.importantText)));
        // One tap turns fingerprint sign-in on in the session and brings up the activated snackbar
        // over the root layout.
        form.fingerprintSwitch.performClick();
        assertTrue(session.getUseFingerprint());
        assertTrue(snackbarOnScreen(screen, form.rootLayout, screen.getString(R.string.passcode_biometrics_authentication_activated)));
    }
}
