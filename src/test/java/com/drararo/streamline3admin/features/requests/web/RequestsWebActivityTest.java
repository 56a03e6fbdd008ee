/*
 * Drives RequestsWebActivity under Robolectric against a StandInServer that is started for each
 * test and shut down after it. The tests check that the pending, approved and denied tabs list the
 * server's requests, and that menus, batch, search and forms change request states in the server's
 * data. Helpers walk a window's view tree to find shown views by text, hint or content
 * description, click them and then idle the main looper. Because the app's calls run on the io
 * scheduler, await polls until a condition holds. Results are read straight from server.data(). A
 * screen started for a result is built from the host's recorded intent with started, and its
 * result goes back through returnResult, so started must come first for each screen.
 */
package com.drararo.streamline3admin.features.requests.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.databinding.ApprovedRequestContextMenuBinding;
import com.drararo.streamline3admin.databinding.DeniedWebRequestsBinding;
import com.drararo.streamline3admin.databinding.FragmentWebPendingAdminBinding;
import com.drararo.streamline3admin.databinding.TechPendingRequestsBinding;
import com.drararo.streamline3admin.databinding.RowWebPendingAdminBinding;
import com.drararo.streamline3admin.features.requests.web.approved.block.access.RequestToBlockWebAccessInfoActivity;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.approved.contextmenu.WebApprovedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListFragment;
import com.drararo.streamline3admin.features.requests.web.common.DialogPosition;
import com.drararo.streamline3admin.features.requests.web.common.RequestsWebActivity;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListFragment;
import com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormActivity;
import com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListFragment;
import com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListModelState;
import com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuFragment;
import com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchFragment;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListFragment;
import com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuFragment;
import com.drararo.streamline3admin.StandInRule;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.time.Duration;

