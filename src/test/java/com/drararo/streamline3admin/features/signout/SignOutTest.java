/*
 * Seeds a signed-in session, opens the dashboard and calls its signOut, which shows
 * SignOutDialogFragment under its class name as tag. The test presses the dialog's yes button,
 * found by its label. It then checks that the stored token is cleared and that the dashboard
 * started sign-in and finished.
 */
package com.drararo.streamline3admin.features.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drararo.streamline3admin.StandInRule;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-out from the dashboard's menu against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null when none matches. Buttons are TextViews, so this finds a button by its label.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void signOutUnregistersAndReturnsToSignIn() {
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        dashboard.signOut();
        // Idling runs the dialog's show transaction; before that, findFragmentByTag returns null.
        shadowOf(Looper.getMainLooper()).idle();
        SignOutDialogFragment dialog = (SignOutDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag(SignOutDialogFragment.class.getName());
        assertNotNull(dialog);
        // The yes button is located by its string resource text; if no view carries that label,
        // find returns null and the click throws.
        find(dialog.requireDialog().getWindow().getDecorView(), dashboard.getString(R.string.signout_yes)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Sign-out ends with no backend token stored in the session.
        assertNull(session.getBackendToken());
        assertEquals(SigninActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }
}
