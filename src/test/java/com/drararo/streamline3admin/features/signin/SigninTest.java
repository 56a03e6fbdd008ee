/*
 * Drives the sign-in, terms, reset-password and link-account screens through Robolectric by typing
 * into their data-bound fields and clicking. After each action the main looper is drained so the
 * screens' posted work runs before anything is asserted. Each test then checks up to three
 * results: the session stored in UserPreferences, the intent of the next started activity, and the
 * server's JSON read back through user(). The helpers idle and binding are package-level statics,
 * while signIn fills both fields, clicks and idles in that order.
 */
package com.drararo.streamline3admin.features.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drararo.streamline3admin.StandInRule;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.databinding.NewAccountLinkBinding;
import com.drararo.streamline3admin.databinding.ResetPasswordBinding;
import com.drararo.streamline3admin.databinding.SignInBinding;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.passcode.PasscodeActivity;
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity;
import com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationFragment;
import com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountActivity;
import com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse.TermsOfUseActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Sign-in, the terms it asks to accept, reset password and linking a second account, against the
 * server stand-in, each screen opened with the intent the app builds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninTest {
    /**
     * Exposes the server whose data() JSON user() reads, so tests can compare what an action
     * changed on it.
     */
    @Rule
    public final StandInRule standIn = new StandInRule();

    /**
     * Robolectric keeps the main looper paused, so posted work stays queued until this runs it.
     * That work includes fragment commits and the screens' UI updates.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The generic return lets callers assign straight to the concrete binding type; the cast is
     * unchecked, so a wrong type fails with ClassCastException at the assignment. Idling first
     * runs the fragment transaction queued during setup; without it findFragmentById returns null
     * and requireView throws.
     */
    static <T extends ViewDataBinding> T binding(FragmentActivity activity) {
        idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** Sign-in as the app opens it (SigninActivity.start from the splash), with both fields typed in. */
    private SigninActivity signIn(String username, String password) {
        // setup() takes the activity through create, start and resume, so its fragment and form
        // exist before the fields are filled.
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        SignInBinding form = binding(activity);
        form.usernameFieldEditText.setText(username);
        form.passwordFieldEditText.setText(password);
        form.signInButton.performClick();
        // Idling after the click lets the sign-in result be applied before callers read the
        // session or the started activity.
        idle();
        return activity;
    }

    /**
     * Re-reads data() on every call, so a count taken before an action can be compared with one
     * taken after. It looks up the username in the users array of the accounts entry at index
     * account and throws AssertionError naming the username when it is absent, so the test fails
     * clearly instead of with a null pointer.
     */
    private JsonObject user(int account, String username) {
        JsonObject a = standIn.server.data().getAsJsonArray("accounts").get(account).getAsJsonObject();
        for (var u : a.getAsJsonArray("users"))
            if (username.equals(u.getAsJsonObject().get("username").getAsString())) return u.getAsJsonObject();
        throw new AssertionError(username);
    }

    @Test
    public void signInStoresTheSessionAndGoesOnToThePasscodeChoice() {
        // The device count is taken before signing in; a successful sign-in must add exactly one
        // entry, e.g. 2 before means 3 after.
        int devices = user(0, "admin").getAsJsonArray("devices").size();
        SigninActivity activity = signIn("admin", "Admin#2024");

        UserPreferences session = new UserPreferences();
        assertTrue(session.isLoggedIn());
        // The admin user's id is 1, the same id the other tests seed with setCurrentUser.
        assertEquals(1, session.getUserId());
        assertEquals(devices + 1, user(0, "admin").getAsJsonArray("devices").size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PasscodeActivity.class.getName(), next.getComponent().getClassName());
        // The extra holds the enum's ordinal; the default of -1 makes a missing extra fail instead
        // of matching ordinal 0.
        assertEquals(PasscodeActivity.PasscodeStartMode.CHOICE.ordinal(), next.getIntExtra("PasscodeActivityStartMode", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheSignInError() {
        SigninActivity activity = signIn("admin", "wrong");
        SignInBinding form = binding(activity);
        // The failure title goes into registerText and the explanation into subtitleText, which is
        // made visible.
        assertEquals(activity.getString(R.string.error_sign_in_failed), form.registerText.getText().toString());
        assertEquals(activity.getString(R.string.error_username_and_password_do_not_match_message), form.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, form.subtitleText.getVisibility());
        assertFalse(new UserPreferences().isLoggedIn());
        // No started activity shows that a failed sign-in stays on the form.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyUsernameIsFlaggedWithoutAsking() {
        // An unchanged device count afterwards shows that the empty username was rejected before
        // any request changed the server.
        int devices = user(0, "admin").getAsJsonArray("devices").size();
        SigninActivity activity = signIn("", "Admin#2024");
        SignInBinding form = binding(activity);
        assertEquals(activity.getString(R.string.error_enter_a_valid_username), form.usernameFieldLayout.getError().toString());
        // Only the username field is flagged; the filled password field keeps no error.
        assertNull(form.passwordFieldLayout.getError());
        assertEquals(devices, user(0, "admin").getAsJsonArray("devices").size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void termsAskedAtSignInAreAcceptedOnTheServer() {
        SigninActivity activity = signIn("jmorgan", "Morgan#2024");
        // For this user, sign-in hands on to the terms screen instead of the passcode choice.
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsOfUseActivity.class.getName(), terms.getComponent().getClassName());

        // Building with the captured intent gives the terms screen the extras that sign-in put
        // into it.
        TermsOfUseActivity screen = Robolectric.buildActivity(TermsOfUseActivity.class, terms).setup().get();
        // accept and decline are turned on once the agreement is read to its end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View accept = screen.findViewById(R.id.btn_accept);
        assertTrue(accept.isEnabled());
        accept.performClick();
        idle();
        // The flag is read fresh from the server data, so it reflects the accept request.
        assertTrue(user(0, "jmorgan").get("agreement_accepted").getAsBoolean());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheResetAndShowsItsConfirmation() {
        // The forgot-password link works with both sign-in fields left empty.
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        ((SignInBinding) binding(signin)).forgotPasswordText.performClick();
        Intent reset = shadowOf(signin).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());

        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        ResetPasswordBinding form = binding(activity);
        form.usernameInput.setText("lchen");
        // The first submit pairs the username with an e-mail address that does not belong to it.
        form.emailInput.setText("someone@else.example");
        form.submitButton.performClick();
        idle();
        // a username and e-mail address that do not match are the server's 404, shown as the title
        assertEquals(activity.getString(R.string.error_username_and_email_do_not_match), form.errorText.getText().toString());

        // Only the e-mail field changes; the username typed earlier stays in the form.
        form.emailInput.setText("lee.chen@northfield.example");
        form.submitButton.performClick();
        idle();
        // On success the confirmation fragment replaces the form in contentFrame, so the form
        // binding no longer belongs to a shown view.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof ResetPasswordConfirmationFragment);
        // The server's status field for the user records the reset.
        assertEquals("password_reset", user(0, "lchen").get("status").getAsString());
    }

    @Test
    public void linkAnotherAccountSignsItInBesideTheFirst() {
        // A signed-in admin session (id 1) is seeded first, so linking adds a second account
        // beside it instead of starting fresh.
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");

        LinkNewAccountActivity activity = Robolectric.buildActivity(LinkNewAccountActivity.class).setup().get();
        NewAccountLinkBinding form = binding(activity);
        // On this form passwordInput takes the username, passwordFieldEditText the password,
        // subtitleText is the link button and signInText shows errors.
        form.passwordInput.setText("radmin");
        idle();
        // With only one field filled the link button stays disabled.
        assertFalse(form.subtitleText.isEnabled());
        form.passwordFieldEditText.setText("wrong");
        idle();
        // the "Link account" button turns on once both fields are filled
        assertTrue(form.subtitleText.isEnabled());
        form.subtitleText.performClick();
        idle();
        assertEquals(activity.getString(R.string.error_sign_in_failed), form.signInText.getText().toString());
        // A failed link keeps the typed username, so only the password needs retyping.
        assertEquals("radmin", form.passwordInput.getText().toString());

        // fixing only the password links the account
        form.passwordFieldEditText.setText("River#2024");
        form.subtitleText.performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard receives the success text in the message_extras extra.
        assertEquals(activity.getString(R.string.link_new_account_successfully_linked), next.getStringExtra("message_extras"));
        // The current user switches to 21, the account just linked.
        assertEquals(21, session.getUserId());
        assertNotNull(session.getBackendToken());
        // The first account's key "1" stays in the key list, so both accounts are held.
        assertTrue(session.getUserKeyList().contains("1"));
    }
}
