package com.drararo.streamline3admin.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.PermissionSettings;
import com.drararo.streamline3admin.databinding.ChangePasswordBinding;
import com.drararo.streamline3admin.databinding.PasswordChangeBinding3;
import com.drararo.streamline3admin.databinding.ProfileInfoBinding10;
import com.drararo.streamline3admin.databinding.S3AccountBinding8;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsActivity;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeActivity;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeFragment;
import com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyFragment;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditFragment;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity;
import com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditFragment;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoAndDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The settings screens against the server stand-in, signed in as its account 1 admin (user 1), each
 * opened from the settings menu the dashboard starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // the API calls answer on the calling thread, so each screen shows its answer once idle
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        JsonObject info = account().getAsJsonObject("info");
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
        session.setAccessPermissions(new Gson().fromJson(info.get("access_permissions"), PermissionSettings.class));
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
    }

    @Test
    public void profileIsEditedWithATimeZoneFromTheListAndSaved() {
        ProfileInfoAndDetailsActivity profile = show(ProfileInfoAndDetailsActivity.class,
                openFromMenu("My profile"));
        click(profile, "Edit");
        ProfileInfoBinding10 form = bindingOf(fragment(profile, ProfileDetailsEditFragment.class));

        // the time-zone field opens the list; a row hands its zone back to the form
        form.notesInput.performClick();
        idle();
        click(fragment(profile, "com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZonesListFragment")
                .requireView(), "(GMT-05:00) New York");
        form.lastNameInput.setText("Alexa");
        idle();
        form.saveText.performClick();
        idle();

        assertEquals("Alexa", user(1).get("first_name").getAsString());
        assertEquals("America/New_York", user(1).get("time_zone").getAsString());
    }

    @Test
    public void profileWithoutAFirstNameIsNotSent() {
        ProfileInfoAndDetailsActivity profile = show(ProfileInfoAndDetailsActivity.class,
                openFromMenu("My profile"));
        click(profile, "Edit");
        ProfileInfoBinding10 form = bindingOf(fragment(profile, ProfileDetailsEditFragment.class));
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
        PasswordChangeBinding3 verify = bindingOf(fragment(activity, PasswordVerifyFragment.class));

        verify.passwordInput.setText("Wrong#2024");
        idle();
        verify.helperLabel.performClick();
        idle();
        assertEquals("Wrong password, please try again", String.valueOf(verify.passwordLayout.getError()));

        verify.passwordInput.setText("Admin#2024");
        idle();
        verify.helperLabel.performClick();
        idle();
        ChangePasswordBinding change = bindingOf(fragment(activity, PasswordChangeFragment.class));
        change.newPasswordInput.setText("Northfield#2025");
        change.currentPasscodeTextInput.setText("Northfield#2025");
        idle();
        change.saveButtonTextBottom.performClick();
        idle();

        assertEquals("Northfield#2025", user(1).get("password").getAsString());
    }

    @Test
    public void notificationsShowTheAdminsAndSendTheReportNow() {
        NotificationsActivity activity = show(NotificationsActivity.class, openFromMenu("Notifications"));
        View root = activity.getWindow().getDecorView();
        click(root, "Reports");
        click(root, "Send now");

        assertEquals(1, server.data().getAsJsonArray("accounts").get(0).getAsJsonObject()
                .getAsJsonObject("notifications").getAsJsonObject("admin_report").getAsJsonArray("sent").size());
    }

    @Test
    public void accountShowsItsInformationAndSavesEditedDetails() {
        AccountInfoAndDetailsActivity activity = show(AccountInfoAndDetailsActivity.class,
                openFromMenu("Account info and details"));
        View root = activity.getWindow().getDecorView();
        layOut(root);
        assertNotNull(find(root, "Northfield Academy"));

        click(root, "Edit");
        S3AccountBinding8 form = bindingOf(fragment(activity, AccountDetailsEditFragment.class));
        form.phoneInput.setText("01632960999");
        idle();
        click(form.getRoot(), "Save");

        assertEquals("01632960999", account().getAsJsonObject("account")
                .getAsJsonObject("telephone").get("number").getAsString());
    }

    // helpers

    private JsonObject account() {
        return server.data().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    private JsonObject user(int id) {
        for (JsonElement u : account().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("id").getAsInt() == id) return u.getAsJsonObject();
        throw new AssertionError("no user " + id);
    }

    /** Opens the settings menu as the dashboard does, taps one of its rows and gives the intent it sends. */
    private Intent openFromMenu(String row) {
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsActivity.start(dashboard);
        SettingsActivity settings = show(SettingsActivity.class, shadowOf(dashboard).getNextStartedActivity());
        click(settings, row);
        return shadowOf(settings).peekNextStartedActivity();
    }

    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type.getName());
    }

    private static Fragment fragment(FragmentActivity activity, String type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type);
        assertNotNull(type, fragment);
        return fragment;
    }

    private static <T extends ViewDataBinding> T bindingOf(Fragment fragment) {
        T binding = DataBindingUtil.getBinding(fragment.requireView());
        assertNotNull(binding);
        binding.executePendingBindings();
        return binding;
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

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
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        idle();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