/** The website requests screens as the dashboard opens them, answered by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // tall enough for every menu row to be laid out
public class RequestsWebActivityTest {
    /**
     * Created fresh in setUp and shut down in tearDown. Every request state and block the tests
     * assert on is read from this server's data.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Started before any screen opens, so the first list calls a test's screen makes have a
        // server to answer them.
        server = StandInServer.start();
        // Signed in as the stand-in's account 1 administrator (the token sign-in stores).
        new UserPreferences().setBackendToken("t-admin-standin");
    }

    @After
    public void tearDown() throws Exception {
        // Shut down after every test, so the next setUp can start its own server.
        server.shutdown();
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static void idle() {
        // Runs only the tasks already due on the paused main looper. Tests that need delayed posts
        // to run use idleFor with a duration instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: the calls run on the io scheduler. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 rounds of 25 ms, about five seconds. Each round sleeps so io threads
        // can finish, then idles so the results they posted to the main thread are applied. A
        // condition that already holds skips the loop entirely.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // After the time runs out, this fails with a message instead of letting the test go on
        // with stale views.
        assertTrue("condition not reached", done.getAsBoolean());
    }

    /**
     * Depth-first, pre-order search that returns the first shown view of the given type whose text
     * equals the given text exactly (contentEquals compares characters, so styled text still
     * matches). A null text accepts any view of the type. The cast means only TextView and its
     * subclasses, such as CheckBox, can be searched by text. Hidden views are skipped, so a view
     * behind a hidden container is never found.
     */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && view.isShown()
                && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text field with this hint (a TextInputEditText reads it from its TextInputLayout). */
    private static EditText input(View root, String hint) {
        // Fails with the hint as its message when no shown field carries it, so a missing search
        // box or form field stops the test at this point.
        EditText found = findInput(root, hint);
        assertNotNull(hint, found);
        return found;
    }

    private static EditText findInput(View view, String hint) {
        // String.valueOf turns a null hint into "null", so a field without a hint never matches a
        // real hint string. Like find, only shown fields count.
        if (view instanceof EditText && view.isShown() && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findInput(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        // A null root gives false rather than throwing, so checks on a list view that may not
        // exist yet simply fail.
        return root != null && find(root, TextView.class, text) != null;
    }

    private static void clickText(View root, String text) {
        // Only a shown TextView with exactly this text is clicked, so a label that is off screen
        // or still hidden makes the assertNotNull fail.
        View view = find(root, TextView.class, text);
        assertNotNull(text, view);
        // A tap reaches the nearest clickable view, as a row's container.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // If no ancestor is clickable, the climb stops at the window's root view (whose parent is
        // not a View), and that view is clicked. The idle afterwards lets click handlers, dialogs
        // and fragment transactions run before the next lookup.
        view.performClick();
        idle();
    }

    /** Whether a user sees this view: shown, with a size and with its art (a card's art is its foreground). */
    private static boolean seen(View view) {
        // The width and height checks need a layout pass; the tall screen qualifier on the class
        // lets lower rows get one. A view that is neither an ImageView nor has a foreground is
        // never counted as seen.
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && (view instanceof ImageView ? ((ImageView) view).getDrawable() != null : view.getForeground() != null);
    }

    private static void tap(View view) {
        // Asserting first makes a hidden control, or one without its icon, fail the test instead
        // of being clicked invisibly.
        assertTrue("not seen", seen(view));
        view.performClick();
        idle();
    }

    /** The view these words describe (its content description). */
    private static View described(View view, String words) {
        // Unlike find, this does not check isShown and matches the whole content description
        // exactly. A view with no description reads as "null" and never matches real words.
        if (words.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = described(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows this text. */
    private static View row(View list, String text) {
        // Climbs from the text to the view that is a direct child of the RecyclerView: the item
        // view, whose row binding DataBindingUtil.getBinding returns.
        View view = find(list, TextView.class, text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private JsonObject request(int id) {
        // Reads the server's current data on every call, so a state changed by the app shows up at
        // once. Only the first account's requests are searched, and an unknown id throws an
        // AssertionError carrying that id.
        for (JsonElement e : server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("requests")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private String state(int id) {
        // Returns the raw state string. The tests compare it with "pending", "approved" and
        // "denied".
        return request(id).get("state").getAsString();
    }

    /** The request as the list call hands it to the rows. */
    private ApprovalRequest item(int id) {
        // Maps the same JSON the server holds into the app's model, so tests can build row models
        // and hand them to the activity's methods without tapping a row.
        return new Gson().fromJson(request(id), ApprovalRequest.class);
    }

    private static RequestsWebActivity open(Intent intent) {
        // setup() runs create, start, resume and makes the window visible, so views get laid out.
        // The idle then applies the work the screen posted while starting.
        RequestsWebActivity activity = Robolectric.buildActivity(RequestsWebActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** As DashboardActivity opens it: RequestsWebActivity.start(activity). */
    private static RequestsWebActivity open() {
        // A plain FragmentActivity serves as the host. start records its intent in the host's
        // shadow, and getNextStartedActivity takes that intent, with whatever extras start set, to
        // build the real screen.
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestsWebActivity.start(dashboard);
        return open(shadowOf(dashboard).getNextStartedActivity());
    }

    private static View root(Activity activity) {
        // Dialogs and bottom sheets have windows of their own, so their content is not under this
        // root; sheet reaches them instead.
        return activity.getWindow().getDecorView();
    }

    private static View sheet(FragmentActivity activity, Class<? extends DialogFragment> menu) {
        // Finds the menu by using its class's full name as the fragment tag. A menu that is not
        // showing fails the assert, and requireDialog throws if the fragment holds no dialog.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(menu.getName());
        assertNotNull(fragment);
        return fragment.requireDialog().getWindow().getDecorView();
    }

    /** The view of the screen's list fragment of this class (the pending lists sit in a nested pager). */
    private static View list(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            // Looks at each fragment first and, if it is not of the wanted type, at its child
            // fragments, so lists inside the nested pending pager are found. The first match wins.
            // requireView throws if that fragment has no view yet.
            View found = type.isInstance(f) ? f.requireView() : list(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void answerYes(Activity activity) {
        // The latest dialog is the confirmation the last menu action opened. Clicking its yes
        // label lets the action go on to the server.
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), activity.getString(R.string.dialog_yes));
    }

    private static void selectTab(RequestsWebActivity activity, int tab) {
        ((ViewPager) activity.findViewById(R.id.tabPager)).setCurrentItem(tab, false);
        idle();
    }

    /** Builds the screen the host started for a result and returns it. */
    private static Activity started(Activity host) {
        // Peeks instead of taking, so the recorded intent and its request code stay queued for
        // returnResult to match later.
        Intent intent = shadowOf(host).peekNextStartedActivityForResult().intent;
        Activity screen = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        idle();
        return screen;
    }

    /** Hands the screen's result back to the host, as the framework does when it finishes. */
    private static void returnResult(Activity host, Activity screen) {
        // Requires the screen to have finished, so a result is only handed back once the screen
        // has set it and closed.
        assertTrue(screen.isFinishing());
        // receiveResult matches the queued intent to its request code and delivers the screen's
        // result code and data to the host's onActivityResult. The idle then applies what the host
        // does with them.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Builds the class from the intent's explicit component. A name that cannot be loaded
            // turns into an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The help tip the screen shows within a while (the balloon's content), or null. */
    // ---- pending -------------------------------------------------------------------------------

    @Test
    public void pendingTabListsTheAdminAndTheTechRequests() throws Exception {
        // Opens the screen through the dashboard's start path, where the pending tab is current
        // and its admin list loads first.
        RequestsWebActivity activity = open();

        // Request 201 awaits the administrator, so its address appears on the admin list.
        await(() -> shows(root(activity), "https://science.example.org/lab"));

        // The tech tab label switches the nested pending pager, and the tech list loads request
        // 202.
        clickText(root(activity), activity.getString(R.string.request_tab_tech));
        await(() -> shows(root(activity), "https://maths.example.org/games"));
    }

    @Test
    public void pendingListsShowTheirProgressWhileAPullToRefreshLoads() throws Exception {
        RequestsWebActivity activity = open();
        View admin = list(activity.getSupportFragmentManager(), WebPendingAdminListFragment.class);
        View tech = list(activity.getSupportFragmentManager(), WebPendingTechListFragment.class);
        // Both lists have loaded before the io scheduler is swapped, so their first loads do not
        // end up queued on the test scheduler.
        await(() -> shows(admin, "https://science.example.org/lab") && shows(tech, "https://maths.example.org/games"));
        FragmentWebPendingAdminBinding adminScreen = DataBindingUtil.getBinding(admin);
        TechPendingRequestsBinding techScreen = DataBindingUtil.getBinding(tech);
        TestScheduler io = new TestScheduler();
        // Every io scheduler obtained from now on is the TestScheduler, which holds queued work
        // until triggerActions. This lets the test see the loading state before the refresh
        // completes.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            // Calls onRefresh directly, as a pull-to-refresh gesture would, on the fragments that
            // own the two list views.
            FragmentManager.<WebPendingAdminListFragment>findFragment(admin).onRefresh();
            FragmentManager.<WebPendingTechListFragment>findFragment(tech).onRefresh();
            assertEquals(View.VISIBLE, adminScreen.progress.getVisibility());
            assertTrue(adminScreen.swipeRefreshLayout.isRefreshing());
            assertEquals(View.VISIBLE, techScreen.progressOverlay.getVisibility());
            assertTrue(techScreen.swipeRefreshLayout.isRefreshing());
            // Runs the queued refresh calls. The idle then lets their results update the views on
            // the main thread.
            io.triggerActions();
            idle();
            assertEquals(View.GONE, adminScreen.progress.getVisibility());
            assertFalse(adminScreen.swipeRefreshLayout.isRefreshing());
            assertEquals(View.GONE, techScreen.progressOverlay.getVisibility());
            assertFalse(techScreen.swipeRefreshLayout.isRefreshing());
        } finally {
            // Restores the default io scheduler even when an assertion fails, so later tests get
            // real background threads.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void theTechTabsMessageShowsOnTheTechList() throws Exception {
        RequestsWebActivity activity = open();
        clickText(root(activity), activity.getString(R.string.request_tab_tech));
        // Advances the paused looper's clock half a second so delayed posts, such as the page
        // change and the message, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String message = activity.getString(R.string.requests_web_pending_tech_awaiting_approval);
        // the tech list shows it over the screen, not on the admin list the pager has moved away from
        assertTrue(shows(root(activity), message));
        // list finds the admin fragment's view even though its page is no longer current, which is
        // what lets the test check the message is absent there.
        assertFalse(shows(list(activity.getSupportFragmentManager(), WebPendingAdminListFragment.class), message));
    }

    @Test
    public void headersShowHowManyRequestsAreListed() throws Exception {
        RequestsWebActivity activity = open();
        View pending = list(activity.getSupportFragmentManager(), WebPendingAdminListFragment.class);
        await(() -> shows(pending, "https://science.example.org/lab"));
        // 201 and 208 await the administrator
        assertTrue(shows(pending, activity.getString(R.string.requests_header_title_pending_admin)));
        // shows matches any shown text that is exactly "2" anywhere in the list view, so the
        // header count is checked only loosely.
        assertTrue(shows(pending, "2"));
        // 208 is flagged as unsuitable: its row shows the warning icon; both rows show their note's icon
        RowWebPendingAdminBinding warned = DataBindingUtil.getBinding(row(pending, "https://files.example.net/"));
        RowWebPendingAdminBinding plain = DataBindingUtil.getBinding(row(pending, "https://science.example.org/lab"));
        // seen checks the icons have a size and a drawable, not just that they are visible.
        assertTrue(seen(warned.iconView) && seen(warned.badgeIcon) && seen(plain.badgeIcon));
        // Request 201 is not flagged, so its warning icon is not shown.
        assertFalse(plain.iconView.isShown());

        // Tab 1 shows the approved list, where only 203 is approved, so its header count reads 1.
        selectTab(activity, 1);
        View approved = list(activity.getSupportFragmentManager(), WebApprovedListFragment.class);
        await(() -> shows(approved, "https://dictionary.example.org/"));
        assertTrue(shows(approved, "1"));
    }

    @Test
    public void adminSearchCardOpensTheSearchAndTheBatchIconTheBatch() throws Exception {
        RequestsWebActivity activity = open();
        View pending = list(activity.getSupportFragmentManager(), WebPendingAdminListFragment.class);
        await(() -> shows(pending, "https://science.example.org/lab"));

        // The search card is found by its content description and must be seen before it is
        // tapped. The search box that opens uses the same words as its hint.
        tap(described(pending, activity.getString(R.string.search_website_pending_requests)));
        // A width above zero shows the box has been laid out, not merely made visible.
        assertTrue(input(pending, activity.getString(R.string.search_website_pending_requests)).getWidth() > 0);
        // Opening search must not have opened the batch dialog.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof WebPendingBatchFragment));

        tap(described(pending, activity.getString(R.string.requests_web_batch_actions)));
        // Nothing is ticked yet: the dialog offers Cancel, its approve and deny wait for a ticked row.
        View batch = sheet(activity, WebPendingBatchFragment.class);
        assertTrue(shows(batch, activity.getString(R.string.label_cancel)));
        // The approve label is not shown until a row is ticked.
        assertFalse(shows(batch, activity.getString(R.string.batch_approve)));
    }

    @Test
    public void techListSearchKeepsOnlyTheMatchingRequests() throws Exception {
        RequestsWebActivity activity = open();
        clickText(root(activity), activity.getString(R.string.request_tab_tech));
        View tech = list(activity.getSupportFragmentManager(), WebPendingTechListFragment.class);
        await(() -> shows(tech, "https://maths.example.org/games"));
        assertTrue(shows(tech, activity.getString(R.string.requests_header_title_pending_tech)));
        // The tech list has only request 202, so its header count reads 1.
        assertTrue(shows(tech, "1"));

        // The search card opens the search box; the magnifier (shown once something is typed) runs the search.
        TechPendingRequestsBinding binding = DataBindingUtil.getBinding(tech);
        tap(described(tech, activity.getString(R.string.search_website_pending_requests)));
        EditText search = input(tech, activity.getString(R.string.search_website_pending_requests));
        search.requestFocus();
        // The idle after setText lets the text watcher show the magnifier, which tap requires to
        // be seen.
        search.setText("zzz-nothing");
        idle();
        tap(binding.includeSearch.searchIcon);

        // A search that matches nothing shows the empty message, and the count drops to 0.
        await(() -> shows(tech, activity.getString(R.string.requests_web_no_tech_requests_remaining)));
        assertFalse(shows(tech, "https://maths.example.org/games"));
        assertTrue(shows(tech, "0"));

        // The back arrow closes the search box and the list shows every request again.
        tap(binding.includeSearch.backIcon);
        await(() -> shows(tech, "https://maths.example.org/games"));
        // The field object stays the same, so isShown shows the back arrow hid the box itself.
        assertFalse(search.isShown());
    }

    @Test
    public void approvingFromTheAdminMenuShowsOnTheApprovedList() throws Exception {
        RequestsWebActivity activity = open();

        // The row's menu button opens its menu; the menu's close button closes it.
        View pending = list(activity.getSupportFragmentManager(), WebPendingAdminListFragment.class);
        await(() -> shows(pending, "https://science.example.org/lab"));
        String more = activity.getString(R.string.requests_web_row_more_actions);
        // The row's own menu button is found by its content description within that row, so the
        // menu opens for request 201.
        tap(described(row(pending, "https://science.example.org/lab"), more));
        // 201 is not flagged: its menu shows no unsuitable-content warning
        assertFalse(shows(sheet(activity, WebPendingAdminContextMenuFragment.class), activity.getString(R.string.approval_warning_website_may_contain_unsuitable_content)));
        // The menu's close button is found by the same cancel words as its content description.
        tap(described(sheet(activity, WebPendingAdminContextMenuFragment.class), activity.getString(R.string.label_cancel)));
        // After the close and the idle, the menu fragment has been removed from the manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(WebPendingAdminContextMenuFragment.class.getName()));
        tap(described(row(pending, "https://science.example.org/lab"), more));
        // The whitelist action approves directly, with no confirmation, because 201 is not
        // flagged.
        clickText(sheet(activity, WebPendingAdminContextMenuFragment.class), activity.getString(R.string.contextmenu_add_to_account_whitelist));

        // The server state is awaited before the approved tab is opened, so that tab's list call
        // already sees 201 as approved.
        await(() -> "approved".equals(state(201)));
        selectTab(activity, 1);
        await(() -> shows(root(activity), "https://science.example.org/lab"));
    }

    @Test
    public void denyingFromTheAdminMenuShowsOnTheDeniedList() throws Exception {
        RequestsWebActivity activity = open();

        // Calls showPendingDetail directly with a row model built from the server's data; this
        // opens the admin context menu for 201.
        activity.showPendingDetail(new WebPendingRowModel(item(201)));
        idle();
        clickText(sheet(activity, WebPendingAdminContextMenuFragment.class), activity.getString(R.string.pending_contextmenu_admin_deny_request));
        // The deny action waits for this confirmation before anything is sent to the server.
        answerYes(activity);

        await(() -> "denied".equals(state(201)));
        selectTab(activity, 2);
        await(() -> shows(root(activity), "https://science.example.org/lab"));
    }

    @Test
    public void cancellingFromTheTechMenuDeniesTheRequest() throws Exception {
        RequestsWebActivity activity = open();

        clickText(root(activity), activity.getString(R.string.request_tab_tech));
        View tech = list(activity.getSupportFragmentManager(), WebPendingTechListFragment.class);
        await(() -> shows(tech, "https://maths.example.org/games"));
        // a flagged request's menu warns of unsuitable content; 202's (not flagged) does not
        String unsuitable = activity.getString(R.string.approval_warning_website_may_contain_unsuitable_content);
        WebPendingRowModel flagged = new WebPendingRowModel(item(202));
        // The flag is set on the model the test hands to the activity. The server's record of 202
        // stays unflagged, which the second menu below relies on.
        flagged.approveWarn = true;
        // dismissPending opens the tech menu for the model it is given, here the flagged copy.
        activity.dismissPending(flagged);
        idle();
        assertTrue(shows(sheet(activity, WebPendingTechContextMenuFragment.class), unsuitable));
        tap(described(sheet(activity, WebPendingTechContextMenuFragment.class), activity.getString(R.string.label_cancel)));
        // Opened from the list row this time, the menu uses the server's unflagged 202 and shows
        // no warning.
        tap(described(row(tech, "https://maths.example.org/games"), activity.getString(R.string.requests_web_row_more_actions)));
        assertFalse(shows(sheet(activity, WebPendingTechContextMenuFragment.class), unsuitable));
        clickText(sheet(activity, WebPendingTechContextMenuFragment.class), activity.getString(R.string.pending_contextmenu_tech_cancel_request));
        // The tech cancel action also asks for a confirmation, and the request ends denied.
        answerYes(activity);

        await(() -> "denied".equals(state(202)));
    }

    @Test
    public void batchApprovesTheSelectedRequests() throws Exception {
        RequestsWebActivity activity = open();
        await(() -> shows(root(activity), "https://science.example.org/lab"));

        // The admin list's batch button hands its state, position and rows to the host.
        activity.showPendingAdminDialog(new WebPendingAdminListModelState(), new DialogPosition(0, 0, 320, 480),
                new ArrayList<>(Collections.singletonList(new WebPendingRowModel(item(201)))));
        idle();
        View batch = sheet(activity, WebPendingBatchFragment.class);
        assertFalse(shows(batch, activity.getString(R.string.batch_approve)));
        // Only one row is listed, so the first shown CheckBox is its tick; ticking it brings up
        // the approve label.
        find(batch, CheckBox.class, null).performClick();
        idle();
        clickText(batch, activity.getString(R.string.batch_approve));

        await(() -> "approved".equals(state(201)));
    }

    @Test
    public void customCategoryApprovesIntoTheChosenCategory() throws Exception {
        RequestsWebActivity activity = open();

        // After removeRow, the activity has started a category screen for a result, which started
        // then builds.
        activity.removeRow(new WebPendingRowModel(item(201)));
        Activity categories = started(activity);
        // The categories load from the server, so the test awaits the name before tapping it.
        await(() -> shows(root(categories), "Education"));
        clickText(root(categories), "Education");
        clickText(root(categories), activity.getString(R.string.category_selection_add));
        // The chosen category comes back through the activity result, and the host then sends the
        // approval.
        returnResult(activity, categories);

        await(() -> "approved".equals(state(201)));
        // The server records how the request was approved; a category approval stores the type
        // "category".
        assertEquals("category", request(201).getAsJsonObject("association").get("type").getAsString());
    }

    @Test
    public void deviceSelectionApprovesForTheCheckedDevices() throws Exception {
        RequestsWebActivity activity = open();

        // After selectRow, the activity has started the device selection screen for a result.
        activity.selectRow(new WebPendingRowModel(item(201)));
        Activity devices = started(activity);
        // The request's own device (OFFICE-PC-01) starts ticked; a second one is added.
        await(() -> shows(root(devices), "OFFICE-PC-01"));
        // Seeing the cancel label also confirms the screen's buttons are laid out.
        assertTrue(shows(root(devices), activity.getString(R.string.label_cancel)));
        // Tapping the second device's name ticks it in addition to the one already ticked.
        clickText(root(devices), "LIBRARY-PC-02");
        clickText(root(devices), activity.getString(R.string.device_selection_approve_and_add));
        returnResult(activity, devices);

        await(() -> "approved".equals(state(201)));
        // The approved menu's devices link lists both devices it was allowed on.
        activity.removeApproved(new WebApprovedRowModel(item(201)));
        idle();
        clickText(sheet(activity, WebApprovedContextMenuFragment.class), activity.getString(R.string.approved_contextmenu_show_devices));
        // The devices link starts another screen for a result, which is built here and only
        // inspected, never finished.
        Activity shown = started(activity);
        await(() -> shows(root(shown), "OFFICE-PC-01"));
        assertTrue(shows(root(shown), "LIBRARY-PC-02"));
        // The shown screen is titled with the navigation label for devices.
        assertTrue(shows(root(shown), activity.getString(R.string.navigation_devices)));
    }

    @Test
    public void warnedRequestGoesThroughTheWarningScreenBeforeItsApproval() throws Exception {
        RequestsWebActivity activity = open();

        activity.showPendingDetail(new WebPendingRowModel(item(208)));
        idle();
        assertTrue(shows(sheet(activity, WebPendingAdminContextMenuFragment.class), activity.getString(R.string.approval_warning_website_may_contain_unsuitable_content)));
        // Approving a flagged request starts the warning screen first, so the server state is
        // still pending right after the click.
        clickText(sheet(activity, WebPendingAdminContextMenuFragment.class), activity.getString(R.string.contextmenu_add_to_account_whitelist));
        assertEquals("pending", state(208));

        // The warning screen receives the request, and its address is shown for the administrator
        // to confirm.
        Activity warning = started(activity);
        assertTrue(shows(root(warning), "https://files.example.net/"));
        clickText(root(warning), activity.getString(R.string.approval_warning_website_approve));
        // The approval is sent only once the warning screen's result reaches the host.
        returnResult(activity, warning);

        await(() -> "approved".equals(state(208)));
    }

    @Test
    public void helpTipsShowOneAfterAnotherAtTheFirstVisitOnly() throws Exception {
        // Seeds help tips through StandInRule so the first visit shows them.
        StandInRule.seededHelpTips();
        RequestsWebActivity screen = open();
        // The tips must appear in this order, each with its title and text.
        StandInRule.showsTipsInTurn(screen,
                new String[] {"Swipe Left", "Swipe the row to the left to approve for the requested user or device"},
                new String[] {"Swipe Right", "Swipe the row to the right to deny for the requested user or device"},
                new String[] {"More Actions", "Tap this button to see more information and action options for this request"},
                new String[] {"Batch Actions", "Tap this button to batch process multiple requests together"},
                new String[] {"Request Note", "This icon indicates a request note from the user"});

        // Opening the screen a second time in the same test must show no tip at all.
        screen = open();
        assertNull(StandInRule.helpTip(screen, null));
    }

    // ---- approved ------------------------------------------------------------------------------

    @Test
    public void approvedTabListsApprovedRequestsAndItsMenuDeniesOne() throws Exception {
        RequestsWebActivity activity = open();
        // Tab 1 is the approved list; request 203 is the only approved one in the data.
        selectTab(activity, 1);
        View approved = list(activity.getSupportFragmentManager(), WebApprovedListFragment.class);
        await(() -> shows(approved, "https://dictionary.example.org/"));

        tap(described(row(approved, "https://dictionary.example.org/"), activity.getString(R.string.requests_web_row_more_actions)));
        // 203 has a note and no warning: the menu shows the note and no warning icon.
        View menu = sheet(activity, WebApprovedContextMenuFragment.class);
        // The note text comes from request 203's own data.
        assertTrue(shows(menu, "Needed for class work"));
        DialogFragment menuFragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(WebApprovedContextMenuFragment.class.getName());
        // The menu's binding is read from the fragment's view; the view named avatarView is hidden
        // for this request.
        assertFalse(((ApprovedRequestContextMenuBinding) DataBindingUtil.getBinding(menuFragment.requireView())).avatarView.isShown());
        clickText(menu, activity.getString(R.string.approved_contextmenu_deny_approved_request));
        answerYes(activity);

        // The deny also needs a confirmation, and the server then moves 203 to denied.
        await(() -> "denied".equals(state(203)));
    }

    @Test
    public void approvedListKeepsItsLastRowWhileTheNextPageLoads() throws Exception {
        RequestsWebActivity activity = open();
        selectTab(activity, 1);
        View approved = list(activity.getSupportFragmentManager(), WebApprovedListFragment.class);
        await(() -> shows(approved, "https://dictionary.example.org/"));
        // As the view model passes on the paged source's state when the next page starts loading.
        ((WebApprovedListFragment) FragmentManager.findFragment(approved)).showLoadState(NetworkState.LOADING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shows(approved, "https://dictionary.example.org/"));
    }

    @Test
    public void requestToBlockAccessSendsTheFormForTheApprovedSite() throws Exception {
        // The form fills the sender from what the dashboard stores after sign-in.
        UserPreferences preferences = new UserPreferences();
        // Stored before the screen opens, so the block form can fill in its sender from them.
        preferences.setUserFullName("Alex Admin");
        preferences.setUserEmail("alex.admin@example.org");
        RequestsWebActivity activity = open();

        // removeApproved opens the approved menu for 203.
        activity.removeApproved(new WebApprovedRowModel(item(203)));
        idle();
        clickText(sheet(activity, WebApprovedContextMenuFragment.class), activity.getString(R.string.approved_contextmenu_request_to_block_website_access));
        // The menu action starts an info screen for a result; its button then starts the form.
        Activity info = started(activity);
        clickText(root(info), activity.getString(R.string.request_to_block_web_access_info_button));

        // The form is built from the intent the info screen recorded. No result is handed back,
        // because only the server's data is checked.
        Intent formIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(classOf(formIntent), formIntent).setup().get();
        idle();
        assertTrue(shows(root(form), "https://dictionary.example.org/"));
        // The e-mail box shows ticked, and the request carries the sender to notify.
        assertTrue(((CheckBox) find(root(form), CheckBox.class, activity.getString(R.string.block_web_access_request_form_notify_by_email))).isChecked());
        // Picks the company-wide range, so the block is not tied to one device.
        clickText(root(form), activity.getString(R.string.block_web_access_request_form_range_company));
        input(root(form), activity.getString(R.string.block_web_access_request_form_reason_hint)).setText("Not for class work");
        idle();
        clickText(root(form), activity.getString(R.string.block_web_access_request_form_submit));

        // The block entry is awaited first, then the denial of 203 that follows it.
        await(() -> server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("blocked").size() > 0);
        await(() -> "denied".equals(state(203)));
        JsonObject blocked = server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("blocked").get(0).getAsJsonObject();
        // The checked e-mail box sends the stored e-mail as the address to notify.
        assertEquals("alex.admin@example.org", blocked.getAsJsonObject("notify").get("email").getAsString());
    }

    @Test
    public void requestToBlockAccessOnOneDeviceSendsTheDeviceChosenInItsList() throws Exception {
        UserPreferences preferences = new UserPreferences();
        preferences.setUserFullName("Alex Admin");
        preferences.setUserEmail("alex.admin@example.org");
        RequestsWebActivity activity = open();

        // As the approved menu's "Request to block website access" does.
        RequestToBlockWebAccessInfoActivity.launch(activity, new WebApprovedRowModel(item(203)));
        Activity info = started(activity);
        clickText(root(info), activity.getString(R.string.request_to_block_web_access_info_button));
        Intent formIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(classOf(formIntent), formIntent).setup().get();
        // The first device is chosen until another is picked.
        await(() -> shows(root(form), "OFFICE-PC-01"));

        clickText(root(form), activity.getString(R.string.block_web_access_request_form_select_device));
        // The range choice opens a popup window, which the application's shadow records as the
        // latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        // Picking the single-device range makes the device field tappable.
        clickText(popup.getContentView(), activity.getString(R.string.block_web_access_request_form_device));

        clickText(root(form), "OFFICE-PC-01");
        // Tapping the current device starts the device list from the form for a result, so the
        // form is the host here.
        Activity devices = started(form);
        // Each row shows the device's name and its id.
        await(() -> shows(root(devices), "LIBRARY-PC-02 (102)"));
        clickText(root(devices), "LIBRARY-PC-02 (102)");
        // The picked device comes back to the form through its activity result, and the form then
        // shows that name.
        returnResult(form, devices);
        assertTrue(shows(root(form), "LIBRARY-PC-02"));

        input(root(form), activity.getString(R.string.block_web_access_request_form_reason_hint)).setText("Only on the library computer");
        // Unticking the e-mail box sends no one to notify.
        clickText(root(form), activity.getString(R.string.block_web_access_request_form_notify_by_email));
        clickText(root(form), activity.getString(R.string.block_web_access_request_form_submit));

        await(() -> server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("blocked").size() > 0);
        JsonObject blocked = server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("blocked").get(0).getAsJsonObject();
        // A single-device block records "device" as its target and the chosen device's id, 102.
        assertEquals("device", blocked.get("for").getAsString());
        assertEquals(102, blocked.getAsJsonObject("device").get("id").getAsInt());
        assertEquals("Only on the library computer", blocked.get("reason").getAsString());
        // With the e-mail box unticked, the entry has no notify object at all.
        assertFalse(blocked.has("notify"));
        // 203 was approved for device 101, so the block for 102 leaves it approved.
        assertEquals("approved", state(203));
    }

    // ---- denied --------------------------------------------------------------------------------

    @Test
    public void deniedTabListsDeniedRequestsAndTheReviewFormSendsOneBack() throws Exception {
        RequestsWebActivity activity = open();
        selectTab(activity, 2);
        // Tab 2 is the denied list, holding requests 204 and 213.
        await(() -> shows(root(activity), "https://chat.example.net/"));

        // 213 was denied by a technician, so its menu offers a review (an administrator's denial offers approvals).
        tap(described(row(list(activity.getSupportFragmentManager(), WebDeniedListFragment.class), "https://languages.example.org/"),
                activity.getString(R.string.requests_web_row_more_actions)));
        // The menu's address is what a tap opens in the browser.
        assertTrue(find(sheet(activity, WebDeniedContextMenuFragment.class), TextView.class, "https://languages.example.org/").hasOnClickListeners());
        clickText(sheet(activity, WebDeniedContextMenuFragment.class), activity.getString(R.string.denied_contextmenu_request_for_review));
        // The review action starts the review screen for a result.
        Activity review = started(activity);
        // On the review screen the address opens the form (the button shows the address).
        assertTrue(shows(root(review), activity.getString(R.string.request_review_tap_address)));
        // The address on the review screen is a button that starts the form for a result.
        clickText(root(review), "https://languages.example.org/");

        Intent formIntent = shadowOf(review).getNextStartedActivityForResult().intent;
        // The form is built from the review screen's recorded intent and filled in directly.
        Activity form = Robolectric.buildActivity(classOf(formIntent), formIntent).setup().get();
        idle();
        input(root(form), activity.getString(R.string.request_review_form_website_reason_hint)).setText("Needed for the languages class");
        idle();
        clickText(root(form), activity.getString(R.string.request_review_form_submit));

        // A review sends 213 back to pending, with "tech" as its status.
        await(() -> "pending".equals(state(213)));
        assertEquals("tech", request(213).get("status").getAsString());
    }

    @Test
    public void deniedListKeepsItsLastRowWhileTheNextPageLoads() throws Exception {
        RequestsWebActivity activity = open();
        selectTab(activity, 2);
        View denied = list(activity.getSupportFragmentManager(), WebDeniedListFragment.class);
        // Both rows must be shown before the loading state is passed on, so the check afterwards
        // is meaningful.
        await(() -> shows(denied, "https://chat.example.net/") && shows(denied, "https://languages.example.org/"));
        // As the view model passes on the paged source's state when the next page starts loading.
        ((WebDeniedListFragment) FragmentManager.findFragment(denied)).showContextMenu(NetworkState.LOADING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shows(denied, "https://chat.example.net/") && shows(denied, "https://languages.example.org/"));
    }

    @Test
    public void deniedListIsUncoveredOnceItHasLoaded() throws Exception {
        RequestsWebActivity activity = open();
        selectTab(activity, 2);
        View denied = list(activity.getSupportFragmentManager(), WebDeniedListFragment.class);
        await(() -> shows(denied, "https://chat.example.net/"));

        // The binding is taken from the denied list fragment's root view.
        DeniedWebRequestsBinding binding = DataBindingUtil.getBinding(denied);
        // Once the list has loaded, the progress overlay is hidden and the refresh spinner has
        // stopped.
        assertFalse(binding.progressOverlay.isShown());
        assertFalse(binding.swipeRefreshLayout.isRefreshing());
        // 204 and 213 were denied
        assertTrue(shows(denied, "2"));
    }

    @Test
    public void deniedMenuOfAnAdministratorsDenialApprovesTheRequest() throws Exception {
        RequestsWebActivity activity = open();

        // Calls showDeniedDetail directly with 204, an administrator's denial.
        activity.showDeniedDetail(new WebDeniedRowModel(item(204)));
        idle();
        View menu = sheet(activity, WebDeniedContextMenuFragment.class);
        // The review action does not appear on this menu.
        assertFalse(shows(menu, activity.getString(R.string.denied_contextmenu_request_for_review)));
        // the reason is a technician's and shows only on a technician's denial
        assertFalse(shows(menu, "Not suitable"));
        // The whitelist action approves 204 directly, with no confirmation.
        clickText(menu, activity.getString(R.string.contextmenu_add_to_account_whitelist));

        await(() -> "approved".equals(state(204)));
        selectTab(activity, 1);
        // With 204 approved on the server, the approved tab lists its address.
        await(() -> shows(root(activity), "https://chat.example.net/"));
    }

    @Test
    public void reviewOfARequestThatAllowsNoReviewLeavesItAsItIs() throws Exception {
        // 208 is pending, so the server refuses a review (AA405) and nothing changes.
        RequestsWebActivity activity = open();
        // Starts the review form directly for request 208, bypassing any menu.
        RequestReviewFormActivity.start(activity, new WebDeniedRowModel(item(208)));
        Intent formIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(classOf(formIntent), formIntent).setup().get();
        idle();
        input(root(form), activity.getString(R.string.request_review_form_website_reason_hint)).setText("Please look again");
        idle();
        clickText(root(form), activity.getString(R.string.request_review_form_submit));

        // There is no changed state to await, so a fixed wait gives the refused call time to
        // return before the looper is idled.
        Thread.sleep(300);
        idle();
        assertEquals("pending", state(208));
        // A refused review leaves the form open instead of finishing it.
        assertFalse(form.isFinishing());
    }

    // ---- rules ---------------------------------------------------------------------------------

    @Test
    public void notificationScreenOpensItsTab() {
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // startWithScreen passes "denied" to the screen, which opens on the denied tab.
        RequestsWebActivity.startWithScreen(dashboard, "denied");
        RequestsWebActivity activity = open(shadowOf(dashboard).getNextStartedActivity());

        // Tab 2 of the pager is current without any tap.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.tabPager)).getCurrentItem());
    }
}
