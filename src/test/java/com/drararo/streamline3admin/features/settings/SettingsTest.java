/*
 * Drives the settings screens end to end under Robolectric against the server held by StandInRule,
 * then checks both what the screens show and what the server's JSON data holds after each save.
 * setUp seeds UserPreferences and the CountryCodeRepository singleton from the first account's
 * info, so every screen starts signed in as user 1. Each test reaches its screen through
 * openFromMenu, which starts SettingsActivity from a bare activity and returns the intent a menu
 * row sends; show then builds that activity. The view helpers lay out, search by text prefix,
 * click the nearest clickable ancestor and idle the main looper after every step, so queued
 * replies are applied before the next assertion.
 */
package com.drararo.streamline3admin.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drararo.streamline3admin.StandInRule;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.CountryCode;
import com.drararo.streamline3admin.common.models.api.PermissionSettings;
import com.drararo.streamline3admin.common.utilities.CountryCodeRepository;
import com.drararo.streamline3admin.databinding.NotificationsMobileAndEmailBinding;
import com.drararo.streamline3admin.databinding.ChangePasswordBinding;
import com.drararo.streamline3admin.databinding.PasswordVerifyBinding;
import com.drararo.streamline3admin.databinding.ProfileDetailsEditBinding;
import com.drararo.streamline3admin.databinding.AccountDetailsEditBinding;
import com.drararo.streamline3admin.features.devices.DevicesActivity;
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsActivity;
import com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsMobileAndEmailFragment;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeActivity;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeFragment;
import com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyFragment;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditFragment;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity;
import com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeListFragment;
import com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZonesListFragment;
import com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditFragment;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoAndDetailsActivity;
import com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import droidninja.filepicker.FilePickerActivity;

