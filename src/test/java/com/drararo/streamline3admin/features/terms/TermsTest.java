package com.drararo.streamline3admin.features.terms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ViewAgreement;
import com.drararo.streamline3admin.features.terms.and.privacy.TermsAndPrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Test
    public void privacyPolicyShowsItsContentUnderItsTitle() {
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TermsAndPrivacyActivity.Companion.start(dashboard, "privacy_policy", new ViewAgreement("Privacy", "<p>We keep your data safe.</p>"));
        TermsAndPrivacyActivity screen = Robolectric.buildActivity(TermsAndPrivacyActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.navigation_terms_and_privacy_policy), ((TextView) screen.findViewById(R.id.actionBarTitle)).getText().toString());
        WebView web = screen.findViewById(R.id.webView);
        assertEquals("<p>We keep your data safe.</p>", shadowOf(web).getLastLoadData().data);
    }
}
