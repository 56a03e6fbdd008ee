/*
 * Drives the alerts screen that the dashboard's alert cards open. Where a test needs different
 * alerts, it edits StandInRule's server data in place. openAlerts clicks a card, builds
 * AlertsActivity from the started intent, and polls the main looper until the list has items. It
 * then lays the list out at a fixed size so that rows exist as child views. rows flattens each
 * child into its texts joined by " | ", so whole rows are compared as strings. The tests cover the
 * first-visit help tip, the list's headers and rows, the code description dialog, opening a
 * device's details, a refresh after a restart and a pushed permission change.
 */
package com.drararo.streamline3admin.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drararo.streamline3admin.StandInRule;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.services.SaaFirebaseMessagingService;
import com.drararo.streamline3admin.features.dashboard.alerts.AlertDescriptionDialog;
import com.drararo.streamline3admin.features.dashboard.alerts.AlertsActivity;
import com.drararo.streamline3admin.features.devices.details.machine.MachineDeviceDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device alerts screen opened from the dashboard's alert cards, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /** The alerts screen as the dashboard's card opens it, once its list has arrived. */
    private static AlertsActivity openAlerts(int cardId) throws Exception {
        // Every call opens a new dashboard, so one test can hold several alerts screens at once.
        DashboardActivity dashboard = DashboardTest.openDashboard();
        ((ViewGroup) dashboard.findViewById(cardId)).getChildAt(0).performClick();
        // The alerts screen is built from the intent the card started, so it receives the card's
        // extras.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class, intent).setup().get();
        RecyclerView list = alerts.findViewById(R.id.alertsList);
        // the list is fetched by a coroutine: wait for its answer on the main looper
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 600 px wide and at most 4000 px tall, so the rows the tests read are laid out as
        // children of the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        // Runs the tasks that the layout posted before the screen is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return alerts;
    }

    /**
     * Child order is the order on screen, so index 0 is the topmost laid-out row, which is a
     * category header in these tests.
     */
    private static List<String> rows(AlertsActivity alerts) {
        RecyclerView list = alerts.findViewById(R.id.alertsList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /**
     * Depth-first: a TextView gives its own text; a ViewGroup joins the non-empty texts of its
     * children with " | " in child order; any other view gives an empty string, which its parent
     * skips. A row holding a code TextView and a title TextView thus gives "12 | Internet filter
     * stopped".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) out.append(out.length() > 0 ? " | " : "").append(text);
            }
        return out.toString();
    }

    /** The help tip the screen shows within a while (the balloon's content), or null. */
    @Test
    public void alertCodeTipShowsOnTheFirstVisitOnly() throws Exception {
        // The help tips are seeded before the screen opens; no other test here calls this.
        StandInRule.seededHelpTips();
        AlertsActivity alerts = openAlerts(R.id.criticalAlertsCard);
        // The tip is looked up by its title.
        View tip = StandInRule.helpTip(alerts, "Alert Badge");
        assertNotNull(tip);
        assertEquals("Alert Badge", ((TextView) tip.findViewById(R.id.tv_tooltip_title)).getText().toString());
        assertEquals("Tap this code to view details about this type of alert", ((TextView) tip.findViewById(R.id.tv_tooltip_text)).getText().toString());
        // the tip repeats the code it points at
        assertEquals("12", ((TextView) tip.findViewById(R.id.tv_round_image)).getText().toString());
        // After "Got it" no tip is left, and a second opening of the same screen shows none, so
        // the tip is shown only on the first visit.
        tip.findViewById(R.id.btn_got_it).performClick();
        assertNull(StandInRule.helpTip(alerts, null));

        assertNull(StandInRule.helpTip(openAlerts(R.id.criticalAlertsCard), null));
    }

    @Test
    public void criticalAlertsListTheirDevicesExplainACodeAndOpenADevice() throws Exception {
        AlertsActivity alerts = openAlerts(R.id.criticalAlertsCard);
        // The toolbar title shows the critical list's name.
        assertEquals(alerts.getString(R.string.alerts_list_critical), ((Toolbar) alerts.findViewById(R.id.toolbar)).getTitle().toString());
        List<String> rows = rows(alerts);
        // Each category is a header with its count, then an alert row (code | title), then its
        // devices (name | id | version).
        assertEquals("Critical warnings (1)", rows.get(0));
        assertEquals("12 | Internet filter stopped", rows.get(1));
        assertEquals("OFFICE-PC-01 | 101 | Version 3.4.1", rows.get(2));
        assertEquals("Update failures (1)", rows.get(3));

        // an alert's code explains it
        RecyclerView list = alerts.findViewById(R.id.alertsList);
        // Tapping the code in the alert row opens the description dialog.
        list.getChildAt(1).findViewById(R.id.alertCodeText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDescriptionDialog dialog = (AlertDescriptionDialog) alerts.getSupportFragmentManager()
                .findFragmentByTag(AlertDescriptionDialog.class.getName());
        // getRootView of a view inside the dialog gives the dialog's whole layout, where the code
        // and title are looked up.
        View description = dialog.requireDialog().findViewById(R.id.messageBody).getRootView();
        assertEquals("12", ((TextView) description.findViewById(R.id.alertCodeText)).getText().toString());
        assertEquals("Internet filter stopped", ((TextView) description.findViewById(R.id.title)).getText().toString());
        dialog.dismiss();

        // a device row opens that machine's details; a second tap within a second is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(2).performClick();
        Intent details = shadowOf(alerts).getNextStartedActivity();
        assertEquals(MachineDeviceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The device id travels in the device_id_extras extra; the default 0 would show that it
        // was missing.
        assertEquals(101, details.getIntExtra("device_id_extras", 0));
        list.getChildAt(2).performClick();
        // The repeated tap starts nothing new.
        assertNull(shadowOf(alerts).getNextStartedActivity());
    }

    @Test
    public void devicesOfAlertCodesTenAndElevenStillShowAsDevices() throws Exception {
        // Edits the server data in place: device 101 of the first account gets codes 10 and 11
        // under critical_warning, and add replaces any codes it had there.
        for (JsonElement d : standIn.server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("devices"))
            if (d.getAsJsonObject().get("id").getAsInt() == 101) {
                JsonArray codes = new JsonArray();
                codes.add(10);
                codes.add(11);
                d.getAsJsonObject().getAsJsonObject("alerts").add("critical_warning", codes);
            }
        List<String> rows = rows(openAlerts(R.id.criticalAlertsCard));
        // The header counts two alerts, and each code row is followed by the same device.
        assertEquals("Critical warnings (2)", rows.get(0));
        assertEquals("10", rows.get(1));
        assertEquals("OFFICE-PC-01 | 101 | Version 3.4.1", rows.get(2));
        assertEquals("11", rows.get(3));
        assertEquals("OFFICE-PC-01 | 101 | Version 3.4.1", rows.get(4));
    }

    @Test
    public void aCategoryResolvedOnTheServerLeavesTheListWhenTheScreenComesBack() throws Exception {
        // Both screens are open before the server data changes.
        AlertsActivity critical = openAlerts(R.id.criticalAlertsCard), important = openAlerts(R.id.importantAlertsCard);
        // LIBRARY-PC-02's update failure and service alert are resolved while the screens are covered
        standIn.server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("devices").get(1).getAsJsonObject().add("alerts", new JsonObject());
        for (AlertsActivity alerts : new AlertsActivity[] {critical, important}) {
            RecyclerView list = alerts.findViewById(R.id.alertsList);
            // Each screen starts with 6 items: two categories, each with a header, an alert and a
            // device.
            assertEquals(6, list.getAdapter().getItemCount());
            // Stop, restart and start are driven through the instrumentation the way the system
            // does when a screen is covered and shown again; the list is expected to be fetched
            // again as the screen returns.
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(alerts);
            InstrumentationRegistry.getInstrumentation().callActivityOnRestart(alerts);
            InstrumentationRegistry.getInstrumentation().callActivityOnStart(alerts);
            // Polls until the count moves away from 6, for up to about 5 seconds.
            for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 6; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // only the other category is left: its header, its alert and OFFICE-PC-01
            assertEquals(3, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void pushedPermissionChangeClosesTheAlertsAndReopensTheDashboardWithANotice() throws Exception {
        AlertsActivity alerts = openAlerts(R.id.criticalAlertsCard);
        // The push carries the action and the user id it concerns.
        Map<String, String> push = new HashMap<>();
        push.put("action", "access_permissions_changed");
        push.put("user_id", "1");
        // Robolectric builds and creates the messaging service, and the message is handed to
        // onMessageReceived directly.
        Robolectric.buildService(SaaFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage("standin-sender", push));
        shadowOf(Looper.getMainLooper()).idle();

        // The alerts screen finishes, and the dashboard it starts carries the permission-change
        // text as its snackbar_message extra.
        assertTrue(alerts.isFinishing());
        Intent dashboard = shadowOf(alerts).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(alerts.getString(R.string.fcm_access_permissions_have_changed), dashboard.getStringExtra("snackbar_message"));
    }
}