/**
 * The settings screens against the server stand-in, signed in as its account 1 admin (user 1), each
 * opened from the settings menu the dashboard starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp") // tall enough for every list row to be laid out
public class SettingsTest {
    /**
     * Owns the server whose data() the helpers read and change; tests edit that JSON directly
     * before opening a screen, and one shuts the server down to make a save fail.
     */
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Before
    public void setUp() throws Exception {
        // what sign-in and the dashboard store
        JsonObject info = account().getAsJsonObject("info");
        // Signs in as user 1, the same record that user(1) reads back after each profile and
        // password save.
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
        // Permissions are parsed from the same server data the screens load, so the session and
        // the server cannot disagree.
        session.setAccessPermissions(new Gson().fromJson(info.get("access_permissions"), PermissionSettings.class));
        session.setCompanyName("Northfield Academy");
        // The country-code list lives in a singleton, so it must be filled here before
        // CountryCodeListFragment can offer any row to pick.
        CountryCodeRepository.getInstance().setCountryCodes(Arrays.asList(new Gson().fromJson(info.get("country_codes"), CountryCode[].class)));
    }

    @Test
    public void profileIsShownAndSavedWithATimeZoneAndCountryCodeFromTheLists() {
        ProfileInfoAndDetailsActivity profile = show(ProfileInfoAndDetailsActivity.class, openFromMenu("My profile"));
        assertNotNull(find(decor(profile), "alex.admin@northfield.example"));
        // each section of the profile has its title
        assertNotNull(find(decor(profile), "Profile options"));
        // Edit brings up ProfileDetailsEditFragment, which fragment() then finds by its class-name
        // tag.
        click(profile, "Edit");
        ProfileDetailsEditBinding form = bindingOf(fragment(profile, ProfileDetailsEditFragment.class));
        assertNotNull(find(form.getRoot(), "Profile details"));

        // the time-zone and mobile country-code fields open their lists; a row hands its pick back
        form.notesInput.performClick();
        // Idling lets the list fragment be added before its row is clicked; click itself lays the
        // window out so the row is bound.
        idle();
        click(fragment(profile, TimeZonesListFragment.class).requireView(), "(GMT-05:00) New York");
        form.addressInput.performClick();
        idle();
        click(fragment(profile, CountryCodeListFragment.class).requireView(), "United States");
        form.lastNameInput.setText("Alexa");
        idle();
        // each field shows its label and the picks
        assertEquals("First name", String.valueOf(form.lastNameInput.getHint()));
        assertEquals("Time zone", String.valueOf(form.notesInput.getHint()));
        assertEquals("(GMT-05:00) New York", String.valueOf(form.notesInput.getText()));
        assertEquals("+1", String.valueOf(form.addressInput.getText()));
        form.saveText.performClick();
        idle();

        // The screen shows the zone's label, while the server stores its id, America/New_York; the
        // code shown as +1 is stored as its id, 2.
        assertNotNull(find(decor(profile), "(GMT-05:00) New York"));
        assertEquals("Alexa", user(1).get("first_name").getAsString());
        assertEquals("America/New_York", user(1).get("time_zone").getAsString());
        assertEquals(2, user(1).getAsJsonObject("mobile").get("country_code_id").getAsInt());
    }

    @Test
    public void profileWithoutAFirstNameIsNotSent() {
        ProfileInfoAndDetailsActivity profile = show(ProfileInfoAndDetailsActivity.class, openFromMenu("My profile"));
        click(profile, "Edit");
        ProfileDetailsEditBinding form = bindingOf(fragment(profile, ProfileDetailsEditFragment.class));
        // An empty first name must stop the save before anything is sent, so the server keeps the
        // seeded first name and the layout shows the error.
        form.lastNameInput.setText("");
        idle();
        form.saveText.performClick();
        idle();

        assertEquals("Alex", user(1).get("first_name").getAsString());
        assertEquals("Enter the first name", String.valueOf(form.lastNameLayout.getError()));
    }

    @Test
    public void passwordIsVerifiedRefusedWhenWrongAndChanged() {
        PasswordChangeActivity activity = show(PasswordChangeActivity.class, openFromMenu("Change password"));
        PasswordVerifyBinding verify = bindingOf(fragment(activity, PasswordVerifyFragment.class));
        // the password field sits in its labelled layout, which shows its error
        assertEquals(verify.passwordInput, verify.passwordLayout.getEditText());
        assertEquals("Current password", String.valueOf(verify.passwordLayout.getHint()));

        verify.passwordInput.setText("Wrong#2024");
        idle();
        // helperLabel is what submits the current password here; idling lets the reply set the
        // layout's error.
        verify.helperLabel.performClick();
        idle();
        assertEquals("Wrong password, please try again", String.valueOf(verify.passwordLayout.getError()));

        verify.passwordInput.setText("Admin#2024");
        idle();
        verify.helperLabel.performClick();
        idle();
        // PasswordChangeFragment is only expected under its tag once the correct password has been
        // accepted; fragment() fails the test otherwise.
        ChangePasswordBinding change = bindingOf(fragment(activity, PasswordChangeFragment.class));
        assertEquals("New password", String.valueOf(change.newPasswordLayout.getHint()));
        assertEquals("Confirm the new password", String.valueOf(change.currentPasswordLayout.getHint()));
        // Both fields get the same value, as a user confirming the new password would type it.
        change.newPasswordInput.setText("Northfield#2025");
        change.currentPasscodeTextInput.setText("Northfield#2025");
        idle();
        change.saveButtonTextBottom.performClick();
        idle();

        // The password reads back exactly as typed, so the server data holds the value as sent.
        assertEquals("Northfield#2025", user(1).get("password").getAsString());
    }

    @Test
    public void notificationsAreSetInTheirDialogsSavedAndTheReportSentNow() {
        NotificationsActivity activity = show(NotificationsActivity.class, openFromMenu("Notifications"));
        View root = decor(activity);

        // admins: the mobile frequency and the e-mail tri-state
        click(root, "On change");
        click(dialog(), "Hourly");
        click(dialog(), "Apply");
        // The tri-state view is reached by id rather than by text; it opens the dialog whose Off
        // for all admins row sets all_users_state to disabled.
        root.findViewById(R.id.emailTriStateView).performClick();
        idle();
        click(dialog(), "Off for all admins");
        click(root, "Save");
        // Each Save reaches the server at once, so the config can be asserted before moving to
        // another tab.
        assertEquals("hourly", config("admin", "mobile_config").get("interval").getAsString());
        assertEquals("disabled", config("admin", "email_config").get("all_users_state").getAsString());
        assertNotNull(find(root, "Hourly"));

        // admin reports: the frequency, then a report sent now
        click(root, "Reports");
        click(root, "Weekly report on Tuesday");
        click(dialog(), "Daily");
        click(dialog(), "Apply");
        // Reports has its own Save; taking the parent of Send now scopes click() to that section
        // so the Save found is the reports one and not the admins tab's.
        View reports = (View) find(root, "Send now").getParent();
        click(reports, "Save");
        click(reports, "Send now");
        assertEquals("daily", config("admin_report", "email_config").get("interval").getAsString());
        // Each Send now is recorded in the sent array; one press must leave exactly one entry.
        assertEquals(1, notifications("admin_report").getAsJsonArray("sent").size());
        assertNotNull(find(root, "Daily report at 9"));

        // users: the mobile frequency
        ((TabLayout) activity.findViewById(R.id.tabStrip)).getTabAt(1).select();
        // The second tab, index 1, of the TabLayout switches to users; idling lets its fragment
        // appear before its rows are searched.
        idle();
        click(root, "Daily at 14");
        click(dialog(), "Hourly");
        click(dialog(), "Apply");
        click(root, "Save");
        assertEquals("hourly", config("user", "mobile_config").get("interval").getAsString());
        assertNotNull(find(root, "Hourly"));

        // opened again, the screen loads what was saved
        root = decor(show(NotificationsActivity.class, openFromMenu("Notifications")));
        assertNotNull(find(root, "Jo Morgan"));
        assertNotNull(find(root, "Daily report at 9"));
    }

    @Test
    public void adminsBoxesShowEachAdminsOwnMobileAndEmailStates() {
        // Both all_users_state values are set to none before the screen opens, so the boxes are
        // expected to follow each admin's own state, as asserted below.
        config("admin", "mobile_config").addProperty("all_users_state", "none");
        config("admin", "email_config").addProperty("all_users_state", "none");
        View root = decor(show(NotificationsActivity.class, openFromMenu("Notifications")));

        // Jo: mobile off, e-mail on (the boxes stand in the order of the mobile and e-mail columns)
        ViewGroup jo = (ViewGroup) row(root, "Jo Morgan");
        // each box says which it is, under the list's titles
        assertEquals("Mobile", ((CheckBox) jo.getChildAt(1)).getText().toString());
        assertEquals("E-mail", ((CheckBox) jo.getChildAt(2)).getText().toString());
        assertNotNull(find(root, "Sent to each admin's e-mail address"));
        // Child 1 is the mobile box and child 2 the e-mail box, matching the column titles checked
        // above.
        assertFalse(((CheckBox) jo.getChildAt(1)).isChecked());
        assertTrue(((CheckBox) jo.getChildAt(2)).isChecked());
        jo.getChildAt(2).performClick();
        idle();
        click(root, "Save");

        // The second entry of users, index 1, is the admin whose row was changed; unchecking its
        // e-mail box saves disabled for it.
        assertEquals("disabled", notifications("admin").getAsJsonArray("users").get(1).getAsJsonObject().get("email_state").getAsString());
        // The row is looked up again after the save because the list can rebind it with fresh
        // views.
        jo = (ViewGroup) row(root, "Jo Morgan");
        assertFalse(((CheckBox) jo.getChildAt(2)).isChecked());
    }

    @Test
    public void reportFrequencyShowsTheHourAlwaysAndTheWeekdayForWeeklyOnly() {
        View root = decor(show(NotificationsActivity.class, openFromMenu("Notifications")));
        click(root, "Reports");
        click(root, "Weekly report on Tuesday");
        // The two pickers are told apart by a value only one of them offers: weekdays by Monday,
        // hours by 00:00.
        NumberPicker weekday = picker("Monday"), hour = picker("00:00");
        assertTrue(weekday.isShown() && hour.isShown());
        // Daily hides only the weekday picker; choosing Weekly below shows it again so Friday can
        // be picked.
        click(dialog(), "Daily");
        assertTrue(hour.isShown());
        assertFalse(weekday.isShown());

        click(dialog(), "Weekly");
        pick(weekday, "Friday");
        click(dialog(), "Apply");
        click((View) find(root, "Send now").getParent(), "Save");
        // Friday is saved as day 4, and the summary row switches to the weekly wording.
        assertEquals(4, config("admin_report", "email_config").get("day").getAsInt());
        assertNotNull(find(root, "Weekly report on Friday"));
    }

    @Test
    public void adminsSavedWhileTheServerIsGoneLeaveNoOverlay() throws Exception {
        NotificationsActivity activity = show(NotificationsActivity.class, openFromMenu("Notifications"));
        View root = decor(activity);
        root.findViewById(R.id.emailTriStateView).performClick();
        idle();
        click(dialog(), "Off for all admins");

        // With the server down the save's request fails; the check is that the failure path hides
        // progressOverlay again.
        standIn.server.shutdown();
        click(root, "Save");
        // The admins list is a child fragment of a tab, so view() searches child fragment
        // managers, while fragment() only looks at the activity's own tags.
        NotificationsMobileAndEmailBinding admins = DataBindingUtil.getBinding(
                view(activity.getSupportFragmentManager(), NotificationsMobileAndEmailFragment.class));
        assertEquals(View.GONE, admins.progressOverlay.getVisibility());
    }

    @Test
    public void notificationsScreenIsLeftByBack() {
        // The controller is kept so the lifecycle can be driven to destroy after back and
        // isFinishing read from the same instance.
        ActivityController<NotificationsActivity> screen = Robolectric.buildActivity(NotificationsActivity.class, openFromMenu("Notifications")).setup();
        idle();
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void accountShowsItsInformationAndSavesEditedDetailsAndSocialMedia() {
        AccountInfoAndDetailsActivity activity = show(AccountInfoAndDetailsActivity.class,
                openFromMenu("Account info and details"));
        View root = decor(activity);
        assertNotNull(find(root, "ENT-10001"));
        // the admin may manage devices and users: each count row offers its link
        assertNotNull(find(row(root, "PC devices registered"), "View"));

        // row() returns the section title's parent, so Edit is searched only within the Account
        // details section.
        click(row(root, "Account details"), "Edit");
        AccountDetailsEditBinding form = bindingOf(fragment(activity, AccountDetailsEditFragment.class));
        assertNotNull(find(form.getRoot(), "Phone number"));
        assertEquals("Area code", String.valueOf(form.nameInput.getHint()));
        assertEquals("Number", String.valueOf(form.phoneInput.getHint()));
        // Only the number is changed; the saved telephone object keeps it as a string.
        form.phoneInput.setText("960999");
        idle();
        click(form.getRoot(), "Save");
        assertEquals("960999", account().getAsJsonObject("account").getAsJsonObject("telephone").get("number").getAsString());

        // The Twitter field is child 3 of its label's parent, so this depends on that row's layout
        // order; its value is saved as the second social_media entry, index 1.
        click(row(root, "Social media profiles"), "Edit");
        ((EditText) ((ViewGroup) find(root, "Twitter profile").getParent()).getChildAt(3)).setText("northfieldtweets");
        idle();
        click(root, "Save");
        assertEquals("northfieldtweets", account().getAsJsonObject("account").getAsJsonArray("social_media")
                .get(1).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void accountWithOnePcOpensTheDevicesListFilteredToPcs() {
        // one PC left: its count row is titled in the singular
        account().getAsJsonArray("devices").remove(1);
        AccountInfoAndDetailsActivity activity = show(AccountInfoAndDetailsActivity.class,
                openFromMenu("Account info and details"));
        // find() matches by prefix and the singular title is not a prefix of the plural one, so
        // this click checks the wording as well as the link.
        click(row(decor(activity), "PC device registered"), "View");

        // View starts DevicesActivity with a parceled DeviceFilterModel under
        // device_filter_model_extras, limited to machines and not mobiles.
        Intent devices = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicesActivity.class.getName(), devices.getComponent().getClassName());
        DeviceFilterModel filter = Parcels.unwrap(devices.getParcelableExtra("device_filter_model_extras"));
        assertTrue(filter.machines);
        assertFalse(filter.mobiles);
    }

    @Test
    public void accountLogoIsPickedUploadedAndShown() throws Exception {
        AccountInfoAndDetailsActivity account = show(AccountInfoAndDetailsActivity.class,
                openFromMenu("Account info and details"));
        click(row(decor(account), "Logo"), "Edit");
        AccountLogoEditActivity activity = show(AccountLogoEditActivity.class, shadowOf(account).getNextStartedActivity());
        assertNotNull(find(decor(activity), "Northfield Academy has no logo"));

        // Storage permission is granted first; the next started activity is then expected to be
        // the file picker itself.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, "Add logo");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(PickedImages.png(activity, "crest.png"));
        // The result goes back to the same request intent and carries the one picked Uri under
        // SELECTED_PHOTOS.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        // Glide decodes the picked image on its own threads before the upload starts
        for (int i = 0; i < 200 && find(decor(activity), "crest.png") == null; i++) {
            // Polls at most 200 times 50 ms, about 10 s, until the file name appears; idling each
            // turn runs whatever the image threads posted to the main thread.
            Thread.sleep(50);
            idle();
        }

        // The provider's query answers DISPLAY_NAME with the Uri's last segment, crest.png, which
        // is the name the server records.
        assertEquals("crest.png", account().getAsJsonObject("account").getAsJsonObject("logo").get("filename").getAsString());
        assertNotNull(find(decor(activity), "Change logo"));
    }

    // helpers

    private JsonObject account() {
        // Every data helper reads the first account of the server's live data, so edits made here
        // before a screen opens are what it loads, and its saves show up here.
        return standIn.server.data().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /**
     * Linear search by id; an unknown id fails the test with an AssertionError rather than
     * returning null.
     */
    private JsonObject user(int id) {
        for (JsonElement u : account().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("id").getAsInt() == id) return u.getAsJsonObject();
        throw new AssertionError("no user " + id);
    }

    /**
     * A missing list name gives null from getAsJsonObject, so a typo shows as a
     * NullPointerException in the caller.
     */
    private JsonObject notifications(String list) {
        return account().getAsJsonObject("notifications").getAsJsonObject(list);
    }

    /**
     * Addresses paths such as admin then mobile_config; the returned object is the live one, so
     * addProperty on it changes the server data.
     */
    private JsonObject config(String list, String config) {
        return notifications(list).getAsJsonObject(config);
    }

    /** Opens the settings menu as the dashboard does, taps one of its rows and gives the intent it sends. */
    private Intent openFromMenu(String row) {
        // A bare FragmentActivity plays the dashboard, so only SettingsActivity.start decides the
        // intent; the row's intent is peeked, leaving it queued on the settings shadow.
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsActivity.start(dashboard);
        SettingsActivity settings = show(SettingsActivity.class, shadowOf(dashboard).getNextStartedActivity());
        click(settings, row);
        return shadowOf(settings).peekNextStartedActivity();
    }

    /**
     * The intent must target the expected class before building, so a row that opens the wrong
     * screen fails here; setup runs create through resume, then idle flushes posted work.
     */
    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper; without it replies and fragment transactions
     * would stay pending and the next assertion would see stale views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Only the most recent dialog is searched, so each step must have opened its dialog before
     * using this.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The list row (or section title) that shows this text. */
    private static View row(View root, String text) {
        // A text that is not found gives a NullPointerException here rather than an assertion
        // message.
        layOut(root);
        return (View) find(root, text).getParent();
    }

    /** The frequency dialog's picker that offers this value. */
    private static NumberPicker picker(String value) {
        return findPicker(dialog(), value);
    }

    /**
     * Depth-first; pickers without displayed values are skipped, and null is returned when no
     * picker offers the value.
     */
    private static NumberPicker findPicker(View view, String value) {
        if (view instanceof NumberPicker && ((NumberPicker) view).getDisplayedValues() != null
                && Arrays.asList(((NumberPicker) view).getDisplayedValues()).contains(value)) return (NumberPicker) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i), value);
                if (found != null) return found;
            }
        return null;
    }

    /** Turns the picker's wheel to this value, as a user does. */
    private static void pick(NumberPicker picker, String value) {
        // setValue gets the index as the value, which assumes a minimum of 0; setValue does not
        // notify the listener, so the one recorded by Robolectric's shadow is called by hand with
        // the old and new values.
        int old = picker.getValue(), index = Arrays.asList(picker.getDisplayedValues()).indexOf(value);
        picker.setValue(index);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, index);
        idle();
    }

    /**
     * Fragments are looked up by their class name as tag; assertNotNull names the class when one
     * is absent.
     */
    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        assertNotNull(type.getName(), fragment);
        return fragment;
    }

    /** The view of the fragment of this type, looked for among the tabs and their child fragments. */
    private static View view(FragmentManager manager, Class<? extends Fragment> type) {
        // Depth-first over the manager's fragments, returning the first matching fragment's view;
        // fragments not added are skipped because their child manager cannot be asked for until
        // attached.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment.requireView();
            View child = fragment.isAdded() ? view(fragment.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * executePendingBindings pushes bound values into the views now, so hints and texts can be
     * asserted without waiting for a frame.
     */
    private static <T extends ViewDataBinding> T bindingOf(Fragment fragment) {
        T binding = DataBindingUtil.getBinding(fragment.requireView());
        assertNotNull(binding);
        binding.executePendingBindings();
        return binding;
    }

    private static void click(Activity activity, String text) {
        click(decor(activity), text);
    }

    /**
     * Climbs from the matching text to the first ancestor with a click listener, since rows often
     * take clicks on their container; performClick must report the click as handled.
     */
    private static void click(View root, String text) {
        layOut(root);
        TextView view = find(root, text);
        assertNotNull("no " + text, view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        assertTrue(target.performClick());
        idle();
    }

    /** Measures and lays out the window so lists bind their rows. */
    private static void layOut(View root) {
        // An exact 1080 by 4000 pixel pass lays out every row at once whatever the window size; it
        // is repeated on each call because rows bound after a click need a new pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        idle();
    }

    /**
     * Depth-first, first match wins; text is matched as a prefix, so Daily report at 9 also
     * matches a longer label, and isShown skips views in hidden tabs or pickers.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && String.valueOf(((TextView) view).getText()).startsWith(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What a gallery gives the file picker: a content Uri that tells its name and opens its file. */
    public static class PickedImages extends ContentProvider {
        /**
         * Registers this provider under settings.picked, writes a 40 by 20 PNG into the files dir
         * and returns a content Uri ending in that name; the resolver shadow also gets a stream
         * for that Uri.
         */
        static Uri png(Activity activity, String name) throws Exception {
            Robolectric.setupContentProvider(PickedImages.class, "settings.picked");
            File file = new File(activity.getFilesDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = Uri.parse("content://settings.picked/" + name);
            // Glide reads it as a plain stream: closing a provider's descriptor fails under Robolectric on Java 17
            shadowOf(activity.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(file));
            return uri;
        }

        /**
         * Opens the file named by the Uri's last segment, read-only, from the same files dir png
         * wrote to; the mode argument is ignored.
         */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Answers any projection or selection with one row holding only DISPLAY_NAME, the Uri's
         * last segment, so a name lookup on the picked Uri gives crest.png.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        /**
         * The remaining methods do nothing: onCreate returns true so the provider counts as
         * loaded, and getType always answers image/png.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
