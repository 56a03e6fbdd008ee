/*
 * Opens the privacy policy from the dashboard's drawer the way a user would and checks the screen
 * it lands on. DashboardTest supplies the dashboard and the intent of the sub-entry under Terms
 * and privacy, and that intent builds TermsAndPrivacyActivity. Idling the main looper lets the
 * loaded policy reach the WebView. The test then compares the action bar title with the entry's
 * string, and the WebView's last loadData text with the policy the server returns.
 */
package com.drararo.streamline3admin.features.terms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.StandInRule;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.dashboard.DashboardTest;
import com.drararo.streamline3admin.features.terms.and.privacy.TermsAndPrivacyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    /** The drawer's Terms and privacy, Privacy policy: the account's policy as the server gives it. */
    @Test
    public void privacyPolicyShowsItsContentUnderItsTitle() {
        DashboardActivity dashboard = DashboardTest.openDashboard();
        Intent open = DashboardTest.subEntry(dashboard, R.string.navigation_terms_and_privacy, R.string.navigation_terms_and_privacy_policy);
        TermsAndPrivacyActivity screen = Robolectric.buildActivity(TermsAndPrivacyActivity.class, open).setup().get();
        // Runs the work posted to the main thread, so the policy has arrived before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.navigation_terms_and_privacy_policy), ((TextView) screen.findViewById(R.id.actionBarTitle)).getText().toString());
        WebView web = screen.findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last loadData call, and its data is the policy
        // text itself.
        assertEquals("Privacy policy of the stand-in.", shadowOf(web).getLastLoadData().data);
    }
}
