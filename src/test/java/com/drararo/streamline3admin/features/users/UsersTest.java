/*
 * Drives the users screens end to end under Robolectric against StandInServer, whose JSON data the
 * tests read afterwards to check what the app sent. setUp starts the server, makes RxJava's io and
 * main-thread schedulers run work inline, and fills the signed-in session and the user-type
 * repository from the first account's registration info; tearDown undoes the scheduler handlers
 * and stops the server. Each test opens the list through the same entry point the dashboard uses,
 * taps views found by their shown text, and hands finished screens' results back to their callers
 * by hand. idle() runs posted work and moves the main looper's clock after each step.
 */
package com.drararo.streamline3admin.features.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.StandInRule;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.PermissionSettings;
import com.drararo.streamline3admin.common.models.api.UserType;
import com.drararo.streamline3admin.common.utilities.UserTypeRepository;
import com.drararo.streamline3admin.databinding.DeactivateUserBinding;
import com.drararo.streamline3admin.databinding.FragmentCreateUserBinding;
import com.drararo.streamline3admin.databinding.UserContextMenuBinding;
import com.drararo.streamline3admin.databinding.UsersBinding;
import com.drararo.streamline3admin.features.users.access.type.ChangeUserAccessTypeDialog;
import com.drararo.streamline3admin.features.users.common.UserModel;
import com.drararo.streamline3admin.features.users.common.UserRowModel;
import com.drararo.streamline3admin.features.users.contextmenu.UsersContextMenuFragment;
import com.drararo.streamline3admin.features.users.create.user.CreateUserFormActivity;
import com.drararo.streamline3admin.features.users.create.user.CreateUserFormFragment;
import com.drararo.streamline3admin.features.users.deactivate.DeactivateUserActivity;
import com.drararo.streamline3admin.features.users.deactivate.DeactivateUserFragment;
import com.drararo.streamline3admin.features.users.filter.FilterUsersActivity;
import com.drararo.streamline3admin.features.users.reactivate.ReactivateUserActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The users screens against the server stand-in, signed in as its account 1 admin (user 1), from
 * the users list the dashboard opens.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersTest {
    /**
     * Started fresh for every test; its data() JSON is read by account(), user() and userNamed()
     * to see what the screens' requests changed.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Trampoline runs scheduled work at once on the calling thread, so a request started by a
        // tap has finished when the tap returns; a test that needs a request left pending swaps in
        // a TestScheduler instead.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The screens read the signed-in user (user 1) and the backend token from this session
        // when they build requests.
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
        JsonObject info = account().getAsJsonObject("info");
        // Permissions and user types come from the same registration info object, decoded with
        // Gson into the app's model classes.
        session.setAccessPermissions(new Gson().fromJson(info.get("access_permissions"), PermissionSettings.class));
        // the dashboard keeps the account's user types from its registration info
        UserTypeRepository.getInstance().setUserTypes(List.of(new Gson().fromJson(info.get("user_types"), UserType[].class)));
    }

    @After
    public void tearDown() throws Exception {
        // Also clears any TestScheduler handler a test installed, so the next test starts from
        // RxJava's defaults.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
    }

    @Test
    public void listShowsTheUsersSearchesThemAndDismissesTheFailedDeliveryNotice() {
        UsersActivity users = openUsers();
        assertEquals(List.of("Alex Admin", "Jo Morgan", "Lee Chen", "Priya Shah", "Robin Davis", "Toni Kim"), names(users));

        UsersBinding list = listBinding(users);
        // The notice counts the failed deliveries in the server data; Dismiss must both set the
        // account flag and hide the layout.
        assertEquals("1 failed e-mail deliveries", list.nameLabel.getText().toString());
        click(users, "Dismiss");
        assertTrue(account().get("failed_email_delivery_dismissed").getAsBoolean());
        assertEquals(View.GONE, list.contentLayout.getVisibility());

        // The search runs on the keyboard's search action, so the text is set and then the action
        // is sent; idle lets the result post to the list.
        list.includeSearch.searchText.setText("chen");
        list.includeSearch.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(List.of("Lee Chen"), names(users));
    }

    /**
     * The search is queued on a TestScheduler and only run after the screen is destroyed; the
     * adapter still holding all six rows shows the late result was dropped.
     */
    @Test
    public void leavingTheListDropsTheSearchStillLoading() {
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UsersActivity.startUsers(dashboard);
        ActivityController<UsersActivity> users = Robolectric.buildActivity(UsersActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        idle();
        UsersBinding list = listBinding(users.get());
        // Kept before the screen goes, so its rows can still be read afterwards.
        UsersListAdapter adapter = (UsersListAdapter) list.usersRecyclerView.getAdapter();
        TestScheduler io = new TestScheduler();
        // Only io is replaced; the main-thread scheduler stays inline, so only the server call is
        // held back.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        list.includeSearch.searchText.setText("chen");
        list.includeSearch.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        users.pause().stop().destroy();
        io.triggerActions();
        idle();
        assertEquals(6, adapter.getRows().size());
    }

    @Test
    public void filterScreenNarrowsTheListToTheChosenStatus() {
        UsersActivity users = openUsers();
        click(users, "Filter");
        // Only the intent is kept; returnResult passes it back to receiveResult, which matches it
        // to the pending request.
        Intent open = shadowOf(users).getNextStartedActivityForResult().intent;
        FilterUsersActivity filter = show(FilterUsersActivity.class, open);

        View row = find(filter.getWindow().getDecorView(), "Awaiting activation");
        // Checks the status box beside this title on the filter screen; Apply then finishes it
        // with the choice as its result.
        toggleBeside(row);
        click(filter, "Apply");

        returnResult(users, open, filter);
        assertEquals(List.of("Priya Shah"), names(users));
    }

    @Test
    public void createdUserIsCheckedForAnExistingNameAndThenListed() {
        UsersActivity users = openUsers();
        click(users, "Create user");
        Intent open = shadowOf(users).getNextStartedActivityForResult().intent;
        CreateUserFormActivity create = show(CreateUserFormActivity.class, open);
        FragmentCreateUserBinding form = bindingOf(fragment(create, CreateUserFormFragment.class));

        // the required fields are empty: the form can't be sent
        assertFalse(form.subtitleText.isEnabled());

        // Focus leaving extraInput starts the check of the typed name against the server's users;
        // idle lets the error appear.
        form.extraInput.requestFocus();
        form.extraInput.setText("lchen");
        form.emailInput.requestFocus();
        idle();
        assertEquals("This username already exists", String.valueOf(form.extraLayout.getError()));

        // The new name is typed while focus sits on emailInput, so focus goes back to extraInput
        // and away again to have it checked.
        form.extraInput.setText("mgreen");
        form.extraInput.requestFocus();
        form.emailInput.requestFocus();
        idle();
        form.emailInput.setText("Morgan");
        form.phoneInput.setText("Green");
        form.nameInput.setText("morgan.green@northfield.example");
        form.confirmInput.setText("07700900099");
        // The click opens a list dialog added under its class name as tag, which dialogView looks
        // up; tapping a row picks that entry.
        form.passwordInput.performClick();
        idle();
        click(dialogView(create, "com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeListFragment"), "United Kingdom");
        // noteInput opens the time-zone list the same way.
        form.noteInput.performClick();
        idle();
        click(dialogView(create, "com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZonesListFragment"), "(GMT-05:00) New York");
        // Runs pending bindings so the enabled state reflects the values just picked.
        form.executePendingBindings();
        assertTrue(form.subtitleText.isEnabled());
        // subtitleText is the send control; after idle the server holds the new user.
        form.subtitleText.performClick();
        idle();

        // A newly created user starts on the server as awaiting activation.
        assertEquals("awaiting_activation", userNamed("mgreen").get("status").getAsString());
        returnResult(users, open, create);
        assertTrue(names(users).contains("Morgan Green"));
    }

    @Test
    public void contextMenuChangesTheAccessTypeTheOptionsAndResetsThePassword() {
        UsersActivity users = openUsers();
        // Tapping a row opens the context menu fragment for that user.
        click(users, "Lee Chen");
        View menu = fragment(users, UsersContextMenuFragment.class).requireView();

        // an active user has no deactivation notes
        assertNull(search(menu, "Notes"));
        // The choice only takes effect after ChangeUserAccessTypeDialog is confirmed; the server
        // then stores type_id 3 for user 3 and the third check box shows it.
        click(menu, "Requests admin");
        positive(fragment(users, ChangeUserAccessTypeDialog.class));
        assertEquals(3, user(3).get("type_id").getAsInt());
        assertTrue(((UserContextMenuBinding) DataBindingUtil.getBinding(menu)).thirdCheckBox.isChecked());

        // toggleBeside returns the switch's new state, which the server's stored option must
        // equal.
        boolean allowed = toggleBeside(find(menu, "Safe search"));
        assertEquals(allowed, user(3).getAsJsonObject("options").get("safe_search_authorized").getAsBoolean());

        // Reset leaves the user with status password_reset on the server.
        click(menu, "Reset");
        assertEquals("password_reset", user(3).get("status").getAsString());
    }

    @Test
    public void contextMenuOptionThatCannotBeSentIsUndoneAndTheMenuStaysUsable() throws Exception {
        UsersActivity users = openUsers();
        click(users, "Lee Chen");
        View menu = fragment(users, UsersContextMenuFragment.class).requireView();
        // Read before shutdown, so the test compares against the value the server held.
        boolean stored = user(3).getAsJsonObject("options").get("safe_search_authorized").getAsBoolean();

        // the server can't be reached: the switch goes back and the loading overlay goes away
        server.shutdown();
        // The failed request sets the switch back to the stored value, and the loading overlay is
        // hidden again.
        assertEquals(stored, toggleBeside(find(menu, "Safe search")));
        assertEquals(View.GONE, ((UserContextMenuBinding) DataBindingUtil.getBinding(menu)).progressOverlay.getVisibility());
    }

    @Test
    public void deactivatedUserIsShownSoAndReactivatedAfterConfirming() {
        UsersActivity users = openUsers();
        click(users, "Lee Chen");
        click(fragment(users, UsersContextMenuFragment.class).requireView(), "Deactivate");
        // The deactivate screen opens for a result; its reason text goes to the server as
        // deactivated_info notes.
        Intent open = shadowOf(users).getNextStartedActivityForResult().intent;
        DeactivateUserActivity deactivate = show(DeactivateUserActivity.class, open);
        DeactivateUserBinding form = bindingOf(fragment(deactivate, DeactivateUserFragment.class));
        form.reasonInput.setText("Left the school");
        idle();
        click(deactivate, "Deactivate");
        assertEquals("deactivated", user(3).get("status").getAsString());
        assertEquals("Left the school", user(3).getAsJsonObject("deactivated_info").get("notes").getAsString());
        returnResult(users, open, deactivate);
        // The list updates the row's status from the returned result.
        assertEquals(UserModel.AccountStatus.Deactivated, row(users, "Lee Chen").status);

        // reactivating asks the server, which wants a confirmation first
        click(users, "Lee Chen");
        View menu = fragment(users, UsersContextMenuFragment.class).requireView();
        // find asserts both the notes title and the reason now show, unlike for an active user.
        find(menu, "Notes");
        find(menu, "Left the school");
        click(menu, "Reactivate");
        // The first tap only gets the server's demand for confirmation, so the status is
        // unchanged.
        assertEquals("deactivated", user(3).get("status").getAsString());
        // The confirmation dialog lives in the list fragment's child manager under the tag
        // "javaClass".
        positive((DialogFragment) fragment(users, UsersListFragment.class).getChildFragmentManager().findFragmentByTag("javaClass"));
        assertEquals("activated", user(3).get("status").getAsString());
        assertEquals(UserModel.AccountStatus.Activated, row(users, "Lee Chen").status);
    }

    @Test
    public void takenNameOfADeactivatedUserLeadsToReactivatingThem() {
        UsersActivity users = openUsers();
        click(users, "Create user");
        Intent openForm = shadowOf(users).getNextStartedActivityForResult().intent;
        CreateUserFormActivity create = show(CreateUserFormActivity.class, openForm);
        FragmentCreateUserBinding form = bindingOf(fragment(create, CreateUserFormFragment.class));
        form.extraInput.requestFocus();
        // Typing the name of a deactivated user (user 5) makes the form open
        // ReactivateUserActivity for a result.
        form.extraInput.setText("rdavis");
        form.emailInput.requestFocus();
        idle();

        Intent open = shadowOf(create).getNextStartedActivityForResult().intent;
        ReactivateUserActivity reactivate = show(ReactivateUserActivity.class, open);
        // Results go back in turn: the reactivate screen to the form, then the form to the list,
        // which then asks for confirmation.
        click(reactivate, "Reactivate");
        returnResult(create, open, reactivate);
        returnResult(users, openForm, create);

        positive((DialogFragment) fragment(users, UsersListFragment.class).getChildFragmentManager().findFragmentByTag("javaClass"));
        assertEquals("activated", user(5).get("status").getAsString());
    }

    @Test
    public void addUserTipShowsOnTheFirstVisitOnlyAndLeavingTheListClosesIt() throws Exception {
        // Seeds the help tips so the first visit shows them.
        StandInRule.seededHelpTips();
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UsersActivity.startUsers(dashboard);
        ActivityController<UsersActivity> users = Robolectric.buildActivity(UsersActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        // the tip points at the "Create user" button
        assertEquals("Create user", ((TextView) ((ViewGroup) users.get().findViewById(R.id.addNewUserCard)).getChildAt(0)).getText().toString());
        StandInRule.showsTipsInTurn(users.get(), new String[] {"Add User", "Tap this button to add a new user"});

        // back closes the list, which then stops and goes
        users.get().onBackPressed();
        assertTrue(users.get().isFinishing());
        // Runs the lifecycle through destroy after back, so the tip is closed as the list goes.
        users.pause().stop().destroy();

        // A second visit shows no tip, so the tip appears on the first visit only.
        assertNull(StandInRule.helpTip(openUsers(), null));
    }

    // ---- helpers ----

    private JsonObject account() {
        // The first account is the one setUp signs in to.
        return server.data().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /**
     * Linear search by numeric id; a missing id throws AssertionError so the test fails with the
     * id named.
     */
    private JsonObject user(int id) {
        for (JsonElement u : account().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("id").getAsInt() == id) return u.getAsJsonObject();
        throw new AssertionError("no user " + id);
    }

    /**
     * Same search keyed on the username string.
     */
    private JsonObject userNamed(String name) {
        for (JsonElement u : account().getAsJsonArray("users"))
            if (name.equals(u.getAsJsonObject().get("username").getAsString())) return u.getAsJsonObject();
        throw new AssertionError("no user " + name);
    }

    /** Opens the users screen as the dashboard does. */
    private static UsersActivity openUsers() {
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UsersActivity.startUsers(dashboard);
        return show(UsersActivity.class, shadowOf(dashboard).getNextStartedActivity());
    }

    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        // Checks the intent targets the expected screen before building it, so a wrong screen
        // fails here; setup runs the lifecycle through resume and idle runs posted work.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Hands what a screen finished with to the screen that started it for a result. */
    private static void returnResult(Activity caller, Intent open, Activity finished) {
        ShadowActivity done = shadowOf(finished);
        // Only a screen that has finished can hand back a result; its code and data go to the
        // caller against the intent that opened it.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(open, done.getResultCode(), done.getResultIntent());
        idle();
    }

    /** The help tip the screen shows within a while (the balloon's content), or null. */
    /** The clock moves on between taps, so the screens' double-tap guards let each tap through. */
    private static void idle() {
        // Each call runs due tasks and moves the clock 2 seconds, so two taps with an idle between
        // them are 2 seconds apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static UsersBinding listBinding(UsersActivity users) {
        return bindingOf(fragment(users, UsersListFragment.class));
    }

    private static List<String> names(UsersActivity users) {
        List<String> names = new ArrayList<>();
        // Full names in adapter order, which is the order the assertions compare.
        for (UserRowModel row : rows(users)) names.add(row.getUserFullName());
        return names;
    }

    private static List<UserRowModel> rows(UsersActivity users) {
        return ((UsersListAdapter) listBinding(users).usersRecyclerView.getAdapter()).getRows();
    }

    private static UserRowModel row(UsersActivity users, String name) {
        for (UserRowModel row : rows(users)) if (name.equals(row.getUserFullName())) return row;
        throw new AssertionError("no row " + name);
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Fragments are looked up by their class name as tag; the assertion message names the
        // class that was missing.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        assertNotNull(type.getName(), fragment);
        return fragment;
    }

    private static View dialogView(FragmentActivity activity, String type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type);
        assertNotNull(type, fragment);
        return fragment.requireView();
    }

    private static <T extends ViewDataBinding> T bindingOf(Fragment fragment) {
        // Runs pending bindings so the fields read by the test reflect the current data.
        T binding = DataBindingUtil.getBinding(fragment.requireView());
        assertNotNull(binding);
        binding.executePendingBindings();
        return binding;
    }

    private static void positive(Fragment dialog) {
        assertNotNull(dialog);
        ((AlertDialog) ((DialogFragment) dialog).requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the check box or switch beside a title and gives its new state. */
    private static boolean toggleBeside(View title) {
        // Uses the first CompoundButton among the title's siblings, e.g. the switch in the same
        // row.
        ViewGroup parent = (ViewGroup) title.getParent();
        for (int i = 0; i < parent.getChildCount(); i++)
            if (parent.getChildAt(i) instanceof CompoundButton) {
                CompoundButton toggle = (CompoundButton) parent.getChildAt(i);
                toggle.performClick();
                idle();
                return toggle.isChecked();
            }
        throw new AssertionError("nothing to toggle beside " + title);
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    private static void click(View root, String text) {
        View target = find(root, text);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        assertTrue(target.performClick());
        idle();
    }

    /** Lays the window out so lists bind their rows, then finds a shown view with this text. */
    private static TextView find(View root, String text) {
        // Measures at exactly 1080 by 4000 and lays out, so lists bind rows that a layout never
        // run would leave without children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        idle();
        TextView found = search(root, text);
        assertNotNull("no " + text, found);
        return found;
    }

    private static TextView search(View view, String text) {
        // Depth-first, returning the first match in child order; only shown views count and the
        // text must match exactly, case included.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = search(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
