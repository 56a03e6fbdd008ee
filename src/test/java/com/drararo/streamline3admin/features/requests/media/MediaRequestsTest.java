/*
 * Drives the media requests screen end to end under Robolectric against a StandInServer. Each test
 * opens RequestsMediaActivity through its start method and then acts on rows, menus, dialogs and
 * follow-up activities as a user would. It then checks both the server's JSON records and the
 * titles the lists show next. setUp makes Rx and the architecture components' executor run their
 * work inline and sets the session from the first account's record, so most actions finish before
 * tap returns; a few tests swap in a TestScheduler to catch in-between states. Helpers walk the
 * view tree depth first, run pending data bindings and lay lists out at a fixed size before
 * reading them.
 */
package com.drararo.streamline3admin.features.requests.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.PermissionSettings;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.databinding.MediaApprovedListRowBindingImpl;
import com.drararo.streamline3admin.databinding.MediaDeniedRowBindingImpl;
import com.drararo.streamline3admin.databinding.PendingBatchItemBindingImpl;
import com.drararo.streamline3admin.databinding.MediaPendingAdminRowBindingImpl;
import com.drararo.streamline3admin.databinding.MediaPendingAdminListBindingImpl;
import com.drararo.streamline3admin.databinding.MediaPendingTechRowBindingImpl;
import com.drararo.streamline3admin.databinding.PendingMediaBindingImpl;
import com.drararo.streamline3admin.databinding.TechMediaBindingImpl;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListAdapter;
import com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListFragment;
import com.drararo.streamline3admin.features.requests.media.common.RequestsMediaActivity;
import com.drararo.streamline3admin.features.requests.media.common.deny_action.MediaDenyActionDialog;
import com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionActivity;
import com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListActivity;
import com.drararo.streamline3admin.features.requests.media.common.more.info.MediaInformationDetailsActivity;
import com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningActivity;
import com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuFragment;
import com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListAdapter;
import com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListFragment;
import com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewActivity;
import com.drararo.streamline3admin.features.requests.media.denied.review.form.MediaRequestReviewFormActivity;
import com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminAdapter;
import com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListFragment;
import com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuFragment;
import com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchDialog;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListFragment;
import com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechAdapter;
import com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechListFragment;
import com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The media requests screen against the server stand-in, signed in as its account 1 admin and opened
 * the way the dashboard opens it. Each action is checked on the stand-in's records and on the next
 * list the screen loads.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaRequestsTest {
    /**
     * Started fresh in setUp and shut down in tearDown, so each test begins from the server's
     * initial records; tests read and change those records through request().
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Trampoline runs each io task on the calling thread at once, so a request the screen
        // sends has completed, and its result is handled, by the time the performClick in tap
        // returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Main-thread observers also run inline, so UI updates from an Rx chain land without
        // posting to the looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // the paged lists (approved, denied) load on the architecture components' executor
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            // Disk-IO work runs at once on the calling thread instead of on a background pool.
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            // Posts to the main thread run inline too, so values posted from that work reach
            // observers before the call returns.
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            // Reporting the main thread always keeps main-thread checks, such as LiveData's, from
            // failing when the work above runs inline.
            @Override public boolean isMainThread() { return true; }
        });
        // First account's info object; its access_permissions feed the session below, so the
        // screen sees the same rights the server's records hold.
        JsonObject info = server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("info");
        // Sets the current user to "admin" with id 1 and a fixed backend token.
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
        // Gson maps the JSON permissions onto PermissionSettings; a field missing from the JSON
        // keeps that class's default.
        session.setAccessPermissions(new Gson().fromJson(info.get("access_permissions"), PermissionSettings.class));
    }

    @After
    public void tearDown() throws Exception {
        // Resetting both plugin hooks removes the trampoline and any TestScheduler a test
        // installed, so the next test starts from the default schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // A null delegate puts the executor back on its default implementation.
        ArchTaskExecutor.getInstance().setDelegate(null);
        // Stopped last, after the scheduler hooks are cleared.
        server.shutdown();
    }

    /**
     * All four lists after the first load. The approved and denied titles are compared sorted, so
     * only their content is checked, not their order; the pending lists are checked in shown
     * order.
     */
    @Test
    public void pendingListsShowTheAdminAndTechnicianRequests() {
        RequestsMediaActivity activity = open();
        assertEquals(List.of("History documentary", "Film club clip"), titles(list(activity, MediaPendingAdminAdapter.class)));
        assertEquals(List.of("Volcano lesson"), titles(list(activity, MediaPendingTechAdapter.class)));
        assertEquals(List.of("Language podcast", "Maths videos"), sorted(titles(list(activity, MediaApprovedListAdapter.class))));
        assertEquals(List.of("Game trailer", "Science podcast"), sorted(titles(list(activity, MediaDeniedListAdapter.class))));
    }

    /**
     * Each list's search opener is matched by its content description, which equals the search
     * hint string, so the test also checks that the field's hint matches the opener. Only the
     * approved search is then run against the server.
     */
    @Test
    public void eachListsSearchOpenerOpensItsSearchAndASearchAsksTheStandIn() throws Exception {
        RequestsMediaActivity activity = open();
        // Pairs of fragment class and hint string; both pending lists share one hint.
        Object[][] lists = {{MediaPendingAdminListFragment.class, R.string.search_media_pending_requests},
                {MediaPendingTechListFragment.class, R.string.search_media_pending_requests},
                {MediaApprovedListFragment.class, R.string.search_media_approved_requests},
                {MediaDeniedListFragment.class, R.string.search_media_denied_requests}};
        for (Object[] l : lists) {
            // Unchecked cast from the Object array; the first column only holds Fragment
            // subclasses.
            View page = fragment(activity, (Class<? extends androidx.fragment.app.Fragment>) l[0]).requireView();
            String words = activity.getString((Integer) l[1]);
            // findDescribed returns null when no view carries the words, and the background check
            // below would then fail with a NullPointerException rather than an assertion message.
            View opener = findDescribed(page, words);
            // the fragment's run-time shadow goes on the search box's card (openSearchCard), so the opener keeps its art
            assertTrue(words, opener.getBackground().getConstantState() == activity.getDrawable(R.drawable.ic_media_search_opener).getConstantState());
            // tap asserts the opener is shown, sized and not under a progress overlay before
            // clicking it.
            tap(opener);
            // After the tap, the first EditText in the page is taken as the search field.
            EditText field = findEdit(page);
            assertTrue(field.isShown());
            assertEquals(words, String.valueOf(field.getHint()));
        }
        // Re-found after the loop because each page has its own field; only the approved list's
        // field is used for the search.
        EditText field = findEdit(fragment(activity, MediaApprovedListFragment.class).requireView());
        field.setText("Maths");
        // Sends the keyboard's search action, as the IME key would, instead of clicking a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the new page is compared with the shown one on the paging library's own thread
        List<String> shown = null;
        // Polls up to 100 times with a 50 ms pause, about 5 seconds in all, leaving as soon as the
        // approved list shows only "Maths videos". The assignment inside the condition keeps the
        // last read for the assert below.
        for (int i = 0; i < 100 && !List.of("Maths videos").equals(shown = titles(list(activity, MediaApprovedListAdapter.class))); i++) {
            Thread.sleep(50);
            // Lets results the paging thread posted to the main looper be delivered before the
            // next read.
            idle();
        }
        // On timeout, shown holds the last list read, so the failure message shows what the list
        // held.
        assertEquals(List.of("Maths videos"), shown);
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a screen the list fits on: no tip can scroll it from its top, where request tips wait for it
    public void helpTipsShowOneAfterAnotherAtTheFirstVisitOnly() throws Exception {
        // Called before the first open, so the tips the first visit should show are in place.
        StandInRule.seededHelpTips();
        RequestsMediaActivity screen = open();
        // Each pair is a tip's title and body, in the order the tips are expected to appear.
        StandInRule.showsTipsInTurn(screen,
                new String[] {"Swipe Left", "Swipe the row to the left to approve for the requested user or device"},
                new String[] {"Swipe Right", "Swipe the row to the right to deny for the requested user or device"},
                new String[] {"More Actions", "Tap this button to see more information and action options for this request"},
                new String[] {"Batch Actions", "Tap this button to batch process multiple requests together"},
                new String[] {"Request Note", "This icon indicates a request note from the user"});

        // A second open of the screen; helpTip returning null asserts that no tip shows this time.
        screen = open();
        assertNull(StandInRule.helpTip(screen, null));
    }

    /**
     * Approving to the device whitelist from the admin row's menu: the record turns approved with
     * association name OFFICE-PC-01, and the row moves from pending to approved.
     */
    @Test
    public void adminMenuApprovesToTheDeviceWhitelistAndTheApprovedListShowsIt() {
        RequestsMediaActivity activity = open();
        MediaPendingAdminRowBindingImpl row = row(list(activity, MediaPendingAdminAdapter.class), "History documentary");
        // The row's playIcon is the control that opens this row's menu.
        tap(row.playIcon);
        // Menus are found by a tag equal to their class name; dialog() fails the test when none is
        // showing.
        DialogFragment menu = dialog(activity, MediaPendingAdminContextMenuFragment.class);
        clickText(menu.requireView(), activity.getString(R.string.contextmenu_add_to_device_whitelist));

        // Read straight after the click, which only holds because the trampoline schedulers
        // finished the request inline.
        assertEquals("approved", request(205).get("state").getAsString());
        assertEquals("OFFICE-PC-01", request(205).getAsJsonObject("association").get("name").getAsString());
        // list() idles and lays the list out again, so the titles reflect the reload that followed
        // the approval.
        assertEquals(List.of("Film club clip"), titles(list(activity, MediaPendingAdminAdapter.class)));
        assertTrue(titles(list(activity, MediaApprovedListAdapter.class)).contains("History documentary"));
    }

    /**
     * The more-info action starts the details activity for a result; the test builds that activity
     * from the recorded intent and reads its views.
     */
    @Test
    public void moreInfoShowsTheRequest() {
        RequestsMediaActivity activity = open();
        tap(MediaRequestsTest.<MediaPendingAdminRowBindingImpl>row(list(activity, MediaPendingAdminAdapter.class), "History documentary").playIcon);
        clickText(dialog(activity, MediaPendingAdminContextMenuFragment.class).requireView(),
                activity.getString(R.string.requests_media_contextmenu_more_info));
        // Pops the intent Robolectric recorded for startActivityForResult; a later call would
        // return the next one, or null.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaInformationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the same intent, so whatever extras the screen put in reach the details
        // activity.
        MediaInformationDetailsActivity info = show(Robolectric.buildActivity(MediaInformationDetailsActivity.class, intent));
        View root = info.getWindow().getDecorView();
        assertTrue(findText(root, activity.getString(R.string.requests_media_contextmenu_more_info)).isShown()); // the toolbar's title
        assertNotNull(findText(root, "History documentary"));
        assertNotNull(findText(root, "https://media.example.org/history.mp4"));
    }

    /**
     * A flagged request is not approved by the menu click alone: the record stays pending until
     * the warning screen returns RESULT_OK to the list.
     */
    @Test
    public void warnedRequestGoesThroughTheWarningScreenBeforeItIsApproved() {
        RequestsMediaActivity activity = open();
        tap(MediaRequestsTest.<MediaPendingAdminRowBindingImpl>row(list(activity, MediaPendingAdminAdapter.class), "Film club clip").playIcon);
        // flagged: the menu says so
        assertTrue(findText(dialog(activity, MediaPendingAdminContextMenuFragment.class).requireView(),
                activity.getString(R.string.approval_warning_media_may_contain_unsuitable_content)).isShown());
        clickText(dialog(activity, MediaPendingAdminContextMenuFragment.class).requireView(),
                activity.getString(R.string.contextmenu_add_to_account_whitelist));
        // Checked right after the click: nothing was sent yet, the approval waits for the warning
        // screen's answer.
        assertEquals("pending", request(210).get("state").getAsString());

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaApprovalWarningActivity.class.getName(), started.intent.getComponent().getClassName());
        // Built from the intent the list recorded, so the warning screen shows the same request.
        MediaApprovalWarningActivity warning = show(Robolectric.buildActivity(MediaApprovalWarningActivity.class, started.intent));
        assertNotNull(findText(warning.getWindow().getDecorView(), "Film club clip"));
        // The warning screen's approve button carries the batch-approve string.
        clickText(warning.getWindow().getDecorView(), activity.getString(R.string.requests_media_batch_approve));
        assertEquals(Activity.RESULT_OK, shadowOf(warning).getResultCode());

        // Delivers the warning screen's result to the list as onActivityResult would, with the
        // same request intent and the intent the warning screen set as its result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(warning).getResultIntent());
        idle();
        assertEquals("approved", request(210).get("state").getAsString());
        // The account-whitelist action is expected to store an association of type "company".
        assertEquals("company", request(210).getAsJsonObject("association").get("type").getAsString());
        assertEquals(List.of("History documentary"), titles(list(activity, MediaPendingAdminAdapter.class)));
    }

    /**
     * The multiple-devices action opens a selection screen; the test ticks LIBRARY-PC-02,
     * confirms, and hands the result back to the list.
     */
    @Test
    public void deviceSelectionApprovesForTheChosenDevice() {
        RequestsMediaActivity activity = open();
        tap(MediaRequestsTest.<MediaPendingAdminRowBindingImpl>row(list(activity, MediaPendingAdminAdapter.class), "History documentary").playIcon);
        clickText(dialog(activity, MediaPendingAdminContextMenuFragment.class).requireView(),
                activity.getString(R.string.contextmenu_add_to_multiple_device_whitelists));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaDeviceSelectionActivity.class.getName(), started.intent.getComponent().getClassName());
        // the progress overlay covers the screen while the devices load and is gone once they are in
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        MediaDeviceSelectionActivity selection = show(Robolectric.buildActivity(MediaDeviceSelectionActivity.class, started.intent));
        View root = selection.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.progressOverlay).getVisibility());
        // Runs the queued device load, which was scheduled on the TestScheduler.
        io.triggerActions();
        // Back to inline io before anything else is clicked, so later requests finish within their
        // tap.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        idle();
        // the select-all box and the cancel link say what they do
        for (int words : new int[] {R.string.device_selection_select_all, R.string.label_cancel})
            assertTrue(findText(root, activity.getString(words)).isShown());
        // clickText taps the device's label, or its nearest clickable parent, which ticks that
        // device.
        clickText(root, "LIBRARY-PC-02");
        // findButton takes the first clickable plain Button in the tree; tick boxes are
        // CompoundButtons and are skipped, so the select-all box is not taken for it.
        tap(findButton(root));
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        idle();
        // The expected name joins both devices with ", " in this order: the request's own device
        // first, then the one ticked.
        assertEquals("approved", request(205).get("state").getAsString());
        // the request's own device starts ticked, so both are whitelisted
        assertEquals("OFFICE-PC-01, LIBRARY-PC-02", request(205).getAsJsonObject("association").get("name").getAsString());
    }

    /**
     * With the server stopped before the selection screen is built, its device load fails inline
     * under the trampoline, and the overlay must end up GONE.
     */
    @Test
    public void deviceSelectionThatCannotLoadItsDevicesLeavesNoOverlay() throws Exception {
        RequestsMediaActivity activity = open();
        tap(MediaRequestsTest.<MediaPendingAdminRowBindingImpl>row(list(activity, MediaPendingAdminAdapter.class), "History documentary").playIcon);
        clickText(dialog(activity, MediaPendingAdminContextMenuFragment.class).requireView(),
                activity.getString(R.string.contextmenu_add_to_multiple_device_whitelists));
        // Only the intent is taken; the list itself is not used again after the server stops.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;

        server.shutdown();
        MediaDeviceSelectionActivity selection = show(Robolectric.buildActivity(MediaDeviceSelectionActivity.class, intent));
        assertEquals(View.GONE, selection.findViewById(R.id.progressOverlay).getVisibility());
    }

    /**
     * Batch mode opens from the admin list's avatar; two rows are picked and denied together, and
     * both records turn denied.
     */
    @Test
    public void batchDeniesTheSelectedRequests() {
        RequestsMediaActivity activity = open();
        // Called for its idle and layout only, so the admin fragment's views are in place before
        // its binding is read.
        list(activity, MediaPendingAdminAdapter.class);
        MediaPendingAdminListFragment admin = fragment(activity, MediaPendingAdminListFragment.class);
        // getBinding returns the binding the fragment inflated; it is cast to the admin list's
        // binding type to reach the avatar.
        MediaPendingAdminListBindingImpl screen = DataBindingUtil.getBinding(admin.requireView());
        tap(screen.avatar);
        DialogFragment batch = dialog(activity, MediaPendingBatchDialog.class);
        // A null adapter type makes findList return the first RecyclerView in the dialog.
        RecyclerView rows = findList(batch.requireView(), null);
        // with nothing picked yet only Cancel is offered; Approve and Deny come with the first pick
        assertTrue(findText(batch.requireView(), activity.getString(R.string.label_cancel)).isShown());
        // findText must still find the Deny text, hidden; if it found nothing the isShown call
        // would throw instead of failing the assert.
        assertTrue(!findText(batch.requireView(), activity.getString(R.string.requests_media_batch_deny)).isShown());
        // Picks rows 0 and 1, the first two laid out.
        for (int i = 0; i < 2; i++) {
            // each pick redraws the dialog, so the rows are laid out again before the next one
            PendingBatchItemBindingImpl row = DataBindingUtil.getBinding(layout(rows).getChildAt(i));
            // The click goes to itemLayout, the row's container, as a finger on the row would.
            row.itemLayout.performClick();
            idle();
        }
        clickText(batch.requireView(), activity.getString(R.string.requests_media_batch_deny));

        assertEquals("denied", request(205).get("state").getAsString());
        assertEquals("denied", request(210).get("state").getAsString());
        // An empty list shows that both picked requests left the pending list.
        assertEquals(List.of(), titles(list(activity, MediaPendingAdminAdapter.class)));
    }

    /**
     * Here the technician row's menu cancels the request through the deny dialog, and the record
     * turns denied.
     */
    @Test
    public void technicianRequestIsCancelledThroughTheDenyDialog() {
        // Set on the record before open(), so the first load already carries the flag and the menu
        // shows the warning.
        request(209).addProperty("approve_warn", true);
        RequestsMediaActivity activity = open();
        MediaPendingTechRowBindingImpl row = row(list(activity, MediaPendingTechAdapter.class), "Volcano lesson");
        // On technician rows the pauseButton opens the menu.
        tap(row.pauseButton);
        DialogFragment menu = dialog(activity, MediaPendingTechContextMenuFragment.class);
        // flagged: the menu says so
        assertTrue(findText(menu.requireView(), activity.getString(R.string.approval_warning_media_may_contain_unsuitable_content)).isShown());
        clickText(menu.requireView(), activity.getString(R.string.pending_contextmenu_tech_cancel_request));
        // confirm presses the deny dialog's positive button, which sends the denial.
        confirm(activity);

        assertEquals("denied", request(209).get("state").getAsString());
        assertEquals(List.of(), titles(list(activity, MediaPendingTechAdapter.class)));
    }

    /**
     * Refreshes both pending lists while io is held on a TestScheduler, checks the progress views
     * and spinners mid-load, then releases the load and checks they clear.
     */
    @Test
    public void pendingListsShowTheirProgressWhileAPullToRefreshLoads() {
        RequestsMediaActivity activity = open();
        TestScheduler io = new TestScheduler();
        // Set after open(), so the first load ran inline and only the refresh is held.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        MediaPendingAdminListFragment admin = fragment(activity, MediaPendingAdminListFragment.class);
        MediaPendingAdminListBindingImpl adminScreen = DataBindingUtil.getBinding(admin.requireView());
        MediaPendingTechListFragment tech = fragment(activity, MediaPendingTechListFragment.class);
        TechMediaBindingImpl techScreen = DataBindingUtil.getBinding(tech.requireView());
        // Both refreshes are queued before either runs, so both lists show their in-progress state
        // together.
        admin.onRefresh();
        tech.onRefresh();
        assertEquals(View.VISIBLE, adminScreen.progress.getVisibility());
        assertTrue(adminScreen.swipeRefreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, techScreen.progressOverlay.getVisibility());
        assertTrue(techScreen.swipeRefreshLayout.isRefreshing());
        // Runs both held loads; idle then delivers whatever they posted to the main looper.
        io.triggerActions();
        idle();
        assertEquals(View.GONE, adminScreen.progress.getVisibility());
        assertTrue(!adminScreen.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, techScreen.progressOverlay.getVisibility());
        assertTrue(!techScreen.swipeRefreshLayout.isRefreshing());
        // The same titles as the first load, showing the refresh reloaded the list.
        assertEquals(List.of("History documentary", "Film club clip"), titles(list(activity, MediaPendingAdminAdapter.class)));
    }

    /**
     * Tapping the tabs footer should put the technician-awaiting-approval message on the
     * technician list and not on the admin list.
     */
    @Test
    public void theTechnicianTabsMessageShowsOnTheTechnicianList() {
        RequestsMediaActivity activity = open();
        PendingMediaBindingImpl tabs = DataBindingUtil.getBinding(fragment(activity, MediaPendingListFragment.class).requireView());
        tap(tabs.footerText);
        // idleFor advances the main looper's clock by 500 ms, so work posted with a delay up to
        // then runs, which a plain idle() would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String message = activity.getString(R.string.requests_media_pending_tech_awaiting_approval);
        assertNotNull(findText(fragment(activity, MediaPendingTechListFragment.class).requireView(), message));
        // findText returns null when no view in the admin list holds the message.
        assertNull(findText(fragment(activity, MediaPendingAdminListFragment.class).requireView(), message));
    }

    /**
     * Denying an approved request with the prevent-further-requests option ticked: the record gets
     * state denied and prevent_requests true.
     */
    @Test
    public void approvedMenuDeniesTheRequestAndTheDeniedListShowsIt() {
        RequestsMediaActivity activity = open();
        MediaApprovedListRowBindingImpl row = row(list(activity, MediaApprovedListAdapter.class), "Language podcast");
        // On approved rows the thirdImage opens the menu.
        tap(row.thirdImage);
        DialogFragment menu = dialog(activity, MediaApprovedContextMenuFragment.class);
        clickText(menu.requireView(), activity.getString(R.string.approved_contextmenu_deny_approved_request));
        // Searched in the deny dialog's own window, from getDialog().getWindow().getDecorView().
        tap(findText(dialog(activity, MediaDenyActionDialog.class).getDialog().getWindow().getDecorView(),
                activity.getString(R.string.requests_media_deny_prevent_further_requests)));
        confirm(activity);

        assertEquals("denied", request(206).get("state").getAsString());
        // getAsBoolean throws if the record has no prevent_requests field, so the test also needs
        // the denial to write it.
        assertTrue(request(206).get("prevent_requests").getAsBoolean());
        assertEquals(List.of("Maths videos"), titles(list(activity, MediaApprovedListAdapter.class)));
        assertTrue(titles(list(activity, MediaDeniedListAdapter.class)).contains("Language podcast"));
    }

    /**
     * The show-devices action starts the device list for a result; the test builds it from the
     * recorded intent.
     */
    @Test
    public void approvedRequestForSeveralDevicesListsThem() {
        RequestsMediaActivity activity = open();
        tap(MediaRequestsTest.<MediaApprovedListRowBindingImpl>row(list(activity, MediaApprovedListAdapter.class), "Maths videos").thirdImage);
        clickText(dialog(activity, MediaApprovedContextMenuFragment.class).requireView(),
                activity.getString(R.string.requests_media_contextmenu_show_devices));

        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaDeviceShowListActivity.class.getName(), intent.getComponent().getClassName());
        MediaDeviceShowListActivity devices = show(Robolectric.buildActivity(MediaDeviceShowListActivity.class, intent));
        assertNotNull(findText(devices.getWindow().getDecorView(), "LIBRARY-PC-02"));
    }

    /**
     * Approving a denied admin request to the account whitelist from its menu moves it from the
     * denied list to the approved list.
     */
    @Test
    public void deniedAdminRequestIsApprovedFromItsMenu() {
        RequestsMediaActivity activity = open();
        MediaDeniedRowBindingImpl row = row(list(activity, MediaDeniedListAdapter.class), "Game trailer");
        // On denied rows the statusIcon opens the menu.
        tap(row.statusIcon);
        DialogFragment menu = dialog(activity, MediaDeniedContextMenuFragment.class);
        // an administrator's denial: the reason is shown for a technician's denial only
        TextView reason = findText(menu.requireView(), request(207).get("reason").getAsString());
        // The reason passes if no view holds it or the view holding it is hidden.
        assertTrue(reason == null || !reason.isShown());
        clickText(menu.requireView(), activity.getString(R.string.contextmenu_add_to_account_whitelist));

        assertEquals("approved", request(207).get("state").getAsString());
        assertEquals(List.of("Science podcast"), titles(list(activity, MediaDeniedListAdapter.class)));
        assertTrue(titles(list(activity, MediaApprovedListAdapter.class)).contains("Game trailer"));
    }

    /**
     * A denied technician request goes through the review screen, then the form. A submit is
     * refused while can_request_review is false, and goes through once it is true, putting the
     * request back to pending.
     */
    @Test
    public void deniedTechnicianRequestIsSentForReviewThroughTheReviewForm() {
        RequestsMediaActivity activity = open();
        tap(MediaRequestsTest.<MediaDeniedRowBindingImpl>row(list(activity, MediaDeniedListAdapter.class), "Science podcast").statusIcon);
        // For a technician's denial the menu is expected to show the stored reason.
        assertTrue(findText(dialog(activity, MediaDeniedContextMenuFragment.class).requireView(), request(211).get("reason").getAsString()).isShown());
        clickText(dialog(activity, MediaDeniedContextMenuFragment.class).requireView(),
                activity.getString(R.string.denied_contextmenu_request_for_review));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaRequestReviewActivity.class.getName(), started.intent.getComponent().getClassName());
        MediaRequestReviewActivity review = show(Robolectric.buildActivity(MediaRequestReviewActivity.class, started.intent));
        assertNotNull(findText(review.getWindow().getDecorView(), "Science podcast"));
        // The review screen's button uses the same string as the menu item.
        clickText(review.getWindow().getDecorView(), activity.getString(R.string.denied_contextmenu_request_for_review));

        // The form is started without a result request, so it is read with getNextStartedActivity.
        Intent formIntent = shadowOf(review).getNextStartedActivity();
        assertEquals(MediaRequestReviewFormActivity.class.getName(), formIntent.getComponent().getClassName());
        MediaRequestReviewFormActivity form = show(Robolectric.buildActivity(MediaRequestReviewFormActivity.class, formIntent));
        // The first EditText in the form is taken as the reason field.
        EditText reason = findEdit(form.getWindow().getDecorView());
        reason.setText("Needed for the science fair");
        idle();
        // refused while the request is not reviewable: the form stays usable, with no overlay left over it
        request(211).addProperty("can_request_review", false);
        clickText(form.getWindow().getDecorView(), activity.getString(R.string.requests_media_review_submit));
        assertEquals("denied", request(211).get("state").getAsString());
        // After the refusal the overlay must be GONE, leaving the form usable for the second try.
        assertEquals(View.GONE, form.findViewById(R.id.progressOverlay).getVisibility());
        request(211).addProperty("can_request_review", true);
        clickText(form.getWindow().getDecorView(), activity.getString(R.string.requests_media_review_submit));

        JsonObject q = request(211);
        assertEquals("pending", q.get("state").getAsString());
        assertEquals("tech", q.get("status").getAsString());
        assertEquals("Needed for the science fair", q.get("reason").getAsString());

        // An OK result with an empty intent returned to the list, as the review screen's end
        // would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(List.of("Game trailer"), titles(list(activity, MediaDeniedListAdapter.class)));
        // Sorted because the resubmitted request joins the technician list next to the existing
        // one.
        assertEquals(List.of("Science podcast", "Volcano lesson"), sorted(titles(list(activity, MediaPendingTechAdapter.class))));
    }

    /**
     * Opens each of the four row menus in turn, checks that none shows the unsuitable-content
     * warning, closes each by its dismiss button, and asserts its tagged fragment is gone.
     */
    @Test
    public void eachMenuClosesByItsCloseButton() {
        RequestsMediaActivity activity = open();
        // each row's menu button, looked up afresh as the lists lay their rows out again
        List<java.util.function.Supplier<View>> openers = List.of(
                () -> MediaRequestsTest.<MediaPendingAdminRowBindingImpl>row(list(activity, MediaPendingAdminAdapter.class), "History documentary").playIcon,
                () -> MediaRequestsTest.<MediaPendingTechRowBindingImpl>row(list(activity, MediaPendingTechAdapter.class), "Volcano lesson").pauseButton,
                () -> MediaRequestsTest.<MediaApprovedListRowBindingImpl>row(list(activity, MediaApprovedListAdapter.class), "Maths videos").thirdImage,
                () -> MediaRequestsTest.<MediaDeniedRowBindingImpl>row(list(activity, MediaDeniedListAdapter.class), "Game trailer").statusIcon);
        // Same order as openers: index i pairs each row's menu button with the menu class it
        // opens.
        List<Class<? extends DialogFragment>> menus = List.of(MediaPendingAdminContextMenuFragment.class,
                MediaPendingTechContextMenuFragment.class, MediaApprovedContextMenuFragment.class, MediaDeniedContextMenuFragment.class);
        for (int i = 0; i < menus.size(); i++) {
            // get() finds the row again here, after the previous menu closed and the lists were
            // laid out again.
            tap(openers.get(i).get());
            // none of these is flagged: no unsuitable-content warning shows
            TextView warning = findText(dialog(activity, menus.get(i)).requireView(),
                    activity.getString(R.string.approval_warning_media_may_contain_unsuitable_content));
            assertTrue(warning == null || !warning.isShown());
            // The dismiss button is found by its content description, not by text.
            tap(findDescribed(dialog(activity, menus.get(i)).requireView(), activity.getString(R.string.popup_window_dismiss)));
            // After dismissal, nothing should remain under the menu's class-name tag.
            assertNull(menus.get(i).getSimpleName(), activity.getSupportFragmentManager().findFragmentByTag(menus.get(i).getName()));
        }
    }

    /**
     * With can_request_review false on the record before the first load, the denied menu must say
     * the request is not reviewable.
     */
    @Test
    public void deniedTechnicianRequestThatCanNoLongerBeReviewedSaysSo() {
        request(211).addProperty("can_request_review", false);
        RequestsMediaActivity activity = open();
        tap(MediaRequestsTest.<MediaDeniedRowBindingImpl>row(list(activity, MediaDeniedListAdapter.class), "Science podcast").statusIcon);
        assertTrue(findText(dialog(activity, MediaDeniedContextMenuFragment.class).requireView(),
                activity.getString(R.string.requests_media_denied_not_reviewable)).isShown());
    }

    /**
     * A record with no can_request_review field at all is expected to load and to show the same
     * not-reviewable message as false.
     */
    @Test
    public void deniedRequestWithNoReviewFlagIsListedAndItsMenuOpens() {
        request(211).remove("can_request_review");
        RequestsMediaActivity activity = open();
        tap(MediaRequestsTest.<MediaDeniedRowBindingImpl>row(list(activity, MediaDeniedListAdapter.class), "Science podcast").statusIcon);
        assertTrue(findText(dialog(activity, MediaDeniedContextMenuFragment.class).requireView(),
                activity.getString(R.string.requests_media_denied_not_reviewable)).isShown());
    }

    /**
     * Opening by startWithScreen with "denied" should put the tab pager at index 2, the third page
     * counted from zero.
     */
    @Test
    public void notificationOpensTheTabItNames() {
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestsMediaActivity.startWithScreen(dashboard, "denied");
        // The recorded intent carries the screen name into the activity built here.
        RequestsMediaActivity activity = show(Robolectric.buildActivity(RequestsMediaActivity.class, shadowOf(dashboard).getNextStartedActivity()));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.tabPager)).getCurrentItem());
    }

    // helpers

    private JsonObject request(int id) {
        // Linear search of the first account's requests by id; the object returned is the one held
        // in server.data(), so writes to it are seen by later requests.
        for (JsonElement q : server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("requests"))
            if (q.getAsJsonObject().get("id").getAsInt() == id) return q.getAsJsonObject();
        // Fails the test when the id is missing, rather than returning null.
        throw new AssertionError("no request " + id);
    }

    /** Titles of the media requests in the stand-in's records. */
    private List<String> mediaTitles() {
        // Only entries whose type is "media" count, so titles() ignores text from other request
        // types.
        List<String> titles = new ArrayList<>();
        for (JsonElement q : server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("requests"))
            if ("media".equals(q.getAsJsonObject().get("type").getAsString())) titles.add(q.getAsJsonObject().get("title").getAsString());
        return titles;
    }

    /** Opens the screen as the dashboard does, through RequestsMediaActivity.start. */
    private RequestsMediaActivity open() {
        // A bare FragmentActivity acts as the caller, so the intent is whatever start builds, with
        // no extras added by the test.
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestsMediaActivity.start(dashboard);
        // Robolectric records the intent instead of starting it; the screen is built from that
        // intent.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        return show(Robolectric.buildActivity(RequestsMediaActivity.class, intent));
    }

    /**
     * setup() drives the activity through create, start, post-create, resume and visible; the idle
     * that follows runs what those steps posted to the main looper.
     */
    private static <T extends Activity> T show(ActivityController<T> controller) {
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** The help tip the screen shows within a while (the balloon's content), or null. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Breadth-first over all fragments, nested ones included: each visited fragment appends its
     * children to the same list, which the loop then reaches. For top level [A, B] with A holding
     * C, the order is A, B, C. The first instance of the type wins.
     */
    private static <T extends androidx.fragment.app.Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<androidx.fragment.app.Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Relies on each dialog being shown with its class's full name as the tag; another tag fails
     * the assert.
     */
    private static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        assertNotNull("no " + type.getSimpleName(), dialog);
        return dialog;
    }

    /** Answers yes in the deny dialog. */
    private static void confirm(FragmentActivity activity) {
        // The deny dialog's getDialog() is an AppCompat AlertDialog, whose positive button is the
        // yes answer.
        AlertDialog dialog = (AlertDialog) dialog(activity, MediaDenyActionDialog.class).getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The list whose adapter is of the type, laid out on a phone-sized screen. */
    private static RecyclerView list(Activity activity, Class<?> adapterType) {
        // Idles first so pending loads and list updates have reached the adapter before the tree
        // is searched.
        idle();
        RecyclerView list = findList(activity.getWindow().getDecorView(), adapterType);
        assertNotNull("no list of " + adapterType.getSimpleName(), list);
        return layout(list);
    }

    /**
     * Lays out at 1080 by 4000 pixels with EXACTLY specs, tall enough for every row in these lists
     * to be created as a child.
     */
    private static RecyclerView layout(RecyclerView list) {
        // twice: the rows bind their values after the first pass and take the sizes those need in the second
        for (int pass = 0; pass < 2; pass++) {
            // The measure and layout run twice, because bindings set after the first pass can
            // change row sizes.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                // Views that are not data-binding roots return null and are skipped.
                if (row != null) row.executePendingBindings();
            }
        }
        return list;
    }

    private static RecyclerView findList(View view, Class<?> adapterType) {
        // Depth-first; the first RecyclerView whose adapter is an instance of the type is
        // returned, and a null type matches any RecyclerView.
        if (view instanceof RecyclerView && (adapterType == null || adapterType.isInstance(((RecyclerView) view).getAdapter())))
            return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i), adapterType);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The media titles the rows show, in list order. */
    private List<String> titles(RecyclerView list) {
        // One title per row at most: the first text in the row that matches a known media title,
        // so a row with ["Pending", "Film club clip"] adds "Film club clip". A row with no match
        // adds nothing.
        List<String> known = mediaTitles(), shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String text : texts(list.getChildAt(i))) {
                if (known.contains(text)) {
                    shown.add(text);
                    break;
                }
            }
        }
        return shown;
    }

    /**
     * Returns a sorted copy in natural String order, leaving the list passed in unchanged.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        copy.sort(null);
        return copy;
    }

    /** The binding of the row that shows the title. */
    private static <T extends ViewDataBinding> T row(RecyclerView list, String title) {
        // Returns the binding of the first laid-out row with a TextView holding exactly the title.
        // The caller's type argument picks the binding class, so the wrong one fails with a
        // ClassCastException where it is used.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) return DataBindingUtil.getBinding(list.getChildAt(i));
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Collects every TextView's text under the view, depth-first. EditText and Button are
     * TextViews too, so their text is included.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        // Pending bindings run first, so the texts read are the bound values and not the layout's
        // placeholders.
        if (binding != null) binding.executePendingBindings();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly. contentEquals
     * compares the characters of a styled text too. Returns null when nothing matches.
     */
    private static TextView findText(View view, String text) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) binding.executePendingBindings();
        // RecyclerViews met on the way are laid out, so their rows exist as children before they
        // are searched.
        if (view instanceof RecyclerView) layout((RecyclerView) view);
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches only plain Buttons with a click listener; CheckBox, Switch and other CompoundButtons
     * are passed over.
     */
    private static android.widget.Button findButton(View view) {
        if (view instanceof android.widget.Button && !(view instanceof android.widget.CompoundButton) && view.hasOnClickListeners()) return (android.widget.Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view whose content description (the words a screen reader says) is the text. */
    private static View findDescribed(View view, String text) {
        // For a view with no description, String.valueOf gives "null", so only a view whose
        // description equals the text matches.
        if (text.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDescribed(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first EditText in depth-first order, or null when there is none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the view as a user can: it is shown, has a size after the layout pass, and no shown progress
     * overlay lies over it.
     */
    private static void tap(View view) {
        // The three asserts stand for what stops a finger: the view is missing, hidden, or has
        // zero width or height.
        assertNotNull("nothing to tap", view);
        assertTrue("not shown", view.isShown());
        assertTrue("no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        // Walks up from the view. At each level, the siblings after it are drawn over it, so any
        // of them that is a shown ProgressOverlay fails the tap.
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++)
                assertTrue("under a progress overlay", !(parent.getChildAt(i) instanceof ProgressOverlay) || !parent.getChildAt(i).isShown());
        }
        // The click, then an idle, so whatever it posted has run when tap returns.
        view.performClick();
        idle();
    }

    /** Taps the view that shows the text, or the nearest parent that takes clicks. */
    private static void clickText(View root, String text) {
        // Asserts the text exists, then walks up from its TextView to the first view with a click
        // listener.
        TextView found = findText(root, text);
        assertNotNull("no text " + text, found);
        // The loop stops at the top of the tree, where the parent is no longer a View.
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                // Through tap, so the same shown, sized and not-covered checks apply to the view
                // that takes the click.
                tap(v);
                return;
            }
        }
        // Reached when no view from the TextView up to the root has a click listener.
        throw new AssertionError("nothing takes a click on " + text);
    }
}
