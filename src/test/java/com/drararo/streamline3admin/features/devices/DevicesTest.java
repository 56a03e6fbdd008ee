/*
 * Exercises DevicesActivity, the machine and mobile details screens, and MobilePasswordActivity
 * against a StandInServer started for each test. The first account's admin is signed in, with that
 * account's rights copied into the session. Tests edit the server's JSON before or between steps,
 * then read it back to see what the app saved. Each screen is built from the intent the previous
 * screen started, and the main looper is then idled so answers posted to it get bound. Io calls
 * run on the calling thread through trampoline, but the apps tab answers on OkHttp threads and is
 * polled with waitForText.
 */
package com.drararo.streamline3admin.features.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.PermissionSettings;
import com.drararo.streamline3admin.databinding.AbstractDeviceListBinding;
import com.drararo.streamline3admin.databinding.AppsListBinding;
import com.drararo.streamline3admin.databinding.ConfigurationItemBinding;
import com.drararo.streamline3admin.databinding.RowDeviceListPagingBinding;
import com.drararo.streamline3admin.databinding.FragmentFilterDevicesDialogBinding;
import com.drararo.streamline3admin.databinding.RowDeviceListBinding;
import com.drararo.streamline3admin.databinding.DeviceFilterItemBinding;
import com.drararo.streamline3admin.databinding.MobilePasswordBindingBase;
import com.drararo.streamline3admin.databinding.RowMobileDeviceDetailsConfigurationBinding;
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.devices.details.machine.MachineDeviceDetailsActivity;
import com.drararo.streamline3admin.features.devices.details.mobile.MobileDeviceDetailsActivity;
import com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordActivity;
import com.drararo.streamline3admin.features.devices.filter.FilterDevicesDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The device screens against the server stand-in, signed in as its account 1 admin, each opened the
 * way the app opens it: the list from the dashboard, the details from a row, the password screen from
 * the mobile configuration tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /**
     * Started for each test and shut down after it, so data edits stay within one test.
     */
    private StandInServer server;
    /**
     * Kept from openList so a test can recreate the list or move it through pause and stop.
     */
    private ActivityController<DevicesActivity> listController;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // the API calls run on the calling thread and answer through the main looper, so each
        // screen shows its answer once the looper is idle
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The rights come from the same server JSON the app later reads, so the session's
        // permissions match the server's answers.
        JsonObject info = account().getAsJsonObject("info");
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
        // Gson maps the access_permissions object onto PermissionSettings before it is stored in
        // the session.
        session.setAccessPermissions(new Gson().fromJson(info.get("access_permissions"), PermissionSettings.class));
    }

    @After
    public void tearDown() throws Exception {
        // Resets the global io scheduler handler so trampoline does not stay installed after this
        // test.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    @Test
    public void listShowsTheRegisteredDevicesOfTheAccountAndSearchesThem() {
        DevicesActivity activity = openList();
        // 104 is billed but not registered, which the default filters leave out
        assertEquals(List.of("OFFICE-PC-01", "LIBRARY-PC-02", "Staff Tablet 1"), rowNames(activity));
        // the header counts the registered devices
        assertEquals("3", listBinding(activity).emptyText.getText().toString());
        // turning the device rebuilds the screen from its saved state
        DevicesActivity recreated = listController.recreate().get();
        // recreate returns a new activity instance, so the lookups from here on use recreated
        // rather than the old reference.
        idle();
        assertEquals(List.of("OFFICE-PC-01", "LIBRARY-PC-02", "Staff Tablet 1"), rowNames(recreated));

        // the search box's action looks the text up in names, systems and billing
        AbstractDeviceListBinding list = listBinding(recreated);
        list.includeSearch.searchText.setText("staff");
        // IME_ACTION_SEARCH sends the box's editor action, as the keyboard's search key does.
        list.includeSearch.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(List.of("Staff Tablet 1"), rowNames(recreated));
    }

    @Test
    public void listPagesTwentyDevicesAtATime() {
        // Adds twenty copies of device 101, with ids 1001 to 1020 and names LAB-PC-1 to LAB-PC-20,
        // after the existing devices.
        com.google.gson.JsonArray devices = account().getAsJsonArray("devices");
        for (int i = 1; i <= 20; i++) {
            JsonObject copy = device(101).deepCopy();
            copy.addProperty("id", 1000 + i);
            copy.addProperty("name", "LAB-PC-" + i);
            devices.add(copy);
        }
        DevicesActivity activity = openList();
        // The 3 registered devices plus 20 copies make 23. The first page holds 20 of them: the 3
        // plus LAB-PC-1 to LAB-PC-17.
        assertEquals(20, rowNames(activity).size());
        RowDeviceListPagingBinding paging = null;
        RecyclerView list = list(activity);
        // The paging row is told apart from device rows by its binding class. If no paging row was
        // laid out, paging stays null and executePendingBindings throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof RowDeviceListPagingBinding) paging = (RowDeviceListPagingBinding) row;
        }
        paging.executePendingBindings();
        assertEquals("1 to 20 of 23", paging.statusText.getText().toString());
        // resetButton here loads the remaining three of the 23 devices, LAB-PC-18 to LAB-PC-20.
        paging.resetButton.performClick();
        idle();
        assertEquals(List.of("LAB-PC-18", "LAB-PC-19", "LAB-PC-20"), rowNames(activity));
    }

    @Test
    public void filterNarrowsTheListAndRefusesBilledNotRegisteredWithAlerts() {
        DevicesActivity activity = openList();
        FilterDevicesDialogFragment dialog = openFilters(activity);
        // Offline leaves only LIBRARY-PC-02, and the action button then reads as one filter.
        clickFilter(dialog, "Offline");
        FragmentFilterDevicesDialogBinding filters = DataBindingUtil.getBinding(dialog.requireView());
        assertEquals("Apply", filters.applyButton.getText().toString());
        filters.applyButton.performClick();
        idle();
        assertEquals(List.of("LIBRARY-PC-02"), rowNames(activity));
        assertEquals("1 filter", listBinding(activity).actionButton.getText().toString());

        dialog = openFilters(activity);
        // With Critical checked, ticking Billed, not registered is refused. A snackbar explains,
        // that box is unchecked again, and Critical stays checked.
        clickFilter(dialog, "Critical");
        clickFilter(dialog, "Billed, not registered");
        assertEquals("Billed, not registered cannot be combined with alerts", snackbarText(dialog.requireView()));
        assertFalse(checked(dialog, "Billed, not registered"));
        assertTrue(checked(dialog, "Critical"));
    }

    @Test
    public void machineRowOpensItsInformationConfigurationAndAppsAndSavesTheConfiguration() {
        // an alert the device reports shows under the tab its code belongs to (5: internet)
        com.google.gson.JsonArray restarted = new com.google.gson.JsonArray();
        restarted.add(5);
        device(101).getAsJsonObject("alerts").add("service_alert", restarted);
        DevicesActivity list = openList();
        clickRow(list, "OFFICE-PC-01");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MachineDeviceDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the exact intent the row started, so the details screen reads the extras the
        // list sent.
        ActivityController<MachineDeviceDetailsActivity> details = Robolectric.buildActivity(MachineDeviceDetailsActivity.class, intent);
        MachineDeviceDetailsActivity activity = show(details);

        ViewPager pager = activity.findViewById(R.id.tabPager);
        // Machine details have three tabs.
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(findText(activity.getWindow().getDecorView(), "OFFICE-PC-01"));
        // the tamper tab lists alert 12 under the name the alert codes give it
        View information = pageView(activity, 0);
        assertNotNull(findText(information, "Filter service restarted"));
        // the system information values have their labels
        assertNotNull(findText(information, "Warranty period"));
        ((ViewPager) information.findViewById(R.id.alertsPager)).setCurrentItem(1);
        // Idling binds the alerts pager's second page, which lists the code 5 alert added at the
        // start.
        idle();
        assertNotNull(findText(information, "Internet filter stopped"));

        pager.setCurrentItem(1);
        idle();
        View configuration = pageView(activity, 1);
        TextView safeSearch = findText(configuration, "Safe search");
        assertNotNull(safeSearch);
        // bindingOf climbs from the label to the row's ConfigurationItemBinding to reach its
        // checkBox.
        ConfigurationItemBinding row = bindingOf(safeSearch);
        row.checkBox.performClick();
        idle();
        // The row's text flips to Disabled before anything is sent. Only Save sends it, after
        // which the server's safe_search value reads false.
        assertNotNull(findText(row.getRoot(), "Disabled"));
        findText(configuration, "Save").performClick();
        idle();
        assertFalse(config(101, "safe_search"));
        // the progress overlay is gone once the answers are in, so the tab takes touches again
        assertEquals(View.GONE, configuration.findViewById(R.id.progressOverlay).getVisibility());
        assertEquals(View.GONE, pageView(activity, 0).findViewById(R.id.progressOverlay).getVisibility());

        pager.setCurrentItem(2);
        // The apps tab answers on OkHttp threads, so waitForText polls instead of idling once. The
        // loop then climbs from the Chrome text to its RecyclerView.
        View program = waitForText(activity, "Chrome");
        while (!(program instanceof RecyclerView)) program = (View) program.getParent();
        // the 6 programs fit one page: no paging row under them
        assertEquals(6, ((RecyclerView) program).getAdapter().getItemCount());
        // The nearest binding above the RecyclerView is the AppsListBinding that holds the search
        // field.
        AppsListBinding programs = bindingOf(program);
        programs.searchField.setText("Notepad");
        programs.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No program is named Notepad, so the no-match message appears; it is also waited for.
        assertNotNull(waitForText(activity, "No installed programs match your search"));

        // rebuilt from its saved state, the screen shows the device again
        activity = details.recreate().get();
        idle();
        assertNotNull(findText(activity.getWindow().getDecorView(), "OFFICE-PC-01"));
    }

    @Test
    public void machineConfigurationGoneOnTheServerShowsNoStaleSetting() {
        DevicesActivity list = openList();
        clickRow(list, "OFFICE-PC-01");
        ActivityController<MachineDeviceDetailsActivity> details = Robolectric.buildActivity(MachineDeviceDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        MachineDeviceDetailsActivity activity = show(details);
        ((ViewPager) activity.findViewById(R.id.tabPager)).setCurrentItem(1);
        idle();
        assertNotNull(findText(pageView(activity, 1), "Safe search"));

        // the device has no settings any more when the screen comes back to the front
        device(101).add("config", new com.google.gson.JsonArray());
        // Pausing through resuming brings the screen back to the front, and idling then binds the
        // now empty config the device has on the server.
        details.pause().stop().start().resume();
        idle();
        // The search stays within devicePermissionList, where the missing_data_unknown text
        // replaces the settings.
        View configuration = pageView(activity, 1).findViewById(R.id.devicePermissionList);
        assertNull(findText(configuration, "Safe search"));
        assertNotNull(findText(configuration, activity.getString(R.string.missing_data_unknown)));
    }

    @Test
    public void mobileRowOpensItsDetailsSavesItsConfigurationAndResetsItsPassword() {
        DevicesActivity list = openList();
        clickRow(list, "Staff Tablet 1");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MobileDeviceDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // the details screen covers the list, which stops
        listController.pause().stop();
        MobileDeviceDetailsActivity details = show(Robolectric.buildActivity(MobileDeviceDetailsActivity.class, intent));
        ViewPager pager = details.findViewById(R.id.tabPager);
        // Mobile details have two tabs, one fewer than machine details.
        assertEquals(2, pager.getAdapter().getCount());
        // the information tab shows the device as the stand-in holds it
        View information = pageView(details, 0);
        for (String shown : new String[] {"103", "103 · Streamline3 Mobile", "Tab A9", "Example Mobile", "07700900123"})
            assertNotNull(shown, findText(information, shown));
        assertNull(findText(information, "Device not activated"));
        // each value has its label; the deactivated and wiped rows stay hidden with their dates
        assertTrue(findText(information, "Last online").isShown());
        // isShown is false when the view or any ancestor is not visible, which is how the hidden
        // rows are detected.
        assertFalse(findText(information, "Deactivated").isShown());
        assertFalse(findText(information, "Wiped").isShown());

        pager.setCurrentItem(1);
        idle();
        View configuration = pageView(details, 1);
        RowMobileDeviceDetailsConfigurationBinding camera = bindingOf(findText(configuration, "Allow camera"));
        assertNotNull(findText(camera.getRoot(), "Enabled"));
        camera.enabledCheckBox.performClick();
        idle();
        assertNotNull(findText(camera.getRoot(), "Disabled"));
        findText(configuration, "Save").performClick();
        idle();
        assertFalse(config(103, "allow_camera"));

        // Reset password starts MobilePasswordActivity for a result and disables the button until
        // it returns.
        TextView reset = findText(configuration, "Reset password");
        reset.performClick();
        idle();
        // the button waits while the password screen is open
        assertFalse(reset.isEnabled());
        // getNextStartedActivityForResult gives the intent started for a result, and that intent
        // builds the password screen.
        Intent passwordIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        MobilePasswordActivity password = show(Robolectric.buildActivity(MobilePasswordActivity.class, passwordIntent));
        // The form is the binding of the fragment placed in contentFrame.
        MobilePasswordBindingBase form = DataBindingUtil.getBinding(
                password.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView());

        // a confirmation that differs sends nothing
        form.newPasswordInput.setText("Tablet#2025");
        form.currentPasswordInput.setText("Tablet#2026");
        idle();
        form.saveButton.performClick();
        idle();
        // The server's device 103 has no password field until a reset is accepted, so its absence
        // shows nothing was sent.
        assertFalse(device(103).has("password"));

        // a reset the server refuses leaves the form open with its message
        device(103).addProperty("can_reset_password", false);
        // Making the two inputs match lets Save send. The server then refuses, and its message is
        // read from the snackbar.
        form.currentPasswordInput.setText("Tablet#2025");
        idle();
        form.saveButton.performClick();
        idle();
        assertEquals("This device cannot have its password reset", snackbarText(form.getRoot()));
        assertFalse(password.isFinishing());
        // After the refusal the progress overlay is hidden again and the screen stays open.
        assertEquals(View.GONE, form.progressOverlay.getVisibility());

        // Allowed again, the same form is saved unchanged. The server stores the password, and the
        // screen finishes with RESULT_OK for the details screen.
        device(103).addProperty("can_reset_password", true);
        form.saveButton.performClick();
        idle();
        assertEquals("Tablet#2025", device(103).get("password").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        assertTrue(password.isFinishing());
    }

    @Test
    public void deviceTypesCountAsFiltersOnlyOnceTouched() {
        DeviceFilterModel filters = new DeviceFilterModel();
        // A new model counts both device types as filters, giving 2, but none of them as touched.
        assertEquals(2, filters.getFiltersCount());
        assertEquals(0, filters.getFiltersDirtyCount());
        // Marking the types as touched and unticking mobiles gives one touched filter.
        filters.setDirtyDevices(true);
        filters.mobiles = false;
        assertEquals(1, filters.getFiltersDirtyCount());
        // clearing the touched state brings both types back
        filters.setDirtyDevices(false);
        assertTrue(filters.mobiles && filters.machines);
        assertEquals(0, filters.getFiltersDirtyCount());
    }

    // helpers

    private JsonObject account() {
        // The first account in the server's data, whose admin setUp signs in.
        return server.data().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /**
     * A linear search of the account's devices by id. A missing id fails the test with its number.
     */
    private JsonObject device(int id) {
        for (com.google.gson.JsonElement d : account().getAsJsonArray("devices"))
            if (d.getAsJsonObject().get("id").getAsInt() == id) return d.getAsJsonObject();
        throw new AssertionError("no device " + id);
    }

    /**
     * Reads the boolean value of the config entry whose key matches, from the server's data as
     * last saved. Throws if the key is absent.
     */
    private boolean config(int id, String key) {
        for (com.google.gson.JsonElement c : device(id).getAsJsonArray("config"))
            if (key.equals(c.getAsJsonObject().get("key").getAsString())) return c.getAsJsonObject().get("value").getAsBoolean();
        throw new AssertionError("no setting " + key);
    }

    /** Opens the list as the dashboard does, through DevicesActivity.launch. */
    private DevicesActivity openList() {
        // A bare FragmentActivity acts as the dashboard, so the intent launch starts can be read
        // from its shadow.
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DevicesActivity.launch(dashboard, new DeviceFilterModel());
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // The controller is kept in listController so tests can recreate or stop the list later.
        listController = Robolectric.buildActivity(DevicesActivity.class, intent);
        return show(listController);
    }

    private static <T extends Activity> T show(ActivityController<T> controller) {
        // setup runs create, start, post-create, resume and visible. Idling then delivers the
        // answers posted to the main looper.
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.devicesRecyclerView);
        // Measured and laid out at 1080 by 20000 pixels so the RecyclerView creates rows to read.
        // Without a layout it has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static List<String> rowNames(Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            // Skips rows that are not device rows, such as the paging row.
            if (!(binding instanceof RowDeviceListBinding)) continue;
            RowDeviceListBinding row = (RowDeviceListBinding) binding;
            // Bindings are flushed so deviceStatus holds the bound name, which is the value
            // compared throughout these tests.
            row.executePendingBindings();
            names.add(row.deviceStatus.getText().toString());
        }
        return names;
    }

    private static void clickRow(Activity activity, String name) {
        // a row takes a tap a second after the last one at the earliest
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (!(binding instanceof RowDeviceListBinding)) continue;
            RowDeviceListBinding row = (RowDeviceListBinding) binding;
            row.executePendingBindings();
            // contentEquals compares the whole CharSequence exactly, so a name that is only a
            // prefix of another does not match.
            if (name.contentEquals(row.deviceStatus.getText())) {
                row.deviceStatus.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + rowNames(activity));
    }

    private static FilterDevicesDialogFragment openFilters(DevicesActivity activity) {
        // The list's actionButton opens the filter dialog, which is then found by its class-name
        // tag.
        listBinding(activity).actionButton.performClick();
        idle();
        return (FilterDevicesDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FilterDevicesDialogFragment.class.getName());
    }

    private static AbstractDeviceListBinding listBinding(DevicesActivity activity) {
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentByTag(DevicesListFragment.class.getName()).requireView());
    }

    private static DeviceFilterItemBinding filterRow(DialogFragment dialog, String label) {
        RecyclerView rows = dialog.requireView().findViewById(R.id.devicesTypeFilterList);
        // The same forced layout as the device list, 4000 pixels tall, so every filter row has a
        // view.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object row = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (row instanceof DeviceFilterItemBinding) {
                ((DeviceFilterItemBinding) row).executePendingBindings();
                if (label.contentEquals(((DeviceFilterItemBinding) row).label.getText())) return (DeviceFilterItemBinding) row;
            }
        }
        throw new AssertionError("no filter " + label);
    }

    private static void clickFilter(DialogFragment dialog, String label) {
        filterRow(dialog, label).checkBox.performClick();
        idle();
    }

    private static boolean checked(DialogFragment dialog, String label) {
        DeviceFilterItemBinding row = filterRow(dialog, label);
        row.executePendingBindings();
        // The box is re-read after its bindings run, so a refused tick shows as unchecked.
        return row.checkBox.isChecked();
    }

    private static String snackbarText(View root) {
        // Searched from the window's root view because the snackbar may be attached outside the
        // given view. Null means no snackbar text is in that window.
        TextView text = root.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static View pageView(FragmentActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.tabPager);
        // Takes the fragment the adapter returns for the page and its view. requireView throws if
        // that fragment has no view yet.
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).requireView();
    }

    /** Idles the main looper until a view shows the text (answers on OkHttp's own threads). */
    private static TextView waitForText(Activity activity, String text) {
        // Up to 100 rounds of idling and then sleeping 50 ms, about 5 seconds in all. Returns null
        // if the text never shows.
        for (int i = 0; i < 100; i++) {
            idle();
            TextView found = findText(activity.getWindow().getDecorView(), text);
            if (found != null) return found;
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return null;
    }

    /** The binding of the row that holds the view. */
    private static <T extends androidx.databinding.ViewDataBinding> T bindingOf(View view) {
        // Climbs the parent chain starting from the view itself. The first view with a binding
        // wins, which is the nearest enclosing bound layout.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            T binding = DataBindingUtil.getBinding(v);
            if (binding != null) return binding;
        }
        throw new AssertionError("no binding above " + view);
    }

    private static TextView findText(View view, String text) {
        // Searches depth first, checking the view before its children and the children in order.
        // Returns the first TextView whose whole text equals the string, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
