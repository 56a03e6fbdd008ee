/*
 * Exercises DashboardActivity against StandInRule's server. openDashboard signs in through
 * UserPreferences and builds the dashboard while RxJava's io scheduler is a TestScheduler. Network
 * work queued during setup therefore runs only after the screen exists, and then on the test
 * thread. Other tests in the package reuse openDashboard, home and subEntry. Tests edit the server
 * data before opening the dashboard, then check the summary labels, the hidden request features
 * for an admin without request rights, the agreements kept through a parcelled saved state, and
 * the screens that tiles, the requests badge popup and drawer entries start.
 */
package com.drararo.streamline3admin.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drararo.streamline3admin.StandInRule;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;
import com.drararo.streamline3admin.common.views.SubMenuItemDefinition;
import com.drararo.streamline3admin.databinding.DashboardHomeBinding;
import com.drararo.streamline3admin.features.dashboard.alerts.AlertsActivity;
import com.drararo.streamline3admin.features.devices.DevicesActivity;
import com.drararo.streamline3admin.features.requests.media.common.RequestsMediaActivity;
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileActivity;
import com.drararo.streamline3admin.features.requests.web.common.RequestsWebActivity;
import com.drararo.streamline3admin.features.users.UsersActivity;
import com.drararo.streamline3admin.features.users.create.user.CreateUserFormActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The dashboard after sign-in, against the server stand-in: the summary it shows and the screens
 * its tiles and drawer open.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /** Signed in as the stand-in's admin (its preset session), the dashboard as sign-in opens it. */
    public static DashboardActivity openDashboard() {
        // Sets the user name, user id 1 and the backend token the server expects for its admin.
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
        // the server answers once the screen and its toolbar are shown, as on a device
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Trampoline is installed before triggering, so io work scheduled from now on runs at once
        // on the calling thread; the handler stays set after this method returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        network.triggerActions();
        // Delivers the results the network work posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /**
     * Finds the home fragment by its class-name tag, takes its view's binding and runs pending
     * bindings so the labels hold current values; it throws NullPointerException if no such
     * fragment is attached.
     */
    static DashboardHomeBinding home(DashboardActivity dashboard) {
        DashboardHomeBinding binding = DataBindingUtil.getBinding(dashboard.getSupportFragmentManager()
                .findFragmentByTag(DashboardHomeFragment.class.getName()).requireView());
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Clicks the tile's first child and returns the class name of the activity it started; it
     * throws NullPointerException if nothing was started.
     */
    private static String next(DashboardActivity dashboard, int tileId) {
        ((ViewGroup) dashboard.findViewById(tileId)).getChildAt(0).performClick();
        return shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void dashboardShowsTheAccountSummaryFromTheServer() {
        // one website request less pending than media and mobile app requests
        JsonObject request = standIn.server.data().getAsJsonArray("accounts").get(0).getAsJsonObject()
                .getAsJsonArray("requests").get(0).getAsJsonObject();
        // The edit must come before openDashboard, because the server data is read while the
        // dashboard opens.
        request.addProperty("state", "approved");

        DashboardActivity dashboard = openDashboard();
        DashboardHomeBinding home = home(dashboard);

        assertEquals("Hello, Alex Admin", home.tenthLabel.getText().toString());
        assertEquals("Northfield Academy", home.secondaryLabel.getText().toString());
        // Eight pending in total: the three per-kind counts below, 2, 3 and 3, add up to it.
        assertEquals("You have 8 pending requests", home.eighthLabel.getText().toString());
        assertEquals("2", home.eleventhLabel.getText().toString());
        assertEquals("3", home.sixthLabel.getText().toString());
        assertEquals("3", home.seventhLabel.getText().toString());
        assertEquals("2 critical alerts", home.tertiaryLabel.getText().toString());
        assertEquals("2 important alerts", home.quinaryLabel.getText().toString());
        assertEquals("6", home.primaryLabel.getText().toString());
        assertEquals("1", home.ninthLabel.getText().toString());
        // the drawer's account panel and the requests badge
        assertEquals("Alex Admin", ((TextView) dashboard.findViewById(R.id.navigation_drawer_fullname)).getText().toString());
        assertEquals("Northfield Academy", ((TextView) dashboard.findViewById(R.id.navigation_drawer_company)).getText().toString());
    }

    @Test
    public void savedStateKeepsTheAgreements() {
        DashboardActivity dashboard = openDashboard();
        // the saved state goes through a parcel, as the system keeps it for a stopped screen
        Bundle saved = new Bundle();
        // Saves state through the instrumentation as the system does; the model under
        // MODEL_STATE_KEY is then written to a Parcel and read back, so any field that does not
        // survive parcelling fails the checks below.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(dashboard, saved);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(saved.getParcelable("MODEL_STATE_KEY"), 0);
        // Rewinds the parcel to its start; without this the read would begin after the written
        // data.
        parcel.setDataPosition(0);
        // Parcels.unwrap turns the parceler wrapper back into the model.
        DashboardModelState restored = Parcels.unwrap(parcel.readParcelable(getClass().getClassLoader()));
        parcel.recycle();

        assertEquals("Licence agreement", restored.getAgreements().getEula().getTitle());
        assertEquals("Terms of use of the stand-in.", restored.getAgreements().getTerms_of_use().getContent());
        assertEquals("Privacy policy", restored.getAgreements().getPrivacy_policy().getTitle());
    }

    /** The pending-requests popup's media row, while the popup is showing. */
    private static TextView popup(DashboardActivity dashboard) {
        // Robolectric's window manager shadow lists the views of every added window, so the popup
        // is found by searching each for the media counter; null means no showing window has it.
        ShadowWindowManagerImpl windows = Shadow.extract(dashboard.getSystemService(Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            TextView media = window.findViewById(R.id.mediaRequestsPendingCounter);
            if (media != null) return media;
        }
        return null;
    }

    private static TextView badge(DashboardActivity dashboard) {
        // The badge text sits in the action view of the options menu's requests item.
        return shadowOf(dashboard).getOptionsMenu().findItem(R.id.requests).getActionView().findViewById(R.id.badge_text);
    }

    @Test
    public void adminWithoutRequestRightsSeesNoRequests() {
        // All three process_*_requests rights are set to false in the server data before the
        // dashboard opens.
        JsonObject rights = standIn.server.data().getAsJsonArray("accounts").get(0).getAsJsonObject()
                .getAsJsonObject("info").getAsJsonObject("access_permissions");
        for (String kind : new String[]{"website", "media", "mobile_app"})
            rights.addProperty("process_" + kind + "_requests", false);

        DashboardActivity dashboard = openDashboard();
        DashboardHomeBinding home = home(dashboard);
        // The pending-requests line and the website tile are GONE, while the badge is INVISIBLE.
        assertEquals(View.GONE, home.eighthLabel.getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.websiteTile).getVisibility());
        assertEquals(View.INVISIBLE, badge(dashboard).getVisibility());
        // the drawer has no requests entry, and the badge's menu item shows no counts
        ExpandableListView menu = dashboard.findViewById(R.id.expandableMenu);
        // Every drawer group is compared by title, so the requests entry must be absent at any
        // position.
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++)
            assertNotEquals(dashboard.getString(R.string.navigation_requests), ((MenuItemDefinition) menu.getExpandableListAdapter().getGroup(i)).getTitle());
        // Selecting the requests item then opens no popup.
        dashboard.onOptionsItemSelected(shadowOf(dashboard).getOptionsMenu().findItem(R.id.requests));
        assertNull(popup(dashboard));
    }

    /** Taps a drawer entry's sub-entry, its entry opened first as a user does, and gives the screen it starts. */
    public static Intent subEntry(DashboardActivity dashboard, int entry, int subEntry) {
        // Searches the groups by title, expands the matching group with a click only when it is
        // collapsed (a second click would collapse it), then clicks the child with the wanted
        // title; throws AssertionError naming the sub-entry when none matches, and returns null if
        // the click started nothing.
        ExpandableListView menu = dashboard.findViewById(R.id.expandableMenu);
        ExpandableListAdapter items = menu.getExpandableListAdapter();
        for (int g = 0; g < items.getGroupCount(); g++) {
            if (!dashboard.getString(entry).equals(((MenuItemDefinition) items.getGroup(g)).getTitle())) continue;
            // performItemClick takes a flat list position, which counts the visible child rows of
            // expanded groups, so packed positions are converted first.
            if (!menu.isGroupExpanded(g)) menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
            for (int c = 0; c < items.getChildrenCount(g); c++)
                if (dashboard.getString(subEntry).equals(((SubMenuItemDefinition) items.getChild(g, c)).getTitle())) {
                    menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), c);
                    return shadowOf(dashboard).getNextStartedActivity();
                }
        }
        throw new AssertionError(dashboard.getString(subEntry));
    }

    @Test
    public void openDrawerShowsEveryEntryAfterSignIn() {
        DashboardActivity dashboard = openDashboard();
        dashboard.openDrawer();
        // Moves the main-looper clock on a second after opening so the drawer's delayed work
        // finishes before its rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ExpandableListView menu = dashboard.findViewById(R.id.expandableMenu);
        // One child view per group means every group is laid out; the last of them must be
        // sign-out.
        assertEquals(menu.getExpandableListAdapter().getGroupCount(), menu.getChildCount());
        View last = menu.getChildAt(menu.getChildCount() - 1);
        assertEquals(dashboard.getString(R.string.navigation_signout), ((TextView) last.findViewById(R.id.menuTitle)).getText().toString());
    }

    @Test
    public void drawerSubEntriesOpenTheirScreens() {
        DashboardActivity dashboard = openDashboard();
        assertEquals(RequestsMediaActivity.class.getName(), subEntry(dashboard, R.string.navigation_requests, R.string.navigation_requests_media).getComponent().getClassName());
        assertEquals(OssLicensesMenuActivity.class.getName(), subEntry(dashboard, R.string.navigation_terms_and_privacy, R.string.navigation_terms_and_privacy_open_source).getComponent().getClassName());
    }

    @Test
    public void tilesAndDrawerOpenTheirScreens() {
        DashboardActivity dashboard = openDashboard();

        assertEquals(RequestsWebActivity.class.getName(), next(dashboard, R.id.websiteTile));
        assertEquals(RequestsMediaActivity.class.getName(), next(dashboard, R.id.mediaTile));
        assertEquals(RequestsMobileActivity.class.getName(), next(dashboard, R.id.mobileTile));
        assertEquals(UsersActivity.class.getName(), next(dashboard, R.id.allUsersCardView));
        assertEquals(CreateUserFormActivity.class.getName(), next(dashboard, R.id.addUserTile));

        ((ViewGroup) dashboard.findViewById(R.id.pendingUsersCardView)).getChildAt(0).performClick();
        Intent awaiting = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(UsersActivity.class.getName(), awaiting.getComponent().getClassName());
        assertTrue(awaiting.getBooleanExtra("filter_awaiting_activation", false));

        ((ViewGroup) dashboard.findViewById(R.id.criticalAlertsCard)).getChildAt(0).performClick();
        Intent alerts = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AlertsActivity.class.getName(), alerts.getComponent().getClassName());
        // The critical card passes its group name as alert_group_extras.
        assertEquals("critical_warning", alerts.getStringExtra("alert_group_extras"));

        // the toolbar's requests badge pops up the pending counts, each opening its requests
        assertEquals("9", badge(dashboard).getText().toString());
        dashboard.onOptionsItemSelected(shadowOf(dashboard).getOptionsMenu().findItem(R.id.requests));
        TextView media = popup(dashboard);
        assertEquals("Media requests (3)", media.getText().toString());
        // Tapping the media row starts its requests screen and closes the popup.
        media.performClick();
        assertEquals(RequestsMediaActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertNull(popup(dashboard));

        // the drawer menu's third entry, devices
        ExpandableListView menu = dashboard.findViewById(R.id.expandableMenu);
        // Group 2's title is checked first, so that the click at flat position 2 is known to hit
        // devices; flat position and group index agree only while no group above it is expanded.
        assertEquals(dashboard.getString(R.string.navigation_devices), ((MenuItemDefinition) menu.getExpandableListAdapter().getGroup(2)).getTitle());
        menu.performItemClick(null, 2, 2);
        assertEquals(DevicesActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
